/*
 * Describes one selectable filter entry, such as a provider, addon or app, with an optional
 * endpoint, query parameters and nested filter and sorting lists, and makes it Parcelable so it
 * can be passed between Android components. The secondary constructors fill the many fields with
 * fixed defaults for each kind of entry. The Parcel constructor and writeToParcel must handle the
 * fields in exactly the same order. filterListType, pagination and dataSources are not written to
 * the parcel, so a rebuilt copy gets their default values.
 */
package net.telmeria.rockettv.view.filter

import android.os.Parcel
import android.os.Parcelable
import net.telmeria.rockettv.model.config.ApiEndpoint
import net.telmeria.rockettv.model.config.Providers

data class FilterItem(val id: String?,
                      val titleResourceKey: String?,
                      val title: String?,
                      val imageUrl: String?,
                      val isActive: Boolean,
                      val isDefault: Boolean,
                      val order: Int,
                      val endpointID: ApiEndpoint.ApiEndpointID? = null,
                      val requestKey: String? = null,
                      val queryParams: HashMap<String, String>? = null,
                      val filterList: ArrayList<FilterItem>? = null,
                      val sortingList: ArrayList<FilterItem>? = null,
                      val dlDevices: String? = null,
                      val providerType: String? = "",
                      val path: String? = "",
                      val providerGuid: String? = "",
                      val useProviderGuid: Boolean = false,
                      val packageName: String? = "",
                      val deepLink: String? = "",
                      val huaweiDeepLink: String? = "",
                      val type: String? = "",
                      val filterListType: FilterListType? = null,
                      val pagination : Boolean = false,
                      val dataSources : List<String> = emptyList()) : Parcelable {

    /**
     * Minimal entry: a null key or title becomes an empty string, and the item starts active, not
     * default, with order 0.
     */
    constructor(id: String, titleResourceKey: String?, title: String?) : this(
            id = id, titleResourceKey = titleResourceKey ?: "", title = title ?: "", imageUrl = null, isActive = true, isDefault = false, order = 0
    )

    constructor(id: String, titleResourceKey: String?, title: String?, type: String?) : this(
            id = id, titleResourceKey = titleResourceKey ?: "", title = title ?: "", type = type, imageUrl = null, isActive = true, isDefault = false, order = 0
    )

    /**
     * Entry for an app or addon: title is always empty here, and the launch data comes from
     * packageName and the two deep links.
     */
    constructor(id: String, titleResourceKey: String?, imageUrl: String?, packageName: String?, deepLink: String?, huaweiDeepLink: String?, providerType: String, filterListType: FilterListType) : this(
            id = id, titleResourceKey = titleResourceKey ?: "", title = "", imageUrl = imageUrl, isActive = true, isDefault = false, order = 0, providerType = providerType, filterListType = filterListType, packageName = packageName, deepLink = deepLink, huaweiDeepLink = huaweiDeepLink
    )

    /**
     * Both titleResourceKey and title take providerTitle, and every provider entry is default and
     * active with order 1.
     */
    constructor(source: Providers) : this(
            id = source.providerId,
            titleResourceKey = source.providerTitle,
            title = source.providerTitle,
            path = source.path,
            providerGuid = source.providerGuid,
            providerType = source.providerType,
            imageUrl = source.imageUrl,
            isDefault = true,
            isActive = true,
            order = 1,
            filterListType = FilterListType.PROVIDERS
    )

    /**
     * Reads are positional, so each one must match the write at the same step in writeToParcel;
     * for example, the fifth value is isActive.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            1 == source.readInt(),
            1 == source.readInt(),
            source.readInt(),
            source.readString()?.let { ApiEndpoint.ApiEndpointID.valueOf(it) },
            source.readString(),
            source.readSerializable() as HashMap<String, String>?,
            source.createTypedArrayList(CREATOR),
            source.createTypedArrayList(CREATOR),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            1 == source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this?.writeString(id)
        this?.writeString(titleResourceKey)
        this?.writeString(title)
        this?.writeString(imageUrl)
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        this?.writeInt((if (isActive) 1 else 0))
        this?.writeInt((if (isDefault) 1 else 0))
        this?.writeInt(order)
        this?.writeString(endpointID?.name)
        this?.writeString(requestKey)
        this?.writeSerializable(queryParams)
        this?.writeTypedList(filterList)
        this?.writeTypedList(sortingList)
        this?.writeString(dlDevices)
        this?.writeString(providerType)
        this?.writeString(path)
        this?.writeString(providerGuid)
        this?.writeInt((if (useProviderGuid) 1 else 0))
        this?.writeString(packageName)
        this?.writeString(deepLink)
        this?.writeString(huaweiDeepLink)
        this?.writeString(type)
        // with returns its last expression, so ending on Unit gives the function the Unit result
        // the override requires.
        Unit
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Android Parcelable machinery looks
         * it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = object : Parcelable.Creator<FilterItem> {
            override fun createFromParcel(source: Parcel): FilterItem = FilterItem(source)
            override fun newArray(size: Int): Array<FilterItem?> = arrayOfNulls(size)
        }
    }
}
