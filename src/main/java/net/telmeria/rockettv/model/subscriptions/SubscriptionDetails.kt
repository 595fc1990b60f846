package net.telmeria.rockettv.model.subscriptions

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Every parameter has a default so Kotlin emits the no-argument constructor Realm requires; open
 * lets Realm subclass it.
 */
open class SubscriptionDetails(
        var statusName: String = "",
        var subscriptionGuid: String = "",
        var tierGuid: String = "",
        @SerializedName("active")
        var isActive: Boolean = false,
        var subPackageType: String = "",
        var contractId: Int = 0,
        var email: String = "",
        var serviceId: Int = 0,
        var nextRenewalDate: Long = 0L,
        var subscriptionDate: Long = 0L,
        var lastUpdated: Long = 0L,
        var inPromo: Boolean = false,
        var status: Boolean = false,
        var activity: String = "",
        var amount: Double = 0.0,
        var paymentMethod: String = "",
        var foreignAccountId: Int = 0,
        var marketLocale: String = "",
        var currency: String = "",
        var billingCycle: Int = 0,
        var billingCycleDesc: String = ""
) : RealmObject() {

    // Subscriptions are considered equal when their GUIDs match
    override fun equals(other: Any?): Boolean {
        if (other is SubscriptionDetails) {
            // Other fields are ignored, so two records both holding the empty default GUID compare
            // equal.
            return this.subscriptionGuid == other.subscriptionGuid
        }
        return false
    }
}
