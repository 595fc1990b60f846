/*
 * Caches the balancer statistics read through YouboraUtil and exposes them as nullable getters
 * plus one JSON summary. updateBalancerStats must run first: until it does, or if the read yields
 * null, every getter returns null. All getters read the same cached snapshot, so their values
 * change only on the next update.
 */
package com.npaw.youbora.lib6.balancer.monitor

import android.content.Context
import com.npaw.youbora.lib6.YouboraUtil
import com.npaw.youbora.lib6.balancer.models.BalancerStats
import org.json.JSONObject

open class CdnBalancerInfo {
    /**
     * Snapshot replaced as a whole on each update; it is public, so callers can also set it
     * directly.
     */
    var balancerStats: BalancerStats? = null

        fun updateBalancerStats(context: Context) {
            balancerStats = YouboraUtil.readBalancerStatsFile(context)
        }

        fun getSegmentDuration(): Long?{
            return this.balancerStats?.segmentDuration
        }

        fun getBalancerResponseId(): String?{
            return this.balancerStats?.cdnStats?.responseUUID
        }

        /**
         * Returns null when no stats are cached. Otherwise it returns JSON with a "P2P" object
         * when P2P stats exist, plus one object per CDN keyed by its name. With neither of these
         * present, the result is "{}".
         */
        fun getMultiCdnInfo(): String?{
           if(this.balancerStats == null){
               return null
           }
            val json = JSONObject()
            val p2pStats = this.balancerStats?.p2pStats
            if(p2pStats != null){
                val p2p = JSONObject()
                p2p.put("downloaded_bytes", p2pStats.downloadedBytes)
                p2p.put("uploaded_bytes", p2pStats.uploadedBytes)
                p2p.put("downloaded_chunks", p2pStats.downloadedSegments)
                p2p.put("uploaded_chunks", p2pStats.uploadedSegments)
                // The error counts come from failedRequests. With org.json, put with a null value
                // removes the key, so these keys are absent when failedRequests is null.
                p2p.put("errors", p2pStats.failedRequests?.total)
                p2p.put("missed_downloaded_chunks", p2pStats.failedRequests?.absent)
                p2p.put("timeout_errors", p2pStats.failedRequests?.timeout)
                p2p.put("other_errors", p2pStats.failedRequests?.error)
                p2p.put("late_uploaded_chunks", p2pStats.discardedUploadedSegment)
                p2p.put("late_uploaded_bytes", p2pStats.discardedUploadedBytes)
                p2p.put("late_downloaded_bytes", p2pStats.discardedDownloadedBytes)
                p2p.put("time", p2pStats.downloadMillis)
                p2p.put("active_peers", p2pStats.activePeers)
                p2p.put("peers", p2pStats.totalPeers)
                json.put("P2P", p2p)
            }
            val cdnStats = this.balancerStats?.cdnStats
            if(cdnStats != null ){
                val cdns = cdnStats.cdns

                // CDNs sharing a name collapse into one key, and the later entry wins. A CDN named
                // "P2P" would replace the P2P object built above.
                cdns?.forEach {
                    val cdn = JSONObject()
                    cdn.put("downloaded_bytes", it.bytes)
                    cdn.put("downloaded_chunks", it.chunks)
                    cdn.put("errors", it.failures)
                    cdn.put("time", it.downloadMillis)
                    json.put(it.name, cdn)
                }
            }
            return json.toString()
        }

        fun getIsP2PEnabled(): Boolean? {
            return  this.balancerStats?.p2pStats?.downloadEnabled
        }

        fun getCdnTraffic(): Long?{
            return this.balancerStats?.cdnStats?.totalDownloadedBytes
        }

        fun getP2PTraffic(): Long?{
            return  this.balancerStats?.p2pStats?.downloadedBytes
        }

        fun getUploadTraffic(): Long?{
            return this.balancerStats?.p2pStats?.uploadedBytes
        }
}
