package net.telmeria.rockettv.view.livetv

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChannelFilterDialogBinding
import app.network.ViewClickTracker
import net.jawwy.tv.R
import net.telmeria.rockettv.model.ChannelsFilter

/**
 * Dialog listing the channel filters (genres) with the current one marked. Picking another filter
 * opens the live TV screen narrowed to that filter's channels; when the dialog is shown over the
 * live TV screen, that screen is replaced. Picking the current filter or the close icon just
 * dismisses the dialog. The filters and the current one are kept in the arguments, so the dialog
 * the framework makes again (after a rotation, say) shows them the same.
 */
class ChannelFilterDialog() : DialogFragment() {

    constructor(channelsFilters: List<ChannelsFilter>, selected: ChannelsFilter) : this() {
        arguments = Bundle().apply {
            putSerializable("channels_filters", ArrayList(channelsFilters))
            putSerializable("selected_filter", selected)
        }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private val channelsFilters by lazy { requireArguments().getSerializable("channels_filters") as List<ChannelsFilter> }

    @Suppress("DEPRECATION")
    private val selected by lazy { requireArguments().getSerializable("selected_filter") as ChannelsFilter }

    lateinit var binding: ChannelFilterDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.subtitlesDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChannelFilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filterIcon.setOnClickListener {
            ViewClickTracker.trackClick(it)
            dismiss()
        }
        binding.filterList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.filterList.adapter = FilterAdapter()
    }

    private fun onFilterSelected(filter: ChannelsFilter) {
        dismiss()
        // Filters are matched by id, so a copy of the selected filter also counts as current.
        if (filter.id == selected.id) {
            return
        }
        activity?.let {
            it.startActivity(LiveTVActivity.createFilterIntent(it, filter))
            if (it is LiveTVActivity) {
                it.finish()
            }
        }
    }

    private inner class FilterAdapter : RecyclerView.Adapter<FilterViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.channel_filter_item, parent, false)
            return FilterViewHolder(view)
        }

        override fun getItemCount(): Int = channelsFilters.size

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
            val filter = channelsFilters[position]
            val isSelected = filter.id == selected.id
            holder.title.text = filter.title
            holder.title.isActivated = isSelected
            holder.title.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            holder.itemView.setOnClickListener {
                ViewClickTracker.trackClick(it)
                val index = holder.adapterPosition
                if (index > -1 && index < channelsFilters.size) {
                    onFilterSelected(channelsFilters[index])
                }
            }
        }
    }

    private class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.channel_filter_title)
    }
}
