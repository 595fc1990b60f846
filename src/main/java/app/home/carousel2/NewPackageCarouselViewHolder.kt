/*
 * Binds a home-screen row of add-on packages into a horizontal list. bindCarousel keeps the
 * section for getId, fills the optional header, switches between a divider and the list depending
 * on the items, and installs an AddOnsAdapter. The adapter's subscription callbacks are translated
 * into calls on the SubscriptionClickListener, with the section data attached to all but one of
 * them. getRecyclerLayoutState returns the list's layout manager as the row's layout state.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaticPackagesCarouselBinding
import app.events.SubscriptionListener
import app.home2.SubscriptionClickListener
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.addons.AddOnItem
import net.telmeria.rockettv.view.home.addons.AddOnsAdapter
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter.CarouselHolder
import net.jawwy.tv.R
import sections.CarouselSectionObject

class NewPackageCarouselViewHolder(
    private val binding: StaticPackagesCarouselBinding,
    private val listener: SubscriptionClickListener
) :
    RecyclerView.ViewHolder(binding.root),
    CarouselHolder {

    /**
     * Set on each bind and read by getId, which returns an empty string before the first bind.
     */
    private var carouselObject: CarouselSectionObject<ArrayList<AddOnItem>>? = null

    fun bindCarousel(context: Context, homeCarouselObject: CarouselSectionObject<ArrayList<AddOnItem>>) {

        carouselObject = homeCarouselObject

        // The header is filled only when section data is present, and the subtitle is always
        // hidden here, so this row shows no see-all link.
        homeCarouselObject.sectionData?.let {
            val title = it.getTitle()
            binding.headerBinding?.titleView?.text = title
            binding.headerBinding?.titleView?.contentDescription = title
            binding.headerBinding?.subtitleView?.visibility = View.GONE
        }

        // Only a non-null empty list shows the divider instead of the list; a null list falls into
        // the else branch and keeps the list visible.
        if (homeCarouselObject.items != null && homeCarouselObject.items.isEmpty())
        {
            binding.dividerView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
        else
        {
            binding.dividerView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // A new layout manager is created on each bind, and getRecyclerLayoutState returns
        // whichever one was set last.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The decoration is added only once, so a recycled holder keeps the same item offsets
        // on every bind.
        if (binding.recyclerView.itemDecorationCount == 0)
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                context,
                R.dimen.cell_space_decoration_top,
                R.dimen.cell_space_decoration_side
            )
        )

        val adapter = AddOnsAdapter(
            homeCarouselObject.items,
            object : SubscriptionListener {
                override fun onSubscriptionSelected(subscription: Subscription) {
                    listener.onSubscriptionDetailsClicked(
                        subscription, homeCarouselObject.sectionData)
                }

                // A removal from the adapter is reported to the listener as a subscribe click.
                override fun onSubscriptionRemoved(subscription: Subscription) {
                    listener.onSubscribeClicked(subscription, homeCarouselObject.sectionData)
                }

                override fun onSubscriptionChanged(subscription: Subscription) {
                    listener.onSubscriptionSelected(subscription)
                }

                override fun onBannerSelected(planName: String, bannerName: String) {
                    listener.onPlanBannerClicked(planName, homeCarouselObject.sectionData, bannerName)
                }
            }
        )
        binding.recyclerView.adapter = adapter
    }

    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }

    override fun getId(): String {
        return carouselObject?.sectionData?.id ?: ""
    }
}
