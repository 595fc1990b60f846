/*
 * Shows the account email on a settings screen and, when that email is set but not verified, a
 * panel offering to resend the verification message. onActivityCreated gets VerifyEmailViewModel,
 * forwards its integer states to the panel helper, then decides whether the panel is shown.
 * setupViews fills the header, the field title and the email value. The helper exists only after
 * the panel is shown, so states that arrive before that, or while the panel is hidden, are
 * dropped.
 */
package net.telmeria.rockettv.view.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import javax.inject.Inject;

import app.api.UserClient;

import app.injection.Injectable;

import app.verification.VerifyEmailViewModel;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.notification.NotificationVerifyEmailViewHelper;
import net.jawwy.tv.R;

import app.util.InputHelper;
import app.util.Translator;
import analytics2.TrackingManager;

public class AccountInfoEmailFragment extends BaseFragment implements Injectable {
    @BindView(R.id.verify_email_view)
    RelativeLayout notificationPanel;

    /**
     * Stays null unless updateEmailVerificationPanel shows the panel; the state observer checks
     * for this.
     */
    NotificationVerifyEmailViewHelper verifyEmailHelper;

    private VerifyEmailViewModel viewModel;

    @BindView(R.id.settings_header_account_info)
    TextView accountInfoHeaderTV;
    @BindView(R.id.settings_username_title)
    TextView usernameTitleTV;
    @BindView(R.id.settings_username_value)
    TextView usernameValueTV;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.settings_notification_email_verify;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment and must exist before the resend listener
        // below can call it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyEmailViewModel.class);

        viewModel.getState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (verifyEmailHelper == null) {
                    return;
                }
                // Only states 0 to 3 reach the helper; any other value is ignored.
                switch (integer) {
                    case 0:
                        verifyEmailHelper.setState(0);
                        break;
                    case 1:
                        verifyEmailHelper.setState(1);
                        break;
                    case 2:
                        verifyEmailHelper.setState(2);
                        break;
                    case 3:
                        verifyEmailHelper.setState(3);
                        break;
                }
            }
        });

        // Runs after the observer is registered, so the helper created here receives later state
        // changes.
        updateEmailVerificationPanel();

    }

    private void updateEmailVerificationPanel() {
        UserDetails userDetails = UserClient.getInstance().getUserDetails();

        //show the verification panel only if an e-mail is set
        if (!TextUtils.isEmpty(userDetails.getEmail())) {
            if (userDetails.isEmailVerified()) {
                hideEmailVerificationPanel();
            } else if (!"false".equals(getLocalizedString(R.string.show_notification_email))) {
                InputHelper.setViewVisibility(notificationPanel, View.VISIBLE);
                verifyEmailHelper = new NotificationVerifyEmailViewHelper(notificationPanel,
                        new NotificationVerifyEmailViewHelper.VerifyEmailListener() {
                            @Override
                            public void onResend() {
                                //Load User details and ask API to resend verification
                                UserDetails userDetails = UserClient.getInstance().getUserDetails();
                                // Uses the details' user name if it is present and not empty,
                                // otherwise falls back to the name UserClient stores.
                                String userName = userDetails != null && !TextUtils.isEmpty(userDetails.getUserName()) ? userDetails.getUserName() : UserClient.getInstance().getUserName();
                                // Sends the language as the lower-cased name of its enum constant.
                                String lang = Translator.getInstance().getLanguage().name().toLowerCase();
                                viewModel.resendVerification(userName, lang);
                            }


                            @Override
                            public void onCancel() {
                            }
                        },
                        true);
            } else {
                hideEmailVerificationPanel();
            }
        }
    }

    private void hideEmailVerificationPanel() {
        InputHelper.setViewVisibility(notificationPanel, View.GONE);
    }


    @Override
    protected void setupViews() {

        TrackingManager.getInstance().trackScreen("Settings - Personal Info - Email Click");
        accountInfoHeaderTV.setText(getLocalizedString(R.string.settings_notification_section_title));
        // The title label depends on a config flag: the email label if account IDs are validated
        // as emails, otherwise the account ID label.
        usernameTitleTV.setText(getLocalizedString(
            RocketTVApplication.getDetailedConfig().getAppInfo().getValidateAccountIDAsEmail()
                ? R.string.settings_account_email : R.string.settings_account_id));

        // When logged out the value is cleared, so no earlier text stays on screen.
        if (UserClient.getInstance().isLoggedIn()) {
            usernameValueTV.setText(UserClient.getInstance().getUserDetails().getEmail());
        } else {
            usernameValueTV.setText("");
        }
    }
}
