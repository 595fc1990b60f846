/*
 * Shows a full-screen, non-cancelable dialog that signs the user out, tracks the alert view and
 * explains that the content is unavailable. It offers a terms-of-use link, a contact email link
 * and a hideable grid of countries. onCreate and onCreateDialog set the window style and take over
 * the back key. onViewCreated fills the texts, builds the countries sheet and wires the taps.
 * countriesBottomSheet is assigned in setupCountriesSheet and later read by the back handler and
 * the tap listeners. setupCountriesSheet must therefore run before any of them fires.
 */
package net.telmeria.rockettv.view.auth

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.api.UserClient
import app.databinding.ContentNotAllowedBinding
import app.navigation.ActionDirections
import app.network.ViewClickTracker
import app.ui.CountryAdapter
import app.util.AppInfoProvider
import app.util.AppUtils
import app.util.Translator
import analytics2.TrackingManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.intro.SplashActivity
import net.jawwy.tv.R

class ContentNotAllowedDFragment : DialogFragment() {

    private lateinit var binding: ContentNotAllowedBinding

    /**
     * Lateinit, so any read before setupCountriesSheet assigns it throws; its state decides
     * whether back closes the sheet or leaves the screen.
     */
    private lateinit var countriesBottomSheet: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus a translucent theme, so the layout draws straight over a see-through
        // window.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back runs in order: close the countries sheet if it is expanded, otherwise finish a
        // SplashActivity host, otherwise go to login and dismiss.
        return object : Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            override fun onBackPressed() {
                if (countriesBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                    countriesBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    if (activity is SplashActivity) {
                        activity?.finish()
                    } else{
                        navigateAndDismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContentNotAllowedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.setBottomVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contactUsContent.actionText.text = AppUtils.getStringById(R.string.jawwy_tv_unavailable)
        setupCountriesSheet()
        setupDescription()
        setupContactUs()

        // The icon takes the same route as a back press from a non-splash host: navigate to login,
        // then dismiss.
        binding.contactUsContent.iconView.setOnClickListener {
            ViewClickTracker.trackClick(it)
            navigateAndDismiss()
        }

        // Runs on each view creation, so a recreated view signs out and tracks the event again.
        UserClient.getInstance().signOut("Platform Initiated", "Force Logout when user country code is not in the allowed list", AppInfoProvider.getNetworkName(context), "Content Not Allowed")

        TrackingManager.getInstance().trackEvent("Home - Country Rights Alert - View")

        // Blocks dismissal from outside touches and cancel; only navigateAndDismiss, or finishing
        // the activity, closes the dialog.
        this.isCancelable = false
    }

    private fun setupContactUs() {
        //Contact us text
        val contactText = AppUtils.getStringById(R.string.jawwy_not_allowed_contact_us)
        val emailField = AppUtils.getStringById(R.string.contact_us_email)

        binding.contactUsContent.subtitleText.text = contactText

        //check that the text and email are not empty
        if (contactText?.isNotEmpty()!! && emailField?.isNotEmpty()!!) {
            AppUtils.setClickableSpan(binding.contactUsContent.subtitleText, emailField, false, resources.getColor(R.color.text_color_white)) {
                // The tap opens a mailto address built from the same email string passed to the
                // span.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a mailto URI offers only email apps. The tap does nothing
                    // if none is installed.
                    data = Uri.parse("mailto:$emailField")
                }
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No email application available.
                }
            }
        }

    }

    private fun setupDescription() {
        //Description text
        val descString: String? = AppUtils.getStringById(R.string.jawwy_not_allowed_desc)
        binding.contactUsContent.descriptionText.text = descString
        //Subscribe text - Terms of service
        val subcribeString: String? = AppUtils.getStringById(R.string.terms_of_use)
        // Only the description is checked for emptiness; a null description or null terms string
        // throws through !!.
        if (descString!!.isNotEmpty()) {
            AppUtils.setClickableSpan(binding.contactUsContent.descriptionText, subcribeString!!, false, resources.getColor(R.color.text_color_white)) {
                val termsUrl = Translator.getInstance().getStringById(R.string.terms_and_conditions_url)
                // The terms URL comes from Translator rather than AppUtils and opens in a view
                // intent.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl))
                startActivity(browserIntent)
            }
        }
    }

    private fun setupCountriesSheet() {
        binding.contactUsContent.titleText.text = AppUtils.getStringById(R.string.available_in_countries_not_allowed_popup)

        countriesBottomSheet = BottomSheetBehavior.from(binding.countriesContent.layout)
        binding.countriesContent.titleText.text = AppUtils.getStringById(R.string.available_in_countries)

        // The sheet can hide, cannot be dragged and has no peek height, so it is fully hidden
        // until posterImage expands it. It closes from imageView or back.
        countriesBottomSheet.isHideable = true
        countriesBottomSheet.isDraggable = false
        countriesBottomSheet.peekHeight = 0
        countriesBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN

        val rvAdapter = CountryAdapter()
        // Four columns, so for example ten countries fill rows of 4, 4 and 2.
        val layoutManager = GridLayoutManager(context, 4)

        binding.countriesContent.recyclerView.layoutManager = layoutManager
        binding.countriesContent.recyclerView.setHasFixedSize(true)
        binding.countriesContent.recyclerView.adapter = rvAdapter

        // The country list comes from the detailed config held by RocketTVApplication.
        rvAdapter.setCountries(RocketTVApplication.getDetailedConfig().resourceBundles.countryList)

        binding.contactUsContent.posterImage.setOnClickListener {
            ViewClickTracker.trackClick(it)
            expandCountriesSheet(countriesBottomSheet)
        }

        binding.countriesContent.imageView.setOnClickListener {
            ViewClickTracker.trackClick(it)
            countriesBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        }

    }

    private fun expandCountriesSheet(countriesBottomSheet: BottomSheetBehavior<ConstraintLayout>?) {
        // The screen is tracked only when a sheet is passed and expanded; a null argument does
        // nothing.
        if (countriesBottomSheet != null) {
            countriesBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            TrackingManager.getInstance().trackScreen("Subscription - Available Countries - View")
        }
    }

    private fun navigateAndDismiss() {
        // Navigation happens before dismiss, while the fragment is still attached and
        // findNavController can resolve.
        findNavController().navigate(ActionDirections.toLogin(false))
        dismiss() // Ensure the fragment is dismissed
    }

}
