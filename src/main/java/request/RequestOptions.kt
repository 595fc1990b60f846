package request

import android.content.Context

/** What a mapper needs to know about the image request it maps data for. */
class RequestOptions(val context: Context)
