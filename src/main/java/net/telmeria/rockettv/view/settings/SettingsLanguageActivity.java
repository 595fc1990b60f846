/*
 * Hosts the language settings screen: it supplies the layout, turns search off and sets a
 * localized title, using an empty title when the lookup returns null.
 */
package net.telmeria.rockettv.view.settings;

import android.os.Bundle;

import app.ui.carousel.BaseSearchActivity;
import net.jawwy.tv.R;

public class SettingsLanguageActivity extends BaseSearchActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings_language;
    }

    @Override
    protected boolean shouldShowSearch() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String titleText = getResourceText(R.string.settings_app_settings_lang);
        setTitle(titleText == null ? "" : titleText);
    }
}
