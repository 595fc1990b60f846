/*
 * Holds one layout section's config as parsed by Gson, with several JSON keys mapped through
 * SerializedName. getTitle picks a display title either from the inline English or Arabic title or
 * from a translation key, going through the Translator singleton. Two computed properties copy the
 * sort options and filters into new Realm lists, wrapping each entry in its Realm counterpart.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.SectionFilterRealm
import app.config.realm.SectionSortRealm
import com.google.gson.annotations.SerializedName
import app.util.AppUtils
import app.util.Translator
import io.realm.RealmList
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these defaults; inlineData also accepts the key "data".
 */
data class LayoutSectionData(
    val id: String = "",
    val type: String = "",
    @SerializedName("title_resource_key")
    val titleResourceKey: String = "",
    @SerializedName("ar_title")
    val arTitle: String = "",
    @SerializedName("en_title")
    val enTitle: String = "",
    @SerializedName("inline_title")
    val inlineTitle: Boolean? = false,
    val referrerType: String = "",
    val mixpanelKey: String = "",
    val active: Boolean = false,
    val maxItems: Int = 0,
    val dataSources: List<String>? = null,
    val sortingOptions: List<SectionSort>? = null,
    val filters: List<SectionFilter>? = null,
    @SerializedName("seeAll")
    val seeAllConfig: SeeAllNewCarousals? = null,
    @SerializedName("pagination")
    val pagination: Boolean = false,
    @SerializedName("guestModeActive")
    val guestModeActive: Boolean = false,
    val feedType: String? = null,
    @SerializedName("mixpanelCarouselType")
    val mixpanelCarouselType: String? = null,
    @SerializedName("reelsView")
    val reelsView: Boolean = false,
    @SerializedName(value = "inline_data", alternate = ["data"])
    val inlineData: InlineData? = null,
    @SerializedName(value = "display_order")
    val displayOrder: Int? = 0
) : Serializable {

    /**
     * Inline titles come from the config with a country placeholder; otherwise the title is
     * looked up by its resource key, falling back to the generic carousel title.
     */
    fun getTitle(forceEnglish: Boolean = false): String {
        // Only an explicit true selects the inline titles, so null and false both take the key
        // lookup; the trailing elvis turns a null from either branch into the generic title.
        return if (inlineTitle == true) {
            // With forceEnglish false and Arabic active, arTitle is used; every other combination
            // uses enTitle.
            if (forceEnglish || !Translator.getInstance().isArabic()) {
                AppUtils.replaceCountryPlaceholder("{country}", enTitle)
            } else {
                AppUtils.replaceCountryPlaceholder("{country}", arTitle)
            }
        } else {
            val tempTitle =
                if (forceEnglish) Translator.getInstance().getTranslation(titleResourceKey)
                else Translator.getInstance().getString(titleResourceKey)

            // A lookup that returns the key unchanged counts as a miss, so a key "top_picks" that
            // comes back as "top_picks" yields the generic title.
            if (tempTitle == null || tempTitle == titleResourceKey) {
                Translator.getInstance().getString("generic_carousal_title")
            } else {
                tempTitle
            }
        } ?: Translator.getInstance().getString("generic_carousal_title")
    }

    /**
     * A new RealmList is built on each access, and a null sortingOptions gives an empty list
     * rather than null.
     */
    val sortingOptionsRealmList: RealmList<SectionSortRealm>
        get() {
            val sectionSortRealmList = RealmList<SectionSortRealm>()
            if (sortingOptions != null) {
                val tempList = ArrayList<SectionSortRealm>()
                for (sectionSort in sortingOptions) {
                    val sectionSortRealm = SectionSortRealm(sectionSort)
                    tempList.add(sectionSortRealm)
                }
                sectionSortRealmList.addAll(tempList)
            }
            return sectionSortRealmList
        }

    /**
     * False when seeAllConfig is null or its navMenuPath is null or empty.
     */
    fun isSeeAllValid(): Boolean = !seeAllConfig?.navMenuPath.isNullOrEmpty()

    /**
     * Same as sortingOptionsRealmList, but it wraps each filter in a SectionFilterRealm.
     */
    val filtersRealmList: RealmList<SectionFilterRealm>
        get() {
            val sectionFilterRealmList = RealmList<SectionFilterRealm>()
            if (filters != null) {
                val tempList = ArrayList<SectionFilterRealm>()
                for (filter in filters) {
                    val sectionFilterRealm = SectionFilterRealm(filter)
                    tempList.add(sectionFilterRealm)
                }
                sectionFilterRealmList.addAll(tempList)
            }
            return sectionFilterRealmList
        }

}
