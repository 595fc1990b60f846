/*
 * Mirrors a PromotionsConfig as a Realm-persisted object, with one banner config per screen area
 * and a trailer config for asset details. The secondary constructor wraps each source field in its
 * Realm counterpart, and toPromotionsConfig converts back, so both directions must keep the same
 * set of fields.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.PromotionsConfig

open class PromotionsConfigRealm(
    open var home: RealmPromoBannerConfig? = null,
    open var tvShows: RealmPromoBannerConfig? = null,
    open var movies: RealmPromoBannerConfig? = null,
    open var tvod: RealmPromoBannerConfig? = null,
    open var sports: RealmPromoBannerConfig? = null,
    open var kids: RealmPromoBannerConfig? = null,
    open var assetDetails: TrailerConfig? = null
) : RealmObject() {

    /**
     * Even when promotionsConfig is null, each field still gets a new wrapper built from null, so
     * a stored object always has all seven children.
     */
    constructor(promotionsConfig: PromotionsConfig?) : this(
        home = RealmPromoBannerConfig(promotionsConfig?.home),
        tvShows = RealmPromoBannerConfig(promotionsConfig?.tvShows),
        movies = RealmPromoBannerConfig(promotionsConfig?.movies),
        tvod = RealmPromoBannerConfig(promotionsConfig?.tvod),
        sports = RealmPromoBannerConfig(promotionsConfig?.sports),
        kids = RealmPromoBannerConfig(promotionsConfig?.kids),
        assetDetails = TrailerConfig(promotionsConfig?.assetDetails)
    )

    fun toPromotionsConfig(): PromotionsConfig {
        // Arguments are positional, so their order must match the PromotionsConfig constructor
        // parameters.
        return PromotionsConfig(
            home?.toPromoBannerConfig(),
            tvShows?.toPromoBannerConfig(),
            movies?.toPromoBannerConfig(),
            tvod?.toPromoBannerConfig(),
            sports?.toPromoBannerConfig(),
            kids?.toPromoBannerConfig(),
            assetDetails?.toAssetDetailsConfig()
            )
    }
}
