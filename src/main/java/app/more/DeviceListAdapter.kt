/*
 * Shows devices in a RecyclerView, one row per DeviceDetails, with the date it was added, a name
 * or model, a translated type label, an icon and a delete control. Rows come from setDevices, and
 * each bind picks the icon by matching the raw type against the configured DeviceIconMapping in
 * resolveDeviceType. A delete tap passes the device, its position and the row view to the
 * constructor callback, and removeDevice takes a view and position of the same kind to slide the
 * row out and drop it. The editMode flag, flipped by toggleEditMode or forced on at the device
 * limit, decides whether the delete control shows and whether the row is shifted.
 */
package app.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsDeviceRowBinding
import app.network.ViewClickTracker
import app.telemetry.Logger
import app.util.AppUtils3
import app.util.Translator
import net.telmeria.rockettv.model.DeviceDetails
import net.telmeria.rockettv.model.config.DeviceIconMapping
import net.jawwy.tv.R
import java.text.SimpleDateFormat
import java.util.Locale

class DeviceListAdapter(items: List<DeviceDetails>?,
                        private val isDeviceLimit: Boolean?,
                        private val deviceIcons: DeviceIconMapping?,
                        con: Context,
                        onDeleteButtonCLicked: (DeviceDetails, Int, View) -> Unit) : RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

    private val onDeleteClicked: ((DeviceDetails, Int, View) -> Unit) = onDeleteButtonCLicked
    private val languageManager: Translator by lazy { Translator.getInstance() }
    private val context: Context = con
    /**
     * Backing list for the rows: it starts empty, is filled only by setDevices and is shrunk by
     * removeDevice.
     */
    private val devices: ArrayList<DeviceDetails> = ArrayList()
    /**
     * The locale is fixed, so month names stay in English whatever language the app uses.
     */
    private val dateFormat = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
    /**
     * Read during bind for delete control visibility and padding, flipped by toggleEditMode, and
     * set to true by any bind while isDeviceLimit is true.
     */
    private var editMode = false

    //##############################################
    //        Overridden methods
    //##############################################

    override fun onBindViewHolder(holder: DeviceViewHolder,
                                  position: Int) {

        val device = devices[position]
        // A recycled row may still hold the slide-out animation from removeDevice, which uses
        // fillAfter, so it is cleared before the row is reused.
        holder.itemView.clearAnimation()
        if(Translator.getInstance().isArabic()){
            holder.binding.typeText.textDirection = View.TEXT_DIRECTION_RTL
        }else{
            holder.binding.typeText.textDirection = View.TEXT_DIRECTION_LTR
        }
        holder.binding.typeText.text = languageManager.getStringById(R.string.settings_device_row_device_name)
        holder.binding.removeText.text = languageManager.getStringById(R.string.settings_device_row_device_type)


        holder.binding.nameText.text = (languageManager.getStringById(R.string.settings_device_row_device_date)
                + " " + dateFormat.format(device.addedTime))
        // The match is exact and case-sensitive, and a null vmxDeviceType gives false, so such
        // rows show deviceName.
        val isAndroidDevice = ("ANDROID" == device.vmxDeviceType)
        holder.binding.lastSeenText.text = if(isAndroidDevice == true) device.deviceModel else  device.deviceName
        holder.binding.progressBar.visibility = View.GONE
        // The label key is built from the raw type, so a deviceType of X looks up deviceType_X.
        val deviceTypeKey = "deviceType_${device.deviceType}"
        holder.binding.removeText.text = languageManager.getString(deviceTypeKey)


        // UNKNOWN only logs, so the icon keeps whatever image the recycled holder last showed.
        when (resolveDeviceType(device.deviceType)) {
            DeviceType.MOBILE  -> holder.binding.deviceIcon.setImageResource(R.drawable.settings_device_mobile)
            DeviceType.TABLET  -> holder.binding.deviceIcon.setImageResource(R.drawable.settings_device_tablet)
            DeviceType.WEB     -> holder.binding.deviceIcon.setImageResource(R.drawable.settings_device_type_browser)
            DeviceType.TV     -> holder.binding.deviceIcon.setImageResource(R.drawable.settings_device_type_stb)
            DeviceType.STB     -> holder.binding.deviceIcon.setBackgroundResource(R.drawable.ic_stb)
            DeviceType.UNKNOWN -> Logger.getInstance().log("Device type not found -> " + device.deviceType)
        }
       // At the device limit no row is marked current, and edit mode is turned on for this bind
       // and later ones. Otherwise a row is current when its trimmed GUID equals this device's,
       // and a null deviceGUID never matches.
       val isCurrentDevice =  if(isDeviceLimit == true) {
           editMode = true
           false
       }else
           device.deviceGUID?.trim() == AppUtils3.getDeviceGuid().trim()

           holder.binding?.statusImage?.visibility = if (isCurrentDevice) View.VISIBLE else View.GONE
           holder.binding.logoImage.setOnClickListener { onDeleteButtonClick(device, this, position, holder,it) }
        // The delete control shows in edit mode on every row except adapter position 0, or on
        // every row at the device limit.
        holder.binding.logoImage.visibility = if ((editMode && holder.adapterPosition > 0) || isDeviceLimit == true) View.VISIBLE else View.GONE
        // Arabic shifts the row on the left and other languages on the right, so the shift follows
        // the reading direction.
        if (languageManager.isArabic()) {
            if ((editMode && holder.adapterPosition > 0) || isDeviceLimit == true) {
                // This is negative 50dp, rounded: at density 2.0 it is 0.5 - 100 = -99.5, which
                // toInt truncates to -99 px.
                val px = 0.5f + -50 * context.getResources().getDisplayMetrics().density
                holder.binding.deviceRow.setPadding(px.toInt(), 0, 0, 0)
            } else {
                // Reset explicitly because a recycled holder may still carry the shifted padding.
                holder.binding.deviceRow.setPadding(0, 0, 0, 0)
            }
        } else {
            if ((editMode && holder.adapterPosition > 0) || isDeviceLimit == true) {
                val px = 0.5f + -50 * context.getResources().getDisplayMetrics().density
                holder.binding.deviceRow.setPadding(0, 0, px.toInt(), 0)
            } else {
                holder.binding.deviceRow.setPadding(0, 0, 0, 0)
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    position: Int): DeviceViewHolder {

        val settingsDeviceRowBinding = SettingsDeviceRowBinding.inflate(LayoutInflater.from(context),
                viewGroup,
                false)
        return DeviceViewHolder(settingsDeviceRowBinding)
    }

    override fun getItemCount() = devices.size

    //##############################################
    //        Private methods
    //##############################################

    private fun onDeleteButtonClick(device: DeviceDetails,
                                    context: DeviceListAdapter,
                                    position: Int,
                                    holder: DeviceViewHolder, moreItemView: View) {

        // Records the tap, then hands the device, the position captured at bind time and the whole
        // row view to the callback.
        ViewClickTracker.trackClick(moreItemView)
        onDeleteClicked(device, position, holder.itemView)
    }
    /**
     * Exposes editMode, including the case where bind forced it on.
     */
    val isEditMode: Boolean
        get() = editMode

    /**
     * Replaces the whole list, and null leaves it empty; edit mode keeps its current value.
     */
    fun setDevices(items: List<DeviceDetails>?) {
        devices.clear()
        if (items != null) {
            devices.addAll(items)
        }
        notifyDataSetChanged()
    }
    fun removeDevice(view: View, positionToDelete: Int) {
        // The call is ignored when the list is empty or the position is past the end.
        if (!devices.isEmpty() && positionToDelete < devices.size) {
            // Slides the view out to the right over 300 ms, and fillAfter holds it at the end
            // state instead of snapping back.
            var anim: Animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
            anim.setDuration(300L)
            anim.setFillAfter(true)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            view.startAnimation(anim)
            // The data is removed at once while the animation runs, since the listener does
            // nothing on end.
            devices.removeAt(positionToDelete)
            notifyItemRemoved(positionToDelete)
            // Rebinds the rows from the removed index onward so their click listeners capture
            // their new positions; without this, a later delete would report a stale index.
            notifyItemRangeChanged(positionToDelete, devices.size)
        }
    }

    /**
     * The lists are checked in a fixed order, so a type listed under both mobile and tablet
     * resolves to MOBILE. A null mapping or no match gives UNKNOWN.
     */
    fun resolveDeviceType(deviceType: String): DeviceType {
        return when {
            deviceIcons?.mobile?.contains(deviceType) == true -> DeviceType.MOBILE
            deviceIcons?.tablet?.contains(deviceType) == true -> DeviceType.TABLET
            deviceIcons?.web?.contains(deviceType) == true -> DeviceType.WEB
            deviceIcons?.tv?.contains(deviceType) == true -> DeviceType.TV
            deviceIcons?.stb?.contains(deviceType) == true -> DeviceType.STB
            else -> DeviceType.UNKNOWN
        }
    }

    enum class DeviceType {
        MOBILE, TABLET, WEB, TV, STB, UNKNOWN
    }

    //##############################################
    //        View holder
    //##############################################

    inner class DeviceViewHolder(val binding: SettingsDeviceRowBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Flips edit mode and rebinds every row; while isDeviceLimit is true, the next bind sets it
     * back to true.
     */
    fun toggleEditMode() {
        editMode = !editMode
        notifyDataSetChanged()
    }
}
