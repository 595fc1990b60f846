/*
 * Turns the callback-based mini EPG load into a flow that can emit several states.
 * onRequestFinished sends a loading state. A response sends an error on failure, or when no
 * preview ids exist, and a loaded marker otherwise.
 */
package app.home.feed

import app.api.ChannelManager
import app.dialogs.RequestCallback
import app.network.NetworkError
import app.home.state.SectionState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import net.telmeria.rockettv.model.RocketRequestID

internal class MiniEpgSectionSource {

    fun miniEpgFlow(sectionId: String): Flow<SectionState> = callbackFlow {
        ChannelManager.getInstance().loadMiniEpgChannels(object : RequestCallback {
            override fun onRequestFinished(id: RocketRequestID?) {
                trySend(SectionState.LoadingState(sectionId))
            }

            override fun onRequestResponse(id: RocketRequestID?, response: Any?, error: NetworkError?) {
                // A response with no error and any other request id emits nothing.
                when {
                    error != null -> {
                        trySend(SectionState.ErrorState(sectionId))
                    }

                    id == RocketRequestID.USER_MINI_EPG_CHANNELS || id == RocketRequestID.CATALOG_MINI_EPG_CHANNELS -> {
                        if(ChannelManager.getInstance().miniEpgPreviewIds.isEmpty())
                            trySend(SectionState.ErrorState(sectionId))
                        else
                            trySend(SectionState.ContentLoaded(sectionId, true))
                    }
                }
            }
        })
        // The callbacks never close the channel, so the flow stays open until the collector
        // cancels. A trySend after that fails, and its result is ignored.
        awaitClose { channel.close() }
    }
}
