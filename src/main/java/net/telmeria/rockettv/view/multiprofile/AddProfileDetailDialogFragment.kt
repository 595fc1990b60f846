/*
 * Runs a full-screen dialog that creates a new viewing profile, or edits or deletes an existing
 * one, depending on whether newInstance got the edit flag. populateFields fills the form from the
 * passed profile or from add defaults, then wires the name watcher, the click listeners and the
 * rating slider. The form's state lives in the binding's switches and labels plus subtitleLang,
 * audioLang and defaultColor. Saving goes through validateName, an optional password dialog and
 * checkParentalPin, and each of these can detour through a child dialog whose answer comes back in
 * onActivityResult and re-enters createProfile, updateProfile or deleteProfile. ProfilesClient
 * reports back through onRequestFinished and onRequestResponse, which show toasts, track
 * analytics, send a result code to the target fragment and dismiss.
 */
package net.telmeria.rockettv.view.multiprofile

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import app.api.ProfilesClient
import app.api.UserClient
import app.config.AppInfoStore
import app.databinding.AddProfileDetailBinding
import app.dialogs.RequestCallback
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.AppUtils3
import app.util.LetterAvatarDrawable
import app.util.Translator
import analytics2.AnalyticsParam
import analytics2.TrackingManager
import app.localization.BaseRepository
import app.network.NetworkError
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.ui.molecule.JawwyInputField
import net.telmeria.rockettv.utils.LanguageSelectionFragmentDialog
import net.telmeria.rockettv.view.custom.TickChangeListener
import net.telmeria.rockettv.view.settings.SettingsParentalPinFragment
import net.jawwy.tv.R
import views.ViewUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import app.accountfield.InputFieldType
import java.util.Locale

/**
 * The fragment is its own RequestCallback for ProfilesClient calls and the tick listener of the
 * rating slider. Whoever shows it must set a target fragment, because the cancel and success exits
 * all report through targetFragment with !!.
 */
class AddProfileDetailDialogFragment : DialogFragment(), TickChangeListener, RequestCallback {
    /**
     * Holds the action code (addAction or updateAction) that checkParentalPin stores while the
     * PIN-creation dialog is open, and reads back when that dialog returns under pinRequestCode.
     * It starts at 0, which matches no action, so a PIN result with nothing pending does nothing.
     */
    private var pendingAction: Int = 0

    companion object {
        /**
         * Only the edit case gets an arguments bundle. For add, arguments stays null, so
         * populateFields keeps isEditing false and userProfile null. When isEditing is true,
         * callers must pass a non-null profile, since the edit path dereferences it with !!.
         */
        @JvmStatic
        fun newInstance(
            isEditing: Boolean,
            userProfileObject: UserProfileObject?
        ): AddProfileDetailDialogFragment =
            AddProfileDetailDialogFragment().apply {
                if (isEditing) {
                    val bundle = Bundle()
                    // profileArgKey and editArgKey are instance properties; they resolve here
                    // because apply runs against the newly created fragment.
                    bundle.putSerializable(profileArgKey, userProfileObject)
                    bundle.putBoolean(editArgKey, isEditing)
                    arguments = bundle
                }
            }
    }

    /**
     * Builds an id by joining the signed-in account id and the user details' profile name, so for
     * example "A17" and "Kids" give "A17Kids". It wraps that id with the "searchID" type in a
     * SearchIdRequest. runBlocking on Dispatchers.IO holds the calling thread, here the Done click
     * handler, until the block returns.
     */
    private fun sendSearchId() {
        BaseRepository()
        val searchId =
            UserClient.getInstance().userDetails.accountId + UserClient.getInstance().userDetails.profileName
        runBlocking(Dispatchers.IO) {
            SearchIdRequest("searchID", searchId)
        }
    }


    /**
     * Set in onCreate; being lateinit, any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageManager: Translator
    private var isEditing = false
    private var userProfile: UserProfileObject?= null
    /**
     * Snapshot of every ContentRating constant in declaration order, and its size sets the
     * slider's tick count. setupRatingSlider moves the slider to a rating's score, while
     * onTickChanged and the kids switch index this array by tick position, so a rating's score
     * serves as its position.
     */
    private var contentRatings = ContentRating.values()
    lateinit var  binding : AddProfileDetailBinding
    /**
     * Fallback limit only; populateFields replaces it with the configured maximum before building
     * the length filter.
     */
    private var maxNameLength: Int = 10
    /**
     * The request codes 9009, 1000 and 2000 tell onActivityResult which child dialog is answering
     * (language picker, password, or PIN), so they must stay distinct.
     */
    private var languageRequestCode = 9009
    /**
     * Set in onCreate from the ProfilesClient singleton and used by validation, color lookups and
     * every add, update and delete request.
     */
    lateinit var profilesClient: ProfilesClient
    private val passwordRequestCode = 1000
    private val pinRequestCode = 2000
    /**
     * Used both as the FragmentManager tag for every child dialog and as an argument handed to the
     * password and PIN dialogs.
     */
    private val fragmentTag = "AddProfileDetailDialogFragment"
    /**
     * These are the language codes sent on save. Their defaults (subtitle "ar", audio "en") match
     * the labels shown in add mode. Edit mode overwrites them from the profile, and picker results
     * set them to "en", "ar" or "off".
     */
    private var subtitleLang = "ar"
    private var audioLang = "en"
    val profileArgKey = "getUserprofile"
    val editArgKey = "isEditing"
    /**
     * These action codes travel into ProfilePasswordDFragment and come back in the
     * "userProfileAction" extra, where onActivityResult dispatches on them.
     */
    private val deleteAction = 110
    private val updateAction = 111
    private val addAction = 112
    /**
     * Compared with resultCode for password and PIN results. It is 1, not Activity.RESULT_OK (-1),
     * so those child dialogs must report 1 for the save to continue.
     */
    private val resultOk: Int = 1
    /**
     * Holds the color picked once in add mode, which is sent as the new profile's color and used
     * as the avatar color while the name is typed. It stays empty in edit mode.
     */
    private var defaultColor = ""

