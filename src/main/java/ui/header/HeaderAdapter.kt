/*
 * Shows a nullable list of header items as RecyclerView rows, and a null list gives zero rows.
 * Rows are inflated with the context captured when the adapter is attached. Each bind sets the
 * label text and visibility, shows the icon only for the explore item, and sets a click that is
 * tracked and then reported to the listener by item id.
 */
package ui.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.events.HeaderListener
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.databinding.HeaderItemBinding
import net.telmeria.rockettv.model.config.HeaderItem
import app.util.AppUtils
import app.util.Translator

class HeaderAdapter(private val headerList: ArrayList<HeaderItem>?, private val headerListener: HeaderListener) : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {
    class HeaderViewHolder(headerItemBinding: HeaderItemBinding) : RecyclerView.ViewHolder(headerItemBinding.root) {
        val itemBinding: HeaderItemBinding = headerItemBinding
    }

    /**
     * Assigned in onAttachedToRecyclerView, which has to run before onCreateViewHolder reads it.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = HeaderItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val headerItem = headerList?.get(position)
        headerItem?.let {
            bindHeaderState(it, holder)
            bindExploreBadge(it, holder)
            bindClickListener(it, holder)
        }
    }

    private fun bindHeaderState(item: HeaderItem, holder: HeaderViewHolder) {
            // The tvod item loses its label and end margin unless operator filtering is on, and
            // every other item gets its translated title.
            if (item.id == "id_tvod" && !AppUtils.isTvodOperatorFiltered()) {
                holder.itemBinding.labelText.visibility = View.GONE
                AppUtils.setMarginEnd(holder.itemBinding.rootLayout, 0)
            } else {
                holder.itemBinding.labelText.text = Translator.getInstance().getString(item.titleResourceKey ?: "")
            }
            // For watchlist and rewind this overrides the step above, hiding the label on phones
            // and forcing it visible on tablets.
            if (!AppUiHelper.isTablet && (item.id == "id_watchlist" || item.id == "id_rewind")) {
                holder.itemBinding.labelText.visibility = View.GONE
                AppUtils.setMarginEnd(holder.itemBinding.rootLayout, 0)
            }
            else if (AppUiHelper.isTablet && (item.id == "id_watchlist" || item.id == "id_rewind")) {
                holder.itemBinding.labelText.visibility = View.VISIBLE
            }
    }

    private fun bindExploreBadge(item: HeaderItem, holder: HeaderViewHolder) {
        // Reset on every bind, so a recycled row shows the icon only for the explore item.
        holder.itemBinding.iconImage.visibility = if (item.id == "id_explore") View.VISIBLE else View.GONE
    }

    private fun bindClickListener(item: HeaderItem, holder: HeaderViewHolder) {
        holder.itemBinding.root.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            // A null id is reported as an empty string.
            headerListener.onHeaderSelected(item.id.orEmpty())
        }
    }

    override fun getItemCount(): Int {
        return if (headerList == null) 0 else headerList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }
}
