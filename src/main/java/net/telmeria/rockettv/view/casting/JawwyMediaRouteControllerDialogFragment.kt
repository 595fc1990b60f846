/*
 * Full-screen dialog shown while the app is casting to a route. It offers the connected device
 * name, a disconnect button and a close button. Its layout is inflated in onCreateView and wired
 * in onActivityCreated, which runs afterwards, so the lateinit views are set before use. Labels
 * come from Translator.getStringById. The route name and the disconnect action go through the
 * MediaRouter singleton. The route selector is stored in the same field-plus-arguments way as in
 * the chooser fragment, under the "selector" key.
 */
package net.telmeria.rockettv.view.casting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.network.ViewClickTracker
import app.util.Translator
import cast.ui.MediaRouteChooserDialog
import net.jawwy.tv.R
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.MediaRouteSelector

class JawwyMediaRouteControllerDialogFragment : DialogFragment() {

    /**
     * Starts as EMPTY, so the first setRouteSelector call compares the new selector against EMPTY.
     */
    private var routeSelector: MediaRouteSelector? = MediaRouteSelector.EMPTY
    private lateinit var dialogView: View
    private lateinit var closeButton: ImageView
    private lateinit var disconnectDevice: Button
    private lateinit var connectedDeviceName: TextView
    /**
     * Used only to look up the localized title and disconnect button texts.
     */
    private val castManager = Translator.getInstance()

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
         * A null selector throws. A selector equal to the current one is ignored. A new one is
         * saved into the arguments so it survives recreation.
         */
        fun setRouteSelector(selector: MediaRouteSelector?) {
            if (selector == null)
                throw IllegalArgumentException("selector must not be null")

            ensureRouteSelector()
            if (routeSelector != selector) {
                routeSelector = selector

                var args = arguments
                if (args == null) {
                    args = Bundle()
                }
                args.putBundle("selector", selector.asBundle())
                arguments = args

                // This cast expects the shown dialog to be a MediaRouteChooserDialog.
                if (dialog != null) {
                    (dialog as MediaRouteChooserDialog).setSelector(selector)
                }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // STYLE_NO_FRAME with AppTheme draws the dialog without the default window frame.
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {
            dialogView = inflater.inflate(R.layout.cast_route_controller_dialog, container, false)

            return dialogView
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

            val chooserTitle = dialogView.findViewById<View>(R.id.chooser_title) as AppCompatTextView
            chooserTitle.text = castManager.getStringById(R.string.cast_connected_device)

            // When the context is gone, mediaRouter is null. The device name is then blank and
            // disconnect only dismisses the dialog.
            val mediaRouter = context?.let { MediaRouter.getInstance(it) }
            val selectedRoute = mediaRouter?.selectedRoute

            connectedDeviceName = dialogView.findViewById<View>(R.id.connected_device) as TextView
            // An empty string is shown when there is no selected route.
            connectedDeviceName.text = selectedRoute?.name ?: ""

            disconnectDevice = dialogView.findViewById<View>(R.id.disconnect_device) as Button
            disconnectDevice.text = castManager.getStringById(R.string.cast_disconnect)
            disconnectDevice.setOnClickListener { view: View ->
                ViewClickTracker.trackClick(view)
                // The click is tracked first, then the route is unselected with reason 2 (stopped), then
                // the dialog is dismissed.
                mediaRouter?.unselect(2)
                this@JawwyMediaRouteControllerDialogFragment.dismiss()
            }

            closeButton = dialogView.findViewById<View>(R.id.close_chooser) as ImageView
            // Closing only dismisses the dialog; the route stays selected, so casting continues.
            closeButton.setOnClickListener { view: View ->
                ViewClickTracker.trackClick(view)
                dismiss()
            }
        }
}
