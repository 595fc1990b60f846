/*
 * Runs a full-screen dialog where a signed-in user can edit the existing profiles and add new
 * ones, up to a quota that comes from the server. After the view is created, the profiles are
 * fetched. That response fills the shared profiles list, builds the list adapter, and attaches the
 * click listener. Pressing add or finish validates every row, and each valid row has its add or
 * update request sent. Add and update responses mark rows as DONE or errored; once every row is
 * DONE the user is sent on, either to profile selection in MainActivity or to the inherited login
 * flow.
 */
package net.telmeria.rockettv.view.multiprofile

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.api.ProfilesClient
import app.api.ProfilesClient.ProfileNameStatus
import app.api.UserClient
import app.databinding.QuickProfileCreationBinding
import app.dialogs.RequestCallback
import app.main.ErrorDisplayType
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.AppInfoProvider
import app.util.InputHelper
import app.util.Translator

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import analytics2.AnalyticsParam
import analytics2.TrackingManager

import app.telemetry.Logger

import app.network.NetworkError

import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.userprofile.UpdateStatus
import net.telmeria.rockettv.model.userprofile.UserProfileData
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.view.MainActivity
import net.telmeria.rockettv.view.auth.LoginSignupDialogFragment
import net.jawwy.tv.R

import org.json.JSONArray
import org.json.JSONException

import java.util.Date

/**
 * Acts as its own click listener and as the callback for every profile request it sends through
 * ProfilesClient.
 */
