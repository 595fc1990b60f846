/*
 * Static screen helpers with no instances. initScreenMetrics fills the public metric fields once,
 * and the size helpers read them, so until it runs screenWidth and bannerHeight are 0. Every
 * dialog goes through the private dialog builder, which makes it non-cancelable unless the caller
 * says otherwise, and every resource text comes through text(), so dialogs and toasts use the
 * Translator's strings. The navigation helpers build intents and start activities; playRecentItem
 * first loads the title and opens it from the load callback. Each progress binder finds a bookmark
 * and hands a position and a duration to bindProgress, which turns them into a percentage.
 */
package app.navigation2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.AppConfigManager;
import app.api.BookmarkManager;
import app.api.ChannelManager;
import app.api.UserClient;
import app.api.VodRepository;
import app.dialogs.RequestCallback;
import app.main.ErrorDisplayType;
import app.network.NetworkError;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.Bookmark;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelsFilter;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.RecentWatchlistItem;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.config.ApiError;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.utils.casting.RocketCastManager;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.view.auth.SubscriptionExpiredFragment;
import net.telmeria.rockettv.view.intro.LandingActivity;
import net.telmeria.rockettv.view.intro.SplashActivity;
import net.telmeria.rockettv.view.multiprofile.SelectProfileActivity;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.telmeria.rockettv.view.vod.CrewMoviesActivity;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;

/**
 * The app's shared screen helpers: screen metrics read once at start (isTablet, screenWidth ...),
 * sizes of cells and banners, view enabling, date and duration texts, and the dialogs and toasts
 * that many screens show (errors, guest and subscription gates, download failures).
 */
public final class AppUiHelper {

    /** True on a device whose smallest width is at least 600 dp. */
    public static boolean isTablet;
    /**
     * Window width in pixels as read by initScreenMetrics. It is the fallback width for
     * getCellWidth and the base of getScaledHeight and bannerHeight; it stays 0 until
     * initScreenMetrics runs.
     */
    public static int screenWidth;
    /**
     * Window height in pixels, read together with screenWidth.
     */
    public static int screenHeight;
    /** Height of a home promotion banner: 9/16 of the screen width. */
    public static int bannerHeight;
    /**
     * Height of the system status bar in pixels, or 0 when the platform dimension is not found.
     */
    public static int statusBarHeight;

    /**
     * Private so that the class is only used through its static members.
     */
    private AppUiHelper() {
    }

    /**
     * Looks up every resource text by id through the Translator singleton, so dialogs and toasts
     * show the Translator's strings.
     */
    private static String text(int resId) {
        return Translator.getInstance().getStringById(resId);
    }

    // ---- metrics ----

