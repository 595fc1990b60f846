/*
 * Holds one subscription's status, billing and renewal fields as a Realm-stored object, with Gson
 * reading the JSON key "active" into isActive. Equality depends on subscriptionGuid alone.
 */
package net.telmeria.rockettv.model.subscriptions

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Realm subclasses its model classes, so the class and its properties are open, and the defaults
 * give Realm the no-argument constructor it needs.
 */
open class SubscriptionDetails(
        open var statusName: String = "",
        open var subscriptionGuid: String = "",
        open var tierGuid: String = "",
        @SerializedName("active")
        open var isActive: Boolean = false,
        open var subPackageType: String = "",
        open var contractId: Int = 0,
        open var email: String = "",
        open var serviceId: Int = 0,
        open var nextRenewalDate: Long = 0L,
        open var subscriptionDate: Long = 0L,
        open var lastUpdated: Long = 0L,
        open var inPromo: Boolean = false,
        open var status: Boolean = false,
        open var activity: String = "",
        open var amount: Double = 0.0,
        open var paymentMethod: String = "",
        open var foreignAccountId: Int = 0,
        open var marketLocale: String = "",
        open var currency: String = "",
        open var billingCycle: Int = 0,
        open var billingCycleDesc: String = ""
) : RealmObject() {

    // Subscriptions are considered equal when their GUIDs match
    override fun equals(other: Any?): Boolean {
        if (other is SubscriptionDetails) {
            // Other fields are ignored, so two records with the same GUID but different amounts or
            // statuses compare equal.
            return this.subscriptionGuid == other.subscriptionGuid
        }
        // Null and objects of any other type are never equal.
        return false
    }
}
