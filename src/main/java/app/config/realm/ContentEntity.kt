/*
 * Stores plan or banner content in Realm and converts it to and from Content, keeping operator
 * names in a RealmList and images as nested ImageUrlEntity objects.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.Content

open class ContentEntity(open var allowedOperators: RealmList<String>? = null,
                         open var imageUrls: RealmList<ImageUrlEntity>? = null,
                         open var isStatic: Boolean? = false,
                         open var bgColor: String? = null,
                         open var planName: String? = null,
                         open var subscriptionGuid: String? = null,
                         open var bannerName: String? = null) : RealmObject(), Serializable {

    /**
     * Named arguments pin each Content field to its slot; a null content leaves isStatic null
     * rather than false.
     */
    constructor(content: Content?) : this(allowedOperators = content?.allowedOperators.toRealmList(),
            imageUrls = content?.getImageUrlList(),
            isStatic = content?.isStatic,
            bgColor = content?.bgColor,
            planName = content?.planName,
            subscriptionGuid = content?.subscriptionGuid,
            bannerName = content?.bannerName)

    fun toContent(): Content = Content(allowedOperators.toRealmList(),
            imageUrls?.map { it.toImageUrl() },
            isStatic, bgColor, planName, subscriptionGuid, bannerName)
}
