/*
 * Binds a home row of content providers as a horizontal list with a title and an optional see-all
 * link. bind wraps each Providers entry in a FilterItem and passes the array through
 * getUserProviderList. It then installs a fresh ProviderRecyclerAdapter on each bind. A tapped
 * item is forwarded to the ProviderClickListener together with its id, name and the section data.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channels.ProviderRecyclerAdapter
import app.databinding.ProviderBinding
import app.home2.ProviderClickListener
import app.network.ViewClickTracker
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.Providers
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.filter.FilterItem
import net.telmeria.rockettv.view.filter.getUserProviderList
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import ui.header.SeeAllCallback
import app.util.AppUtils
import sections.CarouselSectionObject

/**
 * sectionType is stored but not read by any code in this class.
 */
class ProvidersCarouselViewHolder(
    private val binding: ProviderBinding,
    private val sectionType: String,
    private val providersClickListener: ProviderClickListener,
    private val fragment : Fragment,
    private val seeAllCallback: SeeAllCallback?
) :
    RecyclerView.ViewHolder(binding.root), HomeSectionsAdapter.CarouselHolder {

    /**
     * Set at the start of bind; getId returns an empty string before that.
     */
    private lateinit var providersObject: CarouselSectionObject<ArrayList<Providers>>

    override fun getId(): String {
        return if (this::providersObject.isInitialized) providersObject.sectionData.id else ""
    }

    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }


    fun bind(context: Context, carouselObject: CarouselSectionObject<ArrayList<Providers>>) {
        providersObject = carouselObject

        bindSeeAll(carouselObject.sectionData)

        binding.providerBinding.titleView.text = carouselObject.sectionData.getTitle(false)
        // A null items list is not `isEmpty() == true`, so the recycler stays visible and is bound
        // with an empty list.
        if (carouselObject.items?.isEmpty() == true) {
            binding.recyclerView.visibility = View.GONE
        } else
            binding.recyclerView.visibility = View.VISIBLE

        // A new horizontal layout manager replaces the old one on every bind, and
        // getRecyclerLayoutState returns whichever is current.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.recyclerView.setHasFixedSize(true)
        // The decoration is added only once, so rebinding the same holder keeps the same offsets.
        if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                context,
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )

        val providersList = carouselObject.items.toFilterItems()
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // row binds.
        val providerRecyclerAdapter =
            ProviderRecyclerAdapter(getUserProviderList(providersList.toTypedArray()), fragment.requireActivity())
        binding.recyclerView.adapter = providerRecyclerAdapter

        // The destructuring reads the item's first two components as the filter id and name, which
        // are sent along with the whole item.
        providerRecyclerAdapter.setOnItemSelectedListener { position, _ ->
            val (filterId, filterName) = providerRecyclerAdapter.getItem(position)
            val item = providerRecyclerAdapter.getItem(position)
            providersClickListener.onProviderItemClicked(item,
                filterId, filterName, carouselObject.sectionData)
        }
    }

    /**
     * A null receiver yields an empty list rather than null, so the adapter always gets a non-null
     * array.
     */
    private fun ArrayList<Providers>?.toFilterItems(): ArrayList<FilterItem> {
        val list = ArrayList<FilterItem>()
        this?.apply {
            forEach { providers ->
                list.add(FilterItem(source = providers))
            }
        }
        return list
    }

    private fun bindSeeAll(layoutSectionData: LayoutSectionData){
        if (layoutSectionData.isSeeAllValid()) {
            binding.providerBinding.subtitleView.visibility = View.VISIBLE
            // The see-all text falls back to an empty string when the lookup returns null.
            binding.providerBinding.subtitleView.text = AppUtils.getStringById(R.string.see_all_home) ?: ""
            binding.providerBinding.subtitleView.setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                // A null seeAllConfig passes null for both the path and the context menu id.
                seeAllCallback?.openSection(layoutSectionData.seeAllConfig?.navMenuPath, layoutSectionData.seeAllConfig?.initialContextMenuId)
            }
        } else {
            binding.providerBinding.subtitleView.visibility = View.GONE
        }
    }
}
