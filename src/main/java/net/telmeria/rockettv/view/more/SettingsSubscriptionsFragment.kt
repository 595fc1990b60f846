/*
 * Shows the signed-in user's subscription on a settings screen and lets them manage or change it.
 * When the view is created, the subscription status and the tier catalogue are requested in
 * parallel, and the status response chooses between two layouts: a plain subscription list or a
 * tier card with a styled manage button. Pressing the button starts billing only when the user's
 * operator matches the in-app purchase operator; otherwise an error dialog built from translated,
 * operator-specific strings is shown. The inner actions class and the private dialog share the
 * fragment's single alertDialog reference, so only one error dialog exists at a time.
 */
package net.telmeria.rockettv.view.more

import analytics2.TrackingManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserClient
import app.billing.ActivityResultRouter
import app.dialogs.AppConfigStore
import app.databinding.SettingSubscriptionBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.telemetry.Logger
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ApiResponse
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails
import net.telmeria.rockettv.model.subscriptions.TiersWithPlanConfigData
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import net.telmeria.rockettv.view.auth.SubscriptionExpiredFragment
import net.jawwy.tv.R
import app.filters.HomeToolbarManager
import app.network.ViewClickTracker
import app.navigation2.AppUiHelper
import app.util.AppUtils
import app.util.Translator
import viewmodel.SubscriptionsViewModel

