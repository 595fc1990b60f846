/*
 * Holds the sign-in layout's countries and sign-in options, mapped from the JSON keys countries
 * and sign_in_options. Each list is turned on demand into a new RealmList of CountryRealm or
 * SignInOptionsRealm objects, one per item.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.CountryRealm
import app.config.realm.SignInOptionsRealm
import io.realm.RealmList
import com.google.gson.annotations.SerializedName

data class SignInAppLayout(
    @field:SerializedName("countries") val countries: List<SignInConfig.Countries>? = null,
    @field:SerializedName("sign_in_options") val signInOptions: List<SignInOptionsConfig>? = listOf()
) {
    val countriesList: RealmList<CountryRealm>
        get() {
            val countriesList = RealmList<CountryRealm>()
            // A null list gives an empty RealmList, and each getter call builds fresh Realm
            // objects.
            countries?.let { countries -> countriesList.addAll(countries.map { CountryRealm(it) }) }
            return countriesList
        }

    val signInOptionsConfigRealmList: RealmList<SignInOptionsRealm>
        get() {
            val signInOptionsList = RealmList<SignInOptionsRealm>()
            signInOptions?.also { options -> signInOptionsList.addAll(options.map { SignInOptionsRealm(it) }) }
            return signInOptionsList
        }
}
