/*
 * Renders a home section as a titled horizontal row of subscription packages and maps the
 * adapter's four package events onto a subscription click listener. bind writes the title to both
 * the text and the content description, hides the subtitle, and shows a divider or the list
 * depending on emptiness. It then rebuilds the layout manager and adapter. Spacing is added only
 * when no ItemOffsetDecoration is attached yet, so other decorations on the list do not block it.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addons.AddOnPackagesAdapter
import app.databinding.PackagesContentCarouselLayoutBinding
import app.events.SubscriptionListener
import app.home2.SubscriptionClickListener
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import sections.CarouselSectionObject

class SubscriptionCarouselViewHolder(
    private val carouselLayoutBinding: PackagesContentCarouselLayoutBinding,
    private val newPackageContentClickListener: SubscriptionClickListener
) :
    RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder {

    private var carouselObject: CarouselSectionObject<ArrayList<Subscription>>? = null

    /**
     * Returns whatever layout manager is attached to the package list; once bind has run, that is
     * the one the latest bind created.
     */
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        val recycler = carouselLayoutBinding.carouselRecycler

        return (recycler.layoutManager)

    }

    fun bind(
        context: Context,
        homeCarouselObject: CarouselSectionObject<ArrayList<Subscription>>
    ) {
        carouselObject = homeCarouselObject

        // Without section data, the title, content description and subtitle keep whatever the
        // previous bind left.
        homeCarouselObject.sectionData?.let { layoutSectionData ->
            val title = layoutSectionData.getTitle()
            carouselLayoutBinding.tabsInclude?.titleView?.text = title
            // The content description is set to the title so accessibility services announce the
            // title text.
            carouselLayoutBinding.tabsInclude?.titleView?.contentDescription = title
            carouselLayoutBinding.tabsInclude?.subtitleView?.visibility = View.GONE
        }
        // Only a non-null empty list shows the divider; a null items list shows the list.
        if (homeCarouselObject.items?.isEmpty() == true) {
            carouselLayoutBinding.divider.visibility = View.VISIBLE
            carouselLayoutBinding.carouselRecycler.visibility = View.GONE
        } else {
            carouselLayoutBinding.divider.visibility = View.GONE
            carouselLayoutBinding.carouselRecycler.visibility = View.VISIBLE

        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        carouselLayoutBinding.carouselRecycler.layoutManager = layoutManager
        val spaceDecoration = ItemOffsetDecoration(
            context,
            R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side
        )
        val recycler = carouselLayoutBinding.carouselRecycler
        // Checks the type of every attached decoration, so an existing ItemOffsetDecoration
        // prevents a duplicate on rebind while decorations of other types are ignored.
        if ((0 until recycler.itemDecorationCount).none { recycler.getItemDecorationAt(it) is ItemOffsetDecoration }) {
            recycler.addItemDecoration(spaceDecoration)
        }


        val subscriptionListAdapter = AddOnPackagesAdapter(
            homeCarouselObject.items,
            object : SubscriptionListener {
                override fun onSubscriptionSelected(subscription: Subscription) {
                    newPackageContentClickListener.onSubscriptionDetailsClicked(
                        subscription,
                        homeCarouselObject.sectionData
                    )
                }

                // A removal event is passed on as onSubscribeClicked, with this bind's section
                // data.
                override fun onSubscriptionRemoved(subscription: Subscription) {
                    newPackageContentClickListener.onSubscribeClicked(
                        subscription,
                        homeCarouselObject.sectionData
                    )
                }

                // A change event passes only the subscription, with no section data.
                override fun onSubscriptionChanged(subscription: Subscription) {
                    newPackageContentClickListener.onSubscriptionSelected(subscription)
                }

                // The arguments are reordered so the section data sits between the plan name and
                // the banner name.
                override fun onBannerSelected(planName: String, bannerName: String) {
                    newPackageContentClickListener.onPlanBannerClicked(planName, homeCarouselObject.sectionData, bannerName)

                }
            })
        carouselLayoutBinding.carouselRecycler.adapter = subscriptionListAdapter
    }

    /**
     * Returns an empty string when nothing has been bound yet or the section has no id.
     */
    override fun getId(): String {
        val contentId = carouselObject?.sectionData?.id

        return contentId
            ?: ""
    }
}
