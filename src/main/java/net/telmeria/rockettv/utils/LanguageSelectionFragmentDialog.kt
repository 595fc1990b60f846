/*
 * A full-screen dialog for choosing a subtitle or audio option out of three. The caller passes the
 * mode and the initially selected index as arguments. Tapping an option only updates selectedTab
 * and the check marks. Tapping Done converts the index and mode into a result code, delivers it to
 * the target fragment's onActivityResult and dismisses. Labels come from the Translator instance
 * fetched in onCreate, so onCreate must run before setupViews.
 */
package net.telmeria.rockettv.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import app.databinding.LanguageSelectionDialogBinding

import net.jawwy.tv.R

import app.network.ViewClickTracker

import app.util.Translator

class LanguageSelectionFragmentDialog : androidx.fragment.app.DialogFragment() {
    lateinit var binding: LanguageSelectionDialogBinding
    lateinit var languageManager: Translator
    /**
     * Bundle keys are instance properties, so newInstance reads them from the fragment it has just
     * created.
     */
    val subtitleKey = "isSubtitle"
    val selectionKey = "whatIsSelected"
    private var subtitleMode = true

    // Currently selected option: 0 = default, 1 = first option, 2 = second option.
    private var selectedTab: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(isSubtitle: Boolean, isAr: Int): LanguageSelectionFragmentDialog {
            val fragment = LanguageSelectionFragmentDialog()
            val args = Bundle().apply {
                putBoolean(fragment.subtitleKey, isSubtitle)
                putInt(fragment.selectionKey, isAr)
            }
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the dialog with no frame, using the app's no-action-bar theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoActionBar)
        languageManager = Translator.getInstance()
    }

    override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {
        binding = LanguageSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    // --- Private Functions ---

    private fun setupViews() {
        // With no arguments, the defaults stay: subtitle mode and index 0. With a bundle that
        // lacks a key, getBoolean yields false and getInt yields 0.
        arguments?.apply {
            subtitleMode = getBoolean(subtitleKey)
            selectedTab = getInt(selectionKey)
        }

        // Set common text
        binding.toolbar.firstText.text = languageManager.getStringById(R.string.done_word_profiles)

        // Initialize the state and UI
        updateSelectionIndicators() // Set initial selection state

        // Configure UI based on subtitleMode
        if (subtitleMode) {
            binding.toolbar.secondText.text =
              languageManager.getStringById(R.string.default_heading_subtitle)
            // This label belongs to the index 0 row, whose check mark is frenchCheck.
            binding.frenchLabel.text = languageManager.getStringById(R.string.subtitle)
        } else {
            // In audio mode the footer, which is the only control that sets index 0, is hidden.
            // Index 0 can then come only from the arguments.
            binding.footerLayout.visibility = View.GONE
            binding.toolbar.secondText.text = languageManager.getStringById(R.string.default_heading_audio)
            binding.frenchLabel.text = languageManager.getStringById(R.string.audio)
        }

        // Configure specific texts
        binding.arabicLabel.text = languageManager.getStringById(R.string.settings_app_settings_lang_ar)
        binding.arabicLabel.typeface = ResourcesCompat.getFont(requireContext(), R.font.ar_font)

        binding.englishLabel.text = languageManager.getStringById(R.string.settings_app_settings_lang_en)
        binding.footerText.text = languageManager.getStringById(R.string.audio_subtitle_dialog_subtitle_off)

        // --- Listener Setup ---
        binding.englishOption.setOnClickListener { onFirstOptionClicked(it) }
        binding.arabicOption.setOnClickListener { onSecondOptionClicked(it) }
        binding.footerLayout.setOnClickListener { onDefaultOptionClicked(it) }
        binding.toolbar.firstText.setOnClickListener { onDoneClicked(it) }
    }

    private fun onFirstOptionClicked(view: View) {
        ViewClickTracker.trackClick(view)
        selectedTab = 1
        updateSelectionIndicators()
    }

    private fun onSecondOptionClicked(view: View) {
        ViewClickTracker.trackClick(view)
        selectedTab = 2
        updateSelectionIndicators()
    }

    private fun onDefaultOptionClicked(view: View) {
        ViewClickTracker.trackClick(view)
        selectedTab = 0
        updateSelectionIndicators()
    }

    private fun updateSelectionIndicators() {
        val checkVisible = View.VISIBLE
        val checkInvisible = View.INVISIBLE

        // For an index outside 0 to 2, no branch runs and the check marks keep their current
        // visibility.
        when (selectedTab) {
            // Default state
            0 -> {
                binding.frenchCheck.visibility = checkVisible
                binding.englishCheck.visibility = checkInvisible
                binding.arabicCheck.visibility = checkInvisible
            }
            // Option 1 (Arabic)
            1 -> {
                binding.englishCheck.visibility = checkVisible
                binding.frenchCheck.visibility = checkInvisible
                binding.arabicCheck.visibility = checkInvisible
            }
            // Option 2 (English)
            2 -> {
                binding.arabicCheck.visibility = checkVisible
                binding.englishCheck.visibility = checkInvisible
                binding.frenchCheck.visibility = checkInvisible
            }
        }
    }

    private fun onDoneClicked(view: View) {
        ViewClickTracker.trackClick(view)
        sendResultAndDismiss()
    }

    private fun sendResultAndDismiss() {
        // Subtitle mode gives 5, 1 or 2 for indexes 0, 1 and 2. Audio mode gives 6, 4 or 3. For
        // example, choosing the arabic row in audio mode gives index 2, which maps to 3.
        val resultCode = when (selectedTab) {
            0 -> // Default option selected
              if (subtitleMode) 5
              else 6
            1 -> // Option 1 selected
              if (subtitleMode) 1
              else 4
            2 -> // Option 2 selected
              if (subtitleMode) 2
              else 3
            else -> null
        }

        // An out-of-range index sends no result, but the dialog is still dismissed.
        if (resultCode != null) {
            // Requires that the caller set a target fragment; the non-null assertion throws
            // otherwise. The caller's request code is passed back with a null Intent.
            targetFragment!!.onActivityResult(targetRequestCode, resultCode, null)
        }

        dismiss()
    }
}
