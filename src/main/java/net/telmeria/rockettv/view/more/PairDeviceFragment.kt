/*
 * Lets the user type a device pairing code and submit it to pair a device. onCreateView inflates
 * the binding, and onViewCreated then uses it to set up the toolbar, the input field and the pair
 * button. Pressing the button calls submitPairing. It checks the code against the configured
 * pairing length and, if that passes, calls the view model inside a view-lifecycle coroutine. On
 * success it shows a toast and pops back; on failure it shows an error dialog. Screen views,
 * attempts, successes and failures are tracked under one of two label families, picked by the
 * isFromSettings argument.
 */
package net.telmeria.rockettv.view.more

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.main.MainConfigsViewModel
import app.navigation2.AppUiHelper
import app.api.AppConfigManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.databinding.DevicesToolbarBinding
import app.databinding.FragmentSettingsPairDeviceBinding
import net.telmeria.rockettv.ui.molecule.JawwyInputField
import net.jawwy.tv.R
import views.ViewUtils
import app.util.AppUtils
import app.util.InputHelper
import app.util.PasswordDialogListener
import app.util.Translator
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.filters.HomeToolbarManager

class PairDeviceFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated, submitPairing and onDestroy all read it, so none of
     * them may run before the view is inflated.
     */
    private lateinit var binding: FragmentSettingsPairDeviceBinding
    private lateinit var toolbar: DevicesToolbarBinding
    /**
     * Picks the analytics label family: "Devices - …" when true, "My Account - Devices - …"
     * otherwise.
     */
    private var isFromSettings: Boolean = false

    private val viewModel: MainConfigsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsPairDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        InputHelper.hideKeyboard(context, binding.pairCodeField.textFieldReference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing key both leave the flag false, so the "My
        // Account" labels are used.
        isFromSettings = arguments?.getBoolean("isFromSettings") ?: false
        TrackingManager.getInstance().trackScreen(
            if (isFromSettings) "Devices - Pair Device - View" else "My Account - Devices - Pair Device - View"
        )
        toolbar = binding.header.includedToolbar
        HomeToolbarManager.setToolbar(
            findNavController(),
            HomeToolbarManager.ToolbarType.MySetting,
            binding.header.includedToolbar,
            AppUtils.getStringById(R.string.my_devices_pair_page_title) ?: "",
            false
        )
        // The keyboard is opened and focus is put on the code field so the user can type right
        // away.
        InputHelper.showKeyboard(context, binding.pairCodeField.textFieldReference)
        binding.pairCodeField.requestFocus()
        binding.pairCodeField.setHint(R.string.my_devices_pair_field_title)
        binding.descriptionText.text = AppUtils.getStringById(R.string.my_devices_pair_text_hint)
        binding.pairCodeField.setEndIconVisibility(false)
        // The clear icon is only shown while there is some input
        binding.pairCodeField.setOnTextChangedListener { text: String ->
            binding.pairCodeField.setEndIconVisibility(text.isNotEmpty())
        }
        binding.pairCodeField.setEndIconClickListener {
            binding.pairCodeField.clearText()
        }
        // Tapping the error icon wipes both the typed code and the error message, so the user
        // starts again from an empty field.
        binding.pairCodeField.setInputLayoutErrorIconClickListener {
            binding.pairCodeField.clearText()
            binding.pairCodeField.setError(null)
        }
        // Button and field setup run after the listeners above and can change what those listeners
        // set.
        setupButton()
        setupInputField()
    }

    private fun setupInputField() {
        // The clear icon starts hidden because the field starts empty.
        binding.pairCodeField.setEndIconVisibility(false)
        binding.pairCodeField.setFocusChangeListener { _: View?, hasFocus: Boolean ->
            onFocusChanged(
                binding.pairCodeField,
                hasFocus
            )
        }
        // Typing after a failed check removes the error shown by submitPairing.
        binding.pairCodeField.setOnTextChangedListener { _: String ->
            binding.pairCodeField.clearError()
        }
    }

    private fun setupButton() {
        binding.pairButton.makeTextBold()
        binding.pairButton.setText(AppUtils.getStringById(R.string.my_devices_pair_button_title) ?: "")
        // The button reports a press through onResult, which starts the pairing flow.
        binding.pairButton.setListener(object : PasswordDialogListener {
            override fun onResult() {
                submitPairing()
            }
        })
    }

    fun submitPairing() {
        TrackingManager.getInstance().trackEvent(
            if (isFromSettings) "Devices - Pair Device - Attempt" else "My Account - Devices - Pair Device - Attempt",
            AnalyticsParam(
                "Source",
                "Manual Input",
                0
            )
        )
        // Progress is shown before validation, so the invalid-code branch must hide it again.
        binding.pairButton.showProgress()
        val code = binding.pairCodeField.text
        // The length must equal the configured value exactly: with a length of 6, "1234" (4
        // characters) takes the error branch and "123456" goes on to the request. The isEmpty
        // check also rejects an empty code if the configured length is 0.
        if (code.isEmpty() || code.length != AppConfigManager
                .getInstance().devicePairingCodeLength
        ) {
            binding.pairCodeField.error =
                AppUtils.getStringById(R.string.my_device_invalid_pairing_code)
            binding.pairButton.hideProgress()
            TrackingManager.getInstance().trackEvent(
                if (isFromSettings) "Devices - Pair Device - Failure" else "My Account - Devices - Pair Device - Failure",
                AnalyticsParam(
                    "Failure Reason",
                    Translator.getInstance()
                        .getTranslatedById(R.string.my_device_invalid_pairing_code),
                    0
                )
            )
        } else {
            // Clears any earlier error state before the request goes out.
            binding.pairCodeField.setErrorEnabled(false)
            // This scope is tied to the view lifecycle, so the coroutine is cancelled once the
            // view is gone and no longer touches binding and navigation.
            viewLifecycleOwner.lifecycleScope.launch {
                // A null result skips both the toast and the dialog, but the code still reaches
                // the line that hides progress.
                viewModel.pairDevice(code)?.let { result ->
                    if (result.isSuccess()) {
                        AppUiHelper.showToastNotification(
                            result.isSuccess(),
                            R.string.my_devices_pair_device_success,
                            context
                        ) { _: DialogInterface? ->
                            TrackingManager.getInstance().trackEvent(
                                if (isFromSettings) "Devices - Pair Device - Success"
                                else "My Account - Devices - Pair Device - Success"
                            )
                            // This callback runs when the toast is dismissed, which can be after
                            // the fragment is detached. The isAdded check avoids navigating from a
                            // detached fragment.
                            if (isAdded) findNavController().popBackStack()
                        }
                    } else {
                        AppUiHelper.showApiErrorDialog(requireContext(), result.error, false, null, null)
                        TrackingManager.getInstance().trackEvent(
                            if (isFromSettings) "Devices - Pair Device - Failure"
                            else "My Account - Devices - Pair Device - Failure",
                            AnalyticsParam("Failure Reason", "${result.error?.msg} (${result.error?.code})", 0)
                        )
                    }
                }
                // Runs after both outcomes and after a null result, so the button never stays in
                // its progress state once the coroutine finishes.
                binding.pairButton.hideProgress()
            }
        }
    }

    /**
     * Swaps the field background between active and default as focus changes. On losing focus it
     * also sets a 9 dp top margin, converted to pixels, but only when the activity is still
     * attached.
     */
    private fun onFocusChanged(textInputEditText: JawwyInputField, hasFocus: Boolean) {
        if (hasFocus) {
            textInputEditText.setHintTextColor(R.drawable.bg_jawwy_input_field_active)
            textInputEditText.setParentBackground(R.drawable.bg_jawwy_input_field_active)
        } else {
            textInputEditText.setParentBackground(R.drawable.bg_jawwy_input_field_default)
            activity?.applicationContext?.let { context ->
                textInputEditText.setMargins(
                    0, ViewUtils.dpToPx(
                        context,
                        9.0f
                    ), 0, 0
                )
            }
        }
    }

}
