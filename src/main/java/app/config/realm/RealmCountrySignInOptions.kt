/*
 * Persists country sign-in options as a Realm object, converting from and back to
 * CountrySignInOptions through the RealmList and array-list helpers.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.CountrySignInOptions

open class RealmCountrySignInOptions(
    open var applyFilter: Boolean? = false,
    open var countryList: RealmList<String>? = null
) : RealmObject(), Serializable {

    constructor(country : CountrySignInOptions) : this(country.applyFilter, country.countryList.toRealmList())

    /**
     * Builds a fresh CountrySignInOptions from the stored flag and list.
     */
    fun toCountrySignInOptions(): CountrySignInOptions {
        return CountrySignInOptions(applyFilter, countryList.toArrayList())
    }
}
