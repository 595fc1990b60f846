/*
 * Stores one app entry from AppsConfig as a Realm object and rebuilds it on demand. The operator
 * filter is kept as a nested UiFilterConfigRealm and converted along with the rest.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AppsConfig

open class AppsRealm(
        open var id: String = "",
        open var title: String? = "",
        open var imgUrl: String? = "",
        open var packageName: String? = null,
        open var deepLink: String? = "",
        open var huaweiDeepLink: String? = "",
        open var active: Boolean = false,
        open var operatorsConfig: UiFilterConfigRealm? = UiFilterConfigRealm()
) : RealmObject() {

    /**
     * A null appsConfig gives id "" and active false. The other strings become null, not the ""
     * defaults, because null is passed to them explicitly. operatorsConfig is always a new
     * wrapper, even for a null input.
     */
    constructor(appsConfig: AppsConfig?) : this(
            id = appsConfig?.id ?: "",
            title = appsConfig?.title,
            imgUrl = appsConfig?.imgUrl,
            packageName = appsConfig?.packageName,
            deepLink = appsConfig?.deepLink,
            huaweiDeepLink = appsConfig?.huaweiDeepLink,
            active = appsConfig?.active ?: false,
            operatorsConfig = UiFilterConfigRealm(appsConfig?.operatorsConfig)
    )

    fun toConfig(): AppsConfig {

        // This is null only if the field was set to null after construction, since both
        // constructors fill it.
        val operatorsConfig = operatorsConfig?.toUiFilterConfig()

        return AppsConfig(
                id = id,
                title = title,
                imgUrl = imgUrl,
                packageName = packageName,
                deepLink = deepLink,
                huaweiDeepLink = huaweiDeepLink,
                active = active,
                operatorsConfig = operatorsConfig
        )
    }


}
