/*
 * Runs an email sign-up screen that registers an account, then starts an in-app subscription
 * purchase and logs the user in once the purchase succeeds. onViewCreated builds the UI through
 * setupLandingScreen and then initialises the ActivityResultRouter singleton in startPayment. The
 * signup button, or the Done action on the password field, calls submitRegistration; when
 * registration succeeds its callback calls startPurchase. The router reports results back through
 * the fragment's overridden callbacks, which update the price text, send analytics, show payment
 * errors or call login. The signup button's progress spinner is shared state: submitRegistration
 * shows it, and each error path hides it.
 */
package net.telmeria.rockettv.view.auth

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.analytics.AnalyticsHelper
import app.analytics3.KochavaTracker
import app.billing.ActivityResultRouter
import app.billing.ResponseListener
import app.ui.CountryAdapter
import app.databinding.SignupFragmentBinding
import views.ViewUtils
import app.network.NetworkError
import app.navigation2.AppUiHelper
import app.accountfield.InputFieldType
import app.network.ViewClickTracker
import app.telemetry.Logger
import app.login.LoginType
import app.api.AppConfigManager
import app.api.UserClient
import app.navigation.ActionDirections
import app.api2.getServiceUrl
import payment.ProviderConfig
import app.dialogs.RequestCallback
import app.money.RevenueTracker
import app.main.ErrorDisplayType
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.util.AppUtils3
import app.util.TimeUtils
import app.util.InputHelper
import app.util.PasswordDialogListener
import app.util.Translator
import app.util.AppUtils
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.SignUpInfo
import net.telmeria.rockettv.ui.molecule.JawwyInputField
import net.jawwy.tv.R
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Acts both as the purchase listener passed to the router and as a request callback. binding is
 * only set in onCreateView, so every helper that reads binding must run after that point.
 */
class JawwySignUpFragment : LoginSignupDialogFragment(), ResponseListener, RequestCallback {
    private lateinit var binding: SignupFragmentBinding
    /**
     * The price and currency shown in the subtitle. setupLandingScreen fills them from string
     * resources, and onPurchased replaces them, falling back to the same defaults when it is given
     * null.
     */
    private var productPrice: String? = null
    private var productCurrency: String? = null
    /**
     * Assigned in setupCountriesSheet during onViewCreated. The back handlers read it, so it must
     * be assigned before a back press reaches them.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Codes passed to navigateToLegalPage. Any other value matches no branch, so nothing opens.
     */
    private val termsScreen = 1
    private val privacyScreen = 2
    /**
     * Flipped in the end-icon listener, after the visibility update and the screen-tracking call
     * have read it.
     */
    private var isPasswordMasked: Boolean = true
    private val countryAdapter: CountryAdapter by lazy { CountryAdapter() }
    private val langManager: Translator by lazy { Translator.getInstance() }
    /**
     * Read once, on first access. The null-safe calls mean that a missing config gives null for
     * the product id, operator, service id and api key instead of throwing.
     */
    private val iapConfig by lazy { RocketTVApplication.getDetailedConfig()?.getIapConfig() }

