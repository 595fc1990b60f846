/*
 * Hosts the devices settings screen: it supplies the layout, turns search off and sets a localized
 * title.
 */
package net.telmeria.rockettv.view.settings;

import android.os.Bundle;

import app.ui.carousel.BaseSearchActivity;
import net.jawwy.tv.R;

public class SettingsDevicesActivity extends BaseSearchActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings_devices;
    }

    @Override
    protected boolean shouldShowSearch() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitle(getResourceText(R.string.settings_account_settings_devices));
    }

}
