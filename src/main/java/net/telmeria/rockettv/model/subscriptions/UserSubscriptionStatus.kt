package net.telmeria.rockettv.model.subscriptions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Network model filled by Gson. The lists can arrive null, so readers must handle null as well as
 * empty. The identity token is not copied into the local Realm form.
 */
@Keep
open class UserSubscriptionStatus(

        /* Token from the identity service */
        var identityToken: String="",

        /*Subscription revision*/
        var subRev: Int = 0,

        /*User tier */
        var tier: Tier? = Tier(),
        /*Tier details object*/
        @SerializedName("tierStatus")
        var tierDetails: SubscriptionDetails? = null,
        /*Subscription list*/
        @SerializedName("subList")
        var subscriptionsList: ArrayList<SubscriptionDetails>? = ArrayList(),

        /*TVOD list */
        @SerializedName("tvodList")
        var tVodList: ArrayList<Tvod>? = ArrayList()

)