class QuickProfileCreationDFragment : LoginSignupDialogFragment() ,View.OnClickListener,
    RequestCallback {
    companion object {
        @JvmStatic
        fun newInstance() : QuickProfileCreationDFragment{
            return QuickProfileCreationDFragment()
        }
    }

    private lateinit var binding: QuickProfileCreationBinding
    private val profilePrefix = "Profile "
    private val profileManager = ProfilesClient.getInstance()
    /**
     * Holds 5 only until the GET_USER_PROFILE response replaces it with the server quota.
     */
    private var maxProfileQuota = 5
    /**
     * The adapter receives this same list, so appends and in-place replacements here are what the
     * list shows once notified.
     */
    private var profiles = mutableListOf<UserProfileObject>()
    private var langManager = Translator.getInstance()
    /**
     * Row indexes whose add request has been sent and not yet answered; this set stops the same
     * row from being added twice.
     */
    private val pendingAdds = mutableSetOf<Int>()

    /**
     * Only set by the GET_USER_PROFILE response, so every method that touches it needs that
     * response to have arrived first.
     */
    private lateinit var profileEntryListAdapter: ProfileListAdapter


    // when user presses add button to add a new profile
    override fun onClick(view: View?) {

        ViewClickTracker.trackClick(view)

        // With rows pending, validation returns false and no new row is added, but the valid rows
        // have still been sent.
        if(view == binding.inputView.titleText) {

            // Validation also sends the add or update requests for every valid row, so pressing
            // add or finish submits pending rows not already awaiting an add response before acting.
            if (!validateProfiles()) {
                return
            }
            // The new row is only added after the existing rows pass validation, so at most one
            // blank row is waiting at a time.
            addProfileEntry()
            updateFooterButtons()
        }
        // when user presses finish button
        else if (view == binding.avatarView.button) {
            if (!validateProfiles()) {
                return
            }
            // If some rows are still waiting for a response, this returns without acting; the last
            // successful response calls it again.
            finishIfAllProcessed()
        }
        else if (view == binding.avatarView.titleView){
            // user presses skip, then skip the process
            finishSetup()
        }
        else if (view == binding.titleView) {
            signOut()
        }
        else if (view == binding.layout) {
            // Tapping the background only hides the keyboard.
            InputHelper.hideKeyboard(context, binding.layout)
        }
    }

    private fun signOut() {
        TrackingManager.getInstance().updatePeopleProperties(AnalyticsParam("Last Sign out",
            Date(), 0))
        UserClient.getInstance().signOut(
            "User Initiated",
            "Logout on tap of Signout button",
            AppInfoProvider.getNetworkName(context),
            "Quick Profile"
        )

        // Closes the dialog this set-up is shown in.
        closeScreen()

    }

    private fun addProfileEntry(){

        // A blank row whose colour index is taken from the rows already in the list;
        // PROCESSING_ADD makes the next validation send it as an add.
        val profile = UserProfileObject("R18","", false,"",true,"","",0,0,false,
            profileManager.getNextColorIndex(profiles)
        )
        profile.updateStatus = UpdateStatus.PROCESSING_ADD
        profiles.add(profile)

        // Switches the adapter into its new-row mode before the insert is reported, so the
        // inserted position binds as a new entry.
        profileEntryListAdapter.setShouldAddNewProfile(true)

        profileEntryListAdapter.notifyItemInserted(profiles.size - 1)

    }

    private fun updateFooterButtons(){
        // With a quota of 5, the add button hides once the list holds 5 rows; it never reappears
        // here.
        if (profiles.size == maxProfileQuota) {
            binding.inputView.titleText.visibility = View.GONE
        }
        // After the first add, skip is hidden and the next button becomes finish.
        binding.avatarView.titleView.visibility=View.GONE
        binding.avatarView.button.text=langManager.getStringById(R.string.finish_btn)
    }

    private fun addNewProfile(profile: UserProfileObject, index: Int) {

        val parentalControl = profile.profileParentalControl
        Log.d("QuickProfile", "adding new profile..... Name -> ${profile.profileName}--- Parental control -> $parentalControl")

        // The row index travels with the request, and the response is matched back to its row
        // through profileIndexMap.
        profileManager.addUserProfile(
            this,
            profile.profileName,
            profile.profileColor ?: ProfilesClient.defaultColor,
            parentalControl,
            profileIndex = index,
            kidsMode = profile.kidsMode ?: false
        )

    }

    private fun updateDefaultProfile(profile: UserProfileObject, index: Int) {
        Log.d(
            "QuickProfile",
            "updating default profile --> ${profile.profileName} passwordProtected  ${profile.passwordProtected}"
        )

        // For row 0, or for a profile flagged kidsDefault, kidsMode is sent as null; other rows
        // send their own kidsMode value.
        profileManager.updateUserProfile(
            this,
            profile.profileGuid,
            "",
            profile.profileName,
            profile.profileColor ?: ProfilesClient.defaultColor,
            profile.profileParentalControl,
            profile.profileDefaultAudioLang,
            profile.passwordProtected,
            profile.passwordProtected,
            profile.profileDefaultSubTitleLang,
            profile.autoPlayNextEpisode,
            profileIndex = index,
            kidsMode = if (index != 0 && !profile.kidsDefault) profile.kidsMode else null
        )

    }

    /**
     * Has no work to do; results are handled in onRequestResponse.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {}

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {

        when (requestID) {

            // A response of any other type ends the handler here, so the adapter and click
            // listener stay unset.
            RocketRequestID.GET_USER_PROFILE -> {
                // get the request profile data and save them into profiles array
                val profileData: UserProfileData = response as? UserProfileData ?: return
                // Loaded profiles are appended to the list, so rows added earlier would stay ahead
                // of them.
                profiles.addAll(profileData.profiles)
                profileEntryListAdapter =
                    ProfileListAdapter(
                        profiles,
                        this
                    )
                binding.inputView.recyclerView.adapter = profileEntryListAdapter
                binding.inputView.recyclerView.isScrollContainer = false
                maxProfileQuota = profileData.maxProfileQuota
                val descriptionText =
                    langManager.getStringById(R.string.quick_profile_creation_description)
                // The {prof_num} placeholder gets the quota minus one; a quota of 5 shows 4.
                binding.inputView.subtitleText.text = descriptionText.replace(
                    "{prof_num}",
                    (maxProfileQuota - 1).toString()
                )


            }



            // Adds and updates share one path, which matches the row by key through
            // profileIndexMap and then drops that key.
            RocketRequestID.ADD_USER_PROFILE, RocketRequestID.UPDATE_USER_PROFILE -> {
                if (networkError != null) {
                    // A failed add may be sent again: its row (the request tag) is no longer
                    // awaited. An error without a tag (no response) frees every row.
                    (networkError.tag as? Int)?.let { pendingAdds.remove(it) } ?: pendingAdds.clear()
                    // Errors are keyed by the request tag as a string. If no row matches, the row
                    // keeps its status and no error is shown.
                    val requestIndex = profileManager.profileIndexMap[networkError.tag.toString()]

                    if (requestIndex != null) {
                        val error = networkError.code
                        showEntryError(requestIndex, profileManager.getErrorMessageRes(error))
                        // The error status stays on the row, so the next validation shows the
                        // stored error again instead of resending.
                        profiles[requestIndex].updateStatus = if (requestID == RocketRequestID.ADD_USER_PROFILE)
                            UpdateStatus.ERROR_ADD
                        else
                            UpdateStatus.ERROR_UPDATE
                        profiles[requestIndex].updateStatusError = networkError.code
                        profileManager.removeProfileIndex(networkError.tag.toString())
                    }

                } else {

                    // Successes are keyed by the returned profile's guid, not by the request tag.
                    val prof: UserProfileObject = response as UserProfileObject
                    val requestIndex = profileManager.profileIndexMap[prof.profileGuid]

                    if(requestIndex!=null) {
                        // The server's profile replaces the edited row at the same position.
                        profiles[requestIndex] = prof.copy()
                        profiles[requestIndex].updateStatus = UpdateStatus.DONE
                        // Refreshes the adapter's stored original for this row so that it matches
                        // the saved server state.
                        profileEntryListAdapter.getOriginalProfileCopies()[requestIndex] = prof.copy()
                        profileManager.removeProfileIndex(prof.profileGuid)
                        pendingAdds.remove(requestIndex)

                        // Each success checks whether the whole list is now DONE, so the last
                        // response can finish the set-up with no further tap.
                        finishIfAllProcessed()
                    }
                }
            }

            else -> Logger.debug(
                "Unhandled when statement",
                "Unhandled when case in QuickProfileCreationDFragment -> onCompleted()"
            )
        }

        // The click listener is attached only here, after a response arrives, so the buttons do
        // nothing before the first response.
        binding.setClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the dialog full screen, without a frame, in the app's no-action-bar theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoActionBar)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = QuickProfileCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

   /**
    * Checks every row even after one fails, so all the errors show together, and it dispatches
    * each valid row as it goes. Example: with rows 0, 1 and 2 where row 1 is empty, row 1 shows
    * the empty-field error, rows 0 and 2 are sent, and the result is false.
    */
   fun validateProfiles(): Boolean {

       var validated = true

       profiles.forEachIndexed { index, profile ->

            when (profileManager.validateProfileName(profile)) {
                ProfileNameStatus.PROFILE_NAME_RESERVED -> {
                    showEntryError(index, R.string.err_msg_9032)
                    validated = false
                }

                ProfileNameStatus.PROFILE_NAME_EMPTY -> {
                    showEntryError(index, R.string.profile_field_empty_err)
                    validated = false
                }

                ProfileNameStatus.PROFILE_NAME_SPECIAL_CHARACTER -> {
                    showEntryError(index, R.string.profile_field_underscore_err)
                    validated = false
                }

                else -> {
                    // A valid name clears any error shown on the row before its request goes out.
                    showEntryError(index,  -1)
                    dispatchProfileAction(profile, index)
                }

            }

        }

        // True only when no row had a name error; rows waiting for a server response do not make
        // it false.
        return validated

    }

    private fun dispatchProfileAction(profileObj: UserProfileObject, index: Int) {

        // Only the row's updateStatus decides what is sent; DONE and other statuses are just
        // logged.
        when (profileObj.updateStatus) {

            // Updates have no pendingAdds guard, so each validation pass sends the update again.
            UpdateStatus.PROCESSING_UPDATE -> {
                updateDefaultProfile(profileObj, index)
            }

            UpdateStatus.PROCESSING_ADD -> {
                // add() returns false for an index already in the set, so a row whose add is in
                // flight is not sent twice.
                if (pendingAdds.add(index)) addNewProfile(profileObj, index)
            }

            UpdateStatus.ERROR_ADD, UpdateStatus.ERROR_UPDATE -> {
                // A row that errored earlier is not resent; it only shows its stored error again.
                showEntryError(index, profileManager.getErrorMessageRes(profileObj.updateStatusError))
            }

            else -> Logger.debug(
                "Unhandled when statement",
                "Unhandled when case in QuickProfileCreationDFragment -> processUserAction()"
            )

        }

    }

    // errorMsg is a string resource id, or -1 to clear the error
    private fun showEntryError(requestIndex: Int, errorMsg: Int = -1) {

        // This only finds a holder for rows currently laid out; a row with no bound view holder
        // is skipped.
        val errorItem = binding.inputView.recyclerView
            .findViewHolderForAdapterPosition(requestIndex) as? ProfileListAdapter.ProfileViewHolder ?: return
        // Showing an error removes the suffix, and clearing the error puts it back.
        if (errorMsg != -1) {
            errorItem.profileBinding.inputLayout.error = resources.getString(errorMsg)
            errorItem.profileBinding.inputLayout.suffixText = null
        } else {
            // Turning the error off also hides the error text and its space under the field.
            errorItem.profileBinding.inputLayout.isErrorEnabled = false
            applyAddSuffix(errorItem.profileBinding.inputLayout, requestIndex)
        }

    }
    private fun applyAddSuffix(view: TextInputLayout, requestIndex: Int) {

        // Row 0 never gets the add suffix; every other row does.
        if (requestIndex != 0) {
            view.suffixText = langManager.getStringById(R.string.add_profile_suffix)
        }

    }

    fun profilesToJson(userProfileObject: List<UserProfileObject>): JSONArray{
        var profJsonArray = JSONArray()
        // Puts each profile name at its row's position; a name that fails to encode is logged and
        // left out of the array.
        for (i in 0 until userProfileObject.size){
            try {
                profJsonArray.put(i, userProfileObject[i].profileName)
            }catch (e: JSONException){
                e.printStackTrace()
            }
        }
        return profJsonArray
    }

    private fun trackProfilesCreated() {
        // Sends the names and their count as one analytics event.
        val profiles_json = profilesToJson(profiles)

        TrackingManager.getInstance().trackEvent(
            "Profile Setup - Create Profiles",
            AnalyticsParam(
                "Profiles Array",
                profiles_json,
                0
            ),
            AnalyticsParam(
                "Profiles Count",
                profiles.size,
                0
            )
        )
    }

    private fun finishIfAllProcessed() {

        var listDone = true

        // Every row must be DONE. An empty list passes, since no row fails the check.
        profiles.forEach { profile ->
            if (profile.updateStatus != UpdateStatus.DONE) {
                listDone = false
            }
        }

        if (!listDone) return

        finishSetup()

    }

    private fun finishSetup() {

        // check the user details refresh token value
        if (UserClient.getInstance().getUserDetails().refreshToken != "") {
            // With a non-empty refresh token, MainActivity is reopened on profile selection, with
            // flags telling it this came from quick profile set-up.
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("ScreenName", ErrorDisplayType.ProfileSelection)
            intent.putExtra("IS_QUICK_PROFILE", true)

            startActivity(intent)
            this.dismiss()
        }

        else {
            // Without a refresh token, the inherited login flow continues instead of navigating.
            continueLoginFlow()
        }
        // Runs on both paths, and also after skip, so the event lists whatever rows exist at that
        // moment.
        trackProfilesCreated()

    }

    private fun setupViews() {

        AppUiHelper.tintProgressBar(binding.progressBar,
            resources.getColor(R.color.Jawwy_new_orange))

        binding.titleView.text = langManager.getStringById(R.string.sign_out)
        binding.inputView.footerText.text = langManager.getStringById(R.string.quick_creation_profile_title)
        binding.inputView.titleText.text = langManager.getStringById(R.string.add_profile)
        binding.avatarView.button.text=langManager.getStringById(R.string.next_btn_txt)
        binding.avatarView.titleView.text=langManager.getStringById(R.string.skip_btn_text)

        hideSecondaryViews()
        // Display password reset info in a snackbar
        val passwordResetTitle =
            langManager.getStringById(R.string.direct_acces_password_reset_title)
        val passwordResetBody = langManager.getStringById(R.string.direct_acces_password_reset_body)
        // The password-reset notice shows only when the user details say the password was updated.
        // It is built as coloured HTML, with the user's msisdn appended.
        if (UserClient.getInstance().getUserDetails().isPasswordUpdated) {
            val boldUsername =
                "<font color=#FFFFFF>$passwordResetTitle</font> <font color=#8E8E8E>$passwordResetBody</font>" +
                        "<font color=#FFFFFF>${UserClient.getInstance().getUserDetails().msisdn}</font>"
            // The snackbar stays up for 3000 ms.
            val sbar = Snackbar.make(requireView(), Html.fromHtml(boldUsername), 3000)
            sbar.show()
        }
    }

    private fun hideSecondaryViews(){
        binding.switchView.backButton.visibility = View.GONE
        binding.switchView.titleText.visibility = View.GONE
        binding.switchView.subtitleText.visibility = View.GONE

    }

    /**
     * Back finishes the whole host activity instead of just dismissing the dialog, and returns
     * true to report the press as handled.
     */
    override fun handleBackPress(): Boolean {
        activity?.finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile fetch is requested first; its response is what fills the list and enables
        // clicks.
        profileManager.fetchUserProfile(false, this)
        setupViews()
    }

}
