/*
 * Holds tier settings as read by Gson: segments, UI filter configs, operator shortcuts, rewind
 * buffer and TVOD purchase methods. The @SerializedName keys map JSON names onto these fields. Two
 * getters turn the nullable lists into RealmLists of Realm-side items, building one item from each
 * source element.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.SegmentItem
import app.config.realm.TvodPurchaseConfigRealm
import io.realm.RealmList
import com.google.gson.annotations.SerializedName

data class JawwyTiersConfig(
        val segments: ArrayList<Segment>? = null,
        @SerializedName("4k") val hevcUiConfig: UiFilterConfig? = null,
        @SerializedName("upSell") val upSellingConfig: UiFilterConfig? = null,
        @SerializedName("addons") val addonsConfig: UiFilterConfig? = null,
        @SerializedName("operator_shourtcut") val operatorShortcut: ArrayList<String>? = null,
        val maxRewindBuffer: Int? = 0,
        @SerializedName("tvod_purchase_method") val tvodPurchaseMethod: ArrayList<TVODPurchaseConfig>? = null,
        @SerializedName("default_tvod_purchase_method") val defaultTVODPurchaseMethod: String? = null)
{
        val segmentsRealmList: RealmList<SegmentItem>
                get() {
                       val result = RealmList<SegmentItem>()
                       // A null segments list gives an empty RealmList, not null; each Segment is
                       // passed to SegmentItem's constructor.
                       segments?.let { segmentList -> result.addAll(segmentList.map { SegmentItem(it) }) }
                       return result
                }

        val TVODPurchaseRealmList: RealmList<TvodPurchaseConfigRealm>
                get() {
                        val result = RealmList<TvodPurchaseConfigRealm>()
                        // As with segments, null gives an empty list, and every read rebuilds it.
                        tvodPurchaseMethod?.let { tvodPurchaseConfig  -> result.addAll(tvodPurchaseConfig .map { TvodPurchaseConfigRealm(it) }) }
                        return result
                }
}