    public static void initScreenMetrics(Context context) {
        // Within this class the metric fields are written only here. They keep the values of this
        // call until it is made again, for example after a rotation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        isTablet = configuration.smallestScreenWidthDp >= 600;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Multiplies before dividing so the integer result loses as little as possible. A width of
        // 1080 gives 9720 / 16 = 607, truncated from 607.5.
        bannerHeight = screenWidth * 9 / 16;
        // Looks up the platform's own dimension by name. An id of 0 means the dimension does not
        // exist, and the height then falls back to 0.
        int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = statusBarId > 0 ? context.getResources().getDimensionPixelSize(statusBarId) : 0;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getBannerHeight() {
        return bannerHeight;
    }

    /**
     * getRealSize covers the whole physical display, system bars included, unlike the window
     * metrics used elsewhere in this class.
     */
    public static Point getRealDisplaySize(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealSize(size);
        return size;
    }

    /** The part of the real display that the window does not cover (system bars), as width and height. */
    public static Point getMissingScreenSize(Activity activity) {
        // The difference between the two sizes is what the bars take. A real size of 1080x2340 and
        // window metrics of 1080x2200 give (0, 140).
        Point real = getRealDisplaySize(activity);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new Point(real.x - metrics.widthPixels, real.y - metrics.heightPixels);
    }

    /** The height an image takes when drawn across the screen width, keeping its ratio. */
    public static int getScaledHeight(ImageData imageData) {
        // A missing image or a width of 0 would make the division below fail, so the banner height
        // is returned instead.
        if (imageData == null || imageData.getWidth() <= 0) return bannerHeight;
        // The long cast keeps the product from overflowing int. Width 1080 with a 1920x1080 image
        // gives 1080 * 1080 / 1920 = 607.
        return (int) ((long) screenWidth * imageData.getHeight() / imageData.getWidth());
    }

    /** The width of one cell when the list's width is shared by the given number of columns. */
    public static int getCellWidth(RecyclerView.ViewHolder holder, int columns) {
        // Before the holder is attached its parent is null, and before layout the parent's width
        // is 0. In both cases the screen width stands in.
        View parent = (View) holder.itemView.getParent();
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth() : screenWidth;
        // Math.max keeps 0 or negative columns from dividing by zero. A 1080-pixel list with 3
        // columns gives 360.
        return width / Math.max(columns, 1);
    }

    /** Carousel items show 2.5 to a screen on phones and 4.5 on tablets; a grid shows 2 or 4 columns. */
    public static int getCarouselItemWidth(boolean isGrid, Context context) {
        // Reads the live display width rather than the cached screenWidth, but isTablet still
        // comes from initScreenMetrics.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (isGrid) return width / (isTablet ? 4 : 2);
        // The divisor is a float so the half item counts. A 1080-pixel phone gives 1080 / 2.5 =
        // 432, and a 1600-pixel tablet gives 1600 / 4.5 = 355.
        return (int) (width / (isTablet ? 4.5f : 2.5f));
    }

    public static int measureTextWidth(TextView textView) {
        // UNSPECIFIED for both sides lets the text take its natural single-pass size, ignoring any
        // parent limit, so the result is the width the whole text needs.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return textView.getMeasuredWidth();
    }

    public static void applyHorizontalMargins(Context context, ViewGroup.MarginLayoutParams params) {
        // Converts 16 dp to pixels and truncates. At a density of 2.75 this gives 44 pixels on
        // each side.
        int margin = (int) (16 * context.getResources().getDisplayMetrics().density);
        params.leftMargin = margin;
        params.rightMargin = margin;
    }

    public static void applyCornerRadius(View view) {
        // The same 8 dp radius on all four corners.
        applyCornerSizes(view, 8, 8, 8, 8);
    }

    public static void applyCornerSizes(View view, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Widens the ints so both overloads end in the float version.
        applyCornerSizes(view, (float) topLeft, (float) topRight, (float) bottomRight, (float) bottomLeft);
    }

    /** Rounds the view's outline; the radius is the largest of the given corners, in dp. */
    public static void applyCornerSizes(View view, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (view == null) return;
        // setRoundRect takes one radius, so the largest corner wins for all four. (8, 0, 0, 8) at
        // a density of 3 rounds every corner by 24 pixels.
        final float radius = Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft))
                * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is computed from the view's size each time it is requested, so it
                // follows later resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Clipping is turned on only for a positive radius; with all corners 0 the view is left
        // unclipped.
        view.setClipToOutline(radius > 0);
    }

    // ---- enabling ----

    public static void setEnabledSafe(View view, boolean enabled) {
        // Ignores a null view, so views that may not be inflated can be passed.
        if (view != null) view.setEnabled(enabled);
    }

    /** Enables or disables a view and everything inside it. */
    public static void setGroupEnabled(View view, boolean enabled) {
        if (view == null) return;
        // Sets the view itself and then recurses through every child, so nested groups at any
        // depth change too.
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setGroupEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    public static void setMenuItemEnabled(MenuItem item, boolean enabled) {
        if (item == null) return;
        item.setEnabled(enabled);
        // Dims the icon to 100 of 255 alpha when disabled and restores full alpha when enabled.
        if (item.getIcon() != null) item.getIcon().setAlpha(enabled ? 255 : 100);
    }

    public static void tintProgressBar(ProgressBar progressBar, int color) {
        if (progressBar == null) return;
        // Tints both the indeterminate and the determinate drawables, so the color shows in either
        // mode.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
    }

    // ---- texts ----

    public static String localizeGenre(String genre) {
        // An empty or null genre gives an empty string, so the result can be set as text directly.
        if (TextUtils.isEmpty(genre)) return "";
        String localized = Translator.getInstance().getTranslation(genre);
        // Keeps the raw genre when the Translator has no translation for it.
        return TextUtils.isEmpty(localized) ? genre : localized;
    }

    public static String localizeGenre(List<String> genres) {
        // Only the first genre of the list is shown.
        return genres == null || genres.isEmpty() ? "" : localizeGenre(genres.get(0));
    }

    public static String localizeGenre(ChannelsFilter filter) {
        if (filter == null) return "";
        // Arabic uses the filter's title; any other language uses its English title.
        return Translator.getInstance().isArabic() ? filter.getTitle() : filter.getTitleEng();
    }

    /** The label of a cast member's credit: its role as the catalogue gives it, translated by "cast_role_" and the role where a translation names it; null for none. */
    public static String getCastRoleLabel(String creditType) {
        if (TextUtils.isEmpty(creditType)) return null;
        // Lowercases with the English locale so the key does not change with the device's locale.
        // A credit type of "DIRECTOR" looks up "cast_role_director".
        String label = Translator.getInstance().findString("cast_role_" + creditType.toLowerCase(Locale.ENGLISH));
        // Without a translation the credit type is shown as the catalogue gives it.
        return TextUtils.isEmpty(label) ? creditType : label;
    }

    public static String getErrorMessage(String code, String message) {
        // With a code the code is appended: ("E12", "Failed") gives "Failed (E12)". Without one
        // the message is returned unchanged.
        return TextUtils.isEmpty(code) ? message : message + " (" + code + ")";
    }

    public static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * A new formatter for each call, in the Translator's current locale, so day and month names
     * follow the app's language.
     */
    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Translator.currentLocale()).format(new Date(time));
    }

    /** "Today", "Tomorrow", "Yesterday", or the day's name. */
    public static String formatRelativeDay(Calendar day) {
        long time = day.getTimeInMillis();
        // Checks the day itself, then shifts it by one day each way. A time tomorrow minus one day
        // falls today, which selects "Tomorrow".
        if (DateUtils.isToday(time)) return text(R.string.date_today);
        if (DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS)) return text(R.string.date_tomorrow);
        if (DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)) return text(R.string.date_yesterday);
        // Any other day is shown as its full weekday name in the current locale, such as "Monday".
        return format("EEEE", time);
    }

    public static String formatRelativeDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        long t = calendar.getTimeInMillis();
        // Only yesterday, today and tomorrow get the relative word; any other date becomes "dd
        // MMM".
        if (DateUtils.isToday(t) || DateUtils.isToday(t - DateUtils.DAY_IN_MILLIS) || DateUtils.isToday(t + DateUtils.DAY_IN_MILLIS)) {
            return formatRelativeDay(calendar);
        }
        return format("dd MMM", time);
    }

    public static String formatTimeAmPm(long time) {
        // 12-hour clock with its AM/PM marker, in the current locale.
        return format("hh:mm a", time);
    }

    public static String formatTimeOfDay(long time) {
        // 24-hour clock, for example 20:30.
        return format("HH:mm", time);
    }

    public static String formatDateShort(long time) {
        return format("dd MMM", time);
    }

    public static String getStartTimeText(long time) {
        // Day and time together, such as "Today 20:30" or "05 Mar 09:15".
        return formatRelativeDate(time) + " " + formatTimeOfDay(time);
    }

    /** A position in milliseconds as h:mm:ss, or as mm:ss when short and under an hour. */
    public static String formatDuration(long millis, boolean shortValue) {
        // A negative input counts as 0. 3,725,000 ms is 3725 s and gives "1:02:05"; 125,000 ms
        // with shortValue gives "02:05".
        long seconds = Math.max(millis, 0) / 1000;
        long h = seconds / 3600, m = (seconds % 3600) / 60, s = seconds % 60;
        if (shortValue && h == 0) return String.format(Locale.ENGLISH, "%02d:%02d", m, s);
        return String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s);
    }

    /** A duration in milliseconds as "1h 25m" or "25m". */
    public static String formatDurationText(long millis) {
        // Leftover seconds are dropped. 5,100,000 ms is 85 minutes and gives "1h 25m", while
        // 59,999 ms gives "0m".
        long minutes = Math.max(millis, 0) / 60000;
        long h = minutes / 60, m = minutes % 60;
        return h > 0 ? h + "h " + m + "m" : m + "m";
    }

    /** Whole hours left until the expiry time (milliseconds), never below 0. */
    public static String formatHoursLeft(long expiryTime) {
        // Integer division truncates, so 90 minutes left shows 1. A time already past gives a
        // negative quotient that Math.max raises to 0.
        long hours = Math.max(0, (expiryTime - System.currentTimeMillis()) / DateUtils.HOUR_IN_MILLIS);
        return hours + " " + text(R.string.date_hours_left);
    }

    // ---- images ----

    public static ImageData getThumbnailImage(ChannelDetails channel) {
        // Returns null when the channel or its image list is missing or empty.
        if (channel == null || channel.getImages() == null || channel.getImages().isEmpty()) return null;
        for (ImageData image : channel.getImages()) {
            // Takes the first image whose type is "thumbnail" in any letter case; without one, the
            // first image of the list.
            if ("thumbnail".equalsIgnoreCase(image.getType())) return image;
        }
        return channel.getImages().get(0);
    }

    // ---- dialogs and toasts ----

    private static AlertDialog.Builder dialog(Context context, String title, String message) {
        // Each dialog built here starts non-cancelable, so a back press or an outside tap does not
        // close it unless a caller calls setCancelable(true).
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(false);
        // An empty or null title leaves the dialog without a title area.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        return builder;
    }

    public static void showToastMessage(Context context, String message) {
        // Ignores a null context instead of failing.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the success or failure text and calls back when the user has read it. */
    public static void showToastNotification(boolean success, int messageResId, Context context, DialogInterface.OnDismissListener onDismiss) {
        if (context == null) return;
        // On failure messageResId is not used, and the generic error text is shown instead.
        String message = success ? text(messageResId) : text(R.string.error_generic_message);
        AlertDialog alert = dialog(context, null, message).setPositiveButton(text(R.string.OK), null).create();
        // The listener is set on the created dialog, so it fires however the dialog closes,
        // including through OK.
        alert.setOnDismissListener(onDismiss);
        alert.show();
    }

    public static void showSimpleDialog(Context context, String title, String message) {
        if (context == null) return;
        // The button has no listener, so pressing it only closes the dialog.
        dialog(context, title, message).setPositiveButton(text(R.string.OK), null).show();
    }

    /** A simple dialog whose one button has the caller's label. */
    public static void showSimpleDialog(String title, String message, String buttonLabel, Context context) {
        if (context == null) return;
        dialog(context, title, message).setPositiveButton(buttonLabel, null).show();
    }

    public static void showConfirmDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener onYes, DialogInterface.OnClickListener onNo) {
        if (context == null) return;
        // OK gets onYes and Cancel gets onNo. Either may be null, and that button then only closes
        // the dialog.
        dialog(context, title, message)
                .setPositiveButton(text(R.string.OK), onYes)
                .setNegativeButton(text(R.string.Cancel), onNo)
                .show();
    }

    /**
     * A confirmation with the caller's own button labels; either button only closes the dialog.
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         String positiveLabel, String negativeLabel) {
        if (context == null) return;
        dialog(context, title, message)
                .setPositiveButton(positiveLabel, null)
                .setNegativeButton(negativeLabel, null)
                .show();
    }

    public static void showMessageDialog(String title, String message, String button, Context context, DialogInterface.OnDismissListener onDismiss) {
        if (context == null) return;
        // Built with create() so the dismiss listener can be attached before the dialog is shown.
        AlertDialog alert = dialog(context, title, message).setPositiveButton(button, null).create();
        alert.setOnDismissListener(onDismiss);
        alert.show();
    }

    public static void showErrorMessageDialog(String title, String message, Context context, DialogInterface.OnDismissListener onDismiss) {
        // The same message dialog with the translated OK label.
        showMessageDialog(title, message, text(R.string.OK), context, onDismiss);
    }

    public static void showGenericErrorDialog(Context context, DialogInterface.OnDismissListener onDismiss) {
        showErrorMessageDialog(text(R.string.error_generic_title), text(R.string.error_generic_message), context, onDismiss);
    }

    public static void showApiErrorDialog(Context context, ApiError error, boolean cancelable,
                                          DialogInterface.OnClickListener onRetry, DialogInterface.OnClickListener onClose) {
        if (context == null) return;
        // Falls back to the generic text when the error is null or has an empty message.
        String message = error != null && !TextUtils.isEmpty(error.getMsg()) ? error.getMsg() : text(R.string.error_generic_message);
        // The caller's cancelable flag replaces the builder's default of false.
        AlertDialog.Builder builder = dialog(context, text(R.string.error_generic_title), message).setCancelable(cancelable);
        // With a retry listener the dialog offers Retry and Cancel, with onClose on Cancel;
        // without one it offers OK, with onClose on OK.
        if (onRetry != null) {
            builder.setPositiveButton(text(R.string.error_retry), onRetry);
            builder.setNegativeButton(text(R.string.Cancel), onClose);
        } else {
            builder.setPositiveButton(text(R.string.OK), onClose);
        }
        builder.show();
    }

    /** Shows the message of a failed request; nothing for no error. */
    public static void handleErrorResponse(NetworkError error, Context context) {
        if (error == null || context == null) return;
        // Uses the error's own message when it has one, and the generic text otherwise.
        String message = !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : text(R.string.error_generic_message);
        showErrorMessageDialog(text(R.string.error_generic_title), message, context, null);
    }

    /**
     * Shows the translated message of a failure (err_msg_&lt;errorIdentifier&gt;, with errorCode in
     * its {code}) and returns that message.
     */
    public static String showErrorWithCode(String errorIdentifier, String errorCode, Context context, DialogInterface.OnDismissListener onDismiss) {
        // The Translator builds the message from the identifier and the code, and the same text is
        // returned so the caller can reuse it.
        String shown = Translator.getInstance().buildErrorMessage(errorCode, errorIdentifier);
        showErrorMessageDialog(text(R.string.error_generic_title), shown, context, onDismiss);
        return shown;
    }

    /** Shows the message for an error code of the backend. */
    public static void handleApiError(String errorCode, Context context, DialogInterface.OnDismissListener onDismiss) {
        // The code is parsed to an Integer first; a null or non-numeric code reaches
        // AppUtils.getErrorMessage as null.
        String message = AppUtils.getErrorMessage(parseCode(errorCode));
        String shown = !TextUtils.isEmpty(message) ? message : text(R.string.error_generic_message);
        // A non-empty code is appended to whichever text was chosen. Code "500" gives "<message>
        // (500)".
        if (!TextUtils.isEmpty(errorCode)) shown = shown + " (" + errorCode + ")";
        showErrorMessageDialog(text(R.string.error_generic_title), shown, context, onDismiss);
    }

    /**
     * Turns a non-numeric code such as "E12" into null instead of letting NumberFormatException
     * escape.
     */
    private static Integer parseCode(String code) {
        try {
            return code == null ? null : Integer.valueOf(code);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void showNoInternetDialog(Context context) {
        showErrorMessageDialog(text(R.string.error_no_internet_title), text(R.string.error_no_internet_message), context, null);
    }

    /** Tells the user that the connection is back or gone. */
    public static void showInternetStatusDialog(boolean online, Context context) {
        // A short toast rather than a dialog; online picks the back-online text and offline the
        // no-internet message.
        showToastMessage(context, online ? text(R.string.internet_back_online) : text(R.string.error_no_internet_message));
    }

    /** Returns true when connected; otherwise shows the no-internet dialog and returns false. */
    public static boolean ensureInternetConnected(Context context) {
        if (RocketTVApplication.isTablet()) return true;
        showNoInternetDialog(context);
        return false;
    }

    /** A guest is asked to sign in (or, when asked for, to subscribe); returns whether the dialog was shown. */
    public static boolean showGuestBlockedDialog(Activity activity, boolean asSubscription) {
        // Returns false without showing anything for a null activity or a non-guest user, so
        // callers can chain it with || as isChannelAccessRestricted does.
        if (activity == null || !UserClient.getInstance().isGuest()) return false;
        // asSubscription changes only the title; the message and the two buttons stay the same,
        // and the sign-in button opens the landing screen.
        dialog(activity, text(asSubscription ? R.string.guest_blocked_subscribe_title : R.string.guest_blocked_title),
                text(R.string.guest_blocked_message))
                .setPositiveButton(text(R.string.guest_blocked_sign_in), (d, w) -> openLandingScreen(activity))
                .setNegativeButton(text(R.string.Cancel), null)
                .show();
        return true;
    }

    /**
     * A signed-in user whose state may not play (canUserPlay: an expired subscription, say) gets the
     * subscription-expired screen that offers the renewal; returns whether it was shown.
     */
    public static boolean checkUserAccess(Activity activity) {
        // Guests are not checked here and get false; they are handled by showGuestBlockedDialog.
        if (activity == null || UserClient.getInstance().isGuest()) return false;
        // A user whose configuration allows playing gets false and sees nothing.
        if (AppConfigManager.getInstance().canUserPlay()) return false;
        new SubscriptionExpiredFragment(activity).show();
        return true;
    }

    public static void showSubscriptionExpiredDialog(Context context) {
        showErrorMessageDialog(text(R.string.subscription_expired_title), text(R.string.subscription_expired_message), context, null);
    }

    public static void showContentInFutureDialog(Context context) {
        showErrorMessageDialog(null, text(R.string.content_in_future_message), context, null);
    }

    public static void showContentRightsForProgram(Context context, ProgramViewData item, int count) {
        showErrorMessageDialog(null, text(R.string.content_no_rights_message), context, null);
    }

    public static void showChannelUnavailable(Context context) {
        showErrorMessageDialog(null, text(R.string.content_not_available_dialog_message), context, null);
    }

    public static void showParentalControlFailure(Context context, boolean fromDownloads, Object downloadItem) {
        showErrorMessageDialog(null, text(R.string.download_parental_control_failure), context, null);
    }

    public static void showDownloadNetworkFailure(Context context, boolean fromDownloads, Object downloadItem) {
        showErrorMessageDialog(null, text(R.string.download_network_failure), context, null);
    }

    public static void showDownloadWifiFailure(Context context, Object downloadItem, boolean fromDownloads) {
        showErrorMessageDialog(null, text(R.string.download_wifi_failure), context, null);
    }

    public static void showDownloadStorageFailure(Context context, boolean fromDownloads, Object downloadItem) {
        showErrorMessageDialog(null, text(R.string.download_storage_failure), context, null);
    }

    public static void showDownloadClientFailure(Context context, boolean fromDownloads, Object downloadItem) {
        showErrorMessageDialog(null, text(R.string.download_client_failure), context, null);
    }

    public static void showPlayerError(Context context, NetworkError error,
                                       DialogInterface.OnClickListener onRetry, DialogInterface.OnClickListener onClose) {
        if (context == null) return;
        String message = error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : text(R.string.error_generic_message);
        AlertDialog.Builder builder = dialog(context, text(R.string.error_generic_title), message)
                .setPositiveButton(text(R.string.error_retry), onRetry)
                .setNegativeButton(text(R.string.Cancel), onClose);
        // A back press on the dialog closes it as its close button does.
        if (onClose != null) builder.setCancelable(true).setOnCancelListener(d -> onClose.onClick(d, DialogInterface.BUTTON_NEGATIVE));
        builder.show();
    }

    public static void showSignInErrorDialog(Context context, DialogInterface.OnClickListener onRetry, DialogInterface.OnClickListener onSignIn) {
        if (context == null) return;
        dialog(context, text(R.string.error_generic_title), text(R.string.error_sign_in_message))
                .setPositiveButton(text(R.string.error_retry), onRetry)
                .setNegativeButton(text(R.string.guest_blocked_sign_in), onSignIn)
                .show();
    }

    public static void showEmailVerifyDialog(Context context) {
        showErrorMessageDialog(null, text(R.string.verify_email_address_main_view_message), context, null);
    }

    // ---- navigation ----

    public static void openLandingScreen(Activity activity) {
        // Starts the landing screen on top of the current one without clearing the back stack.
        activity.startActivity(new Intent(activity, LandingActivity.class));
    }

    /**
     * Opens MainActivity on the given screen (MainActivity reads it from the "ScreenName" extra);
     * with clearTask, in a new task in place of the screens open now.
     */
    public static void openMainScreen(ErrorDisplayType screen, boolean clearTask) {
        // Starts from the application's cached context rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is added in both cases below.
        Context context = RocketTVApplication.getCachedContext();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("ScreenName", screen);
        // With clearTask, CLEAR_TASK removes the task's existing screens, so back does not return
        // to them.
        intent.addFlags(clearTask ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openProfileScreen(Activity activity) {
        activity.startActivity(new Intent(activity, SelectProfileActivity.class));
    }

    public static void openCrewMovies(Activity activity, CrewPerson person, Object holder) {
        activity.startActivity(CrewMoviesActivity.newIntent(activity, person));
    }

    public static void openUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        try {
            // Hands the URL to whatever app handles ACTION_VIEW for it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // When no app can open the URL, the URL itself is shown as a toast.
            showToastMessage(activity, url);
        }
    }

    public static void shareMovie(Activity activity, MovieDetails movie) {
        if (activity == null || movie == null) return;
        // Shares the title, localized by the Translator, as plain text. The chooser is given no
        // title.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, Translator.getInstance().resolveLocalized(movie.getTitle()));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Signs the user out and starts again from the splash screen. */
    public static void logoutAndRestart(Activity activity, String screenName, String contentType, String contentId, String contentName) {
        // Signs out first, passing the screen and content details to UserClient, before the splash
        // screen starts.
        UserClient.getInstance().signOut(screenName, contentType, contentId, contentName);
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("isFromLogout", true);
        // NEW_TASK with CLEAR_TASK removes every open screen, and finish() ends this one, so back
        // cannot return to a signed-in screen. The isFromLogout extra is there for the splash
        // screen to read.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void openWatchlistItem(Activity activity, WatchlistItem item, Object holder, View view) {
        if (activity == null || item == null) return;
        // Series open the series details by paID; any other type opens the movie details with the
        // item's TVOD flag in the isTvod extra.
        if (item.getProgramType() == WatchlistItem.WatchlistProgramType.SERIES) {
            activity.startActivity(TvSeriesDetailsActivity.createIntent(activity, item.getPaID()));
        } else {
            activity.startActivity(MovieDetailsActivity.newIntent(activity, item.getPaID()).putExtra("isTvod", item.getIsTVOD()));
        }
    }

    public static void openRecentItem(Activity activity, RecentWatchlistItem item, Object holder, View view, boolean isActiveTvod) {
        if (activity == null || item == null) return;
        // Linear programmes open through ProgramNavigator with the item's listings; anything else
        // opens by paID through VodNavigator.
        if (item.getProgramType() == RecentWatchlistItem.WatchlistCategory.LINEAR) {
            ProgramNavigator.openRecentProgram(activity, item, item.getListListing(), 0);
        } else {
            VodNavigator.openMovieById(item.getPaID(), activity, false, isActiveTvod);
        }
    }

    /**
     * Plays a recent item: a programme through its listing, a title in the player from its
     * bookmark (the player resumes at the bookmark's position).
     */
    public static void playRecentItem(Activity activity, RecentWatchlistItem item, Object holder, boolean isActiveTvod, View view) {
        if (activity == null || item == null) return;
        // A linear item is opened the same way as in openRecentItem, and nothing is loaded.
        if (item.getProgramType() == RecentWatchlistItem.WatchlistCategory.LINEAR) {
            ProgramNavigator.openRecentProgram(activity, item, item.getListListing(), 0);
            return;
        }
        // The callback receives the outcome of the load started below; onRequestFinished does
        // nothing.
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID reqId) {
            }

            @Override
            public void onRequestResponse(RocketRequestID reqId, Object response, NetworkError error) {
                // A request error shows its message dialog and stops.
                if (error != null) {
                    handleErrorResponse(error, activity);
                    return;
                }
                // The response is cast to a raw List; an empty or null list shows the generic
                // error dialog.
                List result = (List) response;
                if (AppUtils3.isNullOrEmpty(result)) {
                    showGenericErrorDialog(activity, null);
                    return;
                }
                // The first result gets its resume progress applied before the details are shown
                // in the app.
                VodNavigator.showDetailsInApp(VodNavigator.applyResumeProgress((MovieDetails) result.get(0)), true, activity);
            }
        };
        // The TVOD flag picks which repository load is made; both report to the same callback.
        if (isActiveTvod) {
            VodRepository.getInstance().loadTvodMovieById(item.getPaID(), callback);
        } else {
            VodRepository.getInstance().loadMovieById(item.getPaID(), callback);
        }
    }

    // ---- progress of what was watched (bookmarks) ----

    private static void bindProgress(ProgressBar bar, long position, long duration) {
        if (bar == null) return;
        // A position or duration of 0 or below hides the bar, so items never watched show no
        // progress.
        if (position <= 0 || duration <= 0) {
            bar.setVisibility(View.GONE);
            return;
        }
        bar.setMax(100);
        // The product is computed in long and the percentage is capped at 100. Position 1500
        // against duration 3600 gives 41.
        bar.setProgress((int) Math.min(100, position * 100 / duration));
        bar.setVisibility(View.VISIBLE);
    }

    private static long parseLong(String value) {
        try {
            // Parsed as a double so decimal strings such as "3600.5" also work, then truncated.
            // Null or unparsable text gives 0, which hides the bar.
            return value == null ? 0 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void bindBookmark(Bookmark bookmark, ProgressBar bar) {
        if (bookmark == null) {
            bindProgress(bar, 0, 0);
        } else {
            // The bookmark's time code is measured against the duration stored with the same
            // bookmark.
            bindProgress(bar, bookmark.getTimeCode(), parseLong(bookmark.getDuration()));
        }
    }

    /** A title's progress from its bookmark, found by the title's id (the bookmark's paId). */
    public static void bindMovieProgress(String paId, ProgressBar bar) {
        bindBookmark(BookmarkManager.getInstance().getBookmarkByPaId(paId), bar);
    }

    public static void bindEpisodeProgress(MovieDetails episode, ProgressBar bar) {
        bindMovieProgress(episode == null ? null : episode.getId(), bar);
    }

    public static void bindListingProgress(ProgramListing listing, ProgressBar bar) {
        if (listing == null) {
            bindProgress(bar, 0, 0);
            return;
        }
        // A listing's bookmark is found by its listing id, not by a title id.
        Bookmark bookmark = BookmarkManager.getInstance().getBookmark(listing.getListingID());
        if (bookmark == null) {
            bindProgress(bar, 0, 0);
        } else {
            // Listing times are in milliseconds and become seconds to match the time code. A
            // 30-minute listing is 1800 s, so a time code of 900 shows 50%.
            bindProgress(bar, bookmark.getTimeCode(), (listing.getEndTime() - listing.getStartTime()) / 1000);
        }
    }

    public static void bindWatchlistProgress(WatchlistItem item, ProgressBar bar) {
        bindMovieProgress(item == null ? null : item.getPaID(), bar);
    }

    /** A recent programme's position (seconds) against the listing's length. */
    public static void bindRecentProgress(ProgramListing listing, ProgressBar bar, Long timeCode) {
        if (listing == null || timeCode == null) {
            bindProgress(bar, 0, 0);
        } else {
            // The caller's time code takes the place of a bookmark; a null time code hides the
            // bar.
            bindProgress(bar, timeCode, (listing.getEndTime() - listing.getStartTime()) / 1000);
        }
    }

    /** A recent title's progress from its bookmark, kept under the item's asset id. */
    public static void bindRecentItemProgress(RecentWatchlistItem item, ProgressBar bar) {
        // A null item binds as having no bookmark, so the bar is hidden.
        bindBookmark(item == null ? null : BookmarkManager.getInstance().getBookmark(item.getAssetId()), bar);
    }

    /** A downloaded or bookmarked item's resume position (ms) against its duration from the bookmark. */
    public static void bindResumeProgress(String mediaId, String guid, long position, ProgressBar bar) {
        // Looks for the bookmark under the guid first and falls back to the media id.
        Bookmark bookmark = BookmarkManager.getInstance().getBookmark(guid);
        if (bookmark == null && mediaId != null) bookmark = BookmarkManager.getInstance().getBookmark(mediaId);
        if (bookmark == null) {
            bindProgress(bar, 0, 0);
        } else {
            // The position is given in milliseconds and divided to seconds; the duration comes
            // from the bookmark that was found.
            bindProgress(bar, position / 1000, parseLong(bookmark.getDuration()));
        }
    }

    // ---- promotions ----

    public static ImageData getPromotionImage(Promotion promotion) {
        if (promotion == null || promotion.getImages() == null || promotion.getImages().isEmpty()) return null;
        // The first image, or null when the promotion has none.
        return promotion.getImages().get(0);
    }

    /** The promotion image for the current layout: a wide one on tablets, the first one on phones. */
    public static ImageData getPhonePromotionImage(Promotion promotion, Translator translator) {
        if (promotion == null || promotion.getImages() == null || promotion.getImages().isEmpty()) return null;
        List<ImageData> images = promotion.getImages();
        // Looks for an image whose type, lowercased, contains "ar" in Arabic or "en" otherwise, so
        // a type such as "BANNER_AR" matches Arabic. Without a match it takes the first image.
        String wanted = (translator != null && translator.isArabic()) ? "ar" : "en";
        for (ImageData image : images) {
            if (image.getType() != null && image.getType().toLowerCase(Locale.ENGLISH).contains(wanted)) return image;
        }
        return images.get(0);
    }

    public static String getWebPromotionImage(Promotion promotion, Translator translator) {
        ImageData image = getPhonePromotionImage(promotion, translator);
        // The URL of that same image, or null when the promotion has no image.
        return image == null ? null : image.getUrl();
    }

    // ---- access checks ----

    /** The user's country must be allowed; otherwise the user is told so. */
    public static boolean isGeoAllowed(Context context) {
        // The country check is delegated to the configuration; a refused country also shows the
        // not-allowed dialog.
        boolean allowed = AppConfigManager.getInstance().isCountryAllowed(UserClient.getInstance().getCountry());
        if (!allowed) showErrorMessageDialog(null, text(R.string.location_not_allowed_message), context, null);
        return allowed;
    }

    /** Playback needs a connection (unless offline content is played); shows why when it is restricted. */
    public static boolean isPlaybackRestricted(Context context, boolean offline) {
        if (offline || RocketTVApplication.isTablet()) return false;
        showNoInternetDialog(context);
        return true;
    }

    /** Channels are for signed-in users with access; a guest or a user without a subscription is told so. */
    public static boolean isChannelAccessRestricted(Activity activity) {
        // The || short-circuits, so when the guest dialog is shown the subscription check is
        // skipped and at most one message appears.
        return showGuestBlockedDialog(activity, false) || checkUserAccess(activity);
    }

    /** Downloaded content is not cast; returns true (and says so) when a cast session is running. */
    public static boolean checkCastingSupported(Context context) {
        // Without a connected cast session nothing is shown and the result is false.
        if (!RocketCastManager.getInstance().isConnected()) return false;
        showToastMessage(context, text(R.string.cast_download_not_supported));
        return true;
    }

    /** A partner channel plays in the partner's own app. */
    public static void openPartnerChannel(Activity activity, String channelId) {
        // Looks the channel up by id. A missing channel or an empty live URL shows the unavailable
        // dialog instead.
        ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(channelId);
        if (channel == null || TextUtils.isEmpty(channel.getLiveURL())) {
            showChannelUnavailable(activity);
            return;
        }
        // The live URL goes to openUrl, which hands it to another app through ACTION_VIEW.
        openUrl(activity, channel.getLiveURL());
    }
}
