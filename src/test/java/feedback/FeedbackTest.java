package feedback;

import static net.telmeria.rockettv.view.settings.ParentalPinTest.signInAli;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.MainConfigsViewModel;
import app.util.AppUtils;
import app.util.AppUtils3;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.config.DetailedConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J25: the feedback survey as MainActivity.observeVerificationState runs it: the eligibility rules
 * (AppUtils.isFeedbackEligibleForUser) and the survey token (MainConfigsViewModel.generateVocToken).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void aSignedInUserGetsTheSurveyToken() throws Exception {
        signInAli();
        MainConfigsViewModel vm = new MainConfigsViewModel();
        vm.generateVocToken();
        TestApp.waitFor(() -> vm.getVocToken().getValue() != null);
        assertTrue(vm.getVocToken().getValue().startsWith("voc-"));
    }

    @Test
    public void theSurveyShowsOnlyWhenEnabledAndNotSkippedRecently() throws Exception {
        signInAli();
        DetailedConfig backendConfig = RocketTVApplication.getDetailedConfig();
        try {
            assertFalse(AppUtils.isFeedbackEligibleForUser());

            Gson gson = new Gson();
            JsonObject config = gson.toJsonTree(backendConfig).getAsJsonObject();
            config.add("feedback_popup_config", JsonParser.parseString("{\"is_enable\":true,\"url\":\"{BASE}/pages/survey?t={token}\","
                    + "\"show_after_period_minutes\":0,\"show_after_feedback_skip_and_ask_later_days\":3}"));
            RocketTVApplication.loadDetailedConfig(gson.fromJson(config, DetailedConfig.class), "test");
            assertTrue(AppUtils.isFeedbackEligibleForUser());

            AppUtils3.markFeedbackSkipDate();
            assertFalse(AppUtils.isFeedbackEligibleForUser());
        } finally {
            RocketTVApplication.loadDetailedConfig(backendConfig, "test");
        }
    }
}
