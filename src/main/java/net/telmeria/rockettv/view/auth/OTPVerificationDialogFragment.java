/*
 * Shows a dialog where the user types a six-digit code, sends it with the account ID through
 * LoginPresenter.startOtpLogin, and reports the result to the LoginFragment or
 * ProfilePasswordDFragment found among its parent fragment's children. Arguments go in through
 * newInstance and are read in onCreate, onCreateView builds the binding, and onActivityCreated
 * fills the texts, wires the code input and action listener, starts a 60-second countdown and
 * builds the progress dialog. Until that last step the localizer and progress dialog are null. As
 * the request callback it shows progress when verification starts, then tracks success or clears
 * the input, shows the error and tracks the failure. onDestroyView tears down the progress dialog
 * and the timer.
 */
package net.telmeria.rockettv.view.auth;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;
import app.api.UserClient;
import app.navigation2.AppUiHelper;
import app.databinding.OtpVerificationDialogBinding;
import app.login.LoginPresenter;
import app.login.LoginUiState;
import app.network.NetworkError;
import analytics.tracking.OtpListener;
import app.dialogs.RequestCallback;
import app.network.ViewClickTracker;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.InputHelper;
import app.util.AppUtils2;
import app.util.Translator;

import java.util.List;

import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.multiprofile.ProfilePasswordDFragment;
import net.jawwy.tv.R;

/**
 * Implementing RequestCallback lets this dialog pass itself to LoginPresenter as the receiver of
 * the verification request's start and response.
 */
public class OTPVerificationDialogFragment extends DialogFragment implements RequestCallback {
    private Translator localizer;
    private OtpVerificationDialogBinding binding;
    /**
     * Stays false while the countdown runs and turns true only in the timer's onFinish or in
     * onDestroyView; onChangeNumberAction does nothing while it is false.
     */
    private boolean resendEnabled = false;
    private boolean isPhoneIdentity;
    private String identityName;
    String otpInput = "";
    CountDownTimer resendTimer;
    private ProgressDialog progressDialog;
    /**
     * At most one of these two is set by findLoginFragment, and every callback checks
     * loginFragment first.
     */
    LoginFragment loginFragment;
    ProfilePasswordDFragment profilePasswordFragment;
    Fragment parentFragment;

    /**
     * Reached only for a guest outside kids mode. A blocked-user code goes to handleBlockedUser;
     * any other code resets the session and encryption state before the error is shown, and only
     * the verification request is tracked as a failure.
     */
    private void handleVerifyError(NetworkError error, RocketRequestID requestID) {
        if (error.getCode().equals("USER_BLOCKER_ERROR_CODE")) {
            handleBlockedUser();
        } else {
            UserClient.getInstance().resetSession();
            UserClient.getInstance().refreshEncryptionState();
            showApiError(error);
            switch (requestID) {
                case USER_LOGIN_VERIFICATION_OTP_API:
                    trackPasswordResetFailure(error);
                    break;
            }
        }

    }

    /**
     * Tracks success and records the identity type and account ID as people and super properties.
     * The login flow is handed over without dismissing here, while the profile flow dismisses
     * first and then receives the code from the input.
     */
    private void onPasswordResetSuccess() {
        String identityLabel = isPhoneIdentity ? "Phone" : "Email";
        TrackingManager.getInstance().trackEvent("Password Reset - Success");
        AnalyticsParam analyticsParam = new AnalyticsParam(
                identityLabel,
                UserClient.getInstance().getAccountId(),
                0
        );
        TrackingManager.getInstance().updatePeopleProperties(analyticsParam);
        TrackingManager.getInstance().registerSuperProperties(analyticsParam);
        // notify the login or profile password fragment
        if (loginFragment != null) {
            loginFragment.onPasswordReset("Reset Password");
        } else if (profilePasswordFragment != null) {
            dismiss();
            profilePasswordFragment.onPasswordChanged(binding.otpView.getOtp());
        }

    }

