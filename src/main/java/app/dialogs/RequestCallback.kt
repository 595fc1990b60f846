/*
 * Receives completion and result-or-error notices for network requests, each keyed by request ID.
 */
package app.dialogs

import app.network.NetworkError
import net.telmeria.rockettv.model.RocketRequestID

interface RequestCallback {
    fun onRequestFinished(requestID: RocketRequestID?)
    fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?)
}
