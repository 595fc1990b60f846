/*
 * Shows a page named in the fragment arguments inside a WebView, under a settings-style toolbar
 * whose title also comes from the arguments. setupViews reads the start URL, the allowed keyword
 * list and the configured PDF viewer URL, then configures the WebView and its two clients. It
 * loads the page only when a network connection is active, and otherwise reports a network error.
 * Later navigations go through shouldOverrideUrlLoading, which keeps matching URLs in this view
 * via openUrl and hands the rest to AppUiHelper.openUrl. HTTP auth credentials are offered only to
 * the start URL's host.
 */
package net.telmeria.rockettv.view.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.databinding.DevicesToolbarBinding;
import app.filters.HomeToolbarManager;
import app.navigation2.AppUiHelper;
import app.telemetry.Logger;

import java.util.ArrayList;
import java.util.Locale;

import app.network.NetworkError;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.config.PrivacyPolicyAndTermsAuth;
import net.jawwy.tv.R;

public class WebFragment extends BaseFragment {

    private WebView webView = null;

    /**
     * Custom toolbar's view.
     */
    View toolbarView;
    private DevicesToolbarBinding toolbarHelper;
    /**
     * Format string from the app config. A PDF URL is passed into it as the format argument, and
     * URLs that already contain it are loaded as they are.
     */
    private String pdfViewerUrl;
    /**
     * When null, every link opens in this WebView. Otherwise each keyword is matched
     * case-insensitively as a substring of the link.
     */
    private ArrayList<String> allowedKeywords;
    /**
     * Host of the start URL, the only host that receives the configured credentials; it is null
     * when no start URL was given.
     */
    private String contentHost;

    /**
     * Check if the mobile is currently connected to network.
     */
    private boolean isNetworkAvailable() {
        // Uses getActivity, so the fragment must be attached; it is called once, from setupViews.
        ConnectivityManager connectMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Open specified url in webview.
     *
     * @param url URL to be opened.
     */
    private void openUrl(String url) {
        Logger.debug("RocketTV_Log", "Opening URL: " + url);
        // Example: a URL ending in doc.pdf becomes String.format(pdfViewerUrl, url). A URL that
        // does not end in lowercase ".pdf", or that already contains pdfViewerUrl, is loaded
        // unchanged.
        String urlToLoad = !url.endsWith(".pdf") || url.contains(pdfViewerUrl) ? url : String.format(Locale.ENGLISH, pdfViewerUrl, url);
        webView.loadUrl(urlToLoad);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setupViews() {
        toolbarView = findView(R.id.toolbar_layout);
        toolbarHelper = DevicesToolbarBinding.bind(toolbarView);
        // getArguments must be non-null here and below; SCREEN_TITLE sets the toolbar title.
        HomeToolbarManager.INSTANCE.setToolbar(androidx.navigation.fragment.NavHostFragment.findNavController(this), HomeToolbarManager.ToolbarType.MySetting, toolbarHelper, getArguments().getString("SCREEN_TITLE"), false, getActivity());

        // Get parameters passed in the fragment arguments
        String urlToOpen = getArguments().getString("URL_TO_OPEN");
        // Only the host is kept, for the auth check.
        contentHost = urlToOpen != null ? Uri.parse(urlToOpen).getHost() : null;
        pdfViewerUrl = RocketTVApplication.getDetailedConfig().getAppInfo().getPdfViewerUrl();
        // The serialized value must be an ArrayList or absent, or this cast throws.
        allowedKeywords = (ArrayList<String>) getArguments().getSerializable("ALLOWED_KEY_WORDS");

        webView = (WebView) findView(R.id.content_WebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view,
                                                  HttpAuthHandler handler, String host, String realm) {
                PrivacyPolicyAndTermsAuth privacyPolicyAndTermsAuth = RocketTVApplication.getDetailedConfig().getAppInfo().getPrivacyPolicyAndTermsAuth();
                if (privacyPolicyAndTermsAuth != null) {
                  // Compares case-insensitively with the start host. A null contentHost never
                  // matches, so auth is cancelled then, as it is when no credentials are
                  // configured.
                  if (host != null && host.equalsIgnoreCase(contentHost)) {
                    handler.proceed(privacyPolicyAndTermsAuth.getUsername(), privacyPolicyAndTermsAuth.getPassword());
                  } else {
                    handler.cancel();
                  }
                } else {
                  handler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never navigates on its own. Each URL
                // is either loaded again through openUrl, where the PDF rewrite applies, or handed
                // off.
                if (allowedKeywords == null) {
                    openUrl(url);
                    return true;
                }
                for (String keyword : allowedKeywords) {
                    if (url.toLowerCase().contains(keyword.toLowerCase())) {
                        openUrl(url);
                        return true;
                    }
                }

                // A link that matches no keyword leaves this view through AppUiHelper.openUrl.
                AppUiHelper.openUrl(WebFragment.this.getActivity(),url);

                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
               // The dialog cannot be dismissed without its button, so the JsResult is always
               // confirmed and the page's script never stays waiting.
               new AlertDialog.Builder(getContext())
                        .setMessage(message)
                        .setPositiveButton(getLocalizedString(R.string.help_web_js_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
    // Yes confirms and No cancels. Because the dialog cannot be dismissed otherwise, one of the
    // two always answers the script.
    new AlertDialog.Builder(getContext())
                        .setMessage(message)
                        .setPositiveButton(getLocalizedString(R.string.help_web_js_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNegativeButton(getLocalizedString(R.string.help_web_js_no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int pos) {
                                result.cancel();
                            }
                        })
                        .setCancelable(false)
                        .show();

                return true;
            }
        });

        // The connection is checked only here. Offline, nothing is loaded and an error with code
        // NETWORK_ERROR_CODE goes to AppUiHelper.handleErrorResponse. Online, a null start URL
        // loads nothing.
        if (isNetworkAvailable()) {
            if (urlToOpen != null) {
                openUrl(urlToOpen);
            }
        } else {
            /* Display network error message. */
            NetworkError networkError = new NetworkError();
            networkError.setErrorCode("NETWORK_ERROR_CODE");
            AppUiHelper.handleErrorResponse(networkError, getContext());
        }
    }
}
