package feedback;

import static net.telmeria.rockettv.view.settings.ParentalPinTest.signInAli;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import app.main.ErrorDisplayType;
import app.util.AppUtils;
import app.util.AppUtils3;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.more.MyAccountTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The feedback survey that MainActivity.observeVerificationState shows a signed-in user on
 * the home screen (AppUtils.isFeedbackEligibleForUser, the survey token, FeedbackDialog), and its
 * answers as the survey page hands them to SurveyJavascriptBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** Home for ali, up to the survey dialog; returns its web view. */
    private static WebView survey() throws Exception {
        signInAli();
        // The survey waits for the app's fifth opening (the config's show_after_open_the_app_times).
        for (int opened = 0; opened < 4; opened++) AppUtils3.incrementAppOpenedTimes();
        Application app = TestApp.device();
        Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home)).setup();
        TestApp.waitFor(() -> MyAccountTest.dialogWith(R.id.vocWebView) != null);
        WebView page = MyAccountTest.dialogWith(R.id.vocWebView).findViewById(R.id.vocWebView);
        // The page at the config's URL with the user's survey token, as the backend serves it.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.matches(".*/pages/survey\\?token=voc-.*"));
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("SurveyHandler.setSurveyFormHandler"));
        return page;
    }

    /** What the page's answer button hands the app. */
    private static void answer(WebView page, String answer) {
        ((SurveyJavascriptBridge) shadowOf(page).getJavascriptInterface("SurveyHandler"))
                .setSurveyFormHandler("{\"App Rating\":\"" + answer + "\"}");
    }

    @Test
    public void aNeutralAnswerIsThankedAndTheSurveyRestsAfterward() throws Exception {
        WebView page = survey();
        answer(page, "Neutral");
        TestApp.waitFor(() -> MyAccountTest.dialogWith(R.id.tv_thanks_header) != null);
        assertNull(MyAccountTest.dialogWith(R.id.vocWebView));
        // Answered: not asked again within the configured days.
        assertFalse(AppUtils.isFeedbackEligibleForUser());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void anAnswerFromThePagesOwnThreadIsThankedOnATablet() throws Exception {
        WebView page = survey();
        // The WebView calls the bridge on its JavaScript thread, not on the main thread; a
        // tablet thanks in a Dialog, which that thread cannot create.
        Executors.newSingleThreadExecutor().submit(() -> answer(page, "Neutral")).get();
        TestApp.waitFor(() -> MyAccountTest.dialogWith(R.id.tv_thanks_header) != null);
        assertNull(MyAccountTest.dialogWith(R.id.vocWebView));
    }

    @Test
    public void aVerySatisfiedAnswerAsksForAStoreReview() throws Exception {
        WebView page = survey();
        answer(page, "Very Satisfied");
        TestApp.waitFor(() -> MyAccountTest.dialogWith(R.id.vocWebView) == null);
        assertNull(MyAccountTest.dialogWith(R.id.tv_thanks_header));
        assertTrue(ShadowLog.getLogsForTag("VOCWebViewInterface").stream().anyMatch(l -> l.msg.equals("showAppRatingDialog")));
    }

    @Test
    public void skippingTheSurveyPutsItOffForTheConfiguredDays() throws Exception {
        survey();
        MyAccountTest.dialogWith(R.id.vocWebView).findViewById(R.id.btn_skip).performClick();
        assertNull(MyAccountTest.dialogWith(R.id.vocWebView));
        assertTrue(AppUtils3.getFeedbackSkipDate() != -1L);
        assertFalse(AppUtils.isFeedbackEligibleForUser());
    }
}
