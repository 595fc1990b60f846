/*
 * Looks up the four child views of a cast chooser row once, when the holder is built, so that
 * binding reuses them; a missing id makes construction throw because every property is non-null.
 */
package cast.ui

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.jawwy.tv.R

class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
    val deviceIcon:ImageView = itemView.findViewById(R.id.device_icon)
    val progressBar:ProgressBar = itemView.findViewById(R.id.device_progress)
    val title:TextView = itemView.findViewById(R.id.cast_device_title)
    val selectedIcon:ImageView = itemView.findViewById(R.id.device_selected)
}
