/*
 * Builds both cards into one frame when created, with the success card hidden. It fills the offer
 * card from the add-on, the plan name or the title, and wires the pay button to purchase. purchase
 * checks for a signed-in user with a token and for a package guid, then sends the request on a
 * main-thread coroutine scope. The answer either swaps the cards or shows the error. The scope is
 * cancelled in onStop.
 */
package net.telmeria.rockettv.view.home.addons

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.addons.SubscriptionHelper
import app.api.UserClient
import app.api2.PurchaseApi
import app.config.DataSourcePolicy
import app.config.RequestExecutor
import app.util.AppUtils
import app.util.PasswordDialogListener
import app.util.Translator
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.jawwy.tv.R
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.purchase.AddOnPurchaseRequest
import net.telmeria.rockettv.utils.ButtonWithProgressBar

/**
 * The purchase dialog of an add-on package (and of the package a TVOD title needs): it names the
 * package, takes the account password and asks the backend to buy the package for the signed-in
 * user. A purchase the backend confirms refreshes the user's subscriptions and shows the success
 * card, whose "watch now" and "done" buttons end the dialog through the listener. A refused
 * purchase shows the backend's message; nothing is bought without the backend's answer.
 */
class PurchaseDialog(
    context: Context,
    private val subscriptionGUID: String,
    private val listener: PurchaseListener,
    private val isTvod: Boolean = false,
    private val movieDetails: MovieDetails? = null,
    private val planName: String? = null,
    private val fromStaticBanner: Boolean = false
) : Dialog(context) {

    /** Told how the dialog ended after a purchase: with "watch now" or not, for which package. */
    interface PurchaseListener {
        /**
         * packageGUID is the guid the dialog was made with, which is empty if create was given
         * null.
         */
        fun onPurchaseResult(isWatchNowClicked: Boolean, packageGUID: String)
    }

    /**
     * The Main dispatcher lets the code after the network call touch the views directly; the
     * SupervisorJob keeps one failed launch from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var offerView: View
    private lateinit var successView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        val container = android.widget.FrameLayout(context)
        // Both layouts are inflated against the frame only to get its layout params, then added to
        // it, so switching cards is only a change of visibility.
        offerView = inflater.inflate(R.layout.b2b_b2b2c_user_subscription_pop_up, container, false)
        successView = inflater.inflate(R.layout.subscription_success_pop_up, container, false)
        successView.visibility = View.GONE
        container.addView(offerView)
        container.addView(successView)
        // The content is full width and as tall as the visible card.
        setContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bindOffer()
    }

    private fun packageTitle(): String {
        // The name falls back in this order: the add-on's non-empty title, the plan name, the
        // movie's localized title, then empty; an empty guid skips the add-on lookup. For example,
        // with no add-on found, a null planName and movieDetails set, the movie's title is used.
        val addOn = if (subscriptionGUID.isNotEmpty()) SubscriptionHelper.findAddOnByGuid(subscriptionGUID) else null
        return addOn?.title?.takeIf { it.isNotEmpty() }
            ?: planName
            ?: movieDetails?.let { Translator.getInstance().resolveLocalized(it.title) }
            ?: ""
    }

    /** A rental's price as the title's price template gives it, with the currency's symbol; null for no rental. */
    private fun rentalPrice(): String? {
        if (!isTvod) return null
        // If the title has no price template, there is no rental price, so the add-on texts are
        // used even when isTvod is set.
        val price = movieDetails?.priceTemplateDetail ?: return null
        return Translator.getInstance().getCurrencySymbol(price.currency) + " " + Translator.formatAmount(price.priceWithVat)
    }

    private fun bindOffer() {
        val translator = Translator.getInstance()
        val title = packageTitle()
        val price = rentalPrice()
        offerView.requireViewById<TextView>(R.id.text_subscription_title).text = title
        // The price is filled in before the title, so a title that itself contains {price} stays
        // literal.
        offerView.requireViewById<TextView>(R.id.text_subscription_description).text =
            (if (price != null) translator.getString("purchase_rental_description").replace("{price}", price)
            else translator.getString("purchase_add_on_description")).replace("{title}", title)
        offerView.requireViewById<TextView>(R.id.text_enter_pin_password_label).text = translator.getString("purchase_enter_password_label")
        offerView.requireViewById<TextView>(R.id.text_forgot_pin_link).text = translator.getString("purchase_forgot_password_link")
        // This dialog takes only a password, so the OTP view and any earlier error start hidden.
        offerView.requireViewById<View>(R.id.otp_view).visibility = View.GONE
        offerView.requireViewById<View>(R.id.textView_error).visibility = View.GONE
        offerView.requireViewById<ButtonWithProgressBar>(R.id.btn_payment).apply {
            setText(translator.getString(if (price != null) "purchase_rental_button" else "purchase_add_on_button"))
            // purchase runs when the button reports its result.
            setListener(object : PasswordDialogListener {
                override fun onResult() = purchase()
            })
        }
    }

    private fun showError(message: String?) {
        val error = offerView.requireViewById<TextView>(R.id.textView_error)
        error.text = message ?: ""
        error.visibility = View.VISIBLE
    }

    private fun purchase() {
        val user = UserClient.getInstance().userDetails
        // An empty field is sent as an empty password; nothing is checked locally.
        val password = offerView.requireViewById<TextInputEditText>(R.id.password_input_et).text?.toString() ?: ""
        // A missing user, token or package guid stops here with the not-allowed message, and no
        // request is sent.
        if (user == null || user.userToken.isNullOrEmpty() || subscriptionGUID.isEmpty()) {
            showError(AppUtils.getStringById(R.string.toast_addon_subscription_not_allowed_for_user_operator))
            return
        }
        val request = AddOnPurchaseRequest(
            itemsToPurchase = listOf(AddOnPurchaseRequest.ItemsToPurchase(subscriptionGUID)),
            locale = if (Translator.getInstance().isArabic) "ar" else "en",
            paymentRefDetails = AddOnPurchaseRequest.PaymentRefDetails(if (isTvod) "TVOD" else "ADD_ON"),
            pin = "",
            password = password
        )
        // The progress shows until an answer or a failure arrives, and it is hidden on both paths.
        offerView.requireViewById<ButtonWithProgressBar>(R.id.btn_payment).showProgress()
        scope.launch {
            // Any exception from the call becomes a null response and is shown like a refusal,
            // with an empty message.
            val response = try {
                PurchaseApi.service.addOnPurchase(
                    AppUtils.getUrlForRequest(RocketRequestID.ADD_ON_PURCHASE_API),
                    user.userToken,
                    request
                )
            } catch (e: Exception) {
                null
            }
            offerView.requireViewById<ButtonWithProgressBar>(R.id.btn_payment).hideProgress()
            // A refused answer shows its error message, or an empty error when it has none.
            if (response == null || !response.isSuccess()) {
                showError(response?.error?.msg)
                return@launch
            }
            // Asks for the subscription status from the remote source, then shows the success
            // card.
            RequestExecutor.fetchSubscriptionStatus(user, DataSourcePolicy.Remote)
            showSuccess()
        }
    }

    private fun showSuccess() {
        offerView.visibility = View.GONE
        successView.visibility = View.VISIBLE
        // All three success buttons end the dialog; only watch now reports true.
        successView.requireViewById<View>(R.id.btn_watch_now).setOnClickListener { finish(true) }
        successView.requireViewById<View>(R.id.btn_done).setOnClickListener { finish(false) }
        successView.requireViewById<View>(R.id.btn_ok).setOnClickListener { finish(false) }
    }

    private fun finish(watchNow: Boolean) {
        // The dialog is dismissed before the listener is called.
        dismiss()
        listener.onPurchaseResult(watchNow, subscriptionGUID)
    }

    override fun onStop() {
        super.onStop()
        scope.cancel()
    }

    companion object LAUNCHER {
        /**
         * JvmStatic with JvmOverloads lets Java callers leave off any number of the trailing
         * defaults; a null guid becomes empty, which purchase later refuses with the not-allowed
         * message.
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            context: Context,
            subscriptionGUID: String?,
            listener: PurchaseListener,
            isTvod: Boolean = false,
            movieDetails: MovieDetails? = null,
            planName: String? = null,
            fromStaticBanner: Boolean = false
        ): Dialog = PurchaseDialog(context, subscriptionGUID ?: "", listener, isTvod, movieDetails, planName, fromStaticBanner)
    }
}
