/*
 * Shows a guest popup screen on top of the search-based base activity. It has a visible toolbar
 * with a localized back label, plus sign-in and subscribe buttons. Each of those buttons opens
 * MainActivity with a screen-type extra and records a tracking event. The binding class below
 * wires the taps to onBackButtonClick, SignInNow and subscribeNow. On every resume the app's base
 * config is checked; if it is absent or its env key is empty, the activity restarts the splash
 * flow in a cleared task and closes itself.
 */
package net.telmeria.rockettv.view.guest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import analytics2.TrackingManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.carousel.BaseSearchActivity;

import app.main.ErrorDisplayType;
import app.util.Translator;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.intro.SplashActivity;
import net.jawwy.tv.R;

public class GuestActivity extends BaseSearchActivity {

    private final Translator localizer = Translator.getInstance();
    /**
     * Builds a plain intent for this screen with no extras, so everything shown comes from the
     * layout and the app config.
     */
    public static Intent newIntent(Activity activity) {
        Intent intent = new Intent(activity, GuestActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.guest_fragment;
    }

    @BindView(R.id.tool_bar_guestpopup2)
    View tool_bar_guestpopup2;
    @BindView(R.id.tv_done)
    TextView tv_done;

    @Override
    protected int getSearchViewId() {
        return R.id.movie_details_activity_recyler_view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar is made visible here whatever visibility the layout gives it.
        tool_bar_guestpopup2.setVisibility(View.VISIBLE);
        tv_done.setText(localizer.getStringById(R.string.toolbar_back_btn_text));

    }

    @OnClick(R.id.tv_done)
    public void onBackButtonClick() {
        finish();
    }

    //Action button for popup
    @OnClick(R.id.signIn)
    public void SignInNow() {
        // This screen is not finished, so MainActivity opens on top of it and back returns here.
        openMainScreen(ErrorDisplayType.LoginScreen);
        TrackingManager.getInstance().trackEvent("Guest - Popup - Login");
    }

    //Action button for popup
    @OnClick(R.id.subscribe_now)
    public void subscribeNow() {
        openMainScreen(ErrorDisplayType.SignUp);
        TrackingManager.getInstance().trackEvent("Guest - Popup - Subscribe");


    }

    public void openMainScreen(ErrorDisplayType screen) {
        Intent intent = new Intent(this, MainActivity.class);
        // The enum travels as a Serializable extra under "ScreenName", and the receiving screen
        // has to read it with the same key.
        intent.putExtra("ScreenName", screen);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check comes first, so getEnvKey() is only called on an existing config; either
        // failing case sends the user back through the splash screen.
        if (RocketTVApplication.getBaseConfig() == null || RocketTVApplication.getBaseConfig().getEnvKey().isEmpty()) {
            Intent intent = SplashActivity.newIntent(RocketTVApplication.getCachedContext(), true, null);
            // NEW_TASK with CLEAR_TASK drops the activities already in the task before the splash
            // starts, so back does not lead back to this popup.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("app_open", true);
            startActivity(intent);
            finish();
        }
    }
}
