/*
 * Shows the subscriptions settings screen from its layout with search turned off, and sets only
 * the localized title during view setup.
 */
package net.telmeria.rockettv.view.settings;

import android.os.Bundle;

import app.ui.carousel.BaseSearchActivity;

import net.jawwy.tv.R;

public class SettingsSubscriptionsActivity extends BaseSearchActivity {

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_settings_subscriptions;
  }

  @Override
  protected boolean shouldShowSearch() {
    return false;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setTitle(getResourceText(R.string.settings_account_settings_subscriptions));
  }
}
