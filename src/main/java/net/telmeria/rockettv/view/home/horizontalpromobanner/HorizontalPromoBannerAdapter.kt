/*
 * Supplies a ViewPager2 with one banner page fragment per promotion. Each page gets its promotion
 * and position, plus the series map, screen name and carousel analytics values shared by the whole
 * carousel. The page count always equals the size of the promotions list.
 */
package net.telmeria.rockettv.view.home.horizontalpromobanner

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.telemetry.Logger
import net.telmeria.rockettv.model.Promotion

class HorizontalPromoBannerAdapter(fragment: Fragment, private val promotions: List<Promotion>,
                                   private val seriesGuidMap: HashMap<String, String>?,
                                   private val screenName: String,
                                   private var sectionType: String?,
                                   private val mixpanelKey: String?,
                                   private val mixpanelCarouselType: String?,
                                   private val enTitle: String?) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // The position indexes the promotions list directly. Every value goes through
        // createInstance, so it travels in the fragment's arguments and is restored if the page is
        // recreated.
        val f = HorizontalPromoBannerPageFragment.createInstance(position,promotions[position],seriesGuidMap,screenName,sectionType,mixpanelKey, mixpanelCarouselType, enTitle)
        Logger.debug("PromoHome", "frag returnign fro positioo " + position +" with promotionID "+promotions[position].promotionID)

        return f
    }

    override fun getItemCount() = promotions.size
}
