package net.telmeria.rockettv.view.addons

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.telmeria.rockettv.model.config.AddOnsSubDetailsScreenTabsConfig
import net.telmeria.rockettv.model.config.ExploreMoreItem

class AddOnTabsAdapter(
    fragment: Fragment,
    private var tabsConfig: List<AddOnsSubDetailsScreenTabsConfig>?,
    private var selectedAddOn: ExploreMoreItem
) : FragmentStateAdapter(fragment) {

    /**
     * Each page gets the same add-on and the tab config at its position. A null config is passed
     * as null, although getItemCount returns 0 then.
     */
    override fun createFragment(position: Int): Fragment {
        // Create and return the appropriate fragment based on position
        return CatalogueFragment.newInstance(
            selectedAddOn,
            tabsConfig?.get(position)
        )
    }

    override fun getItemCount(): Int {
        // Number of tabs from the config, 0 when there is no config
        return tabsConfig?.size ?: 0
    }
}
