/*
 * Dialog fragment that hosts the app's MediaRouteChooserDialog and keeps its route selector across
 * recreation. The selector is held in a field and mirrored into the fragment arguments under
 * "selector". After recreation, ensureRouteSelector restores the field from those arguments,
 * falling back to MediaRouteSelector.EMPTY.
 */
package net.telmeria.rockettv.view.casting

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import cast.ui.MediaRouteChooserDialog
import androidx.mediarouter.media.MediaRouteSelector

class JawwyMediaRouteChooserDialogFragment : DialogFragment() {
    private var routeSelector: MediaRouteSelector? = null

    /**
     * Fills the field lazily: from the saved arguments if present, else EMPTY. A field that is
     * already set is never overwritten.
     */
    private fun ensureRouteSelector() {
        if (routeSelector == null) {
            val args = arguments
            if (args != null) {
                routeSelector = MediaRouteSelector.fromBundle(args.getBundle("selector"))
            }
            if (routeSelector == null) {
                this.routeSelector = MediaRouteSelector.EMPTY
            }
        }
    }

    /**
     * A null selector throws. An equal selector changes nothing. A new selector is written to the
     * field and the arguments, and is pushed to a dialog that is already showing.
     */
    fun setRouteSelector(selector: MediaRouteSelector?) {
        if (selector == null) {
            throw IllegalArgumentException("selector must not be null")
        }

        ensureRouteSelector()
        if (routeSelector != selector) {
            routeSelector = selector

            var args = arguments
            if (args == null) {
                args = Bundle()
            }
            args.putBundle("selector", selector.asBundle())
            arguments = args

            if (dialog != null) {
                (dialog as MediaRouteChooserDialog).setSelector(selector)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MediaRouteChooserDialog(requireContext())
        ensureRouteSelector()
        // The force-unwrap relies on ensureRouteSelector having just set a value or the EMPTY
        // fallback.
        dialog.setSelector(routeSelector!!)
        return dialog
    }
}
