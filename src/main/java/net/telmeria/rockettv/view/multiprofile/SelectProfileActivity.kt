/*
 * Shows the profile-selection dialog. initViews reads the launch extras into fields, then passes
 * them with the activity's fragment manager to DialogNavigator.showProfileSelection.
 */
package net.telmeria.rockettv.view.multiprofile

import android.os.Bundle
import app.dialogs.DialogNavigator
import app.ui.carousel.BaseSearchActivity
import net.jawwy.tv.R

/**
 * Activity for the user to select a profile to use the app.
 */
class SelectProfileActivity : BaseSearchActivity() {

    override fun getLayoutResId() = R.layout.activity_select_profile

    /**
     * initViews sets this to true on every launch, so showProfileSelection always receives true.
     */
    private var isProfileSelectionMode = false
    private var isQuickProfile = false
    private var navMenuPath: String = ""
    private var initialFilterId: String = ""

    private var openEditModeFlag = false
    private val openEditModeExtraKey = "OpenEditMode"

    private val navMenuPathExtraKey = "param_nav_menu_path"
    private val initialFilterIdExtraKey = "param_initial_filter_id"

    private val movieToDisplayExtraKey = "MOVIE_TO_DISPLAY"
    private val deepLinkingReferringParamsKey = "deepLinkingReferringParams"


    override fun initViews(savedInstanceState: Bundle?) {
        isProfileSelectionMode = true

        // Only the presence of the extra counts; its value is never read.
        if (intent != null && intent.hasExtra("IS_QUICK_PROFILE")) {
            isQuickProfile = true
        }

        // The extras are checked in order and only the first matching branch runs: menu path with
        // filter, then deep-link params, then edit mode. An edit-mode extra is therefore ignored
        // when either of the others is present.
        if (intent != null && intent.hasExtra(navMenuPathExtraKey)
        ) {
            // Path and filter are each copied only when present; a missing one keeps its empty
            // default.
            if (intent.getStringExtra(navMenuPathExtraKey) != null) {
                intent.getStringExtra(navMenuPathExtraKey)
                    ?.let {
                        navMenuPath = it
                    }
            }
            if (intent.getStringExtra(initialFilterIdExtraKey) != null) {
                intent.getStringExtra(initialFilterIdExtraKey)
                    ?.let {
                        initialFilterId = it
                    }
            }

        } else if (intent != null && intent.hasExtra(deepLinkingReferringParamsKey)
            && intent.getStringExtra(deepLinkingReferringParamsKey) != null
        ) {
            // In this branch navMenuPath takes the key's own text, and the deep-link string goes
            // into initialFilterId.
            navMenuPath = deepLinkingReferringParamsKey
            intent.getStringExtra(deepLinkingReferringParamsKey)
                ?.let {
                    initialFilterId = it
                }
        } else if (intent != null && intent.hasExtra(openEditModeExtraKey)) {
            // Falls back to true when the extra exists but holds no boolean.
            openEditModeFlag = intent.getBooleanExtra(openEditModeExtraKey, true)
            isProfileSelectionMode = true
        }

        DialogNavigator().showProfileSelection(
            supportFragmentManager,
            isProfileSelectionMode,
            isQuickProfile,
            navMenuPath,
            initialFilterId,
            openEditModeFlag
        )
    }

    override fun onResume() {
        super.onResume()
    }
}
