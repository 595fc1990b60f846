/*
 * Holds the sign-in configuration parsed from JSON through Gson: the countries, each with its own
 * landing buttons, a default set of landing buttons, and the country-code trimming rules. Each
 * RealmList property maps its nested list into Realm objects by passing every entry to that Realm
 * class's constructor. Data flows from JSON into these data classes and then out through those
 * getters.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import java.io.Serializable
import app.config.realm.CountryCodeTrimmingCountriesRealm
import app.config.realm.CountryRealm
import app.config.realm.LandingScreen

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * values missing from the JSON keep these defaults.
 */
data class SignInConfig(
    @SerializedName("countries")
    val countries: List<Countries>? = null,

    @SerializedName("landing_buttons_default")
    val landingScreenConfigDefault: List<Countries.LandingScreenConfig>? = null,

    @SerializedName("country_code_trimming")
    val countryCodeTrimming: CountryCodeTrimming? = CountryCodeTrimming(),

    ) : Serializable {
    /**
     * Builds a new RealmList on every read, so changes to the returned list are not kept. A null
     * countries gives an empty list rather than null; two countries give two CountryRealm entries
     * in the same order.
     */
    val countriesList: RealmList<CountryRealm>
        get() = RealmList<CountryRealm>().apply {
            addAll(countries?.map {
                CountryRealm(it)
            } ?: ArrayList())
        }
    /**
     * These are the buttons used when no per-country list applies, converted in the same way as
     * countriesList.
     */
    val defaultLandingScreenConfigList : RealmList<LandingScreen>
    get() = RealmList<LandingScreen>().apply {
        addAll(landingScreenConfigDefault?.map {
            LandingScreen(it)
        } ?: ArrayList())
    }

    data class Countries(
        @SerializedName("country_name")
        val countryName: String? = null,

        @SerializedName("short_name")
        val shortName: String? = null,

        @SerializedName("flag_url")
        val flagUrl: String? = null,

        @SerializedName("country_code")
        val countryCode: String? = null,

        @SerializedName("isDefault")
        val isDefault: Boolean? = false,

        @SerializedName("login_campaign_msg")
        val loginCampaignMsg: String? = null,

        @SerializedName("landing_buttons")
        val landingScreenConfig: List<LandingScreenConfig>? = emptyList(),
    ):Serializable{
        /**
         * This is the per-country counterpart of defaultLandingScreenConfigList, and a null list
         * also yields an empty RealmList.
         */
        val landingScreenConfigList: RealmList<LandingScreen>
            get() = RealmList<LandingScreen>().apply {
                addAll(landingScreenConfig?.map {
                    LandingScreen(it)
                } ?: ArrayList())
            }

        /**
         * When the JSON omits them, order falls back to 0 and active to false. The action and type
         * strings can be resolved through ButtonAction.get and ButtonType.get.
         */
        data class LandingScreenConfig(
            @SerializedName("id")
            val id : String? = null,

            @SerializedName("title_resource_key")
            val titleResKey:String? = null,

            @SerializedName("order")
            val order:Int = 0,

            @SerializedName("active")
            val active:Boolean = false,

            @SerializedName("action")
            val action:String? = null,

            @SerializedName("type")
            val type:String? = null,
        ) : Serializable

        enum class ButtonAction(val key: String){
            SIGN_IN("sign_in"),
            SIGN_UP("sign_up"),
            EXPLORE("explore");

            companion object {
                /**
                 * Matches the key exactly and is case-sensitive: "sign_up" gives SIGN_UP, while
                 * "Sign_Up" or any unknown key gives null.
                 */
                fun get(key: String): ButtonAction? {
                    return values().firstOrNull { it.key == key }
                }
            }
        }

        enum class ButtonType(val key: String){
            PRIMARY("primary"),
            SECONDARY("secondary"),
            SECONDARY_TRANSPARENT("secondary_transparent");

            companion object {
                /**
                 * Uses the same exact-match lookup as ButtonAction.get and returns null for any
                 * type not listed.
                 */
                fun get(key: String): ButtonType? {
                    return values().firstOrNull { it.key == key }
                }
            }
        }
    }

    /**
     * Trimming is off unless trimming_enable is sent as true.
     */
    data class CountryCodeTrimming (
        @SerializedName("trimming_enable")
        val trimmingEnable:Boolean? = false,

        @SerializedName("countries")
        val countries:List<CountryCodeTrimmingCountries>? = null
    ):Serializable{
        /**
         * Converts each trimming rule into a CountryCodeTrimmingCountriesRealm, and a null
         * countries list gives an empty list.
         */
        val countryCodeTrimmingCountriesList: RealmList<CountryCodeTrimmingCountriesRealm>
            get() = RealmList<CountryCodeTrimmingCountriesRealm>().apply {
                addAll(countries?.map {
                    CountryCodeTrimmingCountriesRealm(it)
                } ?: ArrayList())
            }
        /**
         * Each entry pairs a country's short name and dialling code with the landline prefixes
         * listed for it.
         */
        data class CountryCodeTrimmingCountries(
            @SerializedName("country_short_name")
            val countryShortName:String? = null,
            @SerializedName("country_code")
            val countryCode:String? = null,
            @SerializedName("landline_initials")
            val landlineInitials:ArrayList<String>? = null
        ) : Serializable
    }
}