    /**
     * Fetches the singletons here, before any view exists, because populateFields and every save
     * path read them. STYLE_NO_FRAME with the app theme lets the dialog fill the window without a
     * frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar)
        languageManager = Translator.getInstance()
        profilesClient = ProfilesClient.getInstance()
    }

    /**
     * Overrides back presses so that pressing back reports RESULT_CANCELED to the target fragment
     * through returnToTarget before the dialog closes.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                returnToTarget()
            }
        }
    }

    /**
     * The binding is inflated without attaching to the container; every later method reaches views
     * through it, so it must be set before onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddProfileDetailBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Calls populateFields here because it writes into the binding, which exists only after
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateFields()
    }

    /**
     * Validation logic to check if the profile name is acceptable or not
     */
    private fun validateName(): Boolean{
        // Is true only when editing a profile flagged as default; in add mode it is always false.
        val isDefaultProfile = isEditing && userProfile?.isDefaultProfile == true
        // Only the trimmed nickname comes from the form, so a name made only of spaces is checked
        // as empty; the other constructor arguments are fixed values, not the form's state.
        val profile = UserProfileObject(
            "",
            "en",
            true,
            "en",
            true,
            binding.nicknameField.getText().trim().toString(),
            "",
            100,
            100,
            isDefaultProfile, "0")
        // Each rejecting status shows a localized error under the field and logs an add or edit
        // failure with the translated message, then returns false. Any other status passes.
        when(profilesClient.validateProfileName(profile)){
            ProfilesClient.ProfileNameStatus.PROFILE_NAME_EMPTY -> {
                binding.nicknameField.setError(Translator.getInstance().getStringById(R.string.profile_field_empty_err))
                trackFailure(Translator.getInstance().getTranslatedById(R.string.profile_field_empty_err), isEditing)
                return false
            }
            ProfilesClient.ProfileNameStatus.PROFILE_NAME_SPECIAL_CHARACTER -> {
                binding.nicknameField.setError(Translator.getInstance().getStringById(R.string.profile_field_underscore_err))
                trackFailure(Translator.getInstance().getTranslatedById(R.string.profile_field_underscore_err), isEditing)
                return false
            }
            ProfilesClient.ProfileNameStatus.PROFILE_NAME_RESERVED -> {
                binding.nicknameField.setError(Translator.getInstance().getStringById(R.string.err_msg_9032))
                Translator.getInstance().getTranslatedById(R.string.err_msg_9032)
                trackFailure(Translator.getInstance().getTranslatedById(R.string.err_msg_9032), isEditing)
                return false
            }
            else -> {}
        }
        return true
    }

    /**
     * Picks the event by mode, "Profile Edit - Failed" when isEdit and "Profile Add - Failed"
     * otherwise, with the message sent as "Failure Reason".
     */
    fun trackFailure(errorMessage: String, isEdit: Boolean) {
        if (isEdit){
            TrackingManager.getInstance().trackEvent("Profile Edit - Failed", AnalyticsParam("Failure Reason", errorMessage, 0))
        }else{
            TrackingManager.getInstance().trackEvent("Profile Add - Failed", AnalyticsParam("Failure Reason", errorMessage, 0))
        }
    }

    /**
     * This is the cancel exit. The !! means a target fragment must have been set.
     */
    private fun returnToTarget() {
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        dismiss()
    }


    /**
     * Runs on every text change and mirrors the name into the toolbar title. The avatar is redrawn
     * only when the text becomes empty (blank letter) or exactly one character long, because
     * updateAvatar draws just the first letter. For example, typing "A" then "Ab" redraws once, on
     * "A". Edit mode uses the stored profile color and skips the redraw if userProfile is null;
     * add mode uses defaultColor.
     */
    private fun updateNameDisplay(newName: String?) {
        binding.toolbar.firstText.text = newName.toString()
        if (TextUtils.isEmpty(newName)){
            if (isEditing){
               userProfile?.let{
                   updateAvatar("", userProfile?.profileColor)
               }
            }else{
                updateAvatar("", defaultColor)
            }
            } else {
            if (!newName.isNullOrEmpty() && newName.length == 1){
                if (isEditing) {
                    userProfile?.let{
                        updateAvatar(newName, userProfile?.profileColor)
                    }
                } else {
                    updateAvatar(newName, defaultColor)
                }
                // The name error is cleared only on this one-character step, not on every
                // keystroke.
                binding.nicknameField.setError(null)
            }
        }

    }

