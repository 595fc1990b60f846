/*
 * Binds one home section of promotions to a ViewPager2 whose adapter is a single HeroConfig,
 * created once per holder and refilled on each bind. Page changes move the page indicator, and
 * bind jumps back to the section's saved scroll position. Through CarouselHolder, the holder gives
 * HomeSectionsAdapter the pager's inner layout manager and the id of the section it shows.
 */
package offers

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PromoBannerFragmentBinding
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import sections.CarouselSectionObject
import ui.HeroConfig

/**
 * Paged promotion banner row of home (HORIZONTAL_PROMOTIONS): the section's promotions in a
 * ViewPager2, one PromotionViewHolder page each, with the page dots below. The section's items
 * are the map the promotion loader builds: "dataList" (the promotions) and "guids".
 */
class OfferRowHolder(
    private val binding: PromoBannerFragmentBinding,
    promoCarouselFragment: Fragment
) : RecyclerView.ViewHolder(binding.root), HomeSectionsAdapter.CarouselHolder {

    private var carouselObject: CarouselSectionObject<Map<String, Any>>? = null
    /**
     * Starts empty. Each bind refills it through setData, so one adapter serves every section this
     * holder is reused for.
     */
    private val adapter = HeroConfig(ArrayList(), promoCarouselFragment, emptyMap(), HeroConfig.HeroStyle.HORIZONTAL)

    init {
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.setSelectedPage(position)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun bind(context: Context, carouselObject: CarouselSectionObject<Map<String, Any>>) {
        this.carouselObject = carouselObject
        // A missing entry or one of the wrong type falls back to an empty list or map, which
        // leaves the pager empty.
        val promotions = carouselObject.items["dataList"] as? ArrayList<Promotion> ?: ArrayList()
        val guids = carouselObject.items["guids"] as? Map<String, String> ?: emptyMap()
        binding.progressBar.visibility = View.GONE
        adapter.setData(promotions, guids)
        adapter.notifyDataSetChanged()
        binding.pageIndicator.setPageCount(promotions.size)
        // The dots show only for two or more pages.
        binding.pageIndicator.visibility = if (promotions.size > 1) View.VISIBLE else View.GONE
        // The saved position is clamped to a valid page: with 3 promotions a saved 5 becomes 2,
        // and with none the range is 0..0. Passing false jumps without animating.
        binding.pager.setCurrentItem(carouselObject.scrollPosition.coerceIn(0, maxOf(promotions.size - 1, 0)), false)
    }

    /**
     * The pager's first child is taken as its inner RecyclerView; any other child yields null.
     */
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? =
        (binding.pager.getChildAt(0) as? RecyclerView)?.layoutManager

    /**
     * Empty before the first bind, or when the section carries no data.
     */
    override fun getId(): String = carouselObject?.sectionData?.id ?: ""
}
