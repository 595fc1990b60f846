/*
 * Holds Gson-read watermark settings: a top-level switch plus optional per-content configs read
 * from the JSON keys VOD, LinearTV and RewindProgram. Each WaterMarkConfig carries its display
 * points and can turn them into a RealmList for Realm storage.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.RealmDisplayPoints
import io.realm.RealmList
import com.google.gson.annotations.SerializedName

data class WaterMarking(

        val enable: Boolean = false,
        val backgroundOverlay: Boolean = false,
        val appSessionLimit: Int? = 0,
        val limitedAssetsApi: String? = null,
        val remoteLoggerEnabled: Boolean = false,
        @SerializedName("VOD") val vod: WaterMarkConfig? = null,
        @SerializedName("LinearTV") val linearTV: WaterMarkConfig? = null,
        @SerializedName("RewindProgram") val rewindProgram: WaterMarkConfig? = null
) {

    data class WaterMarkConfig(
            val enable: Boolean = false,
            val mode: String?,
            val limitedToAssets: Boolean = false,
            val displayPoints: List<DisplayPoints>? = null) {

        /**
         * Returns a fresh list each call; null displayPoints yields an empty list, not null, and
         * each DisplayPoints is wrapped by the RealmDisplayPoints constructor, keeping the
         * original order.
         */
        fun getDisplayPointRealmList(): RealmList<RealmDisplayPoints> {
            val realmList = RealmList<RealmDisplayPoints>()
            displayPoints?.let { realmList.addAll(it.map { item -> RealmDisplayPoints(item) }) }
            return realmList
        }
    }

    data class DisplayPoints(
            val type: String?,
            val startAfter: Long?,
            val beforeEnd: Long?,
            val waitTime: Long?,
            val duration: Long?,
            val repeat: Int?
    )

}
