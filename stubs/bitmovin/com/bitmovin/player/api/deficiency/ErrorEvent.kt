// Stand-in for the player SDK's public API (not served): what every error event carries.
package com.bitmovin.player.api.deficiency

interface ErrorEvent {
    val code: ErrorCode
    val message: String

    /** The cause, e.g. the exception that failed a request; null when there is none. */
    val data: Any?
}

interface WarningEvent {
    val code: WarningCode
    val message: String
}
