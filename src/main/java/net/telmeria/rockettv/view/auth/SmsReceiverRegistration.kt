/*
 * Runs as a callback taking a Void? result. It adds the SMS retrieved action to the filter and
 * registers the login fragment's smsReceiver with it.
 */
package net.telmeria.rockettv.view.auth

import android.content.Context
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Registers the SMS receiver for the SMS retriever action
 */
internal class SmsReceiverRegistration(
    private val filter: IntentFilter,
    private val fragment: LoginFragment
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        try {
            // Nothing is registered if the fragment has no context, and any exception from
            // registration is swallowed.
            fragment.context?.registerReceiver(fragment.smsReceiver, filter)
        } catch (ex: Exception) {
        }
    }
}
