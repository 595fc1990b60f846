@file:JvmName("ViewUtilsKt")

package app.util

import android.app.Activity
import android.view.View
import androidx.navigation.NavController

/**
 * Finishes the activity only when popBackStack() returns false (nothing to go back to). The result is always true.
 */
fun NavController.finishIfNoBackStack(activity: Activity): Boolean {
    if (!popBackStack()) {
        activity.finish()
    }
    return true
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
