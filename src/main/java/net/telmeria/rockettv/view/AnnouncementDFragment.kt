/*
 * Shows an announcement as a frameless dialog on the app theme, built from the AnnouncementDetails
 * given to the constructor. onViewCreated loads the optional image and sets the translated title
 * and message, then turns each announcement action into a button setup by hiding or wiring views.
 * Three tracked exits can end the dialog: the close icon and the primary button both go through
 * closeDialog, while the store badge opens its URL and dismisses on its own. Opening the dialog,
 * closing it and clicking the call-to-action each send their own event to TrackingManager.
 */
package net.telmeria.rockettv.view

import analytics2.AnalyticsParam
import analytics2.TrackingManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.AnnouncementDialogBinding
import app.network.ViewClickTracker
import net.telmeria.rockettv.model.config.AnnouncementAction
import net.telmeria.rockettv.model.config.AnnouncementDetails
import net.jawwy.tv.R
import app.util.ImageLoader
import app.util.Translator
import app.util.UpdateChecker

class AnnouncementDFragment(private val announcementDetails: AnnouncementDetails) : DialogFragment() {
    private lateinit var binding: AnnouncementDialogBinding
    val langManager: Translator by lazy { Translator.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AnnouncementDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (announcementDetails.imageUrl.isNotBlank())
            ImageLoader.loadUri(binding.arrowImage, announcementDetails.imageUrl)
        binding.footerText.text = langManager.getString(announcementDetails.titleResKey)
        binding.messageText.text = langManager.getString(announcementDetails.descriptionResKey)
        // Actions are handled in list order, and views are only ever hidden here, never shown
        // again. For example, a HYPERLINK followed by any other type binds the badge first, and
        // the second action then hides closeImage, so the badge ends up hidden.
        announcementDetails.actions?.forEach {
            when (it.type) {
                AnnouncementAction.ActionType.HYPERLINK -> {
                    binding.actionText.visibility = View.GONE
                    bindCtaButton(it.appUrl, it.ctaTextResKey)
                }
                AnnouncementAction.ActionType.CACHE_FLUSH -> {
                    binding.actionText.visibility = View.GONE
                }
                else -> {
                    binding.closeImage.visibility = View.GONE
                    bindPrimaryButton(it.ctaTextResKey)
                }
            }
        } ?: run {
            binding.closeImage.visibility = View.GONE
            bindPrimaryButton(resources.getString(R.string.announcement_dismiss_btn))
        }
        // bindPrimaryButton hides logoImage, so this close listener can only be reached when no
        // primary button was bound.
        binding.logoImage.setOnClickListener { onCloseClick(it) }

        TrackingManager.getInstance().trackEvent(
            "App Popup - View",
            AnalyticsParam("Popup Type", announcementDetails.mixpanelAnnouncementType, 0)
        )
    }

    /**
     * This path serves both the close icon and the primary button. The CTA path dismisses without
     * this close event and logs its own CTA event instead.
     */
    private fun closeDialog() {
        dismiss()
        TrackingManager.getInstance().trackEvent("App Popup - Close")
    }

    private fun onCloseClick(view: View) {
        ViewClickTracker.trackClick(view)
        closeDialog()
    }

    /**
     * The argument is treated as a translation key and is resolved through langManager before it
     * is shown.
     */
    private fun bindPrimaryButton(dismissBtnResKey: String) {
        binding.actionText.text = langManager.getString(dismissBtnResKey)
        binding.actionText.setOnClickListener { onDismissClick(it) }
        binding.logoImage.visibility = View.GONE
    }

    private fun onDismissClick(view: View) {
        ViewClickTracker.trackClick(view)
        closeDialog()
    }

    /**
     * The badge image and click handler are set whatever the CTA text is. titleText is made
     * visible only when the translated CTA text is not blank; otherwise it keeps its layout
     * visibility.
     */
    private fun bindCtaButton(url: String, ctaTextResKey: String) {
        binding.closeImage.setImageResource(R.drawable.google_play_badge)
        binding.closeImage.setOnClickListener { onCtaClick(url, it) }
        langManager.getString(ctaTextResKey).takeIf { it.isNotBlank() }?.let {
            binding.titleText.text = it
            binding.titleText.visibility = View.VISIBLE
        }
    }

    /**
     * activity is null once the fragment is detached and is passed through as it is.
     */
    private fun onCtaClick(url: String, view: View) {
        ViewClickTracker.trackClick(view)
        UpdateChecker.openUrl(url, activity)
        dismiss()
        TrackingManager.getInstance().trackEvent(
            "App Popup - CTA - Click",
            AnalyticsParam("CTA Url", url, 0)
        )
    }
}
