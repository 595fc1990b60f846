/*
 * Shows the terms or privacy page passed in the arguments inside a WebView, with an accept button
 * that logs a close event and navigates to the sign-up destination. setupViews logs the open event
 * and reads the page URL, the allowed keyword list and the PDF viewer pattern. It then installs a
 * WebViewClient that decides where each link opens, and a WebChromeClient that turns page alerts
 * and confirms into app dialogs. Every in-WebView load goes through loadUrl, which wraps PDF links
 * in the viewer pattern. Back presses walk the page history before leaving.
 */
package net.telmeria.rockettv.view.intro;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.TermsAndConditionsDirections;
import app.navigation2.AppUiHelper;
import app.telemetry.Logger;
import app.network.NetworkError;

import java.util.ArrayList;
import java.util.Locale;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.config.PrivacyPolicyAndTermsAuth;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.jawwy.tv.R;

import app.util.Translator;

import analytics2.TrackingManager;

public class TermAndConditionsFragment extends BaseFragment {

    // Strings:
    private static final String DEBUGGING_TAG = "RocketTV_Log";

    // Views:
    @BindView(R.id.accept_btn_lay)
    RelativeLayout acceptBtnLayout;

    @BindView(R.id.accept_btn)
    TextView acceptBtn;

    // Others:
    private WebView webView;

    /**
     * Keywords that keep a link inside the WebView. When this is null, every link stays inside.
     */
    private ArrayList<String> allowedKeywords;

    /**
     * Format pattern for the PDF viewer. loadUrl fills it with the document URL as its only
     * argument.
     */
    private String pdfViewerUrl;

    Translator sessionHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terms_and_conditions;
    }

    @Override
    protected void setupViews() {
        prepareViews();
        trackOpenEvent();
        sessionHelper = Translator.getInstance();
        acceptBtnLayout.setVisibility(View.VISIBLE);
        acceptBtn.setText(getLocalizedString(R.string.terms_and_condition_accept_btn_title));
        // The arguments must be present at this point. The url argument is the page loaded at the
        // end of this method.
        String url = getArguments().getString("url");
        pdfViewerUrl = RocketTVApplication.getDetailedConfig().getAppInfo().getPdfViewerUrl();
        allowedKeywords = (ArrayList<String>) getArguments().getSerializable("ALLOWED_KEY_WORDS");
        webView = (WebView) findView(R.id.content_WebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Credentials come from the app config. When none are configured, the handler is
                // left untouched.
                PrivacyPolicyAndTermsAuth privacyPolicyAndTermsAuth = RocketTVApplication.getDetailedConfig().getAppInfo().getPrivacyPolicyAndTermsAuth();
                if (privacyPolicyAndTermsAuth != null) handler.proceed(privacyPolicyAndTermsAuth.getUsername(), privacyPolicyAndTermsAuth.getPassword());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never navigates by itself. Mail links
                // go to an email app, unrestricted or matching links are reloaded through loadUrl,
                // and the rest open outside the app.
                if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No email application available.
                    }
                    return true;
                }
                if (allowedKeywords == null) {
                    loadUrl(url);
                    return true;
                }
                // Matching is a case-insensitive substring test. With keyword "terms", a URL
                // containing "Terms" stays in the WebView; a URL with no listed keyword goes to
                // AppUiHelper.openUrl.
                for (String keyword : allowedKeywords) {
                    if (url.toLowerCase().contains(keyword.toLowerCase())) {
                        loadUrl(url);
                        return true;
                    }
                }
                AppUiHelper.openUrl(getActivity(), url);
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The dialog cannot be dismissed without its button, so the page's JsResult is
                // always confirmed and the script is not left waiting.
                new AlertDialog.Builder(getContext())
                        .setMessage(message)
                        .setPositiveButton(getLocalizedString(R.string.help_web_js_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).setCancelable(false).show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final android.webkit.JsResult result) {
                // Yes confirms and No cancels. With cancelling disabled, one of the two always
                // answers the page.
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
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .setCancelable(false).show();
                return true;
            }

        });

        // Only tablets load the page. On other devices, a NetworkError with code
        // NETWORK_ERROR_CODE goes to the shared error handler instead.
        if(RocketTVApplication.isTablet()){
            loadUrl(url);
        } else {
            NetworkError networkError = new NetworkError();
            networkError.setErrorCode("NETWORK_ERROR_CODE");
            AppUiHelper.handleErrorResponse(networkError, getContext());
        }
    }
    private void loadUrl(String url){
        Logger.debug(DEBUGGING_TAG, "Opening URL: " + url);
        // PDFs are opened through the configured viewer URL
        if (url.endsWith(".pdf") && !url.contains(pdfViewerUrl))
            url = String.format(Locale.ENGLISH, pdfViewerUrl, url);
        webView.loadUrl(url);
    }
    @OnClick(R.id.accept_btn)
    public void onCloseClicked() {
        trackCloseEvent();
        closeScreen();
    }

    private void trackCloseEvent() {
        // A type of "terms" in any letter case logs the terms event. Any other non-null type logs
        // the privacy policy event, and a missing type logs nothing.
        if(getArguments() != null && getArguments().getString("type") != null) {

            if (getArguments().getString("type").equalsIgnoreCase("terms"))
                TrackingManager.getInstance().trackEvent("Subscription - TermsConditions - Close");

            else
                TrackingManager.getInstance().trackEvent("Subscription - Privacy Policy - Close");
        }
    }

    private void trackOpenEvent() {
        // Same type rule as trackCloseEvent, using the open-event names.
        if(getArguments() != null && getArguments().getString("type") != null) {

            if (getArguments().getString("type").equalsIgnoreCase("terms"))
                TrackingManager.getInstance().trackEvent("Subscription - TermsConditions");

            else
                TrackingManager.getInstance().trackEvent("Subscription - Privacy Policy");
        }
    }

    /**
     * Always returns true, consuming the back press. It steps back in the page history first, and
     * only when none is left does it act like the accept button.
     */
    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        onCloseClicked();
        return true;
    }

    private void closeScreen() {
        // Navigation needs the fragment's view. If the view is already gone, the call does
        // nothing.
        if (getView() != null)
            Navigation.findNavController(getView()).navigate(TermsAndConditionsDirections.toJawwySignUp());

    }
}
