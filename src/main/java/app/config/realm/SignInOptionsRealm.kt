/*
 * Stores one sign-in option, with its order, title key, default and enabled flags and an optional
 * per-country override. It converts this to and from SignInOptionsConfig. The override is kept
 * under a different field name, countrySignInOptionsLocal, and is mapped through
 * RealmCountrySignInOptions.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SignInOptionsConfig

open class SignInOptionsRealm (
    open var id: String? = "",
    open var order: Int? = 0 ,
    open var titleResourceKey: String? = "",
    open var isDefault: Boolean? = false,
    open var enable: Boolean? = false,
    open var countrySignInOptionsLocal: RealmCountrySignInOptions? = null
) : RealmObject() {
    val signInOptionsConfig: SignInOptionsConfig
        get() = SignInOptionsConfig(
            id = id,
            order = order,
            titleResourceKey = titleResourceKey,
            isDefault = isDefault,
            enable = enable,
            countrySignInOption = countrySignInOptionsLocal?.toCountrySignInOptions()
        )

    /**
     * The country override is wrapped only when it is present, so a missing override stays null
     * and is not an empty object.
     */
    constructor(
        config: SignInOptionsConfig?
    ) : this(
        id = config?.id,
        order = config?.order,
        titleResourceKey = config?.titleResourceKey,
        isDefault = config?.isDefault,
        enable = config?.enable,
        countrySignInOptionsLocal = config?.countrySignInOption?.let { RealmCountrySignInOptions(it) }
    )
}
