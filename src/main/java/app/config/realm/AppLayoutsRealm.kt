/*
 * Persists the app layout configuration in Realm by holding one Realm wrapper per layout section
 * plus two Realm lists. The secondary constructor converts an AppLayoutsConfig into this stored
 * form, and toConfig walks the same eight fields in the same order to rebuild the model. Each
 * nested wrapper handles its own conversion in both directions. The class and its properties are
 * open, as Realm requires of Kotlin model classes.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AppLayoutsConfig

open class AppLayoutsRealm(
        open var uiAppConfigLocal: UiAppConfigRealm? = UiAppConfigRealm(),
        open var exploreMoreConfig: ExploreMoreConfigRealm? = ExploreMoreConfigRealm(),
        open var tvodsConfigLocal: TvodsHolder? = TvodsHolder(),
        open var signInLocal: SignInAppLayoutItem? = SignInAppLayoutItem(),
        open var kidsSectionLocal: KidsSection? = KidsSection(),
        open var sportsSectionLocal: SportsSectionEntity? = SportsSectionEntity(),
        open var assetDetailsScreenConfigLocal: RealmList<LayoutSectionRealm>? = null,
        open var groupedAddOnsConfigLocal: RealmList<GroupedAddonConfigRealm>? = null
) : RealmObject() {

    /**
     * Each of the six section wrappers is always built, even when appLayoutsConfig is null; it
     * then receives null and makes its own default. Only the two list fields can end up null here.
     * So a null config gives six present sections and two null lists.
     */
    constructor(appLayoutsConfig: AppLayoutsConfig?) :
            this(
                    UiAppConfigRealm(appLayoutsConfig?.uiAppConfig),
                    ExploreMoreConfigRealm(appLayoutsConfig?.exploreMoreConfig),
                    TvodsHolder(appLayoutsConfig?.tvods),
                    SignInAppLayoutItem(appLayoutsConfig?.signInAppLayout),
                    KidsSection(appLayoutsConfig?.kidsSectionConfig),
                    SportsSectionEntity(appLayoutsConfig?.sportsSectionConfig),
                    appLayoutsConfig?.getAssetDetailsScreenRealmList(),
                    appLayoutsConfig?.getGroupedAddonRealmList()
            )

    /**
     * Every step is null-safe, so a missing section or list becomes null in the returned config. A
     * stored null list stays null rather than becoming an empty list.
     */
    fun toConfig(): AppLayoutsConfig {
        val uiAppConfig = uiAppConfigLocal?.toUiAppConfig()
        val exploreMoreConfig = exploreMoreConfig?.toExploreMoreConfig()
        val tvodsConfig = tvodsConfigLocal?.toTvodsConfig()
        val signInAppLayout = signInLocal?.toSignInAppLayout()
        val kidsSection = kidsSectionLocal?.toKidsSectionConfig()
        val sportsSection = sportsSectionLocal?.toConfig()
        // The map builds a plain Kotlin list of converted items. The returned config therefore
        // holds no live Realm list.
        val assetDetails = assetDetailsScreenConfigLocal?.map { it.toLayoutSectionData() }
        val groupedAddOns = groupedAddOnsConfigLocal?.map { it.toGroupedAddonConfig() }

        return AppLayoutsConfig(
                uiAppConfig,
                exploreMoreConfig,
                tvodsConfig,
                signInAppLayout,
                kidsSection,
                sportsSection,
                assetDetails,
                groupedAddOns
        )
    }
}