    /**
     * Wired to the back button, which is shown only on phones; the login flow also clears the
     * parent dialog's OTP-visible flag, and with neither fragment found only the click is tracked.
     */
    private void onCloseClicked(View v) {
        ViewClickTracker.trackClick(v);
        if (loginFragment != null) {
            dismiss();
            closeFromLoginFlow();
        } else if (profilePasswordFragment != null) {
            dismiss();
        }
    }

    /**
     * Does nothing outside the login flow or when the login fragment has no parent login dialog.
     */
    private void closeFromLoginFlow() {
        if (loginFragment != null && loginFragment.getParentLoginDialog() != null) {
            loginFragment.getParentLoginDialog().setOtpDialogVisible(false);
        }
    }

    /**
     * Tablets hide the back button and turn the subtitle into a close link that always dismisses,
     * even when neither fragment was found; phones keep the back button wired in onCreateView.
     */
    private void setupCloseButton() {
        if (AppUiHelper.isTablet) {
            binding.resendLayout.backButton.setVisibility(View.GONE);
            binding.resendLayout.subtitleText.setVisibility(View.VISIBLE);
            binding.resendLayout.subtitleText.setText(AppUtils.getStringById(R.string.err_close_button));
            binding.resendLayout.subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickTracker.trackClick(v);
                    dismiss();
                    closeFromLoginFlow();
                }
            });
        } else {
            binding.resendLayout.backButton.setVisibility(View.VISIBLE);
            binding.resendLayout.subtitleText.setVisibility(View.GONE);
        }
    }

    private void trackPasswordResetFailure(NetworkError error) {
        // For example, message "Invalid code" with code "401" becomes "Invalid code (401)".
        String errorMessage = error.getMessage() + " (" + error.getCode() + ")";
        TrackingManager.getInstance().trackEvent(
                "Password Reset - Failed",
                AnalyticsProperties.failureProperties(
                        "Server",
                        errorMessage
                )
        );
    }

    /**
     * Sends the entered code with the current account ID and passes this dialog as the callback,
     * so onRequestFinished and onRequestResponse receive the outcome; the attempt event is tracked
     * right after the call.
     */
    private void requestOtp(String otpInput) {
        LoginPresenter loginPresenter = new LoginPresenter();
        String accountId = UserClient.getInstance().getAccountId();
        loginPresenter.startOtpLogin(accountId, otpInput, this);
        String identityLabel = isPhoneIdentity ? "Phone" : "Email";
        TrackingManager.getInstance().trackEvent(
                "Password Reset - Attempt",
                new AnalyticsParam(
                        identityLabel,
                        accountId,
                        0
                )
        );
    }

    /**
     * progressDialog is null before onActivityCreated and after onDestroyView, so this must
     * tolerate either.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {
        // Shows the progress dialog while the verification request runs: onRequestFinished fires
        // as the request is sent (ApiRequestManager.executeRequest). Other request IDs are ignored.
        switch (requestID) {
            case USER_LOGIN_VERIFICATION_OTP_API:
                if (progressDialog != null) {
                    progressDialog.show();
                }
                break;
        }
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object object, NetworkError networkError) {
        // Any non-null error counts as failure whatever the object holds; otherwise the response
        // is treated as a success without checking the request ID.
        if (networkError != null) {
            handleRequestFailure(networkError, requestID);
        } else {
            onPasswordResetSuccess();
        }
    }

    /**
     * Handed to the layout binding through setListener; the layout decides which views trigger
     * each method.
     */
    public interface OtpActionListener {
        void onBackAction();

        void onChangeNumberAction();

        void onResendAction();

    }

    /**
     * Storing the values in the arguments Bundle keeps them across fragment recreation; onCreate
     * reads them back with the same keys.
     */
    public static OTPVerificationDialogFragment newInstance(boolean isPhoneIdentity, String identityName) {
        OTPVerificationDialogFragment dialogFragment = new OTPVerificationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPhoneIdentity", isPhoneIdentity);
        bundle.putString("identityName", identityName);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Walks the parent's child fragments in order and stops at the first LoginFragment or
     * ProfilePasswordDFragment; a LoginFragment also receives this dialog through setOtpDialog.
     * Without a parent fragment both stay null, so back, close and success do nothing
     * flow-specific.
     */
    private void findLoginFragment() {
        if (parentFragment != null) {
            List<Fragment> fragmentList = parentFragment.getChildFragmentManager().getFragments();
            if (fragmentList != null) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (fragmentList.get(i) instanceof LoginFragment) {
                        loginFragment = (LoginFragment) fragmentList.get(i);
                        if (loginFragment != null) {
                            loginFragment.setOtpDialog(this);
                        }
                        break;
                    } else if (fragmentList.get(i) instanceof ProfilePasswordDFragment) {
                        profilePasswordFragment = (ProfilePasswordDFragment) fragmentList.get(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The error code comes from the stored user details, not from the network error, and the
     * session is reset only after the error is handled.
     */
    private void handleBlockedUser() {
        AppUiHelper.handleApiError(UserClient.getInstance().getUserDetails().getUserState().getErrorCode(), getActivity(), null);
        UserClient.getInstance().resetSession();
        UserClient.getInstance().refreshEncryptionState();
    }

    private void showApiError(NetworkError response) {

        // Code 9090 is routed through handleApiError with this dialog passed along; every other
        // code goes to handleErrorResponse with the whole response.
        if (response.getCode().equals("9090")) {
            AppUiHelper.handleApiError(response.getCode(), getActivity(), this);
        } else {
            AppUiHelper.handleErrorResponse(response, getActivity());
        }
    }

    /**
     * Same display and tracking as handleVerifyError, but without the blocked-user check or the
     * session reset.
     */
    private void handleErrorWithTracking(NetworkError error, RocketRequestID requestID) {
        showApiError(error);
        switch (requestID) {
            case USER_LOGIN_VERIFICATION_OTP_API:
                trackPasswordResetFailure(error);
                break;
        }
    }

    /**
     * Progress is always dismissed and the input cleared first. Kids mode or a signed-in non-guest
     * user gets only the error and tracking; guests take handleVerifyError, which may reset the
     * session.
     */
    private void handleRequestFailure(NetworkError error, RocketRequestID requestID) {
        dismissProgress();
        binding.otpView.setOTP("");
        if (AppUtils3.isInKidsMode() || !UserClient.getInstance().isGuest()) {
            handleErrorWithTracking(error, requestID);
            return;
        }
        handleVerifyError(error, requestID);
    }

    /**
     * hide keeps the dialog object for reuse by showLoading, and the isShowing checks make both
     * calls idempotent.
     */
    public void hideLoading() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.hide();
            }
        }
    }

    public void showLoading() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Called from onCreateView, where DialogFragment has already created the dialog; resizing
     * keeps the input visible above the keyboard.
     */
    public void setSoftInputAdjust() {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Counts 60000 ms in 1000 ms ticks: with 45000 ms left, the text shows the resend prompt
     * followed by formatDuration(45000). onFinish enables resending and restores the resend label,
     * which needs localizer, so this must run after it is set.
     */
    public void startResendTimer() {
        resendEnabled = false;
        resendTimer = new CountDownTimer(60000, 1000) {

            public void onFinish() {
                resendEnabled = true;
                binding.errorText.setTextColor(getActivity().getResources().getColor(R.color.textColor1));
                binding.errorText.setText(localizer.getStringById(R.string.resend_otp));
            }

            public void onTick(long millisUntilFinished) {
                binding.errorText.setText(AppUtils.getStringById(R.string.resend_password_in_flow) + " " + AppUtils2.formatDuration(millisUntilFinished));
            }
        }.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Load localized string
        localizer = Translator.getInstance();
        // Submit stays disabled until the code has exactly six characters.
        binding.submitText.setEnabled(false);
        if (AppUiHelper.isTablet) {
            binding.messageText.setText(localizer.getStringById(R.string.forget_password_verify_otp_title));
        } else {
            binding.timerText.setText(localizer.getStringById(R.string.forget_password_verify_otp_title));
        }
        binding.subtitleText.setText(localizer.getStringById(R.string.otp_verif_code_sent_txt));
        binding.titleText.setText(localizer.getStringById(R.string.otp_change_text));
        binding.resendText.setText(identityName);
        binding.errorText.setText(localizer.getStringById(R.string.resend_otp));
        binding.submitText.setText(localizer.getStringById(R.string.verify_otp_btn_txt));

        binding.otpView.setOtpListener(new OtpListener() {
            @Override
            public void onOtpEntered(String otp) {
                // A null code or one of any other length disables submit; the keyboard is hidden
                // either way.
                binding.submitText.setEnabled(otp != null && otp.length() == 6);
                InputHelper.hideKeyboard(getContext(), binding.otpView);
            }

            @Override
            public void onOtpCleared() {
                if (binding.otpView.getOtp().length() == 6) {
                    binding.submitText.setEnabled(true);
                } else {
                    binding.submitText.setEnabled(false);
                }
            }
        });

        // Must run before the action listener is used, since its callbacks depend on the fragment
        // found here.
        parentFragment = getParentFragment();
        findLoginFragment();

        OtpActionListener actionListener = new OtpActionListener() {
            @Override
            public void onBackAction() {
                if (loginFragment != null) {
                    // Returns the login screen to the user-ID step before closing.
                    loginFragment.setUiState(LoginUiState.USER_ID);
                    loginFragment.applyUiState(loginFragment.getUiState());
                    dismiss();
                    closeFromLoginFlow();
                } else if (profilePasswordFragment != null) {
                    dismiss();
                }
            }

            @Override
            public void onChangeNumberAction() {
                // Ignored until the countdown ends; then the input is cleared and the owning
                // fragment re-requests with the flag set to true.
                if (resendEnabled) {
                    if (loginFragment != null) {
                        binding.otpView.setOTP("");
                        loginFragment.submitLogin(true);
                    } else if (profilePasswordFragment != null) {
                        binding.otpView.setOTP("");
                        profilePasswordFragment.requestPasswordReset(true);
                    }
                }
            }

            @Override
            public void onResendAction() {
                // A non-empty code is submitted through requestOtp; an empty one only resets the
                // input.
                otpInput = binding.otpView.getOtp();
                if (!TextUtils.isEmpty(otpInput)) {
                    requestOtp(otpInput);
                } else {
                    binding.otpView.setOTP("");
                }
            }

        };
        binding.setListener(actionListener);
        startResendTimer();
        // Non-cancelable, so the user cannot dismiss it while a request is running.
        progressDialog = new ProgressDialog(getActivity(), R.style.AlertDialogStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getActivity().getString(R.string.login_dialog_loading_data));
        // focus to otp input
        binding.otpView.requestFocusOTP();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);

        // Without arguments identityName stays null, the identity defaults to email, and the view
        // event is not tracked.
        if (getArguments() != null) {
            identityName = getArguments().getString("identityName", "");
            isPhoneIdentity = getArguments().getBoolean("isPhoneIdentity", false);
            TrackingManager.getInstance().trackEvent("Password Reset -  View");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Overrides back so the parent login dialog's flag is cleared before the default
            // dismissal.
            return new Dialog(getActivity(), getTheme()) {
                @Override
                public void onBackPressed() {
                    closeFromLoginFlow();
                    super.onBackPressed();
                }
            };
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Every other method that touches binding requires this to have run.
        binding = DataBindingUtil.inflate(inflater, R.layout.otp_verification_dialog,
                container, false);

        binding.resendLayout.backButton.setOnClickListener(v -> onCloseClicked(v));
        setSoftInputAdjust();
        setupCloseButton();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            progressDialog.hide();
            progressDialog = null;
        }
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
            // Cancelling before the countdown ends would otherwise leave resending disabled.
            resendEnabled = true;
        }
        if (loginFragment != null) {
            // Tells the login fragment that the dialog no longer owns the API call.
            loginFragment.setApiCalledFromDialog(false);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills the input from outside; valid only while the view exists.
     */
    public void setOtp(String otp) {
        binding.otpView.setOTP(otp);
    }
}
