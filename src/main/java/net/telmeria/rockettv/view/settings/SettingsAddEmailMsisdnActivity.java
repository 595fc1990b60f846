/*
 * Hosts the fragment that adds an email or mobile number, with search turned off. The IS_EMAIL
 * extra, which defaults to true, picks the title and the tracking event names. It reuses the
 * fragment the fragment manager restored, or creates one from the intent extras and adds it. The
 * listener is set either way, so success always finishes this activity and records the new
 * contact.
 */
package net.telmeria.rockettv.view.settings;

import android.os.Bundle;

import app.ui.carousel.BaseSearchActivity;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import net.jawwy.tv.R;

public class SettingsAddEmailMsisdnActivity extends BaseSearchActivity {

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_settings_add_email;
  }

  @Override
  protected boolean shouldShowSearch() {
    return false;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    boolean isEmail = getIntent().getBooleanExtra("IS_EMAIL", true);
    TrackingManager.getInstance().trackEvent(isEmail ? "Account Info - Email Update - View" : "Account Info - MSISDN Update - View");
    setTitle(getResourceText(isEmail ? R.string.settings_add_email_title : R.string.settings_add_mobile_title));
    SettingsAddEmailMsisdnFragment restored = (SettingsAddEmailMsisdnFragment) getSupportFragmentManager()
        .findFragmentById(R.id.add_email_msisdn_fragment_container);
    SettingsAddEmailMsisdnFragment fragment = restored != null ? restored : new SettingsAddEmailMsisdnFragment();
    // A restored fragment keeps its saved arguments; only a new one gets the intent extras.
    if (restored == null) {
      fragment.setArguments(getIntent().getExtras());
    }
    // The listener is set again here because the restored fragment instance does not get it from
    // this code otherwise.
    fragment.setListener(new SettingsAddEmailMsisdnFragment.ContactUpdateListener() {
      @Override
      public void onContactUpdated(String address) {
        // finish only schedules the activity to close, so the tracking calls after it still run.
        finish();

        TrackingManager.getInstance().trackEvent(isEmail ? "Account Info - Email Update - Success" : "Account Info - MSISDN Update - Success");
        // The new address is stored as the $email or $phone people property to match the kind of
        // update.
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam(isEmail ? "$email" : "$phone", address, 0));
      }

    });
    // Adds the fragment unless one was restored.
    if (restored == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.add_email_msisdn_fragment_container, fragment)
          .commit();
    }
  }
}
