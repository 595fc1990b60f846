/*
 * Declares a failure handler that receives an exception plus a completion function.
 */
package com.bitmovin.analytics.retryBackend

interface OnFailureCallback {
    fun onFailure(analyticsApiResponse: Exception, onComplete: () -> Unit)
}
