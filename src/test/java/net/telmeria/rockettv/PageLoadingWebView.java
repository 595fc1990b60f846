package net.telmeria.rockettv;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import net.telmeria.backend.BackendServer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The WebView's engine, which Robolectric lacks (its WebView loads nothing and never tells its
 * client that a page finished): a page of the backend stand-in is fetched as the engine would,
 * following the server's redirects, and the client then hears that the page started and finished,
 * at the URL it ended on; any other page finishes where it was asked for. While the device is on
 * the operator's mobile network ({@link #operatorMsisdn}), its requests carry the subscriber's
 * number as that network's gateway adds it (header enrichment). Registered for every test in
 * robolectric.properties.
 */
@Implements(WebView.class)
public class PageLoadingWebView extends ShadowWebView {

    /** The subscriber's number while the device is on the operator's mobile network; null otherwise. */
    public static volatile String operatorMsisdn;

    @RealObject
    private WebView view;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        String finished = fetch(url);
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageStarted(view, finished, null);
                client.onPageFinished(view, finished);
            }
        });
    }

    /** The URL a page of the backend stand-in ends on; other URLs are not fetched. */
    private static String fetch(String url) {
        String backend = BackendServer.baseUrl();
        if (url == null || backend == null || !url.startsWith(backend)) return url;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (operatorMsisdn != null) connection.setRequestProperty("x-msisdn", operatorMsisdn);
            connection.getResponseCode();
            String at = connection.getURL().toString();
            connection.disconnect();
            return at;
        } catch (Exception e) {
            return url;
        }
    }
}
