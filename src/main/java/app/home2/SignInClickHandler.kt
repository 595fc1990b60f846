/*
 * Handles the home screen's sign-in tap by logging a tracking event, then navigating from the
 * fragment's view to the login destination.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.navigation.ActionDirections
import analytics2.TrackingManager

class SignInClickHandler(private val fragment: Fragment) : SignInActions {
    override fun onSignInClicked() {
        TrackingManager.getInstance().trackEvent("Home - Sign In")
        Navigation.findNavController(fragment.requireView()).navigate(ActionDirections.toLogin(true))
    }
}
