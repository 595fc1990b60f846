/*
 * Binds the home promo banner row, a horizontally snapping RecyclerView backed by a HeroConfig
 * adapter. The constructor reads the "home" promo banner config, attaches a PagerSnapHelper and
 * builds a CarouselAutoScroller over the recycler. It also installs an empty adapter and posts a
 * one-time initial selection after one second. bind reads the "dataList" and "guids" entries from
 * the section's map, sizes the layout by hero style, feeds the adapter and links the page
 * indicator. The shared SelectableItems listener carries the selected position into the scroller,
 * the initial selection and the indicator. startAutoScroll and stopAutoScroll only adjust or stop
 * the scroller.
 */
package app.home.carousel2

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.databinding.FragmentPromotionsNewBinding
import app.home2.SelectableItems
import app.navigation2.AppUiHelper
import app.ui.carousel.CarouselAutoScroller
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.config.PromoBannerConfig
import net.telmeria.rockettv.view.custom.InkPageIndicatorForRecyclerView
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import net.jawwy.tv.R
import ui.HeroConfig
import app.util.AppUtils
import app.util.Translator
import sections.CarouselSectionObject

/**
 * lastItemClickPosition is used only to build the CarouselAutoScroller; the CarouselHolder
 * overrides expose the section id and the current layout manager to the host adapter.
 */
