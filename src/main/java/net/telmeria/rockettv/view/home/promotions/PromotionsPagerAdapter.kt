/*
 * Supplies ViewPager2 with one page fragment per promotion and gives every page the same trailer
 * listener, series map, screen and section details and auto-play flag. Each created fragment is
 * recorded by position so callers can reach live pages later, for example when a page loses
 * selection.
 */
package net.telmeria.rockettv.view.home.promotions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.telemetry.Logger
import net.telmeria.rockettv.model.Promotion

@Suppress("TooManyFunctions")
class PromotionsPagerAdapter(
	fragment: Fragment,
	private val promotions: List<Promotion>,
	private val seriesGuidMap: HashMap<String, String>,
	private val screenName: String,
	private val autoPlayTrailerStateListener: AutoPlayTrailerStateListener,
	private var sectionType: String?,
	private val mixpanelKey: String?,
	private val enTitle: String?,
	private val shouldStartAutoPlayTrailer: Boolean,
) : FragmentStateAdapter(fragment) {

	private var pageFragments = HashMap<Int, PromotionPageFragment>()

	override fun getItemCount() = promotions.size

	override fun createFragment(position: Int): Fragment {
		val fragment = PromotionPageFragment.createInstance(
			position,
			promotions[position],
			seriesGuidMap,
			screenName,
			sectionType,
			mixpanelKey,
			enTitle,
			shouldStartAutoPlayTrailer,
		)
		fragment.setListener(autoPlayTrailerStateListener)

		// A page that ViewPager2 creates again replaces the older entry at its position, and
		// entries are never removed here.
		pageFragments[position] = fragment
		Logger.debug("PromoHome", "frag returnign fro positioo $position with promotionID ${promotions[position].promotionID}")
		return fragment
	}

	fun getPageFragments() = pageFragments

	fun onPageUnselected(position: Int) {
		if (pageFragments.containsKey(position)) {
			pageFragments[position]?.resumeTrailerIfNeeded()
		}
	}
}
