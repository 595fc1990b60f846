/*
 * Hosts LandingFragment full-screen: on start it marks the first open through UserClient,
 * prefetches the intro banner images for the current device type and language, and puts the
 * fragment in the container. Back either follows the default handling or clears the session and
 * finishes, and restartActivity relaunches the same intent so the screen is rebuilt, as after a
 * language change.
 */
package net.telmeria.rockettv.view.intro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.api.UserClient;
import app.navigation2.AppUiHelper;
import app.ui.carousel.BaseSearchActivity;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.Translator;

import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.config.AppIntro;
import net.jawwy.tv.R;

public class LandingActivity extends BaseSearchActivity {

    /**
     * Static, so shared by all instances; only the values 3 and 4 let back take the default path.
     */
    static int navigationState;

    /**
     * Any exception, such as a missing config branch, is swallowed so prefetching never stops the
     * screen from opening. Example: "{deviceType}/{lang}/a.jpg" on an Arabic phone becomes
     * "phone/ar/a.jpg".
     */
    private void loadAppIntroImages() {
        try {
            List<AppIntro> appIntro = RocketTVApplication.getDetailedConfig().getConfiguration().getUiConfigs().getAppIntro();
            if (appIntro != null && appIntro.size() > 0) {
                String deviceType = AppUiHelper.isTablet ? "tab" : "phone";
                String language = Translator.getInstance().isArabic() ? "ar" : "en";

                for (int i = 0; i < appIntro.size(); i++) {
                    AppIntro intro = appIntro.get(i);
                    String url = intro.getBannerImageUrl();
                    url = url.replace("{deviceType}", deviceType);
                    url = url.replace("{lang}", language);
                    Log.d("landing images", url);
                    ImageLoader.prefetchImage(getApplicationContext(), url);
                }
            }
        }
        catch (Exception ex) {
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_landing;
    }

    @Override
    protected boolean shouldShowSearch() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        UserClient.getInstance().markFirstTimeOpened();
        loadAppIntroImages();
        showLandingFragment();
    }


    @Override
    public void onBeforeCreate() {
        super.onBeforeCreate();
        // Lets content draw under the status bar while keeping the layout stable when the system
        // bars change.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onBackPressed() {
        if (navigationState == 3 || navigationState == 4) {
            super.onBackPressed();
        } else {
            AppUtils.clearSessionIfNeeded(false);
            finish();
        }
    }

    public void showLandingFragment() {
        LandingFragment landingFragment = new LandingFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, landingFragment)
                .commit();
    }

    public void restartActivity() {
        // Finishing before starting reuses the intent the activity was opened with, so the
        // relaunched copy gets the same extras.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }
}
