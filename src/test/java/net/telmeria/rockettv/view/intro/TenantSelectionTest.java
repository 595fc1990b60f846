package net.telmeria.rockettv.view.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import app.config.AppInfoStore;
import app.dialogs.AppConfigStore;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.config.BaseConfig;
import net.telmeria.rockettv.model.config.BuildConfigs;
import net.telmeria.rockettv.model.config.BuildConfigsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tenant selection of non-production builds: the screen offers BuildConfigs' tenants,
 * stores the direct-access choice and test number, switches the app to the chosen tenant and
 * answers RESULT_OK to SplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TenantSelectionTest {

    @Test
    public void choosingATenantSwitchesTheAppAndAnswersOk() throws Exception {
        if (RocketTVApplication.getDetailedConfig() == null) TestApp.start();
        else TestApp.device();
        // The screen drops the session (tenant, base config) on resume; the other tests need them back.
        BuildConfigs before = RocketTVApplication.getBuildConfigs();
        BaseConfig baseConfig = RocketTVApplication.getBaseConfig();
        AppConfigStore.getInstance().putString("SELECTED_TENANT_TITLE_KEY", "Production");
        Activity screen = Robolectric.buildActivity(TenantSelectionActivity.class).setup().get();
        try {
            // Coming back to the screen drops the saved tenant, so the choice is made anew.
            assertEquals(null, AppConfigStore.getInstance().getString("SELECTED_TENANT_TITLE_KEY"));
            Spinner spinner = screen.findViewById(R.id.select_operator_spinner);
            assertEquals(BuildConfigsKt.getConfigsList().size(), spinner.getAdapter().getCount());
            assertTrue(screen.findViewById(R.id.select_tenant_button).isEnabled());

            assertSame(BuildConfigsKt.getUnSet(), RocketTVApplication.getBuildConfigs());
            ((Switch) screen.findViewById(R.id.direct_access_toggle)).setChecked(true);
            ((TextView) screen.findViewById(R.id.msisdn_edittext)).setText("966500000303");
            screen.findViewById(R.id.select_tenant_button).performClick();

            assertSame(BuildConfigsKt.getConfigsList().get(spinner.getSelectedItemPosition()), RocketTVApplication.getBuildConfigs());
            assertTrue(AppInfoStore.INSTANCE.getBoolean("SELECTED_TENANT_DIRECT_ACCESS"));
            assertEquals("966500000303", AppInfoStore.INSTANCE.getString("SELECTED_TENANT_MSISDN"));
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertTrue(screen.isFinishing());
        } finally {
            RocketTVApplication.setBuildConfigs(before);
            RocketTVApplication.setBaseConfig(baseConfig);
        }
    }
}
