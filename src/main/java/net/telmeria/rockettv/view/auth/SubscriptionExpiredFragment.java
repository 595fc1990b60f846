/*
 * Shows a dialog to a user whose subscription has lapsed, runs reactivation through the in-app
 * billing router, then logs the user in again and reloads their channels. The constructor inflates
 * the layout and binds the views. setupContent fills in translated text and asks for the user's
 * subscriptions for analytics. When the user's operator matches the in-app purchase config, it
 * also sets up ActivityResultRouter with transaction URLs and credentials. Billing results arrive
 * through the ResponseListener callbacks. On success, a tenant reload and a credential login
 * answer through onRequestResponse, which starts channel loading and dismisses the dialog when the
 * load-complete local broadcast arrives without an error.
 */
package net.telmeria.rockettv.view.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialogs.RequestCallback;

import app.navigation2.AppUiHelper;

import app.api.AppConfigManager;
import app.api.SubscriptionManager;
import app.api.UserClient;

import app.login.ErrorDialog;
import app.login.LoginPresenter;

import app.ui.carousel.BaseSearchActivity;

import app.telemetry.Logger;

import app.api2.ServiceUrlKt;

import app.config.RequestExecutor;

import app.billing.ActivityResultRouter;
import app.billing.ResponseListener;

import app.util.AppInfoProvider;
import app.util.DataLoaderScheduler;
import app.util.TimeUtils;
import app.util.LocaleContextWrapper;
import app.util.Translator;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import app.analytics.AnalyticsHelper;

import app.money.RevenueTracker;

import payment.PaymentApi;
import payment.ProviderConfig;

import app.network.NetworkError;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.config.InAppPurchaseConfig;
import net.jawwy.tv.R;

/**
 * Serves both as the RequestCallback for the subscription and login requests and as the
 * ResponseListener for billing events, so all of those results arrive on this one instance.
 */
public class SubscriptionExpiredFragment extends Dialog implements RequestCallback, ResponseListener {

    @BindView(R.id.close_icon)
    ImageView closeIcon;

    @BindView(R.id.subscription_expired_title)
    TextView title;

    @BindView(R.id.subscription_expired_message)
    TextView message;

    @BindView(R.id.reactivate)
    TextView reactivateButton;

    @BindView(R.id.resubscribe_loading_view)
    ProgressBar resubscribeLoading;

    /**
     * Can be null when the app config has none. Reactivation only reaches billing when it is
     * non-null and its operator matches the user's operator.
     */
    InAppPurchaseConfig iapConfig;

    Translator localeManager;

    private ErrorDialog alertDialog;

    /**
     * Read once in setupContent. userName is reused later for the credential login after purchase.
     */
    private String operator;
    private String userName;

