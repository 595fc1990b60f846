/*
 * Extends the cast mini controller to show a subtitle for the media playing on the receiver. Each
 * refresh reads the receiver's media info. Live streams clear the text. Other content is looked up
 * by its paID, asynchronously as an episode or directly as a movie, and then formatted by
 * showDetails. paId remembers the last requested id, so the same item is not looked up twice.
 */
package cast.ui

import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.VodRepository
import app.dialogs.RequestCallback
import controller.MiniControllerBase
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails
import app.network.NetworkError

class CastMiniController(private val infoText: TextView? = null, private val liveTag: RelativeLayout? = null) : MiniControllerBase() {
    private var paId:String? = null
    private var loading:Boolean = false
    var details:MovieDetails? = null
        private set

    override fun refresh() {
        super.refresh()
        Log.d("CAST_MINI", "Media info  " + remoteMediaClient?.mediaInfo?.metadata.toString())

        // Media counts as live when youbora_params in the custom data has extraparam.2 equal to
        // LIVE; missing data gives false.
        var isLive = remoteMediaClient?.mediaInfo?.customData?.optJSONObject("youbora_params")
                ?.optString("extraparam.2") == "LIVE"

        Log.d("CAST_MINI", "is Live  " + isLive)
        if(isLive) {
            infoText?.text = ""
        } else {
            val parID = remoteMediaClient?.mediaInfo?.metadata?.getString("paID")
            Log.d("CAST_MINI", " paID  " + parID)

            // This is null when the custom data or youbora_params is absent, and in that case
            // nothing is loaded below.
            val isEpisode = remoteMediaClient?.mediaInfo?.customData?.optJSONObject("youbora_params")
                ?.optString("content.id")?.contains("Episode", true)

            Log.d("CAST_MINI", "is Episode  " + isEpisode)

            // paId is set before any loading starts, so a later refresh with the same id skips the
            // lookup even when this pass loaded nothing.
            if(paId == null || paId != parID) {
                paId = parID
                    if (isEpisode != null){
                        if(isEpisode && !loading)
                        VodRepository.getInstance().loadEpisodeById(paId, object : RequestCallback {
                            override fun onRequestFinished(requestID: RocketRequestID?) {
                                loading = true
                            }

                            override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, error: NetworkError?) {
                                loading = false
                                if(error == null) {
                                    // The response must be a non-empty list whose first element is
                                    // MovieDetails; otherwise this line throws.
                                    showDetails((response as List<*>)[0] as MovieDetails)
                                }
                            }
                        })
                    else
                        showDetails(VodRepository.getInstance().getMovie(paId))
                }

            }
        }
    }

    private fun showDetails(details: MovieDetails?) {
        if(details != null) {
            this.details = details
            infoText?.let {
                // For example, genres [Drama], rating PG and year Y give "Drama . PG . Y", while
                // no genre and no rating give " . Y".
                val genre = details.genres.getOrNull(0)?.let { name -> name + " . " } ?: ""
                val certificate = details.parentalRating ?: ""

                it.text = "$genre$certificate . ${details.year}"
            }
        }
    }
}
