package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.SeeAll

/**
 * Realm DB model class for model config.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class SeeAllRealm(
        enabled: Boolean? = false,
        backgroundImage: String? = null,
        title: String? = null,
        subtitle: String? = null,
        imagepdf: String? = null,
        imagepng: String? = null,
        layoutUrl: String? = null,
        layoutTitle: String? = null,
        layoutTitleImgpdf: String? = null,
        layoutTitleImgsvg: String? = null,
        bgImage: BgImageLocal? = null
) : RealmObject(), Serializable {

    /**
     * With a null SeeAll, every field becomes null, including enabled, which then reads back as
     * null, not false.
     */
    open var enabled: Boolean? = false
    open var backgroundImage: String? = null
    open var title: String? = null
    open var subtitle: String? = null
    open var imagepdf: String? = null
    open var imagepng: String? = null
    open var layoutUrl: String? = null
    open var layoutTitle: String? = null
    open var layoutTitleImgpdf: String? = null
    open var layoutTitleImgsvg: String? = null
    /**
     * The secondary constructor always builds a BgImageLocal, even when seeAll or its background image
     * is null. A SeeAllRealm made from config therefore never has a null bgImage, and toSeeAll
     * always converts one.
     */
    open var bgImage: BgImageLocal? = null

    /**
     * The argument order in both constructors and in toSeeAll must match field for field. Adjacent
     * String parameters such as imagepdf and imagepng would swap silently because the types agree.
     */
    init {
        this.enabled = enabled
        this.backgroundImage = backgroundImage
        this.title = title
        this.subtitle = subtitle
        this.imagepdf = imagepdf
        this.imagepng = imagepng
        this.layoutUrl = layoutUrl
        this.layoutTitle = layoutTitle
        this.layoutTitleImgpdf = layoutTitleImgpdf
        this.layoutTitleImgsvg = layoutTitleImgsvg
        this.bgImage = bgImage
    }

    /**
     * Secondary constructor for initializing the realm object using the [seeAll]
     */
    constructor(seeAll: SeeAll?) : this(
            seeAll?.enabled,
            seeAll?.backgroundImage,
            seeAll?.title,
            seeAll?.subtitle,
            seeAll?.imagepdf,
            seeAll?.imagepng,
            seeAll?.layoutUrl,
            seeAll?.layoutTitle,
            seeAll?.layoutTitleImgpdf,
            seeAll?.layoutTitleImgsvg,
            BgImageLocal(seeAll?.bgImage)
    )

    /**
     * Convert realm SeeAllRealm object to normal [SeeAll]
     * @return [SeeAll] object
     */
    fun toSeeAll(): SeeAll =
            SeeAll(
                    this.enabled,
                    this.backgroundImage,
                    this.title,
                    this.subtitle,
                    this.imagepdf,
                    this.imagepng,
                    this.layoutUrl,
                    this.layoutTitle,
                    this.layoutTitleImgpdf,
                    this.layoutTitleImgsvg,
                    this.bgImage?.toBgImage()
            )

}
