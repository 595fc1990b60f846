/*
 * Persists the sign-in layout's country list and sign-in options in Realm and converts them back
 * into a SignInAppLayout.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SignInAppLayout
import net.telmeria.rockettv.model.config.SignInConfig
import net.telmeria.rockettv.model.config.SignInOptionsConfig

open class SignInAppLayoutItem(
    open var countries: RealmList<CountryRealm>? = null,
    open var signInOptionsLocal: RealmList<SignInOptionsRealm>? = RealmList()
) : RealmObject() {
    /**
     * Takes lists that SignInAppLayout already supplies in Realm form; a null layout leaves both
     * lists null.
     */
    constructor(signInAppLayout: SignInAppLayout?) : this(
        countries = signInAppLayout?.countriesList,
        signInOptionsLocal = signInAppLayout?.signInOptionsConfigRealmList
    )

    fun toSignInAppLayout(): SignInAppLayout {
        // Each mapped list is cast to ArrayList; a null list stays null.
        return SignInAppLayout(
            this.countries?.map { it.toCountries() } as ArrayList<SignInConfig.Countries>?,
            this.signInOptionsLocal?.map { it.signInOptionsConfig } as ArrayList<SignInOptionsConfig>?
        )
    }
}
