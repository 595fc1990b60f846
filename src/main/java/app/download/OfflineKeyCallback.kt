/*
 * Callback contract reporting key readiness, an updated expiration value, or an error code.
 */
package app.download

interface OfflineKeyCallback {
    fun onKeyReady();

    @Throws(InterruptedException::class)
    fun onKeyUpdated(updatedOfflineKeyExpiration: Int?)
    fun onKeyError(errorCode: Int?)
}
