/*
 * Realm copy of the feedback popup's user-context flags, converted to and from
 * FeedbackPopupV2Config.UserContext field for field.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.FeedbackPopupV2Config

open class FeedbackUserContextRealm(
        open var qa: Boolean? = false,
        open var vip: Boolean? = false,
        open var internal: Boolean? = false
) : RealmObject(), Serializable {
    /**
     * Positional arguments: the three Booleans must stay in order.
     */
    constructor(userContext: FeedbackPopupV2Config.UserContext) : this(userContext.qa, userContext.vip, userContext.internal)

    fun toUserContext(): FeedbackPopupV2Config.UserContext {
        return FeedbackPopupV2Config.UserContext(qa, vip, internal)
    }

}
