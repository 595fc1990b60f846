/*
 * Backs a RecyclerView of editable profile-name rows, one per UserProfileObject in the given list,
 * and edits those profiles in place. At construction it takes a copy of every profile. After each
 * change to a name or to the parental toggle, it compares the live profile with the copy at the
 * same index to set updateStatus. onBindViewHolder picks the row style from isDefaultProfile and
 * kidsDefault, detaches any watcher left on a recycled holder and attaches a new one. A caller
 * that appends a profile must call setShouldAddNewProfile(true) before the new last row binds, so
 * that row gets its copy, focus and the keyboard.
 */
package net.telmeria.rockettv.view.multiprofile

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileFormBinding
import app.network.ViewClickTracker
import app.util.InputHelper
import app.util.Translator
import com.google.android.material.textfield.TextInputLayout
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.userprofile.UpdateStatus
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.jawwy.tv.R

class ProfileListAdapter(
    userProfilesList: MutableList<UserProfileObject>,
    private val quickProfileCreationDFragment: QuickProfileCreationDFragment
) : RecyclerView.Adapter<ProfileListAdapter.ProfileViewHolder>() {

    private val profileList = userProfilesList
    private var shouldAddNewProfile = false
    /**
     * Baseline copies, indexed like profileList; updateProfileStatus reads
     * originalProfileCopies[position], so there must be one entry per row at the same index.
     */
    private var originalProfileCopies = ArrayList<UserProfileObject>()
    private var localizationManager = Translator.getInstance()

    companion object {
        // Flips the suffix view's selected flag and derives the rest from it. Selected gives the
        // checked icon, "PG" and kidsMode true; unselected gives the default icon, "R18" and
        // kidsMode false. It then refreshes the row's status against its copy.
        private fun toggleParentalControl(
            it: TextInputLayout,
            profile: UserProfileObject,
            adapter: ProfileListAdapter,
            position: Int,
            view: View
        ) {
            ViewClickTracker.trackClick(view)

            it.suffixTextView.isSelected = !it.suffixTextView.isSelected

            it.setEndIconDrawable(
                if (it.suffixTextView.isSelected) R.drawable.ic_input_text_checkbox_selected
                else R.drawable.input_text_checkbox_default
            )

            profile.profileParentalControl = if (it.suffixTextView.isSelected) "PG" else "R18"

            profile.autoPlayNextEpisode = !it.suffixTextView.isSelected

            profile.kidsMode = it.suffixTextView.isSelected

            profile.autoPlayNextEpisode = it.suffixTextView.isSelected

            adapter.updateProfileStatus(position)
        }
    }

    /**
     * Copies are taken so that later in-place edits to the shared profiles do not move the
     * baseline that updateProfileStatus compares against.
     */
    init {
        userProfilesList.forEach { userProfileObject ->
            originalProfileCopies.add(userProfileObject.copy())
        }
    }

    private fun bindDefaultProfile(holder: ProfileViewHolder, profileName: String?) {
        holder.profileBinding.inputLayout.hint =
            localizationManager.getStringById(R.string.default_profile_entry_hint)
        // The default row gets the R18 icon and a blank suffix, and no end-icon listener is set
        // for it, so its rating cannot be toggled.
        holder.profileBinding.inputLayout.setEndIconDrawable(R.drawable.ic_pc_r18)
        holder.profileBinding.inputLayout.suffixText = ""
        holder.profileBinding.inputEditText.setText(profileName)
    }

    private fun bindKidsProfile(holder: ProfileViewHolder, profileName: String?) {
        holder.profileBinding.inputLayout.hint =
            localizationManager.getStringById(R.string.default_kids_profile_entry_hint)
        holder.profileBinding.inputLayout.setEndIconDrawable(R.drawable.ic_pc_pg)
        holder.profileBinding.inputLayout.suffixText = ""
        holder.profileBinding.inputEditText.setText(profileName)
    }

    private fun bindNewProfileEntry(holder: ProfileViewHolder, profileName: String?) {
        holder.profileBinding.inputLayout.hint =
            localizationManager.getStringById(R.string.add_profile_entry_hint)
        holder.profileBinding.inputLayout.suffixText =
            localizationManager.getStringById(R.string.add_profile_suffix)
        holder.profileBinding.inputEditText.setText(profileName)
    }

    override fun getItemCount() = profileList.size

    fun setShouldAddNewProfile(shouldAdd: Boolean) {
        shouldAddNewProfile = shouldAdd
    }

    /**
     * Returns the field itself, so callers also see any copy added later for a new row.
     */
    fun getOriginalProfileCopies() = originalProfileCopies

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = profileList[position]

        holder.profileBinding.setUserProfile(profile)

        val maxCharacterProfilename =
            RocketTVApplication.getDetailedConfig().appInfo.maxCharacterProfileName

        // Holders are recycled, and the old watcher still holds its previous profile and position.
        // It is removed before the bind methods call setText, which would otherwise fire it and
        // rewrite the wrong profile.
        holder.nameWatcher?.let { holder.profileBinding.inputLayout.editText?.removeTextChangedListener(it) }
        // Cleared so that a default or kids row reusing a holder does not keep the toggle listener
        // of a previous custom row.
        holder.profileBinding.inputLayout.setEndIconOnClickListener(null)
        when {
            profile.isDefaultProfile -> bindDefaultProfile(holder, profile.profileName)

            profile.kidsDefault -> bindKidsProfile(holder, profile.profileName)

            else -> {

                bindNewProfileEntry(holder, profile.profileName)

                val profileEntry = holder.profileBinding.inputLayout
                profileEntry.setEndIconOnClickListener {
                    toggleParentalControl(
                        profileEntry,
                        profile = profile,
                        adapter = this,
                        position = position,
                        view = it
                    )
                }
            }
        }
        // LengthFilter cuts input to the configured maximum; with a limit of 20, a 21st character
        // is dropped.
        holder.profileBinding.inputLayout.editText?.filters =
            arrayOf(InputFilter.LengthFilter(maxCharacterProfilename))
        // Watch for user input
        val nameWatcher = ProfileNameWatcher(profile, this, position, holder)
        // Stored on the holder so the next bind of this holder can detach it.
        holder.nameWatcher = nameWatcher
        holder.profileBinding.inputLayout.editText?.addTextChangedListener(
            nameWatcher
        )


        // Applies only to the last row and only once. The flag is reset below, so later rebinds of
        // that row neither add a second copy nor take focus again.
        if (shouldAddNewProfile && position == profileList.size - 1) {
            // Add a copy of the added profile to the copies list
            originalProfileCopies.add(profile.copy())

            // Request focus to the new added profile field
            holder.profileBinding.inputEditText.requestFocus()

            // Show keyboard
            InputHelper.showKeyboard(
                holder.profileBinding.root.context,
                holder.profileBinding.inputEditText
            )

            // The profile is added. No need to force focus anymore, reset to false.
            shouldAddNewProfile = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: UserProfileFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.profile_entry, parent, false)

        return ProfileViewHolder(binding)
    }

    class ProfileViewHolder(val profileBinding: UserProfileFormBinding)
        : RecyclerView.ViewHolder(profileBinding.root) {
        var nameWatcher: TextWatcher? = null
    }

    /**
     * Writes each typed name into its profile and refreshes that profile's status. Its position
     * and holder are fixed at bind time, which is why onBindViewHolder replaces it on every bind.
     */
    class ProfileNameWatcher(
        private val profile: UserProfileObject,
        private val adapter: ProfileListAdapter,
        private val position: Int,
        private val holder: ProfileViewHolder
    ) :
        TextWatcher {
        override fun afterTextChanged(editedText: Editable?) {
            profile.profileName = editedText.toString()
            adapter.updateProfileStatus(position)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Runs before afterTextChanged, so an ERROR_ADD profile becomes PROCESSING_ADD first and
         * updateProfileStatus then leaves it unchanged.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            if (profile.updateStatus == UpdateStatus.ERROR_ADD) {
                profile.updateStatus = UpdateStatus.PROCESSING_ADD
            }

            when {
                // An underscore anywhere in the text shows the error. Once the underscore is gone,
                // the next change disables the error and restores the add suffix on every row
                // except the first.
                charSequence.contains('_') ->
                    holder.profileBinding.inputLayout.error = holder.profileBinding.root.context
                        .getString(R.string.profile_field_underscore_err)

                holder.profileBinding.inputLayout.isErrorEnabled -> {

                    holder.profileBinding.inputLayout.isErrorEnabled = false

                    if (position != 0) {
                        holder.profileBinding.inputLayout.suffixText =
                            adapter.localizationManager.getStringById(R.string.add_profile_suffix)
                    }
                }
            }
        }
    }

    /**
     * Profiles in PROCESSING_ADD are left as they are. Others are compared by equals with their
     * copy: renaming "Ann" to "Anna" gives PROCESSING_UPDATE, and typing "Ann" back gives DONE.
     */
    private fun updateProfileStatus(position: Int) {
        if (profileList[position].updateStatus != UpdateStatus.PROCESSING_ADD) {
            if (profileList[position] != originalProfileCopies[position]) {
                profileList[position].updateStatus = UpdateStatus.PROCESSING_UPDATE
            } else {
                profileList[position].updateStatus = UpdateStatus.DONE
            }
        }
    }
}
