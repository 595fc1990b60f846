/*
 * Callback contract for receiving an entered code string or a clearing event.
 */
package analytics.tracking

interface OtpListener {
    fun onOtpEntered(otp: String)
    fun onOtpCleared()
}
