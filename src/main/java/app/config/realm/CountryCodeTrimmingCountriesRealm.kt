/*
 * Stores one country's code-trimming rule in Realm and mirrors it to and from the SignInConfig
 * model; both conversions copy the same three fields.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.SignInConfig

open class CountryCodeTrimmingCountriesRealm(
    open var countryShortName: String? = null,
    open var countryCode: String? = null,
    open var landlineInitials: RealmList<String>? = null
) : RealmObject(), Serializable {
    /**
     * Named argument for the list; Realm persists list fields only as RealmList, hence the
     * conversion.
     */
    constructor(countries: SignInConfig.CountryCodeTrimming.CountryCodeTrimmingCountries) : this(
        countries.countryShortName,
        countries.countryCode,
        landlineInitials = countries.landlineInitials.toRealmList()
    )

    fun toCountryCodeTrimmingCountries(): SignInConfig.CountryCodeTrimming.CountryCodeTrimmingCountries {
        return SignInConfig.CountryCodeTrimming.CountryCodeTrimmingCountries(countryShortName, countryCode, landlineInitials.toArrayList())
    }
}
