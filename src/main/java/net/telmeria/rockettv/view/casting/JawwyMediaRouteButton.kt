/*
 * Cast button that replaces the media router's own click handling with the app's dialogs. On a
 * click, a logged-in user whose tier GUID is LITE_TIER gets an upsell message instead of any
 * routing UI, but only when upselling is allowed. Otherwise the button finds the hosting
 * FragmentActivity. It shows the controller dialog when a non-system route matching the selector
 * is already selected, and the chooser dialog in every other case. References to both dialogs are
 * kept so dismissDialogs can close them from outside.
 */
package net.telmeria.rockettv.view.casting

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.mediarouter.app.MediaRouteButton
import app.api.UserClient
import app.navigation2.AppUiHelper
import app.util.AppUtils
import net.jawwy.tv.R
import androidx.mediarouter.media.MediaRouter

class JawwyMediaRouteButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.mediaRouteButtonStyle
) : MediaRouteButton(context, attrs, defStyle) {
    /**
     * Each click creates a new dialog, so these fields hold only the most recently shown one of
     * each kind.
     */
    var chooserDialog: JawwyMediaRouteChooserDialogFragment? = null
    var controllerDialog: JawwyMediaRouteControllerDialogFragment? = null

    /**
     * The view's context may be wrapped, for example by a theme wrapper, so the getter follows
     * baseContext until it reaches an Activity. It returns null if none is found.
     */
    private val activity: Activity?
        get() {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

    /**
     * Returns null for a host that is not a FragmentActivity; the click is then consumed without
     * showing any dialog.
     */
    private val fragmentManager: FragmentManager?
        get() {
            val activity = activity
            return if (activity is FragmentActivity) {
                (activity as FragmentActivity?)!!.supportFragmentManager
            } else null

        }

    fun dismissDialogs(){
        chooserDialog?.dismiss()
        controllerDialog?.dismiss()
    }

    override fun performClick(): Boolean {
        if (UserClient.getInstance().isLoggedIn) {
            val tierGuid = UserClient.getInstance()
                .userDetails
                .userSubscriptionStatus?.tier?.tierGuid

            // tierGuid may be null, and Kotlin's nullable String.equals returns false for a null
            // receiver, so users without a subscription status fall through to routing.
            if (tierGuid.equals(
                    "LITE_TIER",
                    ignoreCase = true) &&
                AppUtils.isUpSellingOperatorAllowed()) {

                AppUiHelper.showErrorMessageDialog(
                    AppUtils.getStringById(R.string.upsale_casting_title_dialog),
                    AppUtils.getStringById(R.string.upsale_casting_message), context, null
                )
                // Returning true consumes the click, so neither routing dialog opens for upsold
                // users.
                return true
            }
        }

        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val mediaRouter = MediaRouter.getInstance(context)
            val selectedRoute = mediaRouter.selectedRoute

            // The default route or a Bluetooth route means the phone is playing locally, so the
            // chooser is offered instead of a controller.
            val isSystemRoute = selectedRoute.isDefaultOrBluetooth || selectedRoute.isSystemRoute

            if (!isSystemRoute && selectedRoute.matchesSelector(routeSelector)) {
                controllerDialog = JawwyMediaRouteControllerDialogFragment()
                controllerDialog!!.setRouteSelector(routeSelector)

                controllerDialog?.show(fragmentManager, "controller_dialog")
            } else {
                chooserDialog = JawwyMediaRouteChooserDialogFragment()
                chooserDialog!!.setRouteSelector(routeSelector)

                chooserDialog?.show(fragmentManager, "chooser_dialog")
            }
        }
        // The click is always reported as handled, even when no fragment manager was found.
        return true
    }
}
