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
        open var productId: String = "",
        /*Product title*/
        open var title: String = "",
        /*Product GUID*/
        open var productGUID: String = "",
        /*Subscription start date*/
        open var orderDate: Long = 0,
        /*Subscription end date*/
        open var expiryDate: Long = 0,
        /*The price of the product*/
        open var price: String = "",
        /*The currency of the product*/
        open var currency: String = "",
        /*The quality of the video*/
        open var videoMode: String = ""
) : RealmObject()
