/*
 * Stores the four image fields of BgImage in Realm and copies them back unchanged, in the same
 * order, when converting.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.BgImage

open class BgImageLocal(
    open var imagepdf: String? = null,
    open var imagepdfTablet: String? = null,
    open var imagepng: String? = null,
    open var imagepngTablet: String? = null
) : RealmObject(), Serializable {

    /**
     * A null BgImage leaves every field null, which matches the defaults.
     */
    constructor(bgImage: BgImage?) : this(
        bgImage?.imagepdf,
        bgImage?.imagepdfTablet,
        bgImage?.imagepng,
        bgImage?.imagepngTablet
    )

    fun toBgImage(): BgImage {
        return BgImage(imagepdf, imagepdfTablet, imagepng, imagepngTablet)
    }
}