    // Notified when loading the user's channels has finished
    private BroadcastReceiver userChannelsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing error extra means the channels loaded: the dialog closes and the
                // subscription type is re-sent to analytics with the current plan label.
                NetworkError error = (NetworkError) intent.getSerializableExtra("INTENT_EXTRA_ERROR");
                if (error == null) {
                    dismiss();
                    TrackingManager.getInstance().registerSuperProperties(new AnalyticsParam("Subscription Type", RequestExecutor.INSTANCE.getUserPlanLabel(), 0));
                    TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Subscription Type", RequestExecutor.INSTANCE.getUserPlanLabel(), 0));
                    if (activity instanceof BaseSearchActivity) {
                        ((BaseSearchActivity) activity).onSearchShown();
                    }
                } else {
                    // On failure the buttons are re-enabled and the spinner is hidden, so the user
                    // can try again from the same dialog.
                    AppUiHelper.handleErrorResponse(error, activity);
                    setButtonsEnabled(true);
                    if (resubscribeLoading != null) {
                        resubscribeLoading.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ex) {
                // Any exception in the handler is printed and swallowed, and the dialog stays in
                // its current state.
                ex.printStackTrace();
            }
        }
    };

    /**
     * Host activity, used for error dialogs, billing setup and locale wrapping. It is assigned
     * before any view setup so that the later steps can use it.
     */
    Activity activity;

    public SubscriptionExpiredFragment(Activity activity) {
        super(activity);
        this.activity = activity;
        // A transparent window background, so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.subscription_expired);
        setButtonsEnabled(true);
        // Binding must come before setupContent, which writes into title, message and
        // reactivateButton.
        ButterKnife.bind(this);
        setupContent();
    }

    protected void setupContent() {
        iapConfig = RocketTVApplication.getDetailedConfig().getIapConfig();
        // The answer comes back to onRequestResponse as SUBSCRIPTIONS_SETTING_USER and is only
        // used for a screen-view event.
        SubscriptionManager.getInstance().fetchSettingUserSubscriptions(this);
        userName = UserClient.getInstance().getUserDetails().getUserName();
        localeManager = Translator.getInstance();
        title.setText(localeManager.getStringById(R.string.subscription_expired_title_label));
        message.setText(localeManager.getStringById(R.string.subscription_expired_message_label));
        // The label depends on the user state: EXPIRED users see the reactivate label, and every
        // other state sees the unsubscribe label.
        reactivateButton.setText(localeManager.getStringById(UserClient.getInstance().getUserDetails().getUserState() == UserDetails.UserState.EXPIRED ? R.string.subscription_expired_reactivate_button_label : R.string.unsubscribe_title));
        operator = UserClient.getInstance().getUserDetails().getOperator();
        // The router is only set up when the operators match, ignoring case; for example "ABC" and
        // "abc" match. If they do not match, reactivate shows an error instead.
        if (operator != null && iapConfig != null && operator.equalsIgnoreCase(iapConfig.getOperator())) {
            ActivityResultRouter.getInstance().init(activity, this,
                    new ProviderConfig(
                            ServiceUrlKt.getServiceUrl(RocketRequestID.BEGIN_TRX.getUrlKey(), RocketRequestID.BEGIN_TRX, false),
                            ServiceUrlKt.getServiceUrl(RocketRequestID.END_TRX.getUrlKey(), RocketRequestID.END_TRX, false),
                            ServiceUrlKt.getServiceUrl(RocketRequestID.CHECK_STATUS.getUrlKey(), RocketRequestID.CHECK_STATUS, false),
                            iapConfig.getServiceId(),
                            iapConfig.getApiKey(),
                            Translator.getInstance().getLanguage().getCode(),
                            RocketTVApplication.getDetailedConfig().getAppInfo().getSslPinning().isEnable()));
        }
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {

    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {

        if (requestID == RocketRequestID.SUBSCRIPTIONS_SETTING_USER) {
            // The result is handled here and the method returns early, so it never reaches the
            // login handling below. A failed lookup still tracks the screen, with a null list.
            TrackingManager.getInstance().trackScreenList("Subscription Status - View", AnalyticsProperties.subscriptionProperties(error == null ? (List) response : null));
            return;
        }

        if (error != null) {
            String errorCode = error.getCode();
            String errorMessage = error.getMessage();
            // Every error path first restores the buttons and hides the spinner, so the user is
            // never left with a disabled dialog.
            setButtonsEnabled(true);
            if (resubscribeLoading != null) {
                resubscribeLoading.setVisibility(View.GONE);
            }
            // A blocked account shows the API error for the user's current state, then signs out
            // with a reason built from the error code and message.
            if (error.getCode().equals("USER_BLOCKER_ERROR_CODE")) {
                AppUiHelper.handleApiError(UserClient.getInstance().getUserDetails().getUserState().getErrorCode(), activity, null);
                UserClient.getInstance().signOut("Platform Initiated", "User account is blocked - " + errorCode + " " + errorMessage, AppInfoProvider.getNetworkName(getContext()), "Subscription Expired");
                return;
            }
            // A missing subscription is dropped quietly: no error dialog is shown, and the buttons
            // are already re-enabled.
            if (error.getCode().equals("ERROR_CODE_USER_HAS_NO_SUBSCRIPTION")) {
                return;
            }
            AppUiHelper.handleErrorResponse(error, activity);
            // Only an ADD_DEVICE_BOLT failure also signs the user out; other request ids just show
            // the error.
            switch (requestID) {
                case ADD_DEVICE_BOLT:
                    UserClient.getInstance().signOut("Platform Initiated", "Device Failed - " + errorCode + " " + errorMessage, AppInfoProvider.getNetworkName(getContext()), "Subscription Expired");
                    break;
            }
        } else {
            // Reached when the credential login succeeds. The receiver is registered before
            // channel loading starts, then the user is identified and the analytics properties are
            // refreshed.
            loadUserChannels(true);
            String userName = UserClient.getInstance().getUserName();
            TrackingManager.getInstance().identifyPeople(userName);
            TrackingManager.getInstance().registerSuperProperties(
                    new AnalyticsParam("User ID", userName, 0),
                    new AnalyticsParam("Subscription Type", RequestExecutor.INSTANCE.getUserPlanLabel(), 0));
            TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Subscription Type", RequestExecutor.INSTANCE.getUserPlanLabel(), 0));
            TrackingManager.getInstance().updatePeopleProperties(AnalyticsProperties.userLoginProperties());
            TrackingManager.getInstance().incrementPeopleProperties(new AnalyticsParam("First App Login", new Date(), 0));
            // Re-applies the chosen language code to the activity. When no language is set, this
            // step is skipped.
            if (Translator.getInstance().getLanguage() != null) {
                LocaleContextWrapper.wrap(activity, Translator.getInstance().getLanguage().getCode());
            }
        }
    }

    @OnClick(R.id.close_icon)
    public void onCloseButtonClicked() {
        TrackingManager.getInstance().trackEvent("Subscription Status - Close");
        dismissAndReset();
    }

    /**
     * The shared end of each billing failure. showErrorWithCode's return value becomes the tracked
     * failure reason, analytics is flushed, the buttons come back, the dialog becomes cancellable
     * again, and the local user state is set to EXPIRED.
     */
    private void handleGooglePayFailure(String iapFailureErrorCode, String message) {
        TrackingManager.getInstance().trackEvent("Google Pay - Failure", new AnalyticsParam("Failure Reason", AppUiHelper.showErrorWithCode(String.valueOf(iapFailureErrorCode), message, activity, null), 0));
        TrackingManager.getInstance().flush();
        setButtonsEnabled(true);
        if (resubscribeLoading != null) {
            resubscribeLoading.setVisibility(View.GONE);
        }
        setCancelable(true);
        UserClient.getInstance().getUserDetails().setUserState(UserDetails.UserState.EXPIRED);

        if (Translator.getInstance().getLanguage() != null) {
            LocaleContextWrapper.wrap(activity, Translator.getInstance().getLanguage().getCode());
        }
    }


    private void showResubscribeError(String operatorName) {

        // The generic message is the fallback for a null or empty operator.
        String message = Translator.getInstance().getString("re_subscription_error_message");

        if (operatorName != null && !operatorName.isEmpty()) {
            // The operator is trimmed and lower-cased to form the key suffix. For example, " Acme
            // " looks up "re_subscription_error_message_acme".
            operatorName = operatorName.trim().toLowerCase();

            message = Translator.getInstance().getString("re_subscription_error_message_" + operatorName);

        }

        showAlert(message);

    }

    @Override
    public List<String> getProductIds() {

        // The current product id always goes first. requestResubscription depends on that order
        // when it removes index 0 to keep only the old ids.
        List<String> products = new ArrayList<>();
        products.add(iapConfig.getProductId());

        if (iapConfig != null && iapConfig.getOldProductIds() != null && !iapConfig.getOldProductIds().isEmpty()) {
            products.addAll(iapConfig.getOldProductIds());
        }
        return products;
    }

    private void dismissAndReset() {
        // Unlike the plain dismiss() calls elsewhere, this path also calls dispose on the billing
        // router.
        dismiss();
        ActivityResultRouter.getInstance().dispose();
    }

    @Override
    public void onBackPressed() {
        // The close icon is disabled while a reactivation is running, so back does nothing until a
        // result re-enables it.
        if (closeIcon.isEnabled()) {
            TrackingManager.getInstance().trackEvent("Subscription Status - Close");
            dismissAndReset();
        }
    }

    @OnClick(R.id.reactivate)
    public void onReactivateButtonClicked() {
        // The buttons stay disabled until a result path calls setButtonsEnabled(true). showAlert
        // does this on the error branch.
        setButtonsEnabled(false);
        if (operator != null) {
            if (iapConfig != null && operator.equalsIgnoreCase(iapConfig.getOperator())) {
                handleReactivate();
                return;
            }
        }
        showResubscribeError(operator);
    }

    @Override
    public void onSuccess() {

        // Records the subscription date both as a super property and as a people property, then
        // tracks the success events with the config operator and the user's email.
        TrackingManager.getInstance().registerSuperProperties(new AnalyticsParam("Subscription Date", TimeUtils.formatMillis(TimeUtils.INSTANCE.currentTimeMillis()), 0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Subscription Date", TimeUtils.formatMillis(TimeUtils.INSTANCE.currentTimeMillis()), 0));
        TrackingManager.getInstance().trackEvent("Google Pay - Success");
        TrackingManager.getInstance().trackEvent("Subscription - Success",
                new AnalyticsParam("Operator Name", iapConfig.getOperator(), 0),
                new AnalyticsParam("$email", UserClient.getInstance().getUserDetails().getEmail(), 0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("Operator Name", iapConfig.getOperator(), 0));
        TrackingManager.getInstance().flush();

        // The revenue amount and currency come from fixed literals here, not from the onPurchased
        // arguments.
        RevenueTracker.logRevenue(BigDecimal.valueOf(Float.parseFloat("30.99")), Currency.getInstance("AED"));

        AnalyticsHelper.logPurchase();
        // showSuccessDialog starts the tenant reload and the re-login. setCancelable(true) undoes
        // the lock set in handleReactivate.
        showSuccessDialog();
        setCancelable(true);

        if (Translator.getInstance().getLanguage() != null) {
            LocaleContextWrapper.wrap(activity, Translator.getInstance().getLanguage().getCode());
        }
    }

    @Override
    public void onPurchased(String price, String currency) {

    }

    @Override
    public void onError(int subStatusCode, String errorMessage) {
        String iapFailureErrorCode;
        // An "IAPP_DE" message, in any case, overrides the status code. Otherwise sub-status 0, 1
        // and 2 map to fixed codes and any other value to an empty code; for example,
        // subStatusCode 1 gives "8806".
        if (errorMessage.equalsIgnoreCase("IAPP_DE"))
            iapFailureErrorCode = "8808";
        else {
            switch (subStatusCode) {
                case 0:
                    iapFailureErrorCode = "8804";
                    break;
                case 1:
                    iapFailureErrorCode = "8806";
                    break;
                case 2:
                    iapFailureErrorCode = "nucleus_status";
                    break;
                default:
                    iapFailureErrorCode = "";
                    break;
            }
        }
        handleGooglePayFailure(iapFailureErrorCode, errorMessage);
    }

    @Override
    public void onFinished(int errorCode) {
        Logger.debug("IAP-Landing", errorCode + "");
        // Maps the billing result code to the failure code shown to the user
        String iapFailureErrorCode;
        // For example, errorCode 7 gives "8803". Code 1 also tracks a cancellation event and
        // flushes, and it ends with the same "8804" as unknown codes.
        switch (errorCode) {
            case 1:
                TrackingManager.getInstance().trackEvent("Google Pay - Cancelled");
                TrackingManager.getInstance().flush();
                iapFailureErrorCode = "8804";
                break;
            case 4:
                iapFailureErrorCode = "8802";
                break;
            case 60050:
                iapFailureErrorCode = "8812";
                break;
            case 60054:
                iapFailureErrorCode = "8813";
                break;
            case 7:
                iapFailureErrorCode = "8803";
                break;
            case 8:
                iapFailureErrorCode = "8801";
                break;
            default:
                iapFailureErrorCode = "8804";
                break;
        }
        // The raw numeric code is passed as the message text next to the mapped code.
        handleGooglePayFailure(String.valueOf(iapFailureErrorCode), String.valueOf(errorCode));

    }

    public void showSuccessDialog() {
        // Any tenant response, even an error, goes on to the login; its result is not inspected.
        AppConfigManager.getInstance().loadCurrentTenant(new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {

            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                LoginPresenter loginPresenter = new LoginPresenter();
                // The login answer comes back to this dialog's onRequestResponse, which starts
                // channel loading.
                loginPresenter.loginWithCredentials(userName, "In-App Purchase", SubscriptionExpiredFragment.this);
            }
        });
    }

    private void handleReactivate() {

        // EXPIRED users first get a product status query, and the dialog becomes non-cancellable.
        // Other states start billing directly and close this dialog without disposing the router.
        if (UserClient.getInstance().getUserDetails().getUserState() == UserDetails.UserState.EXPIRED) {

            TrackingManager.getInstance().trackEvent("Subscription Status - Resubscribe Attempt",
                    new AnalyticsParam("$email", UserClient.getInstance().getUserDetails().getEmail(), 0));

            requestResubscription();
            setCancelable(false);
        } else {
            ActivityResultRouter.getInstance().startBilling(activity);
            dismiss();
        }

    }

    private void loadUserChannels(boolean isActiveUser) {

        if (isActiveUser) {
            // The receiver is registered before the scheduler starts, so it is already listening
            // when the completion broadcast is sent.
            LocalBroadcastManager.getInstance(activity)
                    .registerReceiver(userChannelsReceiver,
                            new IntentFilter("INTENT_ACTION_LOAD_USER_CHANNELS_COMPLETED"));
        }

        DataLoaderScheduler.getInstance().start();

    }

    private void requestResubscription() {

        if (resubscribeLoading != null) {
            resubscribeLoading.setVisibility(View.VISIBLE);
        }

        // The query uses the user's account id. One of the two callbacks below decides between
        // re-login, purchase or closing the dialog.
        ActivityResultRouter.getInstance().queryProduct(UserClient.getInstance().getUserDetails().getAccountId(), new PaymentApi.Callback2() {
            @Override
            public void onError(int errorCode, String errorText) {
                // A query error closes the dialog and disposes the router, with no message shown.
                dismissAndReset();
            }

            @Override
            public void onResult(int subStatusCode, boolean active) {
                // An already active subscription skips the purchase and goes straight to the
                // re-login.
                if (active) {
                    showSuccessDialog();
                } else {
                    if (iapConfig != null) {
                        List<String> productIds = getProductIds();
                        if (productIds.size() > 0) {
                            // getProductIds puts the current id first, so removing index 0 leaves
                            // only the old ids; for example, [current, old1] becomes [old1]. The
                            // current id is passed separately.
                            productIds.remove(0);
                        }
                        ActivityResultRouter.getInstance().purchase(iapConfig.getProductId(), productIds, userName, false);
                    }
                }

            }
        });

    }

    private void setButtonsEnabled(boolean enabled) {
        // The null checks cover calls made before binding or after unbind.
        if (reactivateButton != null) {
            reactivateButton.setEnabled(enabled);
        }

        if (closeIcon != null) {
            closeIcon.setEnabled(enabled);
        }
    }

    private void showAlert(String message) {
        // The error dialog is created on first use and reused for later alerts.
        if (alertDialog == null) {
            alertDialog = new ErrorDialog(activity);
        }
        alertDialog.show(message, localeManager.getStringById(R.string.re_subscribe_ok));
        setButtonsEnabled(true);
    }

    @Override
    public void onTrack(String eventName, HashMap<String, String> eventParams) {
        // Events from the billing side are logged with their parameters but tracked only as screen
        // views, by name.
        Logger.debug("IAP-Landing", "eventName: " + eventName + ", eventParams: " + eventParams);
        TrackingManager.getInstance().trackScreen(eventName);
    }
}
