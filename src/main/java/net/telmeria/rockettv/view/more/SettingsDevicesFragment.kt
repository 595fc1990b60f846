/*
 * Lists the account's registered devices and lets the user delete them, in one of two modes picked
 * by a fragment argument: the normal settings list, or a device-limit screen shown when sign-in
 * has hit the maximum number of devices. onViewCreated lays out the chosen mode, builds the
 * DeviceListAdapter, and asks UserClient to load the devices with the fragment itself as
 * RequestCallback. onRequestResponse then hands the list to the adapter. Every delete tap goes
 * through requestDeviceDelete, whose isDeleting flag allows one delete at a time. In device-limit
 * mode a successful delete is followed by an addDevice request whose reply navigates on to profile
 * selection.
 */
package net.telmeria.rockettv.view.more

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout

import app.api.UserClient
import app.dialogs.RequestCallback
import app.downloads.ui.DownloadUtil
import app.filters.HomeToolbarManager
import viewmodels.SettingsDevicesViewModel
import app.more.DeviceListAdapter
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.databinding.DevicesToolbarBinding
import app.databinding.SettingsDevicesBinding
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.AppUtils3
import app.util.AppInfoProvider
import app.util.finishIfNoBackStack
import app.telemetry.Logger
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.network.NetworkError

import kotlinx.coroutines.launch

import java.util.Date

import kotlin.math.abs

import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.DeviceDetails
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.intro.SplashActivity

import net.jawwy.tv.R

/**
 * This screen is to show the device list that shows all registered devices to server
 */
class SettingsDevicesFragment : Fragment(), RequestCallback {

    /**
     * Set in onCreateView and read from onViewCreated onward, so no other method may touch it
     * before the view exists.
     */
    private lateinit var binding: SettingsDevicesBinding
    /**
     * Included toolbar binding. Its subtitleText acts as the Edit/Done toggle in settings mode and
     * as the sign-out button in device-limit mode.
     */
    private var contentBinding: DevicesToolbarBinding? = null
    private lateinit var settingsDevicesAdapter: DeviceListAdapter
    /**
     * List from the last successful load, null until the first response arrives. updateDevices
     * reorders this same list in place before the adapter gets it.
     */
    private var devices: MutableList<DeviceDetails>? = null
    private var isFromSettings: Boolean = false
    /**
     * Set by requestDeviceDelete. It is cleared on a failed request, on a successful delete in
     * settings mode, or after the follow-up addDevice reply in device-limit mode.
     */
    private var isDeleting: Boolean = false

    private val viewModel by viewModels<SettingsDevicesViewModel>()

    /**
     * Nullable because arguments may be absent. Every check uses == true or != true, so null
     * behaves like false.
     */
    private var isDeviceLimit: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SettingsDevicesBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        // Focus is taken on each resume so the key listener below receives the back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { v, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_UP) {
                // A back release while the adapter is in edit mode only leaves edit mode and
                // consumes the event. Otherwise false is returned and normal back handling
                // proceeds. The adapter is assigned in onViewCreated, which runs before onResume.
                if (settingsDevicesAdapter.isEditMode) {
                    updateEditButton()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TrackingManager.getInstance().trackScreen("Devices - View")
        contentBinding = binding.includedHeader.includedToolbar

        // No arguments gives null here, not false.
        isDeviceLimit = arguments?.getBoolean("isDeviceLimt")
        isFromSettings = arguments?.getBoolean("isFromSettings") ?: false

            // The pair button is wired in both modes and forwards isFromSettings to the
            // pair-device destination.
            binding.secondText.setOnClickListener {
                ViewClickTracker.trackClick(it)
                findNavController().navigate(
                    SettingsDevicesFragmentDirections.actionPairDeviceFragment(isFromSettings)
                )
            }

        // Settings mode: the collapsing header with the toolbar. The else branch sets up the
        // device-limit layout instead.
        if (isDeviceLimit != true) {
            /* ********* my devices ******* */
            val navController = findNavController()

            HomeToolbarManager.setToolbar(
                navController,
                HomeToolbarManager.ToolbarType.MySetting,
                binding.includedHeader.includedToolbar,
                "",
                true
            )
            binding.contentLayout.visibility = View.GONE
            binding.titleText.text = AppUtils.getStringById(R.string.device_list_title)
            binding.firstText.text = AppUtils.getStringById(R.string.device_list_pair_text_hint)
            binding.secondText.text =
                AppUtils.getStringById(R.string.device_list_pair_button_title)
            binding.thirdText.text = AppUtils.getStringById(R.string.device_list_section_title)

            // When the bar is fully collapsed, for example offset -200 with a scroll range of 200,
            // the header content is hidden and the toolbar back text shows the "my devices" title.
            // At any other offset the content is shown and the title is blank.
            binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val title: String?

                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    binding.contentLayout.visibility = View.INVISIBLE
                    title = AppUtils.getStringById(R.string.my_devices)
                } else if (verticalOffset == 0) {
                    binding.contentLayout.visibility = View.VISIBLE
                    title = ""
                } else {
                    binding.contentLayout.visibility = View.VISIBLE
                    title = ""
                }

                binding.includedHeader.includedToolbar.backText.text = title
            }

