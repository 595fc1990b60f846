/*
 * Stores one image's size, key and URLs in Realm, copying them field by field from and back to
 * ImageUrl.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.ImageUrl

open class ImageUrlEntity(open var height: Int? = null,
                          open var width: Int? = null,
                          open var key: String? = null,
                          open var url: String? = null,
                          open var urlAr: String? = null) : RealmObject(), Serializable {

    /**
     * A null imageUrl gives all-null fields, matching the defaults.
     */
    constructor(imageUrl: ImageUrl?) : this(
            imageUrl?.height,
            imageUrl?.width,
            imageUrl?.key,
            imageUrl?.url,
            imageUrl?.urlAr)

    /**
     * Builds a new ImageUrl on each call.
     */
    fun toImageUrl() = ImageUrl(height, width, key, url, urlAr)
}
