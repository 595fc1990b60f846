/*
 * Shows a media route dialog from the Activity behind a weakly held context. The dialog is a
 * controller when the selected route passes !x() and F(routeSelector), and a chooser otherwise. A
 * fragment tag stops the same dialog from being shown twice. setRouteSelector keeps the router's
 * callback registration in step with the current selector. Callers must supply a live
 * FragmentActivity context, or showDialog throws.
 */
package com.bitmovin.player.core.cast

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.mediarouter.app.MediaRouteDialogFactory
import java.lang.ref.WeakReference
import u0.s0_2

internal class CastDialogManager(context: Context) {

    /**
     * The context is held weakly, so a cleared reference is possible. In that case findActivity
     * returns null and showDialog throws the FragmentActivity error.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private val mediaRouter = createRouteManager(context)
    private val routerCallback = WeakRouteCallback(this)
    private var routeSelector: s0_2 = s0_2.c
    private var dialogFactory: MediaRouteDialogFactory = MediaRouteDialogFactory.getDefault()

    /**
     * Walks the baseContext chain of wrappers until an Activity is found. Activity is itself a
     * ContextWrapper, so the check inside the loop catches it. The walk returns null on reaching a
     * null or non-wrapper context.
     */
    private fun findActivity(): Activity? {
        var context = contextRef.get()
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    private fun getFragmentManager(): FragmentManager? {
        val activity = findActivity()
        return if (activity is FragmentActivity) {
            activity.supportFragmentManager
        } else {
            null
        }
    }

    /**
     * Returns true only when a dialog was shown, and false when a fragment with the same tag
     * already exists. The isFinishing check applies only when the held context is itself an
     * Activity, not one found by unwrapping.
     */
    fun showDialog(): Boolean {
        val cx = contextRef.get()
        if (cx is Activity) {
            if (cx.isFinishing) {
                throw IllegalStateException(
                    "Invalid Context! Ensure to call " +
                            "BitmovinCastManager.getInstance().updateContext(…) before"
                )
            }
        }
        val fragmentManager = getFragmentManager()
            ?: throw IllegalStateException("The activity must be a subclass of FragmentActivity")
        val mr = mediaRouter.getSelectedRoute()
        // Both conditions must hold to show the controller dialog. If the route is x() or does not
        // satisfy F with the current selector, the chooser is shown instead.
        return if (!mr.x() && mr.F(routeSelector)) {
            if (fragmentManager.e0(FRAGMENT_TAG_MEDIA_ROUTE_CONTROLLER_DIALOG) != null) {
                // The dialog fragment is already shown
                return false
            }
            val dialogFragment = dialogFactory.c()
            dialogFragment.show(fragmentManager, FRAGMENT_TAG_MEDIA_ROUTE_CONTROLLER_DIALOG)
            true
        } else {
            if (fragmentManager.e0(FRAGMENT_TAG_MEDIA_ROUTE_CHOOSER_DIALOG) != null) {
                // The dialog fragment is already shown
                return false
            }
            val dialogFragment = dialogFactory.b()
            dialogFragment.o1(routeSelector)
            dialogFragment.show(fragmentManager, FRAGMENT_TAG_MEDIA_ROUTE_CHOOSER_DIALOG)
            true
        }
    }

    /**
     * Nothing happens when the new selector equals the current one. Otherwise the callback
     * registration for the old selector is removed and one for the new selector is added, each
     * only when that selector's f() is false.
     */
    fun setRouteSelector(selector: s0_2) {
        if (this.routeSelector != selector) {
            if (!this.routeSelector.f()) {
                mediaRouter.removeRouteCallback(routerCallback)
            }
            if (!selector.f()) {
                mediaRouter.addRouteCallback(selector, routerCallback)
            }
            this.routeSelector = selector
        }
    }

    private companion object {
        private const val FRAGMENT_TAG_MEDIA_ROUTE_CHOOSER_DIALOG =
            "MediaRouteChooserDialogFragment"
        private const val FRAGMENT_TAG_MEDIA_ROUTE_CONTROLLER_DIALOG =
            "MediaRouteControllerDialogFragment"
    }
}