            // keep the app bar from being dragged on its own
            val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams

            // Create the Behavior for the AppBarLayout
            val appBarLayoutBehavior = AppBarLayout.Behavior()
            // A DragCallback returning false stops the AppBarLayout from being dragged by touching
            // the bar itself. It takes effect only once the behavior is placed on its
            // CoordinatorLayout params below.
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
            params.behavior = appBarLayoutBehavior
        }else {
            /* ********* onboarding device ******* */
            binding.contentLayout.visibility = View.GONE
            // Device-limit mode hides the section title and divider, and hides the bottom bar when
            // hosted in MainActivity. The toolbar subtitle is relabelled as sign-out, and the
            // screen subtitle shows the max-device error.
            binding.thirdText.visibility = View.GONE
            binding.divider.visibility = View.GONE
            if (activity != null && activity is MainActivity) {
                val mainActivity = activity as MainActivity
                mainActivity.setBottomVisible(false)
            }

            contentBinding?.progressLayout?.visibility = View.GONE
            contentBinding?.subtitleText?.text = AppUtils.getStringById(R.string.settings_logout)
            binding.subtitleText?.text = AppUtils.getStringById(R.string.max_device_error)
            binding.subtitleText?.visibility = View.VISIBLE
        }

        // Built with the current devices field, which on a first creation is still null because
        // loading starts only below. Real data arrives through setDevices in updateDevices.
        settingsDevicesAdapter = DeviceListAdapter(
            devices,
            isDeviceLimit,
            RocketTVApplication.getDetailedConfig().deviceIcons,
            requireContext()
        ) { item: DeviceDetails, position: Int, deleteView: View ->
            val activeUser = UserClient.getInstance().getUserDetails()
            // STB devices check the active user's segment config. If allowDeleteDeviceforSTB is
            // true the delete proceeds, if false a dialog is shown instead, and if null the case
            // is logged. With no segment config, or no active user, the delete goes ahead.
            activeUser?.let {
                if (item.deviceType.equals(
                        "STB",
                        ignoreCase = true
                    )
                ) {
                    AppUtils.getSegmentConfig(it.segment)?.let {
                        when (it.allowDeleteDeviceforSTB) {
                            true -> requestDeviceDelete(item, deleteView, position)
                            false -> AppUiHelper.showMessageDialog(
                                AppUtils.getStringById(R.string.stb_delete_device_dialog_title),
                                AppUtils.getStringById(R.string.stb_delete_device_dialog_message),
                                "Dismiss",
                                requireContext(),
                                null
                            )
                            else -> Logger.error(
                                "Unhandled when statement",
                                "Unhandled when case in SettingsDevicesFragment -> UserClient.getInstance().userDetails.let()"
                            )
                        }
                    }?:requestDeviceDelete(item, deleteView, position)

                } else {
                    requestDeviceDelete(item, deleteView, position)
                }
            } ?: requestDeviceDelete(item, deleteView, position)

        }
        // A LinearLayoutManager is set here, then replaced by the explicitly vertical one assigned
        // just after. The second one is what stays.
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = settingsDevicesAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recycler.layoutManager = linearLayoutManager

        // Results arrive in this fragment's onRequestFinished and onRequestResponse.
        UserClient.getInstance().loadDevices(this)

        contentBinding?.subtitleText?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            // Device-limit mode signs out. It records the sign-out time and pauses downloads
            // first. Inside SplashActivity it signs out through UserClient and finishes the
            // activity if the nav back stack is empty. Elsewhere it logs out and restarts the app.
            if (isDeviceLimit == true) {
                TrackingManager.getInstance()
                    .updatePeopleProperties(AnalyticsParam("Last Sign out", Date(), 0))
                DownloadUtil.pauseAllDownloads(false,"Devices fragment device limit reached")
                if ((activity is SplashActivity)) {
                    UserClient.getInstance().signOut(
                        "User Initiated",
                        "Logout on tap of Signout button",
                        AppInfoProvider.getNetworkName(context),
                        "Device List"
                    )
                    findNavController().finishIfNoBackStack(requireActivity())
                } else {
                    AppUiHelper.logoutAndRestart(
                        activity,
                        "User Initiated",
                        "Logout on tap of Signout button",
                        AppInfoProvider.getNetworkName(context),
                        "Device List"
                    )
                }
            } else {
                TrackingManager.getInstance().trackScreen("My Account - Devices - Edit")
                // Settings mode toggles edit mode only when more than one device is loaded.
                if (devices != null && devices!!.size > 1) {
                    updateEditButton()
                }
            }
        }

        // Runs in the view model's scope. The upsell hint is added only on a successful response,
        // for a tier other than PREMIUM_TIER, and when upselling is allowed. It adds icons to the
        // screen subtitle and a tap that opens the upsell dialog.
        viewModel.viewModelScope.launch {
            val upsaleResponse = viewModel.fetchUpsaleResponse()
            upsaleResponse?.let {
                if (it.isSuccess()) {
                    UserClient.getInstance().getUserDetails().userSubscriptionStatus?.tier?.let { tier ->
                        if (!tier.tierGuid.equals("PREMIUM_TIER", true) && AppUtils.isUpSellingOperatorAllowed()) {
                            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_error_device, 0,
                                R.drawable.ic_arrow_more, 0
                            )
                            binding.subtitleText.setOnClickListener {
                                ViewClickTracker.trackClick(it)
                                AppUiHelper.showErrorMessageDialog(
                                    AppUtils.getStringById(R.string.upsale_title_dialog),
                                    AppUtils.getStringById(R.string.upsale_message_dialog),
                                    requireContext(),
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter's toggleEditMode is called first, so the label is then chosen from the adapter's
     * new isEditMode state. On the device-limit screen the label is left alone because the
     * subtitle there reads as sign-out.
     */
    private fun updateEditButton() {
        settingsDevicesAdapter.toggleEditMode()
        if (isDeviceLimit != true) {
            contentBinding?.subtitleText?.text = AppUtils.getStringById(
                if (settingsDevicesAdapter.isEditMode)
                    R.string.text_View_done
                else
                    R.string.text_View_edit
            )
        }
    }

    private fun requestDeviceDelete(item: DeviceDetails?, view: View, position: Int) {
        // A second delete tap while one is still pending is dropped without feedback.
        if (!isDeleting) {
            isDeleting = true
            deleteDevice(item, view, position)
        }
    }

    private fun updateDevices(devices: MutableList<DeviceDetails>?) {
        // Only settings mode puts the current device first; device-limit mode keeps the server's
        // order. A null list leaves the adapter unchanged.
        if (isDeviceLimit != true)
            moveCurrentDeviceToTop(devices)
        devices?.let {
            settingsDevicesAdapter.setDevices(it)
        }
    }

    /**
     * Moves this device to the top of the list
     */
    private fun moveCurrentDeviceToTop(devices: MutableList<DeviceDetails>?) {
        // Removes the first device whose GUID matches this device and reinserts it at index 0, so
        // [A, B, C] with B current becomes [B, A, C]. With no match the list is left as it was.
        // The list is mutated in place.
        val deviceGuid = AppUtils3.getDeviceGuid()
        var deviceDetails: DeviceDetails? = null

        val iterator = devices?.iterator()

        iterator?.let {
            while (it.hasNext()) {
                val item = it.next()
                if (item.deviceGUID == deviceGuid) {
                    deviceDetails = item
                    it.remove()
                    break
                }
            }
        }


        deviceDetails?.let { notNullDeviceDetails -> devices?.add(0, notNullDeviceDetails) }
    }

    private fun deleteDevice(item: DeviceDetails?, view: View, position: Int) {
        TrackingManager.getInstance().trackEvent("Devices - Delete Click")
        // With a null item, analytics records an empty device name.
        val deviceName = item?.deviceName ?: ""
        TrackingManager.getInstance()
            .trackEvent("My Account - Devices - Delete Click", AnalyticsParam("Device Name", deviceName, 0))

        val deviceGUID = item?.deviceGUID
        // One callback serves both the delete reply and, in device-limit mode, the follow-up
        // addDevice reply, told apart by requestID.
        val deleteCallback = object : RequestCallback {

            override fun onRequestFinished(requestID: RocketRequestID?) {

            }

            override fun onRequestResponse(
                requestID: RocketRequestID?,
                responseData: Any?,
                error: NetworkError?
            ) {
                // add additional request after deviceGUID is deleted
                if (error == null) {
                    // An ADD_DEVICE_BOLT reply means this device was registered after a slot was
                    // freed, so the guard is released and the app moves on to profile selection.
                    if (requestID == RocketRequestID.ADD_DEVICE_BOLT) {
                        isDeleting = false
                        findNavController().navigate(
                            ActionDirections.toGlobalProfileSelection(false, false, false)
                        )
                    } else {
                        TrackingManager.getInstance().trackEvent("Devices - Delete Success")
                        // Removes the row using the view and position captured when the delete was
                        // tapped.
                        settingsDevicesAdapter.removeDevice(view, position)

                        if (isDeviceLimit == true) {
                            TrackingManager.getInstance().trackEvent(
                                "Login - Devices - Delete Success",
                                AnalyticsParam("Device Name", deviceName, 0)
                            )
                        } else {
                            TrackingManager.getInstance().trackEvent(
                                "My Account - Devices - Delete Success",
                                AnalyticsParam("Device Name", deviceName, 0)
                            )
                        }
                        // Here this is the callback object, so addDevice reports back to this same
                        // method. isDeleting stays true until that reply, blocking further
                        // deletes.
                        if (isDeviceLimit == true) {
                            UserClient.getInstance().addDevice(this, false)
                        } else {
                            isDeleting = false
                        }
                    }
                } else {
                    // On failure the guard is released. Device-limit mode logs the error code and
                    // message, and the error is then shown through handleErrorResponse.
                    isDeleting = false
                    if (isDeviceLimit == true) {
                        TrackingManager.getInstance().trackEvent(
                            "Login - Devices - Delete Failed", AnalyticsParam("Device Name", deviceName, 0),
                            AnalyticsParam("Failure Reason", "${error.getCode()} - ${error.getMessage()}", 0)
                        )
                    } else {
                        TrackingManager.getInstance().trackEvent("Devices - Delete Failed")
                        TrackingManager.getInstance()
                            .trackEvent("My Account - Devices - Delete Failed", AnalyticsParam("Device Name", deviceName, 0))
                    }
                    AppUiHelper.handleErrorResponse(error, activity)
                }
            }
        }
        UserClient.getInstance().deleteDevice(deviceGUID, deleteCallback)
    }

    /**
     * Callback of loading device list
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        // Makes the progress bar visible; onRequestResponse hides it again.
        binding.progressBar?.visibility = View.VISIBLE
    }

    override fun onRequestResponse(requestID: RocketRequestID?, responseData: Any?, error: NetworkError?) {
        binding.progressBar?.visibility = View.GONE

        if (error != null) {
            AppUiHelper.handleErrorResponse(error, activity)
        } else {
            // The response is cast to a mutable list and kept in devices. updateDevices then
            // reorders it and gives it to the adapter. The count logged for analytics falls back
            // to 0 when the list is null.
            devices = responseData as MutableList<DeviceDetails>
            updateDevices(devices)
            val count = devices?.size ?: 0
            if (isDeviceLimit == true) {
                TrackingManager.getInstance().trackEvent(
                    "Login - Devices - View",
                    AnalyticsParam("Device Count", count, 0)
                )
            } else {
                TrackingManager.getInstance().trackEvent(
                    "My Account - Devices - View",
                    AnalyticsParam("Device Count", count, 0)
                )
            }
        }
    }
}
