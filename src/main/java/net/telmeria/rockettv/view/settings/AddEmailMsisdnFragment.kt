/*
 * Lets the user add an email address or a phone number to their account, with the mode taken from
 * the navigation argument read in onViewCreated. onViewCreated sets the mode first, then builds
 * the toolbar title, the hint and button text, and the submit handler, all of which branch on that
 * mode. Pressing the button logs an attempt and runs client-side checks. Only if those pass does
 * it send the value through UserClient, with this fragment as the callback. The response handler
 * either reports the server error or writes the new value into the cached user details and leaves
 * the screen.
 */
package net.telmeria.rockettv.view.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.api.UserClient
import app.ui2.AddEmailMsisdnFragmentArgs
import app.dialogs.RequestCallback
import app.databinding.AddEmailMsisdnBinding
import app.network.NetworkError
import app.filters.HomeToolbarManager
import app.navigation2.AppUiHelper
import app.util.AppUtils
import app.util.PasswordDialogListener
import app.util.Translator
import app.util.AppUtils3.hasNoTrunkPrefix
import app.util.AppUtils3.isPhoneLengthValid
import app.util.AppUtils3.isValidEmail
import app.util.AppUtils3.stripPrefixes
import app.util.AppUtils3.startsWithCountryCode
import app.util.AppUtils3.stripCountryCode
import app.util.finishIfNoBackStack
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.Country
import net.jawwy.tv.R

/**
 * Acts as its own RequestCallback, so the add request reports back to this same instance.
 */
class AddEmailMsisdnFragment : Fragment(), RequestCallback {

    private lateinit var binding: AddEmailMsisdnBinding
    /**
     * Defaults to email mode, and stays true when the fragment has no arguments bundle.
     */
    private var emailMode: Boolean = true
    /**
     * Passed to addEmailOrMsisdn as the callback; it is set to this fragment in onViewCreated, so
     * it is null until then.
     */
    var listener: RequestCallback? = null
    /**
     * Loaded from the app config on the first phone validation, then reused for later presses.
     */
    private var countryCodes: List<Country>? = null

    /**
     * The attempt event is logged on every press, before validation, so invalid input still counts
     * as an attempt. The field that is not being added is sent as an empty string, e.g. phone mode
     * sends ("", number).
     */
    private fun setupSubmitListener() {
        binding.browseButton.setListener(object : PasswordDialogListener {
            override fun onResult() {
                if (emailMode) {
                    TrackingManager.getInstance().trackEvent(
                        "Account Info - Email Update - Attempt",
                        AnalyticsParam("Email", readInputText(), 0)
                    )


                    if (validateInput()) {
                        UserClient.getInstance()
                            .addEmailOrMsisdn(readInputText(), "", listener)
                    }

                } else if (!emailMode) {
                    TrackingManager.getInstance().trackEvent(
                        "Account Info - MSISDN Update - Attempt",
                        AnalyticsParam("Phone", readInputText(), 0)
                    )

                    if (validateInput()) {
                        UserClient.getInstance()
                            .addEmailOrMsisdn("", readInputText(), listener)
                    }

                }
            }

        })
    }


    /**
     * Returns the trimmed field text, or an empty string when the layout has no EditText. In phone
     * mode, stripPrefixes runs before trimming, so every phone check and the stored msisdn use
     * that stripped form.
     */
    private fun readInputText(): String {
        return if (binding.emailAddEditTextLayout.editText != null) {
            if (emailMode) {
                binding.emailAddEditTextLayout.editText?.text.toString().trim()
            } else {
                stripPrefixes(binding.emailAddEditTextLayout.editText?.text.toString()).trim()
            }

        } else {
            ""
        }
    }


    /**
     * A true flag with a null message leaves any error already shown in place; a false flag always
     * clears it.
     */
    private fun showInputError(haveError: Boolean, errorString: String?) {

        if (haveError) {
            if (errorString != null) {
                binding.emailAddEditTextLayout.error = errorString
            }
        } else if (!haveError) {
            binding.emailAddEditTextLayout.error = null
        }
    }


