/*
 * Stores one landing screen entry of the sign-in config in Realm and maps it to and from
 * SignInConfig.Countries.LandingScreenConfig, keeping all six fields in the same order.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.SignInConfig

open class LandingScreen(
    open var id: String? = "",
    open var titleResKey: String? = "",
    open var order: Int = 0,
    open var active: Boolean = false,
    open var action: String? = "",
    open var type: String? = ""
) : RealmObject(), Serializable {

    /**
     * Takes a non-null config, so each field is copied as it is and no defaults apply.
     */
    constructor(landingScreenConfig: SignInConfig.Countries.LandingScreenConfig) : this(
        landingScreenConfig.id,
        landingScreenConfig.titleResKey,
        landingScreenConfig.order,
        landingScreenConfig.active,
        landingScreenConfig.action,
        landingScreenConfig.type
    )

    fun toLandingScreenConfig(): SignInConfig.Countries.LandingScreenConfig {
        return SignInConfig.Countries.LandingScreenConfig(
            id,
            titleResKey,
            order,
            active,
            action,
            type
        )
    }
}
