/*
 * Binds menu items into rows with a translated title, a subtitle and icons looked up by item id,
 * plus an optional badge showing the notification count. Only items with showIndicator set get a
 * click listener, which tracks the tap and passes the item id to MoreItemListener. The inflation
 * context is taken when the adapter is attached to a RecyclerView, so that must happen before any
 * view holder is created. updateNotificationCount stores the count and rebinds only the
 * notifications row.
 */
package app.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoreItemBinding
import app.network.ViewClickTracker
import app.util.Translator
import net.telmeria.rockettv.model.config.MoreItem

class SectionAdapter(private val items: ArrayList<MoreItem>?,
                     private val listener: MoreItemListener) :
        RecyclerView.Adapter<SectionAdapter.MoreItemViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView; onCreateViewHolder reads it, so creating rows before then
     * throws.
     */
    private lateinit var context: Context
    private var notificationCount = 0

    private fun onItemClick(item: MoreItem?, moreItemView: View) {
        ViewClickTracker.trackClick(moreItemView)
        listener.onMoreItemSelected(item?.id)
    }

    //##############################################
    //        Overridden methods
    //##############################################

    override fun onBindViewHolder(moreItemViewHolder: MoreItemViewHolder,
                                  position: Int) {

        // A null items list gives a count of zero, so binding only happens when items is non-null.
        val item = items?.get(position)

        // A missing item falls back to an empty key.
        moreItemViewHolder.binding.titleText.text = Translator.getInstance().getString(item?.titleResourceKey ?: "")
        moreItemViewHolder.binding.subtitleText.text = MoreMenuHelper.getItemValue(item?.id)
        moreItemViewHolder.binding.chevronImage.setImageResource(MoreMenuHelper.getIconResId(item?.id))
        if (item != null && item.showIndicator) {
            moreItemViewHolder.binding.iconImage.visibility = View.VISIBLE
            moreItemViewHolder.binding.iconImage.setImageResource(MoreMenuHelper.getTrailingIconResId(item.id))
            moreItemViewHolder.binding.root.setOnClickListener { onItemClick(item, it) }
        } else {
            moreItemViewHolder.binding.iconImage.visibility = View.GONE
            // Cleared so a recycled row that came from a clickable item does not stay clickable.
            moreItemViewHolder.binding.root.setOnClickListener(null)
        }
        // The badge shows only on the notifications row and only for counts above zero; zero or a
        // negative count hides it.
        if (item?.id == "id_notifications" && notificationCount > 0) {
            moreItemViewHolder.binding.valueText.visibility = View.VISIBLE
            moreItemViewHolder.binding.valueText.text = notificationCount.toString()
        } else {
            moreItemViewHolder.binding.valueText.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    position: Int): MoreItemViewHolder {

        val moreItemBinding = MoreItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return MoreItemViewHolder(moreItemBinding)
    }

    override fun getItemCount() = items?.size ?: 0

    //##############################################
    //        Public methods
    //##############################################

    fun updateNotificationCount(count: Int) {
        this.notificationCount = count
        // With no notifications row, the count is still stored and used by later binds.
        val item = items?.firstOrNull{ it.id== "id_notifications" }
        if(item != null) {
           val index = items?.indexOf(item)



            if (index != null) {
                // Rebinds just that row rather than the whole list.
                notifyItemChanged(index)
            }
        }
    }

    //##############################################
    //        View holder
    //##############################################

    class MoreItemViewHolder(val binding: MoreItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        /**
         * Captured here for inflation in onCreateViewHolder.
         */
        context = recyclerView.context

    }
}
