/*
 * Launches an IntentSenderRequest by packing it into an Intent under a fixed action and extra key.
 * The result code and data Intent come back unchanged as an ActivityResult.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract

class StartIntentSenderContract :
    ActivityResultContract<IntentSenderRequest, ActivityResult>() {

    companion object {
        /**
         * These strings equal the action and extra that the AndroidX activity result registry
         * checks in order to start an IntentSender instead of an activity.
         */
        const val ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
        const val EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
    }

    override fun createIntent(context: Context, input: IntentSenderRequest): Intent =
        Intent(ACTION_INTENT_SENDER_REQUEST)
            .putExtra(EXTRA_INTENT_SENDER_REQUEST, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)
}