    /**
     * Styles the nickname field, limits which keys it accepts, and swaps its background between
     * active and default as focus changes. The 9 dp top padding is converted with the application
     * context and skipped if the fragment has no activity.
     */
    private fun setupNameField() {
        binding.nicknameField.setParentBackground(R.drawable.bg_jawwy_input_field_default)
        activity?.applicationContext?.let {
            val value = ViewUtils.dpToPx(it, 9f)
            binding.nicknameField.setInputPadding(0, value, 0, 0) }

        binding.nicknameField.setInputType(InputFieldType.PROFILE)
        // Lists every character the field accepts: Latin letters in both cases, the digits 0 to 9,
        // further characters given as Unicode escapes, and a trailing space.
        val acceptedCharacters =
            "qwertyuiopasdfghjklzxcvbnmZXCVBNMASDFGHJKLQWERTYUIOP1234567890\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669\u0660\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u0634\u0633\u064a\u0628\u0644\u0627\u062a\u0646\u0645\u0638\u0637\u0630\u062f\u0632\u0631\u0648\u0626\u0621\u0623\u0625\u0624\u064e\u064b\u0650\u064d\u064f\u064c\u0652\u0649\u0622\u066b\u066c\u062c\u0643 "
        // DigitsKeyListener drops typed characters outside that set. The length limit is a
        // separate InputFilter set in populateFields.
        val digitsKeyListener = DigitsKeyListener.getInstance(acceptedCharacters)
        binding.nicknameField.setKeyListener(digitsKeyListener)
        // Requests sentence capitalization from the keyboard while keeping the key listener set
        // just above.
        binding.nicknameField.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.nicknameField.setEndIconVisibility(false)
        binding.nicknameField.setFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.nicknameField.setHintTextColor(R.drawable.bg_jawwy_input_field_active)
                binding.nicknameField.setParentBackground(R.drawable.bg_jawwy_input_field_active)
            } else {
                binding.nicknameField.setParentBackground(R.drawable.bg_jawwy_input_field_default)

                // Reapplies the same 9 dp top padding when focus leaves, alongside the default
                // background.
                activity?.applicationContext?.let { binding.nicknameField.setInputPadding(0, ViewUtils.dpToPx(it, 9f), 0, 0) }
            }
        }
        // Clicking the end icon empties the field, which runs the name watcher and resets the
        // avatar to a blank letter.
        binding.nicknameField.setEndIconClickListener(EndIconClickListener(binding.nicknameField))
    }

    /**
     * Resolves the color, then paints two views. With the kids switch on, backIcon gets the kids
     * icon and countryArrow a transparent background. Otherwise backIcon gets a letter avatar of
     * the uppercased first character on that color, and countryArrow the client's color drawable.
     * For example, "sara" with "#FF8800" draws "S" on that color.
     */
    private fun updateAvatar(
        newName: String?,
        profileColor: String?
    ) {
        // A null or empty color falls back to getAvailableColor(null); Color.parseColor below
        // throws IllegalArgumentException for strings it cannot parse.
        val color:String = if (profileColor == null || profileColor.isEmpty()){
            profilesClient.getAvailableColor(null)
        }else{
            profileColor
        }
        if (binding.marketingSwitch.isChecked()){
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.kids_icon))

        }else{
            // Uses Locale.ROOT so the uppercased letter does not depend on the device locale; an
            // empty or null name draws an avatar with no letter.
            val avatar = LetterAvatarDrawable.builder(requireContext())
                .build(
                    if (newName.isNullOrEmpty()) "" else newName.first().toString()
                        .uppercase(Locale.ROOT), Color.parseColor(color))
            binding.backIcon.setImageDrawable(avatar)
        }

        if (binding.marketingSwitch.isChecked()){
            binding.countryArrow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        }else{
            binding.countryArrow.setBackground(profilesClient.getProfileColorDrawable(color))
        }
    }

    /**
     * Reads the mode and profile from arguments and fills either the edit values or the add
     * defaults. It then sets labels common to both modes, the rating slider, the configured length
     * filter, the name watcher, the click listeners and the field styling. The watcher is added
     * after the initial setText, so filling in the name does not run updateNameDisplay; the avatar
     * is drawn explicitly instead.
     */
    fun populateFields() {
        arguments?.let {
            isEditing = it.getBoolean(editArgKey)
            userProfile = it.getSerializable(profileArgKey) as  UserProfileObject?
        }
        if (isEditing) {
            // In edit mode userProfile must be non-null here, because of the !! in this tracking
            // call.
            TrackingManager.getInstance().trackEvent("Profile Edit - View", AnalyticsParam("Profile Name", userProfile!!.profileName, 0))
            userProfile?.apply {
                binding.nicknameField.setText(profileName)
                binding.toolbar.firstText.text = profileName
                // Binding names differ from their roles. autoplaySwitch holds password protection,
                // notificationsSwitch holds auto-play of the next episode, and marketingSwitch
                // holds kids mode. saveLabel shows the audio language, deleteLabel the subtitle
                // language, avatarLabel the parental level, and languageRow is the delete action.
                binding.autoplaySwitch.setChecked(this.passwordProtected)
                binding.notificationsSwitch.setChecked(this.autoPlayNextEpisode)
                // The password row is hidden for the default profile and for a kids-default
                // profile.
                binding.passwordRow.visibility = if (isDefaultProfile || kidsDefault) View.GONE else View.VISIBLE
                binding.marketingSwitch.setChecked(this.kidsMode == true)
                // The label comes from languageLabelRes, where an unknown code shows as Arabic.
                // The font is Arabic only for "ar"; any other code, including "off", uses the
                // English font.
                binding.saveLabel.setText(languageLabelRes(profileDefaultAudioLang))
                binding.saveLabel.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        if (profileDefaultAudioLang == "ar") R.font.ar_font else R.font.en_font
                    )
                )
                binding.deleteLabel.setText(languageLabelRes(profileDefaultSubTitleLang))
                binding.deleteLabel.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        if (profileDefaultSubTitleLang == "ar") R.font.ar_font else R.font.en_font
                    )
                )
                binding.avatarLabel.setText(profileParentalControl)
                subtitleLang = profileDefaultSubTitleLang
                audioLang = profileDefaultAudioLang
                val isCurrentProfile = isCurrentProfile(profileGuid)
                // The delete row is hidden for the default profile, a kids-default profile, or the
                // profile currently in use. The segment check below can override this.
                if (isDefaultProfile || kidsDefault || isCurrentProfile ) {
                    binding.languageRow.visibility = View.GONE
                } else {
                    binding.languageRow.visibility = View.VISIBLE
                }
                val color = resolveProfileColor(this)
                updateAvatar(this.profileName, color)

                // The segment config has the final say. When it allows deletion, the same three
                // exclusions apply; when it forbids deletion, the row is hidden. When no config is
                // found for the segment, the decision above stands.
                UserClient.getInstance()?.let { uc ->
                    uc.getUserDetails()?.let { user ->
                        var segment = user.getSegment()
                        AppUtils.getSegmentConfig(segment)?.let { umc ->
                            if (umc.allowDeleteProfile == true) {
                                if (isDefaultProfile || kidsDefault || isCurrentProfile) {
                                    binding.languageRow.visibility = View.GONE
                                } else {
                                    binding.languageRow.visibility = View.VISIBLE
                                }
                            }else{
                                binding.languageRow.visibility = View.GONE
                            }
                        }
                    }
                }

                // Only an explicit allowEditProfileName of false disables the nickname input. A
                // null flag or a missing config leaves the name editable.
                UserClient.getInstance().getUserDetails()?.let { userDetails ->
                    var segment = userDetails.segment
                    var currentSegment = AppUtils.getSegmentConfig(segment)
                    if (currentSegment != null) {
                        currentSegment?.allowEditProfileName?.let {
                            if (!it){
                                binding.nicknameField.setInputEnabled(false)
                                binding.nicknameField.setInputClickable(false)}
                        }

                    }

                }

            }
            // The content description records which mode drew the avatar: "Image Filled" for edit,
            // "Image Blank" for add.
            binding.backIcon.setContentDescription("Image Filled")
        } else {
            // In add mode, defaultColor is fixed once here and reused by createProfile. The
            // defaults set below match the field defaults: audio English, subtitle Arabic,
            // parental level r18, protection off, auto-play on, kids off.
            defaultColor = profilesClient.getAvailableColor(null)
            TrackingManager.getInstance().trackEvent("Profiles - Add")
            binding.languageRow.visibility = View.GONE
            binding.saveLabel.text = languageManager.getStringById(R.string.settings_app_settings_lang_en)
            binding.deleteLabel.text = languageManager.getStringById(R.string.settings_app_settings_lang_ar)
            binding.deleteLabel.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ar_font))

            updateAvatar("", profilesClient.getAvailableColor(null))
            binding.avatarLabel.setText(languageManager.getStringById(R.string.parental_control_level_r18))
            binding.autoplaySwitch.setChecked(false)
            binding.notificationsSwitch.setChecked(true)
            binding.marketingSwitch.setChecked(false)
            binding.backIcon.setContentDescription("Image Blank")
        }
        // These labels are set in both modes; only their text changes, not their state.
        binding.passwordLabel.text = languageManager.getStringById(R.string.profile_kids_activate_toggle_button_text)
        binding.phoneLabel.text = languageManager.getStringById(R.string.profile_detail_auto_play_next)
        binding.birthdayLabel.text = languageManager.getStringById(R.string.profile_detail_protect_default_sub)
        binding.emailLabel.text = languageManager.getStringById(R.string.profile_detail_default_audio)
        binding.statusLabel.text = languageManager.getStringById(R.string.profile_detail_protect_with_pass)
        binding.toolbar.secondText.text = languageManager.getStringById(R.string.profile_detail_done)
        binding.nicknameField.setHint(R.string.profile_detail_hint)
        binding.titleLabel?.text = languageManager.getStringById(R.string.profile_detail_delete_profile)
        // In Arabic, the avatar image and its edit icon are mirrored horizontally by setting
        // scaleX to -1.
        if (languageManager.isArabic()) {
            binding.avatarImage.scaleX = -1f
            binding.avatarEditIcon.scaleX = -1f
        }
        setupRatingSlider()
        // The configured maximum replaces the fallback of 10. setFilters replaces any filters
        // already set on the field rather than adding to them.
        maxNameLength = RocketTVApplication.getDetailedConfig().appInfo.maxCharacterProfileName
        binding.nicknameField.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxNameLength)))

        addNameWatcher()

        bindClickListeners()
        setupNameField()
    }

    /**
     * Handles three cases. A default profile with no color gets the color resource as "#" plus its
     * RGB hex: for example 0xFF336699 masked with 0x00FFFFFF gives 0x336699 and "#336699". A valid
     * stored color is used as is, and an invalid one falls back to the default color resource read
     * as a string. Outside the first case, profileColor must be non-null because of the !!.
     */
    private fun resolveProfileColor(profile: UserProfileObject): String {
        // A default profile without its own color uses the default profile color
        return if (profile.isDefaultProfile && profile.profileColor == null) {
            "#" + Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.color_profile_default) and 0x00FFFFFF)
        } else if (profilesClient.isValidProfileColor(profile.profileColor!!)){
            profile.profileColor!!
        }else{
            resources.getString(R.color.color_profile_default)
        }
    }

    /**
     * Sizes the slider to contentRatings and sets its starting tick. In edit mode the stored
     * symbol is mapped through fromSymbol, and applyRatingLabel updates avatarLabel and returns
     * the caption. In add mode the slider starts at the last rating's score with the r18 caption.
     * This reads the stored profile's kidsMode, not the switch, which is why showKidsModeConfirm
     * sets visibility again after calling it.
     */
    private fun setupRatingSlider() {
        binding.avatarSection.tickSeek.setTicksCount(contentRatings.size)
        binding.avatarSection.tickSeek.setTickTitles(contentRatings)
        binding.avatarSection.tickSeek.setTickChangedListener(this)
        if (isEditing) {
            val parentalRating = ContentRating.fromSymbol(userProfile?.profileParentalControl)
            val description = applyRatingLabel(parentalRating)
            // The accessibility text is the score followed directly by "selected", so score 2
            // gives "2selected".
            val contentDescription = parentalRating.score.toString() + "selected"

            binding.avatarSection.tickSeek.setCurrentTick(parentalRating.score)
            binding.avatarSection.tickSeek.contentDescription = contentDescription
            binding.avatarSection.label.setText(description)
        } else {
            // In add mode the slider starts at the last constant of contentRatings.
            binding.avatarSection.tickSeek.setCurrentTick(contentRatings.get(contentRatings.size - 1).score)
            binding.avatarSection.label.setText(languageManager.getStringById(R.string.parental_control_level_r18_desc))
        }
        if (userProfile != null && (userProfile?.kidsMode == true)) {
            // Making the slider INVISIBLE keeps its layout space, while GONE removes the row
            // entirely. avatarLabel is forced to PG for a stored kids profile.
            binding.avatarSection.root.visibility = View.INVISIBLE
            binding.avatarRow.visibility = View.GONE
            binding.avatarLabel.setText(languageManager.getStringById(R.string.parental_control_level_pg))
        } else {
            binding.avatarSection.root.visibility = View.VISIBLE
            binding.avatarRow.visibility = View.VISIBLE

        }
    }

    /**
     * Besides returning the description, this writes the level name into avatarLabel. That text is
     * what add and update send as the parental control value and what hasChanges compares. Any
     * rating not matched below returns "" and leaves avatarLabel untouched.
     */
    private fun applyRatingLabel(contentRating: ContentRating): String {
        when (contentRating) {
            ContentRating.RATING_F -> {
                binding.avatarLabel.text = languageManager.getStringById(R.string.parental_control_level_f)
               return languageManager.getStringById(R.string.parental_control_level_f_desc).toString()
            }

            ContentRating.RATING_PG -> {
                binding.avatarLabel.text = languageManager.getStringById(R.string.parental_control_level_pg)
                return languageManager.getStringById(R.string.parental_control_level_pg_desc).toString()

            }

            ContentRating.RATING_15 -> {
                binding.avatarLabel.text = languageManager.getStringById(R.string.parental_control_level_15)
                return languageManager.getStringById(R.string.parental_control_level_15_desc).toString()
            }

            ContentRating.RATING_18 -> {
                binding.avatarLabel.text = languageManager.getStringById(R.string.parental_control_level_18)
                return languageManager.getStringById(R.string.parental_control_level_18_desc).toString()
            }

            ContentRating.RATING_R18 -> {
                binding.avatarLabel.text = languageManager.getStringById(R.string.parental_control_level_r18)
                return languageManager.getStringById(R.string.parental_control_level_r18_desc).toString()
            }
            else -> {}
        }
        return ""
    }

    /**
     * Maps a language code to its label resource; null and unknown codes get the Arabic label, the
     * same as "ar".
     */
    private fun languageLabelRes(code: String?): Int = when (code) {
        "en" -> R.string.settings_app_settings_lang_en
        "ar" -> R.string.settings_app_settings_lang_ar
        "off" -> R.string.audio_subtitle_dialog_subtitle_off
        else -> R.string.settings_app_settings_lang_ar
    }

    /**
     * Only afterTextChanged does any work. When the text starts with a space, trim removes spaces
     * at both ends, and setText re-enters this watcher with the trimmed text; the outer call then
     * continues with the same trimmed string. For example, " Ali " becomes "Ali", while "Ali "
     * keeps its trailing space because it has no leading one; the save paths trim again.
     */
    fun addNameWatcher() {
        binding.nicknameField.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                var editableString = editable.toString()
                if (!TextUtils.isEmpty(editableString) && editableString.startsWith(" ")) {
                    editableString = editableString.trim()
                    binding.nicknameField.setText(editableString)

                }
             this@AddProfileDetailDialogFragment.updateNameDisplay(editableString)

            }

        }
        )
    }

    /**
     * Each language row opens the picker with the current choice encoded by languageResultCode;
     * phoneRow edits audio and birthdayRow edits subtitles.
     */
    private fun bindClickListeners() {
        binding.phoneRow.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            showLanguagePicker(false, languageResultCode(false))
        }
        binding.birthdayRow.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            showLanguagePicker(true, languageResultCode(true))
        }
        // The Done button decides whether a password prompt must come before the save. The titles
        // set here are replaced by add-mode wording in the add branch.
        binding.toolbar.secondText.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            val passwordTitle = languageManager.getStringById(R.string.passwordView_update_title)
            val passwordDesc = languageManager.getStringById(R.string.passwordView_update_desc)
            val passwordCTA = languageManager.getStringById(R.string.passwordView_button_update)
            // In edit mode, when hasProfileChanged returns true for the stored and shown
            // protection flag and parental label, and kids mode is off, the name is validated and
            // the password dialog opens with updateAction; the save continues in onActivityResult.
            // Otherwise updateProfile runs at once, and with kids mode on sendSearchId runs right
            // after the request is issued, without waiting for its response.
            if (isEditing) {
                if (profilesClient.hasProfileChanged(
                        userProfile!!.passwordProtected,
                        binding.autoplaySwitch.isChecked,
                        userProfile!!.profileParentalControl,
                        binding.avatarLabel.text.toString()
                    )
                    && !binding.marketingSwitch.isChecked()
                ) {
                    if (validateName()) {
                        showPasswordDialog(updateAction, passwordTitle, passwordDesc, passwordCTA)
                    }
                } else {
                    updateProfile()
                    if (binding.marketingSwitch.isChecked()){
                        sendSearchId()
                    }
                }
            } else {
                val passwordTitle = languageManager.getStringById(R.string.passwordView_add_title)
                val passwordDesc = languageManager.getStringById(R.string.passwordView_add_desc)
                val passwordCTA = languageManager.getStringById(R.string.passwordView_button_add)
                // Add mode compares against the add defaults, protection false and the r18 label;
                // the password prompt is skipped when kids mode is on.
                if (profilesClient.hasProfileChanged(
                        false,
                        binding.autoplaySwitch.isChecked,
                        languageManager.getStringById(R.string.parental_control_level_r18),
                        binding.avatarLabel.text.toString()
                    )
                    && !binding.marketingSwitch.isChecked()
                ) {
                    if (validateName()) {
                        showPasswordDialog(addAction, passwordTitle, passwordDesc, passwordCTA)
                    }
                } else {
                    // createProfile runs its own name validation and parental PIN check, so
                    // nothing is validated before this call.
                    createProfile()
                }
            }

        }
        // Invoked when the user wants to delete the profile
        binding.languageRow.setOnClickListener{ view ->
            ViewClickTracker.trackClick(view)
            // Check if password protected is enabled
            if (userProfile!!.passwordProtected) {
                // A password-protected profile must confirm deletion with its password. Accounts
                // using the PIN format get PIN wording for the title and description, but the
                // button text stays the same; unprotected profiles get a yes/no confirmation.
                var passwordTitle = languageManager.getStringById(R.string.passwordView_delete_title)
                var passwordDesc = languageManager.getStringById(R.string.passwordView_delete_desc)
                val passwordCTA = languageManager.getStringById(R.string.passwordView_button_delete)
                if (AppUtils.hasPinCodePasswordFormat()) {
                    passwordTitle = languageManager.getStringById(R.string.pinView_delete_title)
                    passwordDesc = languageManager.getStringById(R.string.pinView_delete_desc)
                }
                showPasswordDialog(deleteAction, passwordTitle, passwordDesc, passwordCTA)
            } else {
                // otherwise show confirmation dialog
                showDeleteConfirm()
            }
            }
        // isPressed is true only for a user's touch, so calls to setChecked from code, such as in
        // populateFields or the confirm dialog's cancel, do not re-enter this listener.
        binding.marketingSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                if (isEditing) {
                    // In edit mode the switch has already flipped, and the dialog either applies
                    // the change or flips it back.
                    showKidsModeConfirm(isChecked)
                } else {
                    // In add mode the change applies at once. userProfile is null here, so
                    // updateAvatar gets a null color and falls back to getAvailableColor(null).
                    val currentName = binding.nicknameField.getText() ?: ""
                    updateAvatar(currentName, userProfile?.profileColor)
                    // Auto-play is set to the opposite of kids mode; turning kids on also clears
                    // protection, hides the slider and forces the PG label.
                    binding.notificationsSwitch.setChecked(!isChecked)
                    if (isChecked) {
                        binding.autoplaySwitch.setChecked(false)
                        binding.avatarSection.root.visibility =  View.INVISIBLE
                        binding.avatarRow.visibility = View.GONE
                        binding.avatarLabel.setText(languageManager.getStringById(R.string.parental_control_level_pg))
                    } else {
                        binding.avatarSection.root.visibility =  View.VISIBLE
                        binding.avatarRow.visibility = View.VISIBLE
                        // Turning kids off restores avatarLabel from the slider's current tick,
                        // using the tick as an index into contentRatings.
                        val level = binding.avatarSection.tickSeek.getCurrentTick();
                          applyRatingLabel(contentRatings[level])
                    }
                }
            }
        }
    }

    /**
     * Inflates the custom toast layout with the message and the profile name in separate views,
     * shown at the bottom with a 50 px vertical offset.
     */
    private fun showToast(profileName: String?, string: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast, null)
        val text = layout.findViewById<TextView>(butterknife.R.id.text)
        val name = layout.findViewById<TextView>(R.id.name)
        text.text = string
        name.text = profileName
        val toast = Toast(activity)
        toast.setGravity(Gravity.BOTTOM, 0, 50)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    /**
     * alertDialog is lateinit because both button lambdas capture it; create() assigns it before
     * show(), so it is set by the time a button can be clicked. setCancelable(false) means only
     * the two buttons close it.
     */
    private fun showDeleteConfirm() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(languageManager.getStringById(R.string.profiles_confirmation_message))
        builder.setIcon(R.drawable.error_dialog_icon)
        lateinit var alertDialog: AlertDialog
        builder.setPositiveButton(languageManager.getStringById(R.string.profiles_confirmation_yes)) { dialog: DialogInterface?, which: Int ->
            deleteProfile()
            alertDialog.dismiss()
        }
        builder.setNegativeButton(languageManager.getStringById(R.string.profiles_confirmation_no)) { dialog: DialogInterface?, which: Int -> alertDialog.dismiss() }
        alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Compares against the stored active-profile guid; a null stored value never equals the
     * non-null guid passed in.
     */
    private fun isCurrentProfile(guid: String): Boolean {
        val profileGuid = AppUtils3.getProfileUserGuid()
        return guid == profileGuid
    }

    /**
     * The positive button applies the kids-mode side effects: it rebuilds the slider, redraws the
     * avatar with the stored name and color, sets auto-play opposite to kids mode, clears
     * protection when kids is on, sets row visibility from the new state, and starts the profile
     * search coroutine with the stored name. The negative button flips the switch back, which the
     * switch listener ignores because the change is not a press.
     */
    private fun showKidsModeConfirm(isChecked: Boolean) {
        val builder = AlertDialog.Builder(activity)
        val stringId =
            if (isChecked) R.string.profile_kids_profile_activate_dialog_text else R.string.profile_kids_profile_deactivate_dialog_text
        val message = languageManager.getStringById(stringId)
        builder.setMessage(message)

        lateinit var alertDialog: AlertDialog
        builder.setPositiveButton(languageManager.getStringById(R.string.profile_kids_profile_dialog_ok_button)) { dialog: DialogInterface?, which ->
            setupRatingSlider()
            val currentName = userProfile?.profileName ?: ""
            updateAvatar(currentName, userProfile?.profileColor)
            binding.notificationsSwitch.setChecked(!isChecked)
            if (isChecked) {
                binding.autoplaySwitch.setChecked(false)
                binding.avatarSection.root.visibility =  View.INVISIBLE
                binding.avatarRow.visibility = View.GONE
            } else {
                binding.avatarSection.root.visibility =  View.VISIBLE
                binding.avatarRow.visibility = View.VISIBLE
            }
            userProfile?.profileName?.let { AppUtils.startProfileSearchCoroutine(it) }
            alertDialog.dismiss()
        }
        builder.setNegativeButton(languageManager.getStringById(R.string.profile_kids_profile_dialog_cancel_button)) { dialog: DialogInterface?, which ->
            binding.marketingSwitch.setChecked(!binding.marketingSwitch.isChecked())
            alertDialog.dismiss()
        }
        alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    /**
     * selection carries the current choice as 1 for Arabic, 2 for English and 0 for off or
     * unknown. The picker's answer returns to onActivityResult under languageRequestCode with a
     * different numbering.
     */
    private fun showLanguagePicker(
        isSubtitle: Boolean,
        selection: Int
    ) {
        val dialog = LanguageSelectionFragmentDialog.newInstance(isSubtitle, selection)
        dialog.setTargetFragment(this, languageRequestCode)
        dialog.show(parentFragmentManager, fragmentTag)
    }

    /**
     * Opens the PIN dialog in "CREATE_PIN" mode, passing an empty string when there is no
     * password; its answer arrives under pinRequestCode.
     */
    private fun showParentalPinDialog(userPassword: String?) {
        val passwordDFragment = SettingsParentalPinFragment.newInstance(userPassword ?: "", "CREATE_PIN", fragmentTag)
        passwordDFragment.setTargetFragment(this, pinRequestCode)
        passwordDFragment.show(parentFragmentManager, fragmentTag)
    }

    /**
     * The action code rides along into the password dialog and comes back in its result extras, so
     * onActivityResult knows which operation to resume.
     */
    private fun showPasswordDialog(whatsTheAction: Int,
        passwordTitle: String,
        passwordDescription: String,
        passwordCTA: String) {

        val passwordDFragment = ProfilePasswordDFragment.newInstance(null,whatsTheAction,passwordTitle,passwordDescription,passwordCTA,fragmentTag)
        passwordDFragment.setTargetFragment(this, passwordRequestCode)
        passwordDFragment.show(parentFragmentManager, fragmentTag)
    }

    /**
     * The password defaults to empty for unprotected profiles. userProfile must be set, and the
     * outcome arrives in onRequestResponse as DELETE_USER_PROFILE.
     */
    fun deleteProfile(userPassword: String = "") {
        profilesClient.deleteUserProfile(
            this,
            userProfile!!.profileGuid,
            userProfile!!.passwordProtected,
            userPassword
        )
    }

    /**
     * Dispatches on the request code: language picker results update labels and codes; password
     * and PIN results resume a pending save or delete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == languageRequestCode) {
            // The picker returns 1 for subtitle Arabic, 2 for subtitle English, 3 for audio
            // English, 4 for audio Arabic, 5 for subtitle off and 6 for audio off. The "off"
            // labels use the font of the current UI language, and any other code changes nothing.
            when (resultCode) {
               1 -> {
                   binding.deleteLabel.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ar_font))
                   binding.deleteLabel.setText(languageManager.getStringById(R.string.settings_app_settings_lang_ar))
                   subtitleLang = "ar"}
               2 -> {
                   subtitleLang = "en"
                   binding.deleteLabel.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.en_font))
                   binding.deleteLabel.setText(languageManager.getStringById(R.string.settings_app_settings_lang_en))}
               3 -> {
                   binding.saveLabel.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.en_font))
                   binding.saveLabel.setText(languageManager.getStringById(R.string.settings_app_settings_lang_en))
                   audioLang = "en"}
               4 -> {
                   binding.saveLabel.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ar_font))
                   binding.saveLabel.setText(languageManager.getStringById(R.string.settings_app_settings_lang_ar))
                   audioLang = "ar"}
               5 -> {
                   val font = if (Translator.getInstance().isArabic) R.font.ar_font else R.font.en_font
                   binding.deleteLabel.setTypeface(ResourcesCompat.getFont(requireContext(), font))
                   binding.deleteLabel.setText(languageManager.getStringById(R.string.audio_subtitle_dialog_subtitle_off))
                   subtitleLang = "off"}
               6 -> {
                   val font = if (Translator.getInstance().isArabic) R.font.ar_font else R.font.en_font
                   binding.saveLabel.setTypeface(ResourcesCompat.getFont(requireContext(), font))
                   binding.saveLabel.setText(languageManager.getStringById(R.string.audio_subtitle_dialog_subtitle_off))
                   audioLang = "off"}
            }

        }else if(requestCode == passwordRequestCode && resultCode == resultOk){
            // The action extra picks which operation reruns with the entered password; a missing
            // password becomes "", and a missing action reads as 0, which matches nothing.
            data?.extras?.let{ args ->
                val action = args.getInt("userProfileAction")
                val passwordValue = args.getString("password") ?: ""
                when (action) {
                    deleteAction -> {
                        deleteProfile(passwordValue)
                    }
                    updateAction -> {
                        updateProfile(passwordValue)
                    }
                    addAction -> {
                        createProfile(passwordValue)
                    }
                }
            }

        }else if(requestCode == pinRequestCode && resultCode == resultOk && data != null){
            // The action comes from pendingAction rather than the extras. The rerun passes
            // checkParentalPin only once AppInfoStore reports parental_lock_pin_enabled; otherwise
            // the PIN dialog opens again. Delete never reaches this branch because only add and
            // update call checkParentalPin.
            data.extras?.let{ args ->
                val passwordValue = args.getString("password") ?: ""
                val action = pendingAction

                when (action) {
                    addAction -> {
                        createProfile(passwordValue)
                    }
                    updateAction -> {
                        updateProfile(passwordValue)
                    }
                }
            }

        }
    }

    /**
     * Encodes the current language for the picker, for example subtitleLang "en" gives 2 and
     * audioLang "off" gives 0; any other value also gives 0.
     */
    private fun languageResultCode(isSubtitle: Boolean): Int {
        if (isSubtitle) {
            return when (subtitleLang) {
                "en" -> 2
                "ar" -> 1
                "off" -> 0
                else -> 0
            }
        }
        return when (audioLang) {
            "en" -> 2
            "ar" -> 1
            "off" -> 0
            else -> 0
        }
    }

    /**
     * Returns true if any shown value differs from the stored profile. The name is compared after
     * trimming, and the parental level is compared as avatarLabel text. With userProfile null, the
     * first comparison is already true.
     */
    private fun hasChanges(): Boolean {
        return userProfile?.profileName != binding.nicknameField.getText().trim().toString()
                || userProfile?.profileParentalControl != binding.avatarLabel.getText().toString()
                || userProfile?.profileDefaultAudioLang != audioLang
                || userProfile?.passwordProtected != binding.autoplaySwitch.isChecked
                || userProfile?.profileDefaultSubTitleLang != subtitleLang
                || userProfile?.autoPlayNextEpisode != binding.notificationsSwitch.isChecked
                || userProfile?.kidsMode !=  binding.marketingSwitch.isChecked
    }

    /**
     * The order matters. validateName runs first so errors show, then hasChanges, and
     * checkParentalPin last because it may open the PIN dialog and return false. With changes
     * present but validation failing or a PIN still needed, the dialog stays open. The kids-mode
     * argument is null when the switch matches the stored value and the switch's Boolean
     * otherwise; the stored protection flag is sent alongside the new one.
     */
    private fun updateProfile(userPassword: String = "") {
        if (validateName() && hasChanges() && checkParentalPin(updateAction, userPassword)) {
            profilesClient.updateUserProfile(
                this, userProfile!!.profileGuid,
                userPassword  ,
                binding.nicknameField.getText().trim().toString(),
                resolveProfileColor(userProfile!!),
                binding.avatarLabel.getText().toString(),
                audioLang,
                userProfile!!.passwordProtected,
                binding.autoplaySwitch.isChecked,
                subtitleLang,
                binding.notificationsSwitch.isChecked, 0,
                if ((userProfile?.kidsMode == binding.marketingSwitch.isChecked)) null else binding.marketingSwitch.isChecked
            )
        } else if (!hasChanges()) {
            // nothing changed: close without saving
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
            // When nothing changed, this is the same cancel exit as returnToTarget, sending
            // RESULT_CANCELED before dismissing.
            dismiss()
        }
    }

    /**
     * Holds back only kids-mode saves while no lock PIN is enabled. It records the action, opens
     * PIN creation and returns false, and onActivityResult resumes the save afterwards.
     */
    private fun checkParentalPin(whatsTheAction: Int, userPassword: String = ""): Boolean {
        // Check if the Kids toggle is enabled
        if (binding.marketingSwitch.isChecked() &&
            !AppInfoStore.getBoolean("parental_lock_pin_enabled")
        ) {
            pendingAction = whatsTheAction
            showParentalPinDialog(userPassword)
            return false;
        }

        return true;
    }
    /**
     * Validates the name, then checks the parental PIN, then sends the new profile with
     * defaultColor and the avatarLabel text as its parental level. The response arrives as
     * ADD_USER_PROFILE.
     */
    fun createProfile(password: String = "") {
        if (validateName()&& checkParentalPin(addAction,password)) {
            profilesClient.addUserProfile(
                this,
                binding.nicknameField.getText().trim().toString(),
                defaultColor,
                binding.avatarLabel.getText().toString(),
                audioLang,
                binding.autoplaySwitch.isChecked,
                subtitleLang,
                binding.notificationsSwitch.isChecked, 0,
                binding.marketingSwitch.isChecked
            )
        }
    }


    /**
     * Shows the spinner for the add, update and delete request ids only; other ids are ignored.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {
        if (requestID === RocketRequestID.ADD_USER_PROFILE
            || requestID === RocketRequestID.UPDATE_USER_PROFILE
            || requestID === RocketRequestID.DELETE_USER_PROFILE
        ) {
            binding.loadingSpinner.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Hides the spinner for the three profile ids. On error it tracks add and update failures,
     * hands the error to AppUiHelper and returns, leaving the dialog open. A successful add,
     * update or delete ends by sending result code 11 to the target and dismissing.
     */
    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {
        if (requestID === RocketRequestID.ADD_USER_PROFILE
            || requestID === RocketRequestID.UPDATE_USER_PROFILE
            || requestID === RocketRequestID.DELETE_USER_PROFILE
        ) {
            binding.loadingSpinner.setVisibility(View.GONE)
        }
        if (networkError != null) {
            if (requestID === RocketRequestID.UPDATE_USER_PROFILE) {
                TrackingManager.getInstance().trackEvent(
                    "Profile Edit - Failed",
                    AnalyticsParam(
                        "Failure Reason",
                        networkError.message,
                        0
                    )
                )
            }
            if (requestID === RocketRequestID.ADD_USER_PROFILE) {
                TrackingManager.getInstance().trackEvent(
                    "Profile Add - Failed",
                    AnalyticsParam(
                        "Failure Reason",
                        networkError.message,
                        0
                    )
                )
            }

            val activity = activity
            AppUiHelper.handleErrorResponse(networkError, activity)
            return
        }

        if (requestID === RocketRequestID.ADD_USER_PROFILE) {
            if (response != null) {
                // A successful add response is cast to UserProfileObject; a null response skips
                // tracking and the toast but still closes with code 11.
                val respProfile = response as UserProfileObject
                TrackingManager.getInstance().trackEvent(
                    "Profile Add - Success",
                    AnalyticsParam("Profile Name", respProfile.profileName, 0),
                    AnalyticsParam("Protected", respProfile.passwordProtected, 0),
                    AnalyticsParam(
                        "Default Audio Language",
                        respProfile.profileDefaultAudioLang,
                        0
                    ),
                    AnalyticsParam(
                        "Default Subtitle Language",
                        respProfile.profileDefaultSubTitleLang,
                        0
                    ),
                    AnalyticsParam(
                        "Parental Control",
                        respProfile.profileParentalControl,
                        0
                    ),
                    AnalyticsParam(
                        "Auto Play Next Episode",
                        respProfile.autoPlayNextEpisode,
                        0
                    ),
                    AnalyticsParam("Kids Profile", respProfile.kidsMode, 0),
                )
                // The toast depends on the UI language. Outside Arabic, the custom toast shows the
                // name in its own view and the "{Profile Name}" placeholder is replaced with "".
                // In Arabic, a plain toast substitutes the name into the text, with null becoming
                // "".
                if (!Translator.getInstance().isArabic) {
                    if (respProfile.profileName != null) {
                        val toastText =
                            languageManager.getStringById(R.string.profile_created).replace(
                                "{Profile Name}",
                                ""
                            )
                        showToast(respProfile.profileName, toastText)
                    }
                } else {
                    val toast = Toast.makeText(
                        requireContext(),
                        languageManager.getStringById(R.string.profile_created).replace(
                            "{Profile Name}",
                            respProfile.profileName ?: ""
                        ),
                        Toast.LENGTH_SHORT
                    )

                    toast.setGravity(Gravity.BOTTOM, 0, 50)
                    toast.show()
                }

            }
            // Code 11 tells the target fragment that the profile list changed.
            targetFragment!!.onActivityResult(targetRequestCode, 11, null)
            dismiss()
        } else if (requestID === RocketRequestID.UPDATE_USER_PROFILE) {
            if (response != null) {
                val respProfile = response as UserProfileObject
                TrackingManager.getInstance().trackEvent(
                    "Profile Edit - Success",
                    AnalyticsParam("Profile Name", respProfile.profileName, 0),
                    AnalyticsParam("Protected", respProfile.passwordProtected, 0),
                    AnalyticsParam(
                        "Default Audio Language",
                        respProfile.profileDefaultAudioLang,
                        0
                    ),
                    AnalyticsParam(
                        "Default Subtitle Language",
                        respProfile.profileDefaultSubTitleLang,
                        0
                    ),
                    AnalyticsParam(
                        "Parental Control",
                        respProfile.profileParentalControl,
                        0
                    ),
                    AnalyticsParam(
                        "Auto Play Next Episode",
                        respProfile.autoPlayNextEpisode,
                        0
                    )
                )

                if (!Translator.getInstance().isArabic()) {
                    showToast(
                        respProfile.profileName,
                        languageManager.getStringById(R.string.profile_updated)
                            .replace("{Profile Name}", "")
                    )
                } else {
                    val toast = Toast.makeText(
                        requireContext(),
                        languageManager.getStringById(R.string.profile_updated).replace("{Profile Name}", respProfile.profileName ?: ""),
                        Toast.LENGTH_SHORT
                    )

                    toast.setGravity(Gravity.BOTTOM, 0, 50)
                    toast.show()
                }
            }
            // After an update, sends the same code 11 and dismisses, even when the response was
            // null.
            targetFragment!!.onActivityResult(targetRequestCode, 11, null)
            dismiss()
        } else if (requestID === RocketRequestID.DELETE_USER_PROFILE) {
            // The delete toast follows the same language split as add and update but takes the
            // name from the stored profile, since there is no response body.
            if (!Translator.getInstance().isArabic) {
                                showToast(
                                    userProfile?.profileName,
                                    languageManager.getStringById(R.string.profile_deleted)
                                        .replace("{Profile Name}", "")
                                )
                            } else {
                                val toast = Toast.makeText(
                                    requireContext(),
                                    languageManager.getStringById(R.string.profile_deleted)
                                        .replace(
                                            "{Profile Name}",
                                            userProfile?.profileName ?: ""
                                        ),
                                    Toast.LENGTH_SHORT
                                )

                                toast.setGravity(Gravity.BOTTOM, 0, 50)
                                toast.show()
                            }

            // Removes the deleted profile from the client's local list and tracks the deletion
            // with the stored name, which requires userProfile to be set. If the deleted profile
            // was the active one, the active guid switches to the default profile; with no default
            // profile, the guid is left unchanged.
            userProfile?.let {
                // delete profile from profile clients
                ProfilesClient.getInstance().deleteProfileByGuid(it.profileGuid)
            }
            // track delete profile
            TrackingManager.getInstance()
                .trackEvent("Profile Edit - Delete",
                    AnalyticsParam("Profile Name", userProfile!!.profileName, 0))

            // if the user is using the same profile which he is trying to delete
            if (userProfile != null && !TextUtils.isEmpty(
                    AppUtils3.getProfileUserGuid()
                ) &&
                AppUtils3.getProfileUserGuid() == userProfile!!.profileGuid
            ) {
                val defaultProfile = profilesClient.getDefaultProfile()
                if (defaultProfile != null) {
                    // switch the user to the default profile
                    AppUtils3.setProfileUserGuid(defaultProfile.profileGuid)
                }
            }

            targetFragment!!.onActivityResult(targetRequestCode, 11, null)
            dismiss()
        }
    }


    /**
     * Uses position as an index into ContentRating.values(), so position 0 is the first constant.
     * It updates avatarLabel through applyRatingLabel, sets the caption, and sets accessibility
     * text such as "0selected".
     */
    override fun onTickChanged(position: Int) {
        val selectedContentRating = ContentRating.values()[position]
        val description = applyRatingLabel(selectedContentRating)
        binding.avatarSection.tickSeek.contentDescription =
            selectedContentRating.score.toString() + "selected"

        binding.avatarSection.label.text = description
    }

    override fun onTickSelected(position: Int) {
    }


    /**
     * Empties the given field; that change then runs the name watcher like any edit.
     */
    internal class EndIconClickListener(private val field: JawwyInputField) : View.OnClickListener {
        override fun onClick(v: View?) {
            field.setText("")
        }
    }

    /**
     * Stores the type and id in private nullable fields assigned in init, and exposes nothing
     * else.
     */
    internal class SearchIdRequest(type: String, uniqueId: String) {
        private var type: String? = null
        private var uniqueId: String? = null

        init {
            this.type = type
            this.uniqueId = uniqueId
        }
    }

}
