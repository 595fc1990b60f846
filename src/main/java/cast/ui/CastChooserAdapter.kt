/*
 * Shows media routes as rows of a cast device chooser, binding each RouteInfo into a
 * DeviceViewHolder. Tapping a row selects that route and swaps its device icon for a spinner.
 * setRoutes replaces the whole list and redraws it.
 */
package cast.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.ViewClickTracker
import androidx.mediarouter.media.MediaRouter.RouteInfo
import net.jawwy.tv.R

class CastChooserAdapter(context: Context, routes: ArrayList<RouteInfo>): RecyclerView.Adapter<DeviceViewHolder>() {
    private var routes:ArrayList<RouteInfo> = routes
    private var context = context

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val route = routes[position]

        holder.title.text = route.name
        // This is reset on every bind because holders are reused and a tapped row leaves its
        // spinner visible.
        holder.progressBar.visibility = View.INVISIBLE
        // Only a connected route shows the check icon, and GONE also frees its space.
        holder.selectedIcon.visibility = if(route.connectionState == RouteInfo.CONNECTION_STATE_CONNECTED) View.VISIBLE else View.GONE
        holder.deviceIcon

        holder.itemView.setOnClickListener {
            ViewClickTracker.trackClick(it)
            route.select()
            holder.deviceIcon.visibility = View.INVISIBLE
            holder.progressBar.visibility = View.VISIBLE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.cast_chooser_list_item, parent, false)
        return DeviceViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return routes.size
    }

    fun setRoutes(routes: ArrayList<RouteInfo>) {
        this.routes = routes
        notifyDataSetChanged()
    }
}