class PromoCarouselViewHolder(
    carouselLayoutBinding: FragmentPromotionsNewBinding,
    private var fragment: Fragment,
    private var scrollListener: SelectableItems,
    lastItemClickPosition: Int,
    private var carouselType: HeroConfig.HeroStyle
) :
    RecyclerView.ViewHolder(carouselLayoutBinding.root), HomeSectionsAdapter.CarouselHolder {

    lateinit var binding: FragmentPromotionsNewBinding
    private lateinit var carouselObject: CarouselSectionObject<Map<String, Any>>
    /**
     * Assigned only when bind finds a Map in items, so getWrappedPosition called before such a
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var promotions: ArrayList<Promotion>
    /**
     * These keep the values 0 and false when no "home" promo banner config exists or its fields
     * are null.
     */
    private var autoScrollDelaySec = 0
    private var autoScrollEnabled = false

    private var snapHelper: SnapHelper = PagerSnapHelper()
    private var autoScroller: CarouselAutoScroller

    private var initialScrollDone = false
    private var adapter : HeroConfig
    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return binding.promotionsRecycler.layoutManager
    }

    init {
        binding = carouselLayoutBinding
        val promoBannerConfig =
            AppUtils.getPromoBannerConfig("home")
        if (promoBannerConfig != null) {
            autoScrollDelaySec = promoBannerConfig.autoScrollDelayInSec ?: 0
            autoScrollEnabled = promoBannerConfig.autoScrollEnabled ?: false
        }
        // SnapHelper.attachToRecyclerView throws IllegalStateException if another OnFlingListener
        // is already set, so attaching is skipped when the recycler already has one.
        if (binding.promotionsRecycler.onFlingListener == null) {
            snapHelper.attachToRecyclerView(binding.promotionsRecycler)
        }
        autoScroller = CarouselAutoScroller(
            binding.promotionsRecycler, snapHelper,
            autoScrollDelaySec, autoScrollEnabled, scrollListener, lastItemClickPosition
        )
        // This flag guards the delayed task in postInitialScroll so that the selection is applied
        // at most once per holder.
        initialScrollDone = false
        postInitialScroll()
        // Starts with an empty list and map; the real promotions and guids arrive through setData
        // in bind.
        adapter = HeroConfig(ArrayList(), fragment, emptyMap(), carouselType)
        binding.promotionsRecycler.adapter = adapter
    }

    @Suppress("UNCHECKED_CAST")
    fun bind(context: Context, carouselObject: CarouselSectionObject<Map<String, Any>>) {
        this.carouselObject = carouselObject
        // HERO style sets the top divider height to the banner height, plus 140 px on phones (for
        // example 600 becomes 740). Other styles get tablet constraints and horizontal margins
        // instead.
        if (carouselType == HeroConfig.HeroStyle.HERO) {
            if (AppUiHelper.isTablet) {
                binding.topDivider.layoutParams?.height =
                    AppUiHelper.getBannerHeight()
            } else {
                binding.topDivider.layoutParams?.height =
                    AppUiHelper.getBannerHeight() + 140
            }
        } else {
            applyConstraints()
                AppUiHelper.applyHorizontalMargins(
                    context,
                    binding.promotionsRecycler.layoutParams as ViewGroup.MarginLayoutParams
                )
        }

        val data: Map<String, Any>
        // If items is not a Map, the whole block is skipped and the row keeps whatever it showed
        // before.
        if (carouselObject.items is Map<*, *>) {
            data = carouselObject.items as Map<String, Any>

            val dataList =
                data["dataList"] as ArrayList<Promotion>
            // Any failure reading "guids", such as a missing key or a wrong type, falls back to an
            // empty map.
            val guids = try {
                data["guids"] as Map<String, String>
            } catch (ex: Exception) {
                emptyMap()
            }

            promotions = dataList

            // An empty list swaps the recycler for the overlay view.
            if (promotions.isEmpty()) {
                binding.promotionsRecycler.visibility = View.GONE
                binding.overlayView.visibility = View.VISIBLE
            } else {
                binding.promotionsRecycler.visibility = View.VISIBLE
                binding.overlayView.visibility = View.GONE
                // Only a single HORIZONTAL promotion hides the indicator; HERO style keeps it
                // visible even for one item.
                if (dataList.size == 1 && carouselType == HeroConfig.HeroStyle.HORIZONTAL) {
                    binding.pageIndicator.visibility = View.GONE
                }else{
                    binding.pageIndicator.visibility = View.VISIBLE
                }

            }

            // A new layout manager is installed on every bind, so getRecyclerLayoutState returns
            // the one from the most recent bind.
            val contentLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.promotionsRecycler.layoutManager = contentLayoutManager
            binding.promotionsRecycler.setHasFixedSize(true)

            adapter.setData(dataList, guids)
            adapter.notifyDataSetChanged()


            if (Translator.getInstance().isArabic)
                // In Arabic the indicator is mirrored by flipping it around the Y axis.
                binding.pageIndicator.rotationY = 180f

            /**
             * Setting the Page Indicator, with RecyclerView as the handle
             */

            if (dataList.isNotEmpty() &&
                binding.pageIndicator is InkPageIndicatorForRecyclerView
            ) {
                // The indicator is given the same snapHelper as the recycler, so its dot follows
                // the snapped page.
                val inkIndicator =
                    binding.pageIndicator as InkPageIndicatorForRecyclerView
                inkIndicator.setRecyclerView(binding.promotionsRecycler, snapHelper)
            }

            // A selected count of 0 leaves the indicator on its default page.
            if (scrollListener.getSelectedCount() != 0) {
                val inkIndicator =
                    binding.pageIndicator as InkPageIndicatorForRecyclerView
                inkIndicator.setSelectedPage(scrollListener.getSelectedCount())
            }
        }
    }

    fun getPromotionsRecycler(): RecyclerView {
        return binding.promotionsRecycler
    }

    /**
     * Returns the previous index with wrap-around. With 5 promotions, 0 gives 4 and 3 gives 2;
     * with an empty list, 0 gives -1.
     */
    fun getWrappedPosition(initialPromoPosition: Int): Int? {
        return if (initialPromoPosition == 0) {
            promotions.size - 1
        } else {
            initialPromoPosition - 1
        }
    }

    /**
     * Returns an empty id until bind has set carouselObject.
     */
    override fun getId(): String {
        return if (this::carouselObject.isInitialized) carouselObject.sectionData.id else ""
    }

    /**
     * Only sets the scroller's duration. A non-zero argument wins, for example startAutoScroll(8)
     * sets 8 s; otherwise trailerEndTimeInSec is truncated to Int, and nothing changes if it is
     * null.
     */
    fun startAutoScroll(scrollDelay : Int = 0) {
        // get banner configuration for auto scroll
        val promoBannerConfig = AppUtils.getPromoBannerConfig("home")
        promoBannerConfig?.let {
            if (isAutoScrollAllowed(it)) {
                if (scrollDelay != 0) {
                    autoScroller.setAutoScrollDurationSeconds(scrollDelay)
                } else {
                    val trailerTimeSeconds = promoBannerConfig.trailerEndTimeInSec
                    trailerTimeSeconds?.toInt()?.let { trailerEndTimeInSec ->
                        autoScroller.setAutoScrollDurationSeconds(trailerEndTimeInSec)
                    }
                }
            }
        }
    }

    fun postInitialScroll() {
        // Handler() binds to the constructing thread's Looper. After 1000 ms the task re-applies
        // the shared selected count as the selected position, but only if the fragment is still
        // attached to an activity.
        Handler().postDelayed({
            if (!initialScrollDone && fragment.activity != null) {
                initialScrollDone = true
                scrollListener.setSelectedPosition(scrollListener.getSelectedCount())
            }
        }, 1000)
    }

    /**
     * Tablet only: it pins the indicator's top to the recycler's bottom and its end to the end of
     * parent_promo_fragments, using topDivider cast to ConstraintLayout.
     */
    private fun applyConstraints() {
        if (AppUiHelper.isTablet) {
            val constraintLayout = binding.topDivider as ConstraintLayout
            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(
                binding.pageIndicator.id,
                ConstraintSet.TOP,
                R.id.promotions_recycler,
                ConstraintSet.BOTTOM
            )
            set.connect(
                binding.pageIndicator.id,
                ConstraintSet.END,
                R.id.parent_promo_fragments,
                ConstraintSet.END
            )
            set.applyTo(constraintLayout)
        }
    }

    fun stopAutoScroll() {
        autoScroller.stopAutoScrolling()
    }

    /**
     * Allowed only on tablets as reported by RocketTVApplication and outside selection mode; a
     * null autoScrollEnabled counts as false.
     */
    private fun isAutoScrollAllowed(selectedPromoConfig: PromoBannerConfig): Boolean {
        return if (RocketTVApplication.isTablet() && !scrollListener.isSelectionMode()) {
            selectedPromoConfig.autoScrollEnabled ?: false
        } else false
    }

}
