package net.telmeria.rockettv.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.RecBotWebBinding
import app.network.ViewClickTracker

/**
 * The rec bot chat (rec_bot_fragment), opened from the search screen's chat card: the page named by
 * URL_TO_OPEN in the web view, under a header with SCREEN_TITLE and a close button. The loader shows
 * until the page has loaded.
 */
class RecBotFragment : Fragment() {

    private lateinit var binding: RecBotWebBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecBotWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()

        binding.toolbar.titleView.text = arguments.getString("SCREEN_TITLE")
        binding.toolbar.icon.setOnClickListener { closeButton ->
            ViewClickTracker.trackClick(closeButton)
            findNavController().navigateUp()
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(arguments.getString("URL_TO_OPEN")!!)
    }
}
