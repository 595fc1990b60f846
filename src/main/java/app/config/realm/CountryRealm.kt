/*
 * Holds one sign-in country entry as a Realm object and converts it to and from
 * SignInConfig.Countries, including its landing-screen list.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.SignInConfig

open class CountryRealm(
        open var countryName: String? = "",
        open var shortName: String? = "",
        open var flagUrl: String? = "",
        open var countryCode: String? = "",
        open var isDefault: Boolean? = false,
        open var loginCampaignMsg: String? = "",
        open var landingScreenConfig: RealmList<LandingScreen>? = null
) : RealmObject(), Serializable {
    /**
     * Arguments are positional, so they must keep the primary constructor's order; several are
     * Strings, and a swap would still compile.
     */
    constructor(countries: SignInConfig.Countries) : this(countries.countryName, countries.shortName, countries.flagUrl, countries.countryCode, countries.isDefault, countries.loginCampaignMsg, countries.landingScreenConfigList)

    fun toCountries(): SignInConfig.Countries {
        return SignInConfig.Countries(
                countryName,
                shortName,
                flagUrl,
                countryCode,
                isDefault,
                loginCampaignMsg,
                landingScreenConfig?.map {
                    // Each stored LandingScreen converts itself; a null list yields null.
                    it.toLandingScreenConfig()
                }
        )
    }
}
