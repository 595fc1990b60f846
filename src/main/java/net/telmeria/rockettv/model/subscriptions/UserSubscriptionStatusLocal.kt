/*
 * Stores one user's subscription status in Realm and converts it to and from the plain
 * UserSubscriptionStatus model. Every instance defaults to the same fixed primary key. toRealm
 * copies the plain model's fields into this instance, and fromRealm builds a new plain model,
 * copying each list into an ArrayList.
 */
package net.telmeria.rockettv.model.subscriptions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import net.telmeria.rockettv.model.JawwyRealmModel
import net.telmeria.rockettv.model.RocketRequestID

@Keep
open class UserSubscriptionStatusLocal(

        @PrimaryKey open var id: String = RocketRequestID.SUBSCRIPTIONS_USER.name,

        /*Subscription revision*/
        open var subRev: Int = 0,

        /*User tier */
        open var tier: Tier? = Tier(),
        /*Tier details object*/
        @SerializedName("tierStatus")
        open var tierDetails: SubscriptionDetails? = null,
        /*Subscription list*/
        @SerializedName("subList")
        open var subscriptionsList: RealmList<SubscriptionDetails>? = RealmList(),

        /*TVOD list */
        open var tVodList: RealmList<Tvod> = RealmList()

) : JawwyRealmModel<Any, Any>, RealmObject() {

    override fun toRealm(input: Any): Any {
        // Any input that is not a UserSubscriptionStatus throws ClassCastException here.
        return toRealm(input as UserSubscriptionStatus)
    }

    override fun fromRealm(): UserSubscriptionStatus {
        // identityToken has no stored field, so it comes back with its default value.
        return UserSubscriptionStatus(
                subRev = this.subRev,
                tier = this.tier,
                tierDetails = this.tierDetails,
                subscriptionsList = this.subscriptionsList?.filterIsInstanceTo<SubscriptionDetails, ArrayList<SubscriptionDetails>>(ArrayList()) ?: ArrayList(),
                tVodList = this.tVodList.filterIsInstanceTo<Tvod, ArrayList<Tvod>>(ArrayList())
        )
    }

    open fun toRealm(input: UserSubscriptionStatus): UserSubscriptionStatusLocal {
        this.subRev = input.subRev
        this.tier = input.tier
        this.tierDetails = input.tierDetails
        // A null input list becomes an empty RealmList, so the stored list is never null.
        this.subscriptionsList = input.subscriptionsList?.filterIsInstanceTo<SubscriptionDetails, RealmList<SubscriptionDetails>>(RealmList()) ?: RealmList()
        this.tVodList = input.tVodList?.filterIsInstanceTo<Tvod, RealmList<Tvod>>(RealmList()) ?: RealmList()
        // Returns this same mutated instance rather than a new object.
        return this
    }
}
