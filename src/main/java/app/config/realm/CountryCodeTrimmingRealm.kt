/*
 * Persists the country-code trimming switch and its per-country rules in Realm; converting back
 * maps each stored country through its own converter.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.SignInConfig

open class CountryCodeTrimmingRealm(
    open var trimmingEnable: Boolean? = false,
    open var countryCodeTrimmingCountries: RealmList<CountryCodeTrimmingCountriesRealm>? = null
) : RealmObject(), Serializable {
    /**
     * A null source passes null for the flag, replacing the false default.
     */
    constructor(countryCodeTrimming: SignInConfig.CountryCodeTrimming?) : this(
        countryCodeTrimming?.trimmingEnable,
        countryCodeTrimmingCountries = countryCodeTrimming?.countryCodeTrimmingCountriesList
    )

    fun toCountryCodeTrimming(): SignInConfig.CountryCodeTrimming {
        // A null list stays null.
        return SignInConfig.CountryCodeTrimming(trimmingEnable, countryCodeTrimmingCountries?.map {
            it.toCountryCodeTrimmingCountries()
        })
    }
}
