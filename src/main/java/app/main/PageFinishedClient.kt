/*
 * Turns a WebView page load into a suspendable result by resuming the waiting continuation with
 * the URL.
 */
package app.main

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PageFinishedClient(private val continuation: CancellableContinuation<String>) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        // Resuming twice would throw, so later page finishes or a cancelled coroutine are ignored.
        if (continuation.isActive) continuation.resume(url)
    }
}
