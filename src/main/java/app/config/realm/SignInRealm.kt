/*
 * Persists the sign-in country list, the default landing screens and the country code trimming
 * rule. It maps each of them to and from SignInConfig.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SignInConfig

open class SignInRealm(
    open var countries: RealmList<CountryRealm>? = null,
    open var landingScreenConfigDefault: RealmList<LandingScreen>? = null,
    open var countryCodeTrimmingLocal: CountryCodeTrimmingRealm? = null
) : RealmObject() {
    /**
     * The arguments are positional: countries, then landing screens, then trimming. A null list
     * stays null.
     */
    val signInConfig: SignInConfig
        get() = SignInConfig(
            countries?.map { it.toCountries() },
            landingScreenConfigDefault?.map { it.toLandingScreenConfig() },
            countryCodeTrimmingLocal?.toCountryCodeTrimming()
        )

    /**
     * The trimming rule is always wrapped in a new CountryCodeTrimmingRealm, even when it is null.
     */
    constructor(signInConfig: SignInConfig?) : this(
        signInConfig?.countriesList,
        signInConfig?.defaultLandingScreenConfigList,
        CountryCodeTrimmingRealm(signInConfig?.countryCodeTrimming)
    )
}