class SettingsSubscriptionsFragment : Fragment() {
    /**
     * Read from the application config on first use only, and may be null, in which case the
     * operator check in handleManageClick compares against null.
     */
    private val inAppPurchaseConfig by lazy { RocketTVApplication.getDetailedConfig()?.getIapConfig() }
    /**
     * Initialised only on the path where the status has no tier details; the tier path uses
     * settingsTierAdapter instead, so each lateinit adapter is set on just one of the two paths.
     */
    private lateinit var settingsSubscriptionsAdapter: SubscriptionAdapter
    private val subscriptionActions = SubscriptionActions()
    private lateinit var settingsTierAdapter: app.more.SubscriptionAdapter
    private lateinit var binding: SettingSubscriptionBinding
    private var alertDialog: AlertDialog? = null
    /**
     * Stays null when the tier request fails, and both adapters then receive null plan config.
     */
    private var tiersWithPlanConfig: TiersWithPlanConfigData? = null
    private val viewModel: SubscriptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment as contributing to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked each time a view is created, so returning from the back stack records the screen
        // again.
        TrackingManager.getInstance().trackScreen("My Account - Subscriptions - View")
        // Both requests run at the same time in the view's lifecycle scope, and the result is handled
        // only after both have finished.
        viewLifecycleOwner.lifecycleScope.launch {
            with(this) {
                val userSubDeferred = async { viewModel.getUserSubscriptionStatus() }
                val tiersDeferred = async { viewModel.fetchTiers() }

                val userSubsList = userSubDeferred.await()
                val tiersWithPlanConfigData = tiersDeferred.await()

                // A failed tier request does not stop the screen; only the status response decides
                // between content and the error dialog.
                if (tiersWithPlanConfigData != null && tiersWithPlanConfigData.isSuccess()) {
                    tiersWithPlanConfig = tiersWithPlanConfigData.data
                }

                if (userSubsList != null && userSubsList.isSuccess()) {
                    // The loading bar is hidden only on success; on failure it stays visible
                    // behind the error dialog.
                    binding.loadingBar.visibility = View.GONE
                    // No tier details means the plain list layout; any tier details, even without
                    // a guid, go to the tier layout.
                    if (userSubsList.data?.tierDetails == null) {
                        setupSubscriptionsAdapter()
                        userSubsList.data?.let {
                            // If the status has no tier guid, return@let skips the update, leaving
                            // the freshly attached adapter empty.
                            updateSubscriptionList(
                                it.subscriptionsList,
                                tiersWithPlanConfig,
                                it.tier?.tierGuid ?: return@let
                            )
                        }
                    } else {
                        prepareLayoutForTiers(userSubsList)
                    }
                } else {
                    // When the response itself is null, a null error is passed to the dialog
                    // helper.
                    AppUiHelper.showApiErrorDialog(activity, userSubsList?.error, false, null, null)
                }
            }
        }
    }

    /**
     * Prepares and sets up the layout for displaying tier details in a RecyclerView.
     * Customizes UI based on the tier details and user's segment configuration.
     *
     * @param tierDetails The user's subscription status response containing the tier details.
     */
    private fun prepareLayoutForTiers(tierDetails: ApiResponse<UserSubscriptionStatus>?) {
        // Stays 0 when the guid matches none of the three known values or is null, so the tier
        // adapter then gets the same value as the lite tier.
        var tierType = 0

        //Handle RootLayout visibility and layout changes based on tier details
        tierDetails?.data?.tierDetails?.tierGuid?.let { tierGuid ->
            binding.rootLayout.visibility = View.VISIBLE
            // The button label is set to the unsubscribe title whatever the tier.
            binding.subscribeButton.text =
                Translator.getInstance().getStringById(R.string.unsubscribe_title)


            val padding =
                resources.getDimension(R.dimen.settings_subscriptions_list_padding).toInt()
            val paddingBottom =
                resources.getDimension(R.dimen.settings_subscriptions_list_padding_bottom).toInt()
            val userDetails = UserClient.getInstance().userDetails
            if (userDetails != null) {
                // With no user details or no config for the segment, root-layout visibility and
                // list padding stay as set before.
                val segmentConfig = AppUtils.getSegmentConfig(userDetails.segment)
                if (segmentConfig != null) {
                    // The flag is a nullable Boolean; null lands in the else branch, which only
                    // logs and leaves the root layout visible.
                    when (segmentConfig.showManageSubscriptionButton) {
                        true -> {
                            binding.rootLayout.visibility = View.VISIBLE
                            // Extra bottom padding keeps the last list item clear of the visible
                            // manage button; when the button is hidden, the bottom padding is 0.
                            binding.plansList.setPadding(padding, 0, padding, paddingBottom)
                        }

                        false -> {
                            binding.rootLayout.visibility = View.GONE
                            binding.plansList.setPadding(padding, 0, padding, 0)
                        }

                        else -> {
                            Logger.debug(
                                "Unhandled when statement",
                                "Unhandled when case in SettingsSubscriptionsFragment -> prepareLayoutForTiers()"
                            )
                        }
                    }
                }
            }

            when (tierGuid) {
                "CLASSIC_TIER" -> {
                    // Classic maps to 2, premium to 1 and lite to 0; the number is passed to the
                    // tier adapter below.
                    tierType = 2

                    binding.subscribeButton.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.button_bg_rounded, null
                    )

                    binding.subscribeButton.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.button_states_of_text_color, null
                        )
                    )
                }

                "PREMIUM_TIER" -> {
                    tierType = 1

                    // Golden button style for the premium tier
                    binding.subscribeButton.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.jawwy_golden_button, null
                    )

                    binding.subscribeButton.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.button_states_for_milky_white_bg, null
                        )
                    )
                }

                "LITE_TIER" -> {
                    tierType = 0

                    // Milky white button style for the lite tier
                    binding.subscribeButton.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.jawwy_milky_white_button, null
                    )

                    binding.subscribeButton.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.button_states_for_milky_white_bg, null
                        )
                    )
                }
            }

            // The listener captures this response and guid, so a click acts on the data loaded
            // with the view.
            binding.subscribeButton.setOnClickListener { view ->
                handleManageClick(tierDetails, tierGuid, view)
            }
        }


        //Setup and configure the RecyclerView adapter
        tierDetails?.data?.let {
            // Built even when the tier guid was null; for example, a "PREMIUM_TIER" status reaches
            // here with tierType 1.
            settingsTierAdapter = app.more.SubscriptionAdapter(tierType, it, tiersWithPlanConfig)
            val layoutManager = LinearLayoutManager(requireContext())
            binding.plansList.run {
                this.layoutManager = layoutManager
                adapter = settingsTierAdapter
                isNestedScrollingEnabled = false
            }
            binding.plansList.setHasFixedSize(true)
        }
    }


    /**
     * Records the click and event, then routes to billing or to an error dialog depending on the
     * user's operator.
     */
    private fun handleManageClick(
        tierDetails: ApiResponse<UserSubscriptionStatus>?,
        tierGuid: String,
        view: View
    ) {
        ViewClickTracker.trackClick(view)
        val userOperator = AppConfigStore.getInstance().getString("USER_OPERATOR")

        // Logging an event for managing subscriptions
        TrackingManager.getInstance().trackEvent("My Account - Subscriptions - Manage")

        // Billing is offered only when the stored operator equals the in-app purchase operator;
        // for any other operator, the error dialog explains why, using the plan's active flag.
        if (userOperator != inAppPurchaseConfig?.operator) {
            tierDetails?.data?.tierDetails?.let {
                subscriptionActions.showSubscriptionError(
                    userOperator,
                    tierGuid,
                    it.isActive
                )
            }
        } else {
            subscriptionActions.manageSubscription()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingSubscriptionBinding.inflate(inflater, container, false)

        // The toolbar is wired to this fragment's nav controller before the root view is returned.
        val navController = findNavController()
        // Falls back to an empty title when the string lookup returns null.
        val toolName = AppUtils.getStringById(R.string.my_subscriptions) ?: ""

        HomeToolbarManager.setToolbar(
            navController,
            HomeToolbarManager.ToolbarType.MySetting,
            binding.subscriptionStatusBinding.includedToolbar,
            toolName
        )
        return binding.root
    }

    //load the data to adapter
    private fun updateSubscriptionList(
        userSubscriptions: ArrayList<SubscriptionDetails>?,
        tiersWithPlanConfig: TiersWithPlanConfigData?,
        myTierGuid: String
    ) {
        // A null list leaves the adapter's current contents unchanged.
        userSubscriptions ?: return
        settingsSubscriptionsAdapter.updateSubscriptions(
            userSubscriptions,
            tiersWithPlanConfig,
            myTierGuid
        )
    }

    private fun setupSubscriptionsAdapter() {
        settingsSubscriptionsAdapter = SubscriptionAdapter(requireContext(), subscriptionActions)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.plansList.run {
            this.layoutManager = layoutManager
            adapter = settingsSubscriptionsAdapter
            isNestedScrollingEnabled = false
        }
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        binding.plansList.setHasFixedSize(true)
    }

    /**
     * The dialog is created only when none is held; its OK button dismisses it and clears the
     * reference, so the next call builds a new one.
     */
    private fun showUnsubscriptionError(errorMessage: String) {
        val errorDialog = LayoutInflater.from(activity).inflate(
            R.layout.dialog_unsubscription_error, null
        )

        ErrorDialog(errorDialog, errorMessage, object : ErrorDialog.ErrorListener {
            override fun onError() {
                alertDialog!!.dismiss()
                alertDialog = null
            }
        })

        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(requireActivity()).create()
            alertDialog!!.setView(errorDialog)
            // Not cancelable, so the OK button is the only way to close the dialog.
            alertDialog!!.setCancelable(false)
        }
        alertDialog!!.show()
    }

    /**
     * Inner so it can reach the fragment's activity and showUnsubscriptionError; the same instance
     * is handed to the plain list adapter.
     */
    inner class SubscriptionActions {
        /**
         * Shows the subscription error message for the user's operator.
         * Does nothing when [subscriptionGuid] is empty.
         */
        fun showSubscriptionError(
            userOperator: String?,
            subscriptionGuid: String,
            isPlanActive: Boolean
        ) {
            if (TextUtils.isEmpty(subscriptionGuid)) {
                return
            }

            // Inactive plans get the re-subscription message, active plans the unsubscription
            // message; with no operator, the unsuffixed key is used, and otherwise the key ends
            // with the normalised operator name.
            if (!isPlanActive) {
                val errMessage = Translator.getInstance()
                    .getString("re_subscription_error_message").let { error ->
                        if (userOperator.isNullOrEmpty()) error else Translator.getInstance()
                            .getString("re_subscription_error_message_" + AppUtils.normalizeOperator(
                                userOperator
                            ))
                    }
                showUnsubscriptionError(errMessage)

            } else {
                // current subscription
                val errMessage = Translator.getInstance().run {
                    // The base key here already ends in an underscore, unlike the re-subscription
                    // base key.
                    getString("un_subscription_error_message_").let { error ->
                        if (userOperator.isNullOrEmpty()) error else getString(
                            "un_subscription_error_message_" + AppUtils.normalizeOperator(userOperator)
                        )
                    }
                }
                showUnsubscriptionError(errMessage)
            }
        }

        fun manageSubscription() {
            // Expired users see the expired-subscription screen instead of the billing flow.
            when {
                UserClient.getInstance().userDetails.userState == UserDetails.UserState.EXPIRED -> {
                    SubscriptionExpiredFragment(activity!!).show()
                }

                else -> {
                    ActivityResultRouter.getInstance().startBilling(activity)
                }
            }
        }
    }

    /** Error dialog with a message and an okay button that notifies the listener. */
    private class ErrorDialog(
        private val view: View,
        private val errorMessage: String,
        private val callback: ErrorListener?
    ) :
        View.OnClickListener {
        lateinit var title: TextView
        lateinit var okay: TextView

        /**
         * Views are bound during construction, so the inflated layout must contain the message and
         * OK views.
         */
        init {
            bindViews(view)
        }

        private fun bindViews(view: View) {
            val translator = Translator.getInstance()
            title = view.findViewById(R.id.error_message)
            title.text = errorMessage
            okay = view.findViewById(R.id.btn_okay)
            okay.text = translator.getString("un_subscribe_ok")
            okay.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            ViewClickTracker.trackClick(view)
            // Without a listener, a click is only tracked and the dialog stays open.
            callback ?: return
            when (view.id) {
                R.id.btn_okay -> callback.onError()
            }
        }

        interface ErrorListener {
            fun onError()
        }
    }
}
