/*
 * Shows a full-screen list of media routes the user can cast to, and keeps it current while the
 * dialog is attached to a window. Attaching registers a MediaRouter callback with the current
 * selector and active scanning. Each route added, changed or removed calls updateRoutes, which
 * copies the router's routes, drops unselectable ones, sorts them by name and hands them to
 * showRoutes. It does this at once or through a delayed handler message, so refreshes are spaced
 * by updateDelayMs. Detaching unregisters the callback and drops any pending update, and selecting
 * a route closes the dialog.
 */
package cast.ui

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import net.jawwy.tv.R
import app.util.Translator
import java.util.Collections

class MediaRouteChooserDialog(context: Context) : Dialog(context) {
    /**
     * Runs delayed route updates. It is built in init with the no-argument constructor, so its
     * messages are handled on the looper of the thread that created the dialog.
     */
    private val handler: Handler
    /**
     * Minimum gap between two showRoutes calls, read from the mr_update_routes_delay_ms resource;
     * it is 0 when resources are null.
     */
    private val updateDelayMs: Long
    /**
     * Code of a queued delayed update, used both to post and to cancel it.
     */
    private val updateMessageWhat = 1

    private var router: MediaRouter? = null
    /**
     * Starts as EMPTY; isRouteSelectable requires every shown route to match it.
     */
    private var selector: MediaRouteSelector = MediaRouteSelector.EMPTY

    private var adapter: CastChooserAdapter? = null
    /**
     * True between onAttachedToWindow and onDetachedFromWindow. While it is false, updateRoutes
     * does nothing and setSelector does not re-register.
     */
    private var attached = false
    /**
     * Copy of the routes last shown; onCreate reads it to choose between the list and the empty
     * view.
     */
    private val routes: ArrayList<MediaRouter.RouteInfo> = ArrayList()
    private val castContext: Translator = Translator.getInstance()

    private val callback: RouterCallback = RouterCallback()

    /**
     * Uptime of the last showRoutes call. Starting at 0 lets the first update show at once, unless
     * the device has been up for less than updateDelayMs.
     */
    private var lastUpdateTime: Long = 0

    private var routeList: RecyclerView? = null

    private var emptyView: LinearLayout? = null

    private var closeButton: ImageView? = null

    private var tabletCloseButton: ImageView? = null

    private var titleView: TextView? = null


    private fun onCloseClicked(view: View) {
        ViewClickTracker.trackClick(view)
        dismiss()
    }

    private fun isRouteSelectable(route: MediaRouter.RouteInfo): Boolean {
        // A route is offered only if it is not the default route, not Bluetooth, is enabled, and
        // matches the current selector.
        return !route.isDefault && !route.isBluetooth && route.isEnabled && route
            .matchesSelector(this.selector)
    }

    private fun removeUnselectableRoutes(routes: ArrayList<MediaRouter.RouteInfo>) {
        // Walks from the end so removeAt does not shift elements not yet visited.
        for (i in routes.indices.reversed()) {
            val route: MediaRouter.RouteInfo = routes[i]
            if (!isRouteSelectable(route)) {
                routes.removeAt(i)
            }
        }
    }

    fun updateRoutes() {
        // Skipped while detached or without a router, so nothing is shown or queued then.
        if (this.attached && this.router != null && router!!.routes != null) {
            // Filters and sorts a copy, leaving the router's own list untouched.
            var newRoutes: ArrayList<MediaRouter.RouteInfo> = ArrayList(this.router!!.routes)
            removeUnselectableRoutes(newRoutes)
            Collections.sort(newRoutes, RouteNameComparator.getInstance())
            // Show at once if the last update is old enough, otherwise postpone until the delay has passed
            if (SystemClock.uptimeMillis() - this.lastUpdateTime >= this.updateDelayMs) {
                showRoutes(newRoutes)
                return
            }
            // Replaces any queued update with this newer list. For example, with a 300 ms delay
            // and the last show at 1000 ms, a call at 1100 ms posts the list for 1300 ms.
            this.handler.removeMessages(updateMessageWhat)
            this.handler.sendMessageAtTime(handler.obtainMessage(updateMessageWhat, newRoutes), lastUpdateTime + updateDelayMs)
        }
    }

    fun setSelector(selector: MediaRouteSelector) {
        // An equal selector changes nothing, so the callback is not re-registered.
        if (this.selector != selector) {
            this.selector = selector
            if (this.attached) {
                // Re-registers so scanning follows the new selector. When detached,
                // onAttachedToWindow registers it with this selector later.
                router?.removeCallback(callback)
                router?.addCallback(selector, callback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN)
            }
            updateRoutes()
        }
    }

