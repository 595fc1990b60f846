package net.telmeria.rockettv.model.subscriptions

import androidx.annotation.Keep
import io.realm.RealmObject

/**
 * Realm entity stored inside the local subscription status list. It is kept from shrinking because
 * fields are read by name. Every field has a default so Realm can build it without arguments.
 */
@Keep
open class Tvod(
        /*Unique identifier*/
        var productId: String = "",
        /*Product title*/
        var title: String = "",
        /*Product GUID*/
        var productGUID: String = "",
        /*Subscription start date*/
        var orderDate: Long = 0,
        /*Subscription end date*/
        var expiryDate: Long = 0,
        /*The price of the product*/
        var price: String = "",
        /*The currency of the product*/
        var currency: String = "",
        /*The quality of the video*/
        var videoMode: String = ""
) : RealmObject()