    /**
     * Must run after emailMode is set, because the button text and hint are chosen once here and
     * are not updated later.
     */
    private fun setupInputViews() {


        if (emailMode) {
            AppUtils.getStringById(R.string.btn_add_email)?.let {
                binding.browseButton.setText(it)
            }
            AppUtils.getStringById(R.string.hint_email)?.let {
                binding.emailAddEditTextLayout.hint = it
            }

        } else if (!emailMode) {
            AppUtils.getStringById(R.string.btn_add_phone)?.let {
                binding.browseButton.setText(it)
            }
            AppUtils.getStringById(R.string.hint_phone)?.let {
                binding.emailAddEditTextLayout.hint = it
            }
        }

        binding.emailAddEditTextLayout.editText?.addTextChangedListener(object : TextWatcher {
            // Clears the error as soon as the field holds non-blank text; emptying the field keeps
            // any error already shown.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotBlank()) {
                        showInputError(false, "")
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * A missing string resource gives an empty toolbar title rather than null.
     */
    private fun setupHeader() {

        val title = if (emailMode) {
            AppUtils.getStringById(R.string.add_email_heading)
        } else {
            AppUtils.getStringById(R.string.add_phone_heading)
        }

        HomeToolbarManager.setToolbar(
            findNavController(),
            HomeToolbarManager.ToolbarType.MySetting,
            binding.toolbar?.includedToolbar,
            title ?: ""
        )
    }

    /**
     * Returns true only when no check failed. Each failure logs a client-side failure event
     * carrying its message and shows that message on the input layout.
     */
    private fun validateInput(): Boolean {
        var error: String? = ""
        var hasError = false

        if (emailMode) {
            if (!isValidEmail(readInputText())) {
                error =
                    AppUtils.getStringById(R.string.settings_err_msg_add_email)
                hasError = true

                TrackingManager.getInstance().trackEvent(
                    "Account Info - Email Update - Failure",
                    AnalyticsParam("Failure Type", "Client", 0),
                    AnalyticsParam("Failure Reason", error, 0)
                )
            }


        } else {
            // The config country list is read only once and then kept in countryCodes.
            if (countryCodes == null) {
                countryCodes =
                    RocketTVApplication.getDetailedConfig().resourceBundles.countryCodes
            }

            // Phone checks form an else-if chain, so only the first failing rule sets the message.
            // The order is digits only, then a known country code, then no trunk prefix, then the
            // length check with 7. readInputText has already stripped prefixes, so stripPrefixes
            // here runs on text that is already stripped.
            if (!TextUtils.isDigitsOnly(stripPrefixes(readInputText()))) {
                error =
                    AppUtils.getStringById(R.string.settings_err_msg_add_mobile)
                hasError = true

                TrackingManager.getInstance().trackEvent(
                    "Account Info - MSISDN Update - Failure",
                    AnalyticsParam("Failure Type", "Client", 0),
                    AnalyticsParam("Failure Reason", error, 0)
                )
            } else if (!startsWithCountryCode(
                    readInputText(),
                    countryCodes
                )
            ) {

                error =
                    AppUtils.getStringById(R.string.settings_err_msg_valid_country_code)
                hasError = true

                TrackingManager.getInstance().trackEvent(
                    "Account Info - MSISDN Update - Failure",
                    AnalyticsParam("Failure Type", "Client", 0),
                    AnalyticsParam("Failure Reason", error, 0)
                )
            } else if (!hasNoTrunkPrefix(
                    readInputText(),
                    countryCodes
                )
            ) {
                // The message is followed by the number with its country code removed, so the user
                // sees the error text and then the remaining digits.
                val phoneError =
                    AppUtils.getStringById(R.string.settings_err_msg_invalid_zero_location_phone)
                error =
                    phoneError + stripCountryCode(readInputText(), countryCodes)
                hasError = true

                TrackingManager.getInstance().trackEvent(
                    "Account Info - MSISDN Update - Failure",
                    AnalyticsParam("Failure Type", "Client", 0),
                    AnalyticsParam("Failure Reason", error, 0)
                )
            } else if (!isPhoneLengthValid(
                    readInputText(),
                    7,
                    countryCodes
                )
            ) {
                error =
                    AppUtils.getStringById(R.string.settings_err_msg_add_mobile)
                hasError = true


                TrackingManager.getInstance().trackEvent(
                    "Account Info - MSISDN Update - Failure",
                    AnalyticsParam("Failure Type", "Client", 0),
                    AnalyticsParam("Failure Reason", error, 0)
                )
            }
        }


        // Only sets the error here; the error is cleared by the text watcher once the field holds
        // non-blank text.
        if (hasError) {
            showInputError(true, error)


        }

        return !hasError
    }


    /**
     * The progress shown here is hidden again at the start of onRequestResponse.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        binding.browseButton.showProgress()
    }

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {
        binding.browseButton.hideProgress()
        // On a server error the screen stays open. The failure event logs the translated text for
        // the error code as its reason.
        if (networkError != null) {
            AppUiHelper.handleErrorResponse(networkError, requireContext())


            TrackingManager.getInstance().trackEvent(
                if (emailMode) "Account Info - Email Update - Failure" else
                    "Account Info - MSISDN Update - Failure",
                AnalyticsParam("Failure Type", "Server", 0),
                AnalyticsParam(
                    "Failure Reason",
                    Translator.getInstance().getErrorMessage(networkError.code),
                    0
                )
            )

        } else {
            // Success stores the current field text in the shared userDetails of UserClient, in
            // the email or msisdn field according to the mode.
            if (emailMode) {
                UserClient.getInstance().userDetails.email = readInputText()
            } else {
                UserClient.getInstance().userDetails.msisdn = readInputText()
            }

            // Navigation away happens only on success, after the new value has been stored.
            findNavController().finishIfNoBackStack(requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddEmailMsisdnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any submit press, because the submit handler passes this field to the
        // request as its callback.
        listener = this

        this.arguments?.let {

            // Read before the setup calls below, since each of them branches on emailMode.
            emailMode = AddEmailMsisdnFragmentArgs.fromBundle(it).isEmail


        }

        setupHeader()
        setupInputViews()
        setupSubmitListener()
    }


}
