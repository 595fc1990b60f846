/*
 * Callbacks for choosing a filter, addon or app, or for choosing the filter that is already
 * selected, each with the item and its position. Parceling writes nothing, so no implementation
 * state survives a parcel.
 */
package net.telmeria.rockettv.view.filter

import android.os.Parcel
import android.os.Parcelable

interface FilterListener : Parcelable {
    fun onFilterSelected(filterItem: FilterItem?, position: Int)

    fun onFilterAddonSelected(filterItem: FilterItem?, position: Int)

    fun onFilterAppSelected(filterItem: FilterItem?, position: Int)

    fun onSameFilterSelected(filterItem: FilterItem?, position: Int)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }
}