    fun showRoutes(routes: ArrayList<MediaRouter.RouteInfo>) {
        // As in onCreate: an empty list shows the empty view, which tells that no device is found.
        this.emptyView?.visibility = if (routes.isEmpty()) View.VISIBLE else View.GONE
        this.routeList?.visibility = if (routes.isEmpty()) View.GONE else View.VISIBLE
        // updateRoutes measures its delay from this time.
        this.lastUpdateTime = SystemClock.uptimeMillis()
        this.routes.clear()
        this.routes.addAll(routes)
        // The adapter is made on first use, either here or in onCreate; after that the same
        // adapter is given each new list.
        if (this.adapter == null) {
            this.adapter = CastChooserAdapter(context, routes)
            this.routeList?.adapter = adapter
            return
        }
        adapter!!.setRoutes(routes)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.attached = true
        // Starts listening with active scanning, then shows the routes the router already knows.
        router?.addCallback(selector, callback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN)
        updateRoutes()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cast_route_chooser_dialog)
        // With no window background and full width and height, the layout covers the whole screen.
        window?.setBackgroundDrawable(null)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        titleView = findViewById(R.id.chooser_title)
        titleView?.text = castContext.getStringById(R.string.cast_connect)
        titleView?.letterSpacing = 0.0f
        routeList = findViewById(R.id.chooser_list)
        routeList?.layoutManager = LinearLayoutManager(this.context)
        emptyView = findViewById(R.id.chooser_empty_view)
        closeButton = findViewById(R.id.close_chooser)
        // On tablets the tablet close button is shown, and the regular one is hidden but keeps its
        // space and is disabled.
        if (AppUiHelper.isTablet) {
            tabletCloseButton = findViewById(R.id.close_chooser_tablet)
            tabletCloseButton?.visibility = View.VISIBLE
            closeButton?.visibility = View.INVISIBLE
            closeButton?.isEnabled = false
        }
        // Sets the first state from whatever routes are held now; later changes go through
        // showRoutes.
        if (this.routes.isEmpty()) {
            this.emptyView?.visibility = View.VISIBLE
            this.routeList?.visibility = View.GONE
        } else {
            this.emptyView?.visibility = View.GONE
            this.routeList?.visibility = View.VISIBLE
            this.adapter = CastChooserAdapter(context, this.routes)
            this.routeList?.adapter = this.adapter
        }
        closeButton?.setOnClickListener{ view ->
            onCloseClicked(view)
        }
        tabletCloseButton?.setOnClickListener{ view ->
            ViewClickTracker.trackClick(view)
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.attached = false
        this.router?.removeCallback(callback)
        // Drops a queued update so showRoutes cannot run after detaching.
        this.handler.removeMessages(updateMessageWhat)
    }

    init {
        this.handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                // Only the update message is handled; its obj is the filtered, sorted list queued
                // by updateRoutes.
                if (msg.what == updateMessageWhat) {
                    this@MediaRouteChooserDialog.showRoutes(msg.obj as ArrayList<MediaRouter.RouteInfo>)
                }
            }

        }
        // Fetched once here; setSelector and the attach and detach hooks add and remove the
        // callback on it.
        this.router = MediaRouter.getInstance(context)
        val resources: Resources? = context.resources
        this.updateDelayMs = resources?.getInteger(R.integer.mr_update_routes_delay_ms)
            ?.toLong() ?: 0L
    }

    /**
     * Any change in the set of routes rebuilds the list, and picking a route closes the dialog.
     */
    inner class RouterCallback : MediaRouter.Callback() {
        override fun onRouteAdded(router: MediaRouter, info: MediaRouter.RouteInfo) {
            this@MediaRouteChooserDialog.updateRoutes()
        }

        override fun onRouteChanged(router: MediaRouter, info: MediaRouter.RouteInfo) {
            this@MediaRouteChooserDialog.updateRoutes()
        }

        override fun onRouteRemoved(router: MediaRouter, info: MediaRouter.RouteInfo) {
            this@MediaRouteChooserDialog.updateRoutes()
        }

        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo) {
            this@MediaRouteChooserDialog.dismiss()
        }
    }

    class RouteNameComparator : Comparator<MediaRouter.RouteInfo> {

        override fun compare(lhs: MediaRouter.RouteInfo, rhs: MediaRouter.RouteInfo): Int {
            // Ignores case, so "kitchen" sorts before "Living Room".
            return lhs.name.compareTo(rhs.name, true)
        }

        companion object {
            /**
             * A single shared instance, since the comparator holds no state.
             */
            private val instance: RouteNameComparator = RouteNameComparator()

            fun getInstance(): RouteNameComparator {
                return instance
            }
        }
    }

}
