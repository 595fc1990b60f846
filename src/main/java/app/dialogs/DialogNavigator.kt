/*
 * Swaps screen fragments into a container view and shows the app's dialog fragments, each dialog
 * under a fixed tag. Every method takes a nullable FragmentManager and does nothing when it is
 * null. The methods that return their dialog give null in that case, so callers can keep a handle
 * to dismiss or update it. No state is kept between calls, so the methods can be called in any
 * order.
 */
package app.dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.login.OnLoginFlowChangeListener
import net.telmeria.rockettv.model.ChannelsFilter
import net.telmeria.rockettv.model.config.AnnouncementDetails
import net.telmeria.rockettv.model.player.AutoPlayItem
import net.telmeria.rockettv.view.AnnouncementDFragment
import net.telmeria.rockettv.view.auth.ContentNotAllowedDFragment
import net.telmeria.rockettv.view.auth.LoginSignupDialogFragment
import net.telmeria.rockettv.view.auth.ProfileSelectionFragmentDialog
import net.telmeria.rockettv.view.livetv.AutoPlayDialogFragment
import net.telmeria.rockettv.view.livetv.ChannelFilterDialog
import net.telmeria.rockettv.view.player.AbsPlayerFragment
import net.telmeria.rockettv.view.vod.AudioSubtitlesDialogFragment

class DialogNavigator {

    /**
     * Returns null both when the manager is null and when no fragment carries the tag.
     */
    private fun findFragment(fragmentManager: FragmentManager?, tag: String): Fragment? {
        return fragmentManager?.findFragmentByTag(tag)
    }

    fun addFragment(fragmentManager: FragmentManager?, holder: Int, targetFragment: Fragment,
                    addToBackStack: Boolean, animate: Boolean, tag: String?) {
        fragmentManager?.also { fragmentManager ->
            if (!fragmentManager.popBackStackImmediate(targetFragment.javaClass.name, 0)
                    && fragmentManager.findFragmentByTag(targetFragment.javaClass.name) == null) {
                val transaction = fragmentManager.beginTransaction()
                if (animate) {
                    // The fade pairs cover enter, exit, pop-enter and pop-exit, so going back
                    // animates too.
                    transaction.setCustomAnimations(
                            android.R.anim.fade_in, android.R.anim.fade_out,
                            android.R.anim.fade_in, android.R.anim.fade_out
                    )
                }
                // The caller's tag is applied only when the change goes on the back stack;
                // otherwise the fragment is placed without a tag.
                if (addToBackStack) {
                    transaction.replace(holder, targetFragment, tag)
                } else {
                    transaction.replace(holder, targetFragment)
                }
                if (addToBackStack) {
                    transaction.addToBackStack(tag)
                }
                // commit schedules the transaction rather than running it at once, so the new
                // fragment is not yet attached when this method returns.
                transaction.commit()
            }
        }
    }

    fun showAnnouncement(fragmentManager: FragmentManager?, announcementConfig: AnnouncementDetails) {
        fragmentManager?.also { fragmentManager ->
            val dialog = AnnouncementDFragment(announcementConfig)
            dialog.show(fragmentManager, "announcement")
        }
    }

    /**
     * Returns the shown dialog so the caller can act on it later, or null when there is no
     * manager.
     */
    fun showAudioSubtitles(fragmentManager: FragmentManager?, player: AbsPlayerFragment, liveTv: Boolean): AudioSubtitlesDialogFragment? {
        fragmentManager?.also { fragmentManager ->
            return AudioSubtitlesDialogFragment(player, liveTv).also {
                it.show(fragmentManager, "audio_subtitles_fragment")
            }
        }

        return null
    }

    fun showAutoPlay(fragmentManager: FragmentManager?, autoPlayList: ArrayList<AutoPlayItem>, currentShowName: String, showTimer: Boolean, showRecommendations: Boolean, autoPlayItemClickListener: AutoPlayDialogFragment.AutoPlayItemClickListener): AutoPlayDialogFragment? {
        fragmentManager?.also { fragmentManager ->
            return AutoPlayDialogFragment(autoPlayList, currentShowName, showTimer, showRecommendations, autoPlayItemClickListener).also {
                it.show(fragmentManager, "auto_play_fragment")
            }
        }

        return null
    }

    fun showChannelFilter(fragmentManager: FragmentManager?, channelsFilters: List<ChannelsFilter>, selected: ChannelsFilter): ChannelFilterDialog? {
        fragmentManager?.also { fragmentManager ->
            return ChannelFilterDialog(channelsFilters, selected).also {
                it.show(fragmentManager, "channelfilter_fragment")
            }
        }

        return null
    }

    fun showContentNotAllowed(fragmentManager: FragmentManager?) {
        fragmentManager?.also { fragmentManager ->
            val dialog = ContentNotAllowedDFragment()
            dialog.show(fragmentManager, "content_not_allowed_fragment")
        }
    }

    @JvmOverloads
    fun showLoginSignup(fragmentManager: FragmentManager?, onLoginFlowChangeListener: OnLoginFlowChangeListener?, srcScreen: Int, screenToShow: Int) {
        fragmentManager?.also { fragmentManager ->
            LoginSignupDialogFragment.newInstance(
                    srcScreen,
                    screenToShow,
                    onLoginFlowChangeListener)
                    .show(fragmentManager, "login_signup_fragment")
        }
    }

    fun showProfileSelection(fragmentManager: FragmentManager?,
                             callGetProfileAPI: Boolean,
                             isFromQuickProfile: Boolean,
                             deepLinkPath: String,
                             deepLinkFilter: String,
                             isFromSettingEditMode: Boolean) {
        fragmentManager?.also { fragmentManager ->
            val ft = fragmentManager.beginTransaction()

            // Any earlier profile dialog is removed in the same transaction that adds the new one,
            // so only one copy stays on screen.
            findFragment(fragmentManager, "profile_selection_fragment")?.also {
                ft.remove(it)
            }

            // Create and show the dialog.
            val newFragment = ProfileSelectionFragmentDialog(callGetProfileAPI, isFromQuickProfile,
                    deepLinkPath, deepLinkFilter, isFromSettingEditMode)

            // Showing through a transaction adds the dialog under the same tag and commits ft,
            // which also carries out the removal above.
            newFragment.show(ft, "profile_selection_fragment")
        }
    }
}
