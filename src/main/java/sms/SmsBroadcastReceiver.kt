package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever's broadcast (registered for [SmsRetriever.SMS_RETRIEVED_ACTION]
 * once the retriever has started) and hands the message, or the timeout, to its listener. The
 * listener picks the code out of the message text.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    /** Told about the retrieved message, or that none came in time. */
    interface LoginListener {
        fun onOtpFilled(otp: String?)
        fun onOtpError(error: String?)
    }

    private var loginListener: LoginListener? = null

    fun setLoginListener(listener: LoginListener?) {
        loginListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> loginListener?.onOtpFilled(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE))
            CommonStatusCodes.TIMEOUT -> loginListener?.onOtpError("Timeout")
            else -> loginListener?.onOtpError(status.statusMessage)
        }
    }
}
