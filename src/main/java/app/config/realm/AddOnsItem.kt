/*
 * Persists one add-on entry in Realm and converts it to and from AddOnsConfig. The secondary
 * constructor copies the scalar fields directly and wraps each nested config in its Realm
 * counterpart. toAddOnsConfig reverses this by asking each nested Realm object for its model form.
 * Several fields are renamed across the boundary, such as package_name to packageName,
 * operatorsConfig to operatorConfig and partnerPackages to partneredPackages.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnSectionsConfig
import net.telmeria.rockettv.model.config.AddOnsConfig

/**
 * Every parameter has a default, so the class can also be created with no arguments, as Realm
 * needs for the objects it loads.
 */
open class AddOnsItem(
    open var id: String? = "",
    open var title: String? = "",
    open var guid: String? = "",
    open var purchase_vat: String? = "",
    open var package_name: String? = null,
    open var deeplink_url: String? = "",
    open var imgUrl: String? = "",
    open var thumbUrl: String? = "",
    open var verticalImgUrl: String? = "",
    open var order: Int = 0,
    open var active: Boolean = false,
    open var action: AddOnsActionConfigRealm? = AddOnsActionConfigRealm(),
    open var default_action: AddOnsDefaultActionRealm? = AddOnsDefaultActionRealm(),
    open var subDetailsScreen: AddOnsSubDetailsScreenRealm? = AddOnsSubDetailsScreenRealm(),
    open var operatorsConfig: UiFilterConfigRealm? = UiFilterConfigRealm(),
    open var sections: RealmList<AddOnSectionsRealm>? = RealmList<AddOnSectionsRealm>(),
    open var partnerPackages: RealmList<String>? = null, open var onClickAction: String? = "", open var displayUrl: String? = ""
) :
    RealmObject() {
    /**
     * The action, default action, sub-details screen and operator config wrappers are built even
     * when addOnsConfig is null. Sections and partnerPackages come from calls that the safe call
     * skips, so they stay null. Null strings override the empty-string defaults, while order and
     * active fall back to 0 and false.
     */
    constructor(addOnsConfig: AddOnsConfig?) : this(
        id = addOnsConfig?.id,
        title = addOnsConfig?.title,
        guid = addOnsConfig?.guid,
        purchase_vat = addOnsConfig?.purchase_vat,
        package_name = addOnsConfig?.packageName,
        deeplink_url = addOnsConfig?.deeplink_url,
        imgUrl = addOnsConfig?.imgUrl,
        thumbUrl = addOnsConfig?.thumbUrl,
        verticalImgUrl = addOnsConfig?.verticalImgUrl,
        order = addOnsConfig?.order ?: 0,
        active = addOnsConfig?.active ?: false,
        action = AddOnsActionConfigRealm(addOnsConfig?.action),
        default_action = AddOnsDefaultActionRealm(addOnsConfig?.default_action),
        subDetailsScreen = AddOnsSubDetailsScreenRealm(addOnsConfig?.subDetailsScreen),
        operatorsConfig = UiFilterConfigRealm(addOnsConfig?.operatorConfig),
        sections = addOnsConfig?.getSectionsRealmList(),
        partnerPackages = addOnsConfig?.partneredPackages.toRealmList(),
        onClickAction = addOnsConfig?.onClickAction,
        displayUrl = addOnsConfig?.displayUrl
    )

    fun toAddOnsConfig(): AddOnsConfig {
        // The mapped sections are cast to ArrayList, so a null sections field gives null sections
        // in the result.
        val obj = AddOnsConfig(
            id = this.id,
            title = this.title,
            guid = this.guid,
            action = this.action?.toAddOnsActionConfig(),
            default_action = this.default_action?.addOnsDefaultActionConfig,
            subDetailsScreen = this.subDetailsScreen?.addOnsSubDetailsScreenConfig,
            operatorConfig = this.operatorsConfig?.toUiFilterConfig(),
            sections = this.sections?.map { it.toAddOnSectionsConfig() } as ArrayList<AddOnSectionsConfig>?,
            purchase_vat = this.purchase_vat,
            packageName = this.package_name,
            deeplink_url = this.deeplink_url,
            imgUrl = this.imgUrl,
            thumbUrl = this.thumbUrl,
            verticalImgUrl = this.verticalImgUrl,
            order = this.order,
            active = this.active,
            partneredPackages = this.partnerPackages.toArrayList(),
            onClickAction = this.onClickAction,
            displayUrl = this.displayUrl
        )
        return obj
    }
}
