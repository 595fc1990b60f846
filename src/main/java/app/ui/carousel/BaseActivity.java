package app.ui.carousel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import app.dialogs.AppConfigStore;
import app.main.ErrorDisplayType;
import app.navigation2.AppUiHelper;
import app.network.NetworkError;
import app.util.AppInfoProvider;
import app.util.Translator;
import net.telmeria.rockettv.view.auth.SubscriptionExpiredActivity;

/**
 * Base of the app's screens: the layout and views come from the subclass (getLayoutResId,
 * initViews), and while the screen is in front it reacts to the account events of GlobalEvents.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final BroadcastReceiver globalEventsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onGlobalEvent(intent);
        }
    };

    protected abstract int getLayoutResId();

    protected abstract void initViews(Bundle savedInstanceState);

    /** Runs first in onCreate, before the layout is set (window flags and the like). */
    public void onBeforeCreate() {
    }

    /** A screen that is always dark (the player) says so; the others follow the system setting. */
    protected boolean usesDarkTheme() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (usesDarkTheme()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        onBeforeCreate();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        initViews(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(GlobalEvents.ACTION_USER_BLOCKED);
        filter.addAction(GlobalEvents.ACTION_MSISDN_CHANGED);
        filter.addAction(GlobalEvents.ACTION_STOP_PLAYING);
        LocalBroadcastManager.getInstance(this).registerReceiver(globalEventsReceiver, filter);
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(globalEventsReceiver);
        super.onPause();
    }

    private void onGlobalEvent(Intent intent) {
        String action = intent.getAction();
        if (GlobalEvents.ACTION_STOP_PLAYING.equals(action)) {
            // the account may no longer play: the subscription screen tells why
            if (!(this instanceof SubscriptionExpiredActivity)) {
                startActivity(new Intent(this, SubscriptionExpiredActivity.class));
            }
            return;
        }
        NetworkError error = NetworkError.create(intent.getStringExtra(GlobalEvents.EXTRA_CODE),
                intent.getStringExtra(GlobalEvents.EXTRA_MESSAGE));
        AppUiHelper.handleErrorResponse(error, this);
    }

    public Context getContext() {
        return this;
    }

    /** The text of a string resource in the app's language. */
    public String getResourceText(int stringRes) {
        return Translator.getInstance().getStringById(stringRes);
    }

    /**
     * Whether the screen was opened for the offline start: SplashActivity found no connection and
     * signed the user in from the cached session (ScreenName Offiline), so only what works offline
     * (the downloads) is offered.
     */
    public boolean isAutoLoginEnabled() {
        return getIntent() != null && getIntent().getSerializableExtra("ScreenName") == ErrorDisplayType.Offiline;
    }

    /**
     * Whether a download may run now: always, unless the "Wi-Fi only" setting is on and the device
     * is not on Wi-Fi.
     */
    public boolean isWifiOnlyDownload() {
        return !AppConfigStore.getInstance().getBoolean("key_wifi_only_download")
                || AppInfoProvider.isWifiConnected(this);
    }
}
