/*
 * Decides whether to prompt for an app update by comparing the latest version in the detailed
 * config with a built-in version. It then shows an update or information dialog and reports a
 * boolean through UpdateCallback. It also opens web links, which may be given as translation keys,
 * and keeps a version marker in the app_info_store preferences. Callers get true only when the
 * config is missing, or when an update dialog whose config forces the update is closed or
 * cancelled. Every other reported result is false.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import app.api.UserClient;
import app.telemetry.Logger;
import app.network.ViewClickTracker;
import analytics2.TrackingManager;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.app.VersionString;
import net.telmeria.rockettv.model.config.AppVersionConfigs;
import net.telmeria.rockettv.model.config.DetailedConfig;
import net.jawwy.tv.R;

public class UpdateChecker {
    /**
     * Key shared by saveVersionMarker and isVersionMarkerMissing.
     */
    private static String previousVersionKey = "PREVIOUSLY_SAVED_VERSION";

    /**
     * forceCheck shows a dialog even when no newer version exists or the OS is too old. It also
     * opens the update dialog when the config neither forces nor notifies.
     */
    public static void checkForUpdate(final Activity activity, boolean forceCheck, final UpdateCallback callback) {
        DetailedConfig config = RocketTVApplication.getDetailedConfig();
        if (config == null) {
            if (callback != null) {
                // With no config yet, true is reported without comparing versions.
                callback.onResult(true);
            }
            return;
        }


        final AppVersionConfigs configs = RocketTVApplication.getDetailedConfig().getAppInfo().getLatestVersionConfigs();

        VersionString latestVersion = new VersionString(configs.getVersionName());
        // Compared against this fixed string. A configured version that compares greater, e.g.
        // 3.0.0, enters the update branch. 2.9.0 itself counts as current.
        VersionString currentVersion = new VersionString("2.9.0");

        Logger.debug("lateset version", "" + configs.getVersionName());
        Logger.debug("current version", "" + currentVersion.getValue());

        // A missing or empty latest version also counts as no update.
        if (latestVersion.getValue() == null ||
                latestVersion.getValue().isEmpty() ||
                latestVersion.compareTo(currentVersion) <= 0) {
            if (forceCheck) {
                showMessageDialog(activity, callback, R.string.update_dialog_you_have_latest);
            } else if (callback != null) {
                callback.onResult(false);
            }
            return;
        }

        // The device API level must reach the configured minimum for the update dialog to appear.
        final boolean supportedOs = Build.VERSION.SDK_INT >= configs.getSupportOsVersion();

        if (configs.getForceUpdate() || configs.getNotifyUser() || forceCheck) {
            if (supportedOs) {
                showForceUpdateDialog(configs, activity, callback);
            } else if (forceCheck) {
                showMessageDialog(activity, callback, R.string.os_not_supported);
            } else if (callback != null) {
                callback.onResult(false);
            }
        } else if (callback != null) {
            callback.onResult(false);
        }
    }

    /**
     * Clears every key in app_info_store, not only the version marker; apply writes
     * asynchronously.
     */
    public static void clearVersionStore() {
        SharedPreferences preferences =
                RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    public static boolean isVersionMarkerMissing() {
        SharedPreferences preferences =
                RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE);
        // A missing key reads as 0, so a fresh install or a cleared store counts as missing. Only
        // the exact value written by saveVersionMarker counts as present.
        int version = preferences.getInt(previousVersionKey, 0);
        return 406 != version;
    }

    public static void openUrl(String url, Context context) {

        if (url == null || url.isEmpty()) {
            return;
        }

        // A value not starting with http is treated as a translation key. getString returns the
        // key itself when no translation exists, and spaces are stripped before validation.
        if (!url.startsWith("http")) {
            url = Translator.getInstance().getString(url).replace(" ", "");
        }

        if (!AppUtils.isValidWebUrl(url)) {
            return;
        }

        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (Exception e) {
            return;
        }

        // NEW_TASK lets a non-Activity context start the viewer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Starting only when some activity resolves avoids ActivityNotFoundException on devices
        // with no handler.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }

    }
    /**
     * Uses the same resolution, validation and launch as openUrl, after {code} is filled with arg
     * and {userName} with the current user's name. A null arg aborts, and user details must be
     * present.
     */
    public static void openPurchaseUrl(String url, Context context, String arg) {

        if (url == null || url.isEmpty() || arg == null) {
            return;
        }

        if (!url.startsWith("http")) {
            url = Translator.getInstance().getString(url).replace(" ", "");
        }
        String newUrl = url.replace("{code}", arg).replace("{userName}", UserClient.getInstance().getUserDetails().getUserName());
        if (!AppUtils.isValidWebUrl(newUrl)) {
            return;
        }

        Intent intent;
        try {
                Logger.debug("PURCHASE_FLOW", "new Url is " + newUrl);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
            } catch (Exception e) {
                return;
            }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }

    }

    /**
     * Writes the same constant that isVersionMarkerMissing compares against, so the two must
     * change together.
     */
    public static void saveVersionMarker() {
        SharedPreferences preferences =
                RocketTVApplication.getCachedContext().getSharedPreferences("app_info_store", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(previousVersionKey, 406);
        editor.apply();
    }

    private static void showForceUpdateDialog(final AppVersionConfigs configs, final Activity activity, final UpdateCallback callback) {
        TrackingManager.getInstance().trackEvent("Home - Force Update  - View");


        Translator translator = Translator.getInstance();

        // A forced update offers exit and an optional one offers dismiss; either button reports
        // the forceUpdate flag to the callback.
        String closeButtonText = configs.getForceUpdate() ?
                translator.getStringById(R.string.update_dialog_exit_button) :
                translator.getStringById(R.string.update_dialog_dismiss_button);

        // The message text is looked up from a translation key named in the config.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(translator.getString(configs.getUpdateMessageResourceKey()))
                .setPositiveButton(translator.getStringById(R.string.update_dialog_update_button), null)
                .setNegativeButton(closeButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        TrackingManager.getInstance().trackEvent("Home - Force Update  - Close");

                        if (callback != null) {
                            callback.onResult(configs.getForceUpdate());
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                        TrackingManager.getInstance().trackEvent("Home - Force Update  - Close");

                        if (callback != null) {
                            callback.onResult(configs.getForceUpdate());
                        }
                    }
                })
                .setCancelable(!configs.getForceUpdate())
                .create();


        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // Replacing the button's click listener after show keeps the dialog open when
                // Update is tapped, and the callback is not called on that path.
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ViewClickTracker.trackClick(view);

                        TrackingManager.getInstance().trackEvent("Home - Force Update  - Update");

                        openUrl(configs.getAppUrl(), activity);
                    }
                });

            }
        });
        dialog.show();

        // The message view exists only after show(), so the Arabic font and tighter line spacing
        // are applied here.
        if (translator.isArabic()) {
            TextView messageView = dialog.findViewById(android.R.id.message);
            messageView.setTypeface(ResourcesCompat.getFont(activity, R.font.ar_font));
            messageView.setLineSpacing(-3, 0.8f);
        }
    }

    /**
     * Only the OK button reports a result, always false; no cancel listener is set.
     */
    private static void showMessageDialog(Activity activity, UpdateCallback callback, int messageResId) {
        Translator translator = Translator.getInstance();

        new AlertDialog.Builder(activity)
                .setMessage(translator.getStringById(messageResId))
                .setPositiveButton(translator.getStringById(R.string.update_dialog_you_have_latest_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                })
                .show();
    }

    public interface UpdateCallback {
        void onResult(boolean update);
    }
}
