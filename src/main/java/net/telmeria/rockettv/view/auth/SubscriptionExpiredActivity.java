/*
 * Shows a fixed layout with search turned off; initViews sets nothing up, so the screen is just
 * the inflated layout, and back uses the base activity's handling.
 */
package net.telmeria.rockettv.view.auth;

import android.os.Bundle;

import app.ui.carousel.BaseSearchActivity;
import net.jawwy.tv.R;

public class SubscriptionExpiredActivity extends BaseSearchActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subscription_expired;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected boolean shouldShowSearch() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
