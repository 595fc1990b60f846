/*
 * Launches an activity with the caller's Intent passed through unchanged, then wraps the returned
 * result code and data Intent in an ActivityResult without interpreting either.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/** An [ActivityResultContract] to request launching an activity. */
class StartActivityContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)

    companion object
}
