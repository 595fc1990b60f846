/*
 * Persists an inline content block and converts it to and from InlineData. The block holds content
 * entries, image URLs for phone and tablet in two language variants, an optional see-all link and
 * a program order. Nested lists and the see-all object are mapped element by element through their
 * own Realm types. The class is also Serializable.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.InlineData

open class InlineDataRealm(
    open var content: RealmList<ContentEntity>? = null,
    open var contentType: String? = null,
    open var showImageAsTitle: Boolean? = false,
    open var imageUrl: String? = null,
    open var imageUrlAr: String? = null,
    open var tabletImageUrl: String? = null,
    open var tabletImageUrlAr: String? = null,
    open var seeAll: SeeAllRealm? = null,
    open var programOrder: RealmList<ProgramOrderRealm>? = null
) : RealmObject(), Serializable {

    /**
     * A null content or programOrder list stays null here instead of becoming empty, so callers
     * can tell a missing list from an empty one.
     */
    val inlineData: InlineData
        get() = InlineData(
            content = content?.map { it.toContent() },
            contentType = contentType,
            showImageAsTitle = showImageAsTitle,
            imageUrl = imageUrl,
            imageUrlAr = imageUrlAr,
            tabletImageUrl = tabletImageUrl,
            tabletImageUrlAr = tabletImageUrlAr,
            seeAll = seeAll?.toSeeAll(),
            programOrder = programOrder?.map { it.toProgramOrder() }
        )

    /**
     * seeAll is always set to a new SeeAllRealm, even when the source or its seeAll is null. A
     * null inlineData makes showImageAsTitle null, not its false default.
     */
    constructor(
        inlineData: InlineData?
    ) : this(
        content = inlineData?.getContentList(),
        contentType = inlineData?.contentType,
        showImageAsTitle = inlineData?.showImageAsTitle,
        imageUrl = inlineData?.imageUrl,
        imageUrlAr = inlineData?.imageUrlAr,
        tabletImageUrl = inlineData?.tabletImageUrl,
        tabletImageUrlAr = inlineData?.tabletImageUrlAr,
        seeAll = SeeAllRealm(inlineData?.seeAll),
        programOrder = inlineData?.getProgramOrder()
    )

}