    private fun setupPasswordField() {
        binding.passwordField.apply {
            setInputType(InputFieldType.PASSWORD)
            setParentBackground(R.drawable.bg_jawwy_input_field_default)
            // Switches the field between the active and the default drawable. When focus is lost,
            // the top margin is reset to 9dp converted to pixels; this step is skipped when the
            // fragment has no activity.
            setFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.setHintTextColor(R.drawable.bg_jawwy_input_field_active)
                    setParentBackground(R.drawable.bg_jawwy_input_field_active)
                } else {
                    setParentBackground(R.drawable.bg_jawwy_input_field_default)
                    activity?.applicationContext?.let {
                        this.setMargins(0, ViewUtils.dpToPx(it, 9f), 0, 0)
                    }
                }
            }
        }

        // Passing false selects PasswordTransformationMethod, so the field starts with its
        // characters masked.
        updatePasswordVisibility(false)

        binding.passwordField.setEndIconClickListener {
            // Reverse the password visibility (e.g., toggle between visible and hidden)
            ViewClickTracker.trackClick(it)
            updatePasswordVisibility(!isPasswordMasked)
            TrackingManager.getInstance().trackScreen(if (isPasswordMasked) "Login - Show Password" else "Login - Hide Password")
            isPasswordMasked = !isPasswordMasked
            //move the cursor to the end
            binding.passwordField.setSelection(binding.passwordField.text.length)
        }

    }

    /**
     * true selects HideReturnsTransformationMethod, which shows the characters; false selects
     * PasswordTransformationMethod, which masks them. The end icon's visibility follows the same
     * flag.
     */
    private fun updatePasswordVisibility(showPassword: Boolean) {
        binding.passwordField.apply {
            // Toggle the end icon and transformation method based on visibility
            setEndIconVisibility(showPassword)
            val method: TransformationMethod = if (showPassword) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
            setTransformationMethod(method)
        }
    }

    private fun initPasswordInput() {
        // The hint depends on the config: the password label is used when account ids are
        // validated as emails, and the account pin label otherwise.
        val pinHint =
            if (AppConfigManager.getInstance().isAccountIdValidatedAsEmail) R.string.login_password
            else R.string.login_account_pin
        binding.passwordField.apply {
            setHint(pinHint)
            val maxLength = AppConfigManager.getInstance().maxPasswordLength
            // Caps the input at the configured maxPasswordLength. validateInput only checks the
            // minimum, so this filter is the only upper bound.
            setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // After every edit the button's enabled state is recomputed and any error left by
                // the last validation is removed.
                override fun afterTextChanged(s: Editable?) {
                    updateSignupButtonState()
                    binding.passwordField.clearError() // Clear the error when the text changes
                }
            })
        }
        // Focus, masking and end-icon behaviour are wired only after the hint, filter and watcher
        // are in place.
        setupPasswordField()
    }

    private fun submitRegistration() {
        setUserName(binding.emailField.text.lowercase(Locale.getDefault()).trim())
        setPassword(binding.passwordField.text)

        // When validation fails, only the field errors are shown: no request is sent and the
        // spinner stays hidden.
        if (validateInput()) {
            binding.signupButton.showProgress()

            // Uses its own callback instead of this, so register responses do not reach the
            // fragment's onRequestResponse, which shows a generic network error.
            UserClient.getInstance()
                .register(buildSignUpInfo(), object : RequestCallback {
                    override fun onRequestFinished(requestID: RocketRequestID?) {
                    }

                    override fun onRequestResponse(
                        requestID: RocketRequestID?,
                        responseObject: Any?,
                        error: NetworkError?
                    ) {
                        // Only REGISTER_V2 responses are handled; any other request id is ignored.
                        if (requestID == RocketRequestID.REGISTER_V2) {
                            // On error, the error is logged, reported and shown, and the spinner
                            // is hidden. On success, the spinner stays visible while the purchase
                            // flow starts.
                            if (error != null) {
                                error.logError()
                                error.reportError()
                                AppUiHelper.handleErrorResponse(error, context)
                                binding.signupButton.hideProgress()
                            } else {
                                // start purchase
                                startPurchase()
                            }
                            // Sits outside the if/else, so it runs for both the error and the
                            // success branch.
                            trackRegistrationSuccess()
                        }
                    }
                })
        }
        // Sent on every call, whether or not validation passed.
        trackSubscriptionAttempt()
    }

    /**
     * On tablets a close text replaces the back button. On phones the back button is shown, and
     * its click listener is attached in setupLandingScreen.
     */
    private fun setupHeader() {
        binding.footerText.text = AppUtils.getStringById(R.string.landing_sign_up_title)

        if (AppUiHelper.isTablet) {
            binding.headerInclude.backButton.visibility = View.GONE
            binding.headerInclude.subtitleText.visibility = View.VISIBLE
            binding.headerInclude.subtitleText.text =
                AppUtils.getStringById(R.string.err_close_button)
            binding.headerInclude.subtitleText.setOnClickListener {
                ViewClickTracker.trackClick(it)
                closeScreen()
            }
        } else {
            binding.headerInclude.backButton.visibility = View.VISIBLE
            binding.headerInclude.subtitleText.visibility = View.GONE
        }
        binding.headerInclude.titleText.apply {
            visibility = View.VISIBLE
            text = AppUtils.getStringById(R.string.sign_up_header_button)
            setOnClickListener {
                ViewClickTracker.trackClick(it)
                // The title acts as a switch to the login screen, and true is passed to the login
                // direction.
                findNavController().navigate(ActionDirections.toLogin(true))
                // Track event: Subscription - Login Switch
                TrackingManager.getInstance()
                    .trackEvent("Subscription - Login Switch")
            }

        }
    }

    /**
     * Uses the fragment's view to find the nav controller, so the call does nothing while the view
     * is null.
     */
    private fun navigateTo(action: NavDirections) {
        view?.let {
            Navigation.findNavController(it)?.navigate(action)
        }
    }

    /**
     * Hides the keyboard first, then opens the same legal-page destination with a title, a URL and
     * a type key for either terms or privacy.
     */
    private fun navigateToLegalPage(screenCode: Int) {
        InputHelper.hideKeyboard(context, binding.emailField)
        when (screenCode) {
            termsScreen -> {
                navigateTo(
                    TermAndConditionsFragmentDirections.actionToTermAndConditions(
                        AppUtils.getStringById(R.string.terms_and_conditions).orEmpty(),
                        AppUtils.getStringById(R.string.terms_and_conditions_url).orEmpty(),
                        "terms"
                    )
                )
            }

            privacyScreen -> {
                navigateTo(
                    TermAndConditionsFragmentDirections.actionToTermAndConditions(
                        AppUtils.getStringById(R.string.privacy_policy).orEmpty(),
                        AppUtils.getStringById(R.string.privacy_policy_url).orEmpty(),
                        "privacy"
                    )
                )
            }
        }
    }

    /**
     * Sets the full label, then makes the terms and the privacy substrings clickable. If either
     * string resource is null, that link is skipped.
     */
    private fun setupTermsLinks() {
        val textTerms = AppUtils.getStringById(R.string.landing_terms_and_conditions_label)
        binding.termsText.text = textTerms
        // apply format on two links (termsConditions and privacy)
        AppUtils.getStringById(R.string.terms_and_conditions)
            ?.let {
                AppUtils.setClickableSpan(
                    binding.termsText,
                    it,
                    false,
                    resources.getColor(R.color.text_input_stroke_color)
                ) { navigateToLegalPage(termsScreen) }
            }

        AppUtils.getStringById(R.string.privacy_policy)
            ?.let {
                AppUtils.setClickableSpan(
                    binding.termsText,
                    it,
                    false,
                    resources.getColor(R.color.text_input_stroke_color)
                ) { navigateToLegalPage(privacyScreen) }
            }
    }

    /**
     * Shows the countries as a grid with spanCount columns, filled from the detailed config's
     * resource bundle.
     */
    private fun setupCountryList(recyclerView: RecyclerView, spanCount: Int) {

        recyclerView.layoutManager = GridLayoutManager(activity, spanCount)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = countryAdapter
        countryAdapter.setCountries(RocketTVApplication.getDetailedConfig().resourceBundles.countryList)
    }

    private fun setupCountriesSheet() {
        binding.titleText.text =
            AppUtils.getStringById(R.string.available_in_countries)
        // The sheet is hideable, cannot be dragged and has a peek height of 0, and it starts
        // hidden. It therefore only opens through showCountriesSheet and only closes through the
        // close icon or back.
        sheetBehavior = BottomSheetBehavior.from(binding.navBarInclude.layout)
        binding.navBarInclude.titleText.text =
            AppUtils.getStringById(R.string.available_in_countries)
        AppUtils.setOnClickListeners(binding.optionalGroup) { showCountriesSheet() }
        sheetBehavior.apply {
            isHideable = true
            isDraggable = false
            peekHeight = 0
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Uses 5 columns on tablets and 4 on phones.
        if (AppUiHelper.isTablet) setupCountryList(binding.navBarInclude.recyclerView, 5)
        else setupCountryList(binding.navBarInclude.recyclerView, 4)
        binding.navBarInclude.imageView.setOnClickListener { closeButton ->
            ViewClickTracker.trackClick(closeButton)
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Hides the keyboard before expanding the sheet, then records the screen view.
     */
    private fun showCountriesSheet() {
        InputHelper.hideKeyboard(context, binding.passwordField)

        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        TrackingManager.getInstance()
            .trackScreen("Subscription - Available Countries - View")
    }

    /**
     * Gives the router singleton the activity, this fragment as listener, and a ProviderConfig.
     * The config holds the begin, end and status-check service URLs, the service id and api key,
     * the current language code and the SSL-pinning flag. This runs from onViewCreated, before any
     * purchase call, and onDestroy disposes of the router again.
     */
    private fun startPayment() {
        ActivityResultRouter.getInstance().init(
            activity,
            this,
            ProviderConfig(
                getServiceUrl(RocketRequestID.BEGIN_TRX.urlKey, RocketRequestID.BEGIN_TRX, false),
                getServiceUrl(RocketRequestID.END_TRX.urlKey, RocketRequestID.END_TRX, false),
                getServiceUrl(
                    RocketRequestID.CHECK_STATUS.urlKey,
                    RocketRequestID.CHECK_STATUS,
                    false
                ),
                iapConfig?.serviceId,
                iapConfig?.apiKey,
                langManager.language.code,
                RocketTVApplication.getDetailedConfig().appInfo.sslPinning.isEnable
            )
        )
    }

    private fun startPurchase() {
        // contain array list with all product ids which is (first item is current and the rest of items are outdated product ids)
        val productIds = getProductIds()

        // getProductIds always adds at least one element, so the list is never empty here.
        // Removing index 0 leaves only the old ids; for example, [current, old1, old2] becomes
        // [old1, old2]. The current id is passed separately.
        if (productIds.isNotEmpty()) {
            productIds.removeAt(0)
        }
        ActivityResultRouter.getInstance()
            .purchase(iapConfig?.productId, productIds, getUserName(), true)
    }

    /**
     * Builds the request from the stored credentials, an empty msisdn, the operator from the IAP
     * config and the current language code.
     */
    private fun buildSignUpInfo(): SignUpInfo {
        val signUpInfo = SignUpInfo()
        signUpInfo.userName = getUserName()
        signUpInfo.password = getPassword()
        signUpInfo.msisdn = ""
        signUpInfo.operator = iapConfig?.operator
        signUpInfo.language = langManager.language.code
        return signUpInfo
    }

    /**
     * Both checks run before the result is combined, so the email and the password errors can
     * appear together. The password check only tests the minimum length; for example, with a
     * minimum of 6, "abc" fails and the message is formatted with 6.
     */
    private fun validateInput(): Boolean {
        val emailValidation = binding.emailField
        val pinValidation = binding.passwordField
        val minLengthPasswordProperty =
            AppConfigManager.getInstance().minPasswordLength
        val isEmailValid = AppUtils3.isValidEmail(getUserName().trim())
        if (!isEmailValid) {
            setFieldError(emailValidation, AppUtils.getStringById(R.string.login_validation_email))
        }

        val isPinValid = pinValidation.text.length >= minLengthPasswordProperty

        if (!isPinValid) {
            setFieldError(
                pinValidation,
                String.format(
                    AppUtils.getStringById(
                        R.string.login_validation_password
                    )!!, minLengthPasswordProperty
                )
            )
        }
        return isPinValid && isEmailValid
    }

    private fun setFieldError(view: JawwyInputField, errorMsg: String?) {
        view.setError(errorMsg)
    }

    private fun setupEditorActions() {
        // On Enter or IME Done, focus moves to the password field, but only when the email field
        // is not empty. Returning false leaves the key event to the default handling.
        binding.emailField.setOnEditorActionListener { textView, i, keyEvent ->
            if ((keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) || i == EditorInfo.IME_ACTION_DONE) {
                if (binding.emailField.text.isNotEmpty()) {
                    binding.passwordField.requestFocus()
                }
            }
            return@setOnEditorActionListener false
        }

        // Enter or Done on the password field hides the keyboard and submits, just as the signup
        // button does.
        binding.passwordField.setOnEditorActionListener { textView, i, keyEvent ->
            if ((keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) || i == EditorInfo.IME_ACTION_DONE) {
                InputHelper.hideKeyboard(context, binding.passwordField)
                submitRegistration()
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Sends the attempt event with the email and operator, then stores each of those as a separate
     * people property.
     */
    private fun trackSubscriptionAttempt() {
        TrackingManager.getInstance().trackEvent(
            "Subscription - Attempt",
            AnalyticsParam("Email", getUserName(), 0),
            AnalyticsParam("Operator Name", iapConfig?.operator, 0)
        )
        // set property
        TrackingManager.getInstance().updatePeopleProperties(
            AnalyticsParam("Email", getUserName(), 0)
        )
        // set property
        TrackingManager.getInstance().updatePeopleProperties(
            AnalyticsParam("Operator Name", iapConfig?.operator, 0)
        )
    }

    /**
     * Reads the email field's current text, not the stored user name.
     */
    private fun trackRegistrationSuccess() {
        // Track event: Registration Success
        KochavaTracker.getInstance().sendEvent(
            "Registration Success",
            AnalyticsParam("User ID", binding.emailField.text, 0)
        )
    }

    /**
     * Records the subscription date, formatted from the current time, as both a super property and
     * a people property. It then sends the success events, flushes the queued events, and reports
     * the purchase to the other trackers with a fixed revenue amount and currency.
     */
    private fun trackPurchaseSuccess() {
        TrackingManager.getInstance().run {

            // Set parameters
            registerSuperProperties(
                AnalyticsParam("Subscription Date", TimeUtils.formatMillis(TimeUtils.currentTimeMillis()), 0)
            )
            // set user properties
            updatePeopleProperties(
                AnalyticsParam("Subscription Date", TimeUtils.formatMillis(TimeUtils.currentTimeMillis()), 0)
            )
            // Track event: Google Pay - Success
            trackEvent("Google Pay - Success")
            // Track event: Subscription - Success
            trackEvent(
                "Subscription - Success",
                AnalyticsParam("Operator Name", iapConfig?.operator, 0),
                AnalyticsParam("\$email", UserClient.getInstance().userDetails.email, 0)
            )
            // set property
            updatePeopleProperties(
                AnalyticsParam("Operator Name", iapConfig?.operator, 0)
            )
            flush()
        }

        // Track event: Subscription - Success
        KochavaTracker.getInstance().sendEvent(
            "Subscription - Success",
            AnalyticsParam("Payment Method", iapConfig?.operator, 0),
            AnalyticsParam("User ID", getUserName(), 0)
        )
        RevenueTracker.logRevenue(
            BigDecimal.valueOf("30.99".toFloat().toDouble()),
            Currency.getInstance("AED")
        )
        AnalyticsHelper.logPurchase()
    }

    /**
     * Builds the whole screen in order: header, price subtitle, input fields, legal links,
     * countries sheet, back button, signup button and editor actions. The "{price}" placeholder is
     * replaced with "<price> <currency name>".
     */
    private fun setupLandingScreen() {
        setupHeader()
        productPrice = AppUtils.getStringById(R.string.default_product_price)
        productCurrency = AppUtils.getStringById(R.string.default_product_currency)
        val priceValue = "$productPrice ${langManager.getCurrencyName(productCurrency)}"
        binding.subtitleText.text =
            AppUtils.getStringById(R.string.landing_sign_up_description)!!
                .replace("{price}", priceValue)
        setupEmailField()
        initPasswordInput()
        setupTermsLinks()
        setupCountriesSheet()
        binding.headerInclude.backButton.setOnClickListener {
            ViewClickTracker.trackClick(it)
            closeScreen()
        }
        setupSubscribeButton()
        setupEditorActions()
        // Observed with the fragment as lifecycle owner. An Error event hides the signup spinner,
        // and other events are ignored.
        viewModel.getNavigationEvent().observe(this, Observer { startScreen ->
            if (startScreen == ErrorDisplayType.Error) {
                binding.signupButton.hideProgress()
            }
        })
    }

    /**
     * The hint comes from the detailed config's validateAccountIDAsEmail flag, while the password
     * hint reads AppConfigManager.
     */
    private fun setupEmailField() {
        val emailString =
            if (RocketTVApplication.getDetailedConfig().appInfo.validateAccountIDAsEmail) {
                R.string.login_email
            } else {
                R.string.login_account_id
            }
        binding.emailField.apply {
            setHint(emailString)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // The error is set to an empty string before each change, and afterTextChanged
                    // clears it again after the change.
                    binding.emailField.setError("")
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateSignupButtonState()
                    binding.emailField.clearError() // Clear the error when the text changes

                }
            })
        }
        setupEmailFocus()
    }

    /**
     * The email field has no end icon. Its focus handling mirrors the password field's: active
     * background on focus, default background and a 9dp top margin on blur.
     */
    private fun setupEmailFocus() {
        binding.emailField.apply {
            setEndIconVisibility(false)
            setFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.setHintTextColor(R.drawable.bg_jawwy_input_field_active)
                    setParentBackground(R.drawable.bg_jawwy_input_field_active)
                } else {
                    setParentBackground(R.drawable.bg_jawwy_input_field_default)
                    activity?.applicationContext?.let {
                        val myTopMargin: Int = ViewUtils.dpToPx(
                            it,
                            9f
                        )
                        binding.emailField.setMargins(0, myTopMargin, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Replaces the default price with the value the router reports, rebuilds the subtitle, and
     * then styles the price substring as a clickable span in the primary colour.
     */
    override fun onPurchased(price: String?, currency: String?) {
        productPrice = price ?: AppUtils.getStringById(R.string.default_product_price)
        productCurrency = currency ?: AppUtils.getStringById(R.string.default_product_currency)
        val priceValue = "$productPrice ${langManager.getCurrencyName(productCurrency)}"
        binding.subtitleText.text =
            AppUtils.getStringById(R.string.landing_sign_up_description)
                ?.replace("{price}", priceValue)

        AppUtils.setClickableSpan(
            binding.subtitleText,
            priceValue,
            false,
            resources.getColor(R.color.primary_color_milk)
        )
    }

    /**
     * Maps service codes 0, 1 and 2 to resource error keys, and any other code to an empty string.
     * An errorCode equal to "IAPP_DE", ignoring case, overrides the mapping with its own key.
     */
    override fun onError(serviceCode: Int, errorCode: String?) {
        val resError =
            when (serviceCode) {
                0 -> "8804"
                1 -> "8806"
                2 -> "nucleus_status"
                else -> ""
            }
        val error =
            if (errorCode.equals("IAPP_DE", ignoreCase = true)) "8808" else resError

        showPaymentError(error, errorCode!!)
    }

    /**
     * Only the event name is forwarded as a screen view; the params are only logged.
     */
    override fun onTrack(eventName: String?, eventParams: HashMap<String, String>?) {
        Logger.debug("IAP-Landing", "eventName: $eventName, eventParams: $eventParams")
        eventName?.let { TrackingManager.getInstance().trackScreen(it) }
    }

    /**
     * Override onCreate to set up a custom back press callback for the dialog.
     *
     * @param savedInstanceState The saved instance state for the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the callback is removed along with
        // the fragment. An expanded countries sheet is hidden first; otherwise the fragment
        // navigates back.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                navigateBack()
            }
        }
    }

    /**
     * Inflates the layout and sets up data binding for the fragment.
     *
     * @param inflater LayoutInflater to inflate the layout.
     * @param container ViewGroup that is the parent of the dialog.
     * @param savedInstanceState Saved state of the dialog.
     * @return The inflated layout view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, since the framework attaches the returned
        // root.
        binding = SignupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the router that startPayment initialised.
        ActivityResultRouter.getInstance().dispose()
    }

    /**
     * Resumes purchase operations.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the purchase flow.
        ActivityResultRouter.getInstance().refreshSubscriptions()
    }

    /**
     * Method called when the view for the fragment is created.
     * Sets up the screen and the payment and tracks the subscription view
     * @param view Created view for the fragment.
     * @param savedInstanceState Saved state of the dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The UI must exist before startPayment, because router callbacks write to binding.
        setupLandingScreen()
        startPayment()
        // Track screen: Subscription - View
        TrackingManager.getInstance().trackScreen("Subscription - View")
    }

    /**
     * After the success tracking, the login type is set to email, and the stored credentials are
     * used to log in under the "In-App Purchase" source.
     */
    override fun onSuccess() {
        trackPurchaseSuccess()
        UserClient.getInstance().setLoginType(LoginType.EMAIL)
        login(getUserName(), getPassword(), "In-App Purchase", true)
    }


    /**
     * Shows the error dialog, tracks the failure reason string it returns, flushes the events and
     * hides the spinner.
     */
    private fun showPaymentError(
        resErrorCode: String?,
        errorCode: String
    ) {

        val errorCodeString =
            AppUiHelper.showErrorWithCode(resErrorCode, errorCode, activity, null)
        TrackingManager.getInstance()
            .trackEvent(
                "Google Pay - Failure",
                AnalyticsParam("Failure Reason", errorCodeString, 0)
            )
        TrackingManager.getInstance().flush()
        binding.signupButton.hideProgress()
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {}

    /**
     * The fragment-level request callback hides the spinner and shows the network error under the
     * "In-App Purchase" label.
     */
    override fun onRequestResponse(
        requestID: RocketRequestID?,
        responseObject: Any?,
        error: NetworkError?
    ) {
        binding.signupButton.hideProgress()
        showNetworkError(error, "In-App Purchase")
    }

    override fun onStartScreen(startScreen: ErrorDisplayType?) {
        // The spinner is hidden only if it is currently showing.
        if (binding.signupButton.progressShowing) {
            binding.signupButton.hideProgress()
        }
    }

    override fun onFinished(errorCode: Int) {
        Logger.debug("IAP-Landing", "$errorCode")
        // Maps router result codes to error keys, with unknown codes falling back to 8804. For
        // example, 60050 passes "8812" and "60050" to showPaymentError. Code 1 also tracks and
        // flushes a cancel event.
        val errorCodeNumber = when (errorCode) {
            1 -> {
                TrackingManager.getInstance().trackEvent("Google Pay - Cancelled")
                TrackingManager.getInstance().flush()
                8804
            }
            4 -> 8802
            60050 -> 8812
            60054 -> 8813
            7 -> 8803
            8 -> 8801
            else -> 8804
        }

        showPaymentError(errorCodeNumber.toString(), errorCode.toString())
    }

    /**
     * Builds a list with the current product id first, followed by any old ids. Entries may be
     * null when the IAP config is missing.
     */
    override fun getProductIds(): ArrayList<String?> {
        val productIds = ArrayList<String?>()
        productIds.add(iapConfig?.productId)
        iapConfig?.oldProductIds?.let { productIds.addAll(it) }
        return productIds
    }


    /**
     * Method to override back press behavior.
     *
     * @return Boolean indicating whether the back press has been handled.
     */
    override fun handleBackPress(): Boolean {
        // Does the same as the dispatcher callback in onCreate and always reports the press as
        // handled.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        else
            navigateBack()
        return true
    }


    /**
     * Enables the signup button only when both input fields have content.
     */
    private fun updateSignupButtonState() {
        // Checks only for non-empty fields; format and length are checked on submit by
        // validateInput.
        val isEmailFilled = binding.emailField.text.isNotEmpty()
        val isPasswordFilled = binding.passwordField.text.isNotEmpty()
        binding.signupButton.setButtonEnabled((isEmailFilled && isPasswordFilled))
    }

    /**
     * Sets up the sign up button text, enabled state and click listener.
     */
    private fun setupSubscribeButton() {
        // The label is only set when the string resource exists.
        AppUtils.getStringById(R.string.subscribe_now)?.let {
            binding.signupButton.setText(it)
        }
        updateSignupButtonState()
        setListenerToButton()
    }

    private fun setListenerToButton() {
        // Hides the keyboard, then submits through the same path as the password field's Done
        // action.
        binding.signupButton.setListener(object : PasswordDialogListener {
            override fun onResult() {
                InputHelper.hideKeyboard(context, binding.signupButton)
                submitRegistration()
            }
        })
    }

}
