/*
 * Shows a vertical list of live-TV sections, each a horizontal carousel of channel programs under
 * a header. The adapter keeps one LiveTvCarouselObject per section. updateSections resets every
 * entry to an empty, loading state, and setSectionPrograms then fills one section's programs and
 * clears its loading flag. showSectionLoading and removeSection change or drop single entries by
 * id and notify only that row. Each CarouselHolder builds its inner ChannelProgramAdapter when
 * bound and switches between the carousel and a placeholder according to the loading flag.
 */
package app.livetv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ChannelManager
import app.databinding.LiveTvCarouselBinding
import app.events.ProgramListener
import sections.CarouselSectionObject
import app.navigation2.AppUiHelper
import app.util.ImageLoader
import app.util.Translator
import java.util.Locale
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R

/**
 * The adapter changes sections in place, so the list passed in changes along with it.
 */
class LiveTvSectionAdapter(private var sections: MutableList<LiveTvCarouselObject<Any>>, private val fragment: ProgramListener, private val fromLiveTvCatalogue: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Assigned in onAttachedToRecyclerView; onCreateViewHolder and onBindViewHolder read it, so
     * they must not run before attachment.
     */
    private lateinit var context: Context

    fun removeSection(sectionId: String) {
        // The loop keeps the last matching index, so when ids repeat only the last such section is
        // removed; an unknown id changes nothing.
        var indexToRemove = -1
        for (i in sections.indices) {
            if (sections[i].layoutSectionData.id == sectionId) {
                indexToRemove = i
            }
        }

        if (indexToRemove != -1) {
            sections.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    fun showSectionLoading(sectionId: String) {
        for (i in sections.indices) {
            // Sections that are already loading are skipped, which avoids a needless rebind; the
            // existing data is kept in the new entry.
            if (sections[i].layoutSectionData.id == sectionId && !sections[i].loading) {
                sections[i] = LiveTvCarouselObject(sections[i].layoutSectionData, sections[i].dataList, true)
                notifyItemChanged(i)
            }
        }
    }

    fun updateSections(updatedLiveTvList: List<LayoutSectionData>) {
        sections.clear()
        // Each section starts with an empty list and loading set, so its row shows the placeholder
        // until setSectionPrograms supplies programs.
        sections.addAll(updatedLiveTvList.map { LiveTvCarouselObject<Any>(it, ArrayList<Any>(), true) })
        notifyDataSetChanged()
    }

    fun setSectionPrograms(sectionId: String, newData: List<ChannelProgram>?) {
        val dataList = ArrayList<ChannelProgram>()
        // newData must not be null, because the !! throws NullPointerException otherwise; the copy
        // keeps later changes to the caller's list out of the adapter.
        dataList.addAll(newData!!)

        for (section_i in sections.indices) {
            if (sections[section_i].layoutSectionData.id == sectionId) {
                // Every section with a matching id gets the same list and stops loading.
                sections[section_i] = LiveTvCarouselObject(sections[section_i].layoutSectionData, dataList, false)
                notifyItemChanged(section_i)
            }

        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarouselHolder) {
            // The cast is unchecked; the stored list is either the empty list from updateSections
            // or the ArrayList built in setSectionPrograms.
            holder.bind(context, sections[position] as LiveTvCarouselObject<ArrayList<ChannelProgram>>)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return CarouselHolder(LiveTvCarouselBinding.inflate(inflater, parent, false), fromLiveTvCatalogue, fragment)
    }

    class CarouselHolder(private val binding: LiveTvCarouselBinding, private val fromLiveTvCatalogue: Boolean, private val fragment: ProgramListener) : RecyclerView.ViewHolder(binding.root) {


        /**
         * An empty result returns before touching any view, so the row keeps whatever it showed
         * before.
         */
        private fun bindCarousel(context: Context, result: List<ChannelProgram>, fragment: ProgramListener, layoutSectionData: LayoutSectionData) {
            val dataList = ArrayList<ChannelProgram>()
            dataList.addAll(result)
            if (dataList.isEmpty()) {
                return
            }

            // The header depends on the first program's channel. Inside the live-TV catalogue, a
            // known channel gives an uppercase channel title, its number and its logo. Otherwise
            // the section's Arabic or English title is shown and the extra views are hidden.
            val channelDetails = ChannelManager.getInstance().getChannelDetails((dataList[0].channelID))
            if (channelDetails != null && fromLiveTvCatalogue) {
                binding.toolbar.descriptionText.visibility = View.VISIBLE
                binding.toolbar.dividerView.visibility = View.VISIBLE
                binding.toolbar.titleText.isAllCaps = true
                binding.toolbar.titleText.text = channelDetails.channelTitle.uppercase(Locale.getDefault())
                binding.toolbar.descriptionText.text = channelDetails.channelNumber.toString()

                ImageLoader.newImageRequest()
                        .setData(AppUiHelper.getThumbnailImage(channelDetails))
                        .setView(binding.toolbar.arrowImage)
                        .load()

                // For Arabic the logo is aligned to the right/bottom edge (FIT_END); for other
                // languages it is aligned to the left/top edge (FIT_START).
                binding.toolbar.arrowImage.scaleType = if (Translator.getInstance().isArabic) ImageView.ScaleType.FIT_END else ImageView.ScaleType.FIT_START
            } else {
                binding.toolbar.descriptionText.visibility = View.GONE
                binding.toolbar.dividerView.visibility = View.GONE
                binding.toolbar.titleText.isAllCaps = false
                binding.toolbar.titleText.text = if (Translator.getInstance().isArabic) layoutSectionData.arTitle else layoutSectionData.enTitle
            }

            val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager
            // Holders are rebound when recycled, so the decoration is added only once; adding it
            // on every bind would stack the offsets.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(ItemOffsetDecoration(context, R.dimen.cell_space_decoration_side_local, R.dimen.live_tv_cell_space_decoration_side))
            }

            // Each bind creates a fresh inner adapter with its own copy of the programs, and
            // passes the section on so clicks can be routed by section.
            binding.recyclerView.adapter = ChannelProgramAdapter(dataList, fragment, layoutSectionData)
            binding.recyclerView.setHasFixedSize(true)

        }

        /**
         * While loading, emptyView takes the carousel's place; otherwise the carousel is visible
         * and emptyView is hidden.
         */
        private fun setLoadingState(loading: Boolean) {

            binding.recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
            binding.emptyView.visibility = if (loading) View.VISIBLE else View.GONE
        }

        fun bind(context: Context, homeCarouselObject: LiveTvCarouselObject<ArrayList<ChannelProgram>>) {

            // The carousel is rebuilt only when data exists, but the loading state is applied on
            // every bind. Right after updateSections the list is empty and loading is true, so
            // only the placeholder shows.
            if (!homeCarouselObject.dataList.isEmpty()) {
                bindCarousel(context, homeCarouselObject.dataList, fragment, homeCarouselObject.layoutSectionData)
            }
            setLoadingState(homeCarouselObject.loading)
        }

        /**
         * Binds a CarouselSectionObject the same way as bind, using its items and sectionData, but
         * leaves the loading visibility unchanged.
         */
        fun bindSection(context: Context, homeCarouselObject: CarouselSectionObject<ArrayList<ChannelProgram>>) {
            if (!homeCarouselObject.items.isEmpty()) {
                bindCarousel(context, homeCarouselObject.items, fragment, homeCarouselObject.sectionData)
            }
        }
    }
}
