/*
 * Passes the context and the app_name resource string to z0_2.o0 and returns its result.
 */
package com.bitmovin.player.core.offline3

import android.content.Context
import com.bitmovin.player.core.R
import i8.z0_2

fun getUserAgent(context: Context): String {
    return z0_2.o0(
        context,
        context.getString(R.string.app_name),
    )
}
