/*
 * Reads its navigation arguments, chooses the list layout and which close and home buttons show
 * from the filter type, and hands the items to FilterAdapter. Every selection the adapter reports
 * passes through SelectionForwarder. SelectionForwarder asks navigation to close the sheet before
 * it calls the opener's listener.
 */
package net.telmeria.rockettv.view.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filters.DeeplinkNavigator
import net.jawwy.tv.R

/**
 * The filter sheet (filter_fragment, a dialog destination over the screen that opened it): the list
 * of filter items it was opened with, drawn in the style of its filter type. A choice is passed to
 * the opener's FilterListener and the sheet closes; the close button just closes it.
 */
class FilterFragment : BottomSheetDialogFragment() {

    /**
     * Parsed from the arguments in onViewCreated; nothing reads it before then.
     */
    private lateinit var args: FilterFragmentArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.filter_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args = FilterFragmentArgs.fromBundle(requireArguments())
        // valueOf throws on a type name that is not a FilterType constant, so the opener must pass
        // one of those names.
        val filterType = FilterType.valueOf(args.filterType)
        val isExploreMore = filterType == FilterType.EXPLORE_MORE_FILTER

        val filterList = view.requireViewById<RecyclerView>(R.id.filter_list)
        // Image and explore-more filters use a grid whose column count comes from resources; every
        // other type is a vertical list.
        filterList.layoutManager = if (filterType == FilterType.IMAGE_FILTER || isExploreMore) {
            GridLayoutManager(requireContext(), resources.getInteger(R.integer.filter_grid_span_count))
        } else {
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // The items are copied into a new list, so the adapter does not hold the argument array.
        filterList.adapter = FilterAdapter(
            ArrayList(args.filterItems.toList()),
            filterType,
            args.addHome,
            args.selectedItem,
            SelectionForwarder(args.filterListener)
        )

        // Explore-more shows its own close button plus a home button in place of the plain close
        // button, so exactly one close button is visible for any type.
        view.requireViewById<View>(R.id.close_filter).apply {
            visibility = if (isExploreMore) View.GONE else View.VISIBLE
            setOnClickListener { findNavController().navigateUp() }
        }
        view.requireViewById<View>(R.id.close_filter_explore_more).apply {
            visibility = if (isExploreMore) View.VISIBLE else View.GONE
            setOnClickListener { findNavController().navigateUp() }
        }
        view.requireViewById<View>(R.id.go_to_home_explore_more).apply {
            visibility = if (isExploreMore) View.VISIBLE else View.GONE
            // Goes to the home feed through the deeplink navigator instead of only closing the
            // sheet.
            setOnClickListener { DeeplinkNavigator.navigateToHomeFeed(findNavController()) }
        }
    }

    /** Closes the filter screen, then hands the choice to the opener's listener. */
    private inner class SelectionForwarder(private val target: FilterListener?) : FilterListener {
        /**
         * All four callbacks close first and then forward their arguments unchanged; with a null
         * target the sheet only closes.
         */
        override fun onFilterSelected(filterItem: FilterItem?, position: Int) {
            findNavController().navigateUp()
            target?.onFilterSelected(filterItem, position)
        }

        override fun onFilterAddonSelected(filterItem: FilterItem?, position: Int) {
            findNavController().navigateUp()
            target?.onFilterAddonSelected(filterItem, position)
        }

        override fun onFilterAppSelected(filterItem: FilterItem?, position: Int) {
            findNavController().navigateUp()
            target?.onFilterAppSelected(filterItem, position)
        }

        override fun onSameFilterSelected(filterItem: FilterItem?, position: Int) {
            findNavController().navigateUp()
            target?.onSameFilterSelected(filterItem, position)
        }
    }
}
