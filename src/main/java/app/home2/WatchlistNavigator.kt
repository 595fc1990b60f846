package app.home2

import androidx.fragment.app.Fragment
import app.navigation.ActionDirections

/**
 * Navigator class to handle navigation from home fragment
 */
class WatchlistNavigator(private val fragment: Fragment) : ContentCardBannerCallback {
    
    /**
     * requireView throws when the fragment has no view. Call this only while it is shown.
     */
    override fun onNavigate() {
        // Navigate to notifications screen
        androidx.navigation.Navigation.findNavController(fragment.requireView()).navigate(
            ActionDirections.toNotifications()
        )
    }
}
