/*
 * Fills HeaderViewFilterSortTablet's five view fields from its inflated layout and sends sort
 * button clicks to onSelectSortingClicked. unbind clears the fields and removes the listener.
 * Binding happens once per view, and unbind may run only once.
 */
package net.telmeria.rockettv.view.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.jawwy.tv.R;

public class HeaderViewFilterSortTablet_ViewBinding implements Unbinder {

    private HeaderViewFilterSortTablet target;

    /**
     * Kept so unbind can remove its click listener.
     */
    private View selectSortingBtn;

    public HeaderViewFilterSortTablet_ViewBinding(HeaderViewFilterSortTablet target, View findView) {
        this.target = target;

        target.filtersTabs = Utils.findRequiredViewAsType(findView, R.id.header_filter_tabs, "field 'filtersTabs'", TabLayout.class);
        // One id yields both the RelativeLayout field and the click target. As with the other
        // lookups, a missing id makes binding throw with the field named.
        View view = Utils.findRequiredView(findView, R.id.select_sorting_button, "field 'sortingButton' and method 'onSelectSortingClicked'");
        target.sortingButton = Utils.castView(view, R.id.select_sorting_button, "field 'sortingButton'", RelativeLayout.class);
        selectSortingBtn = view;

        // Debounced, so a quick double tap on the sort button opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectSortingClicked();
            }
        });

        target.sortByText = Utils.findRequiredViewAsType(findView, R.id.header_sorting_by, "field 'sortByText'", TextView.class);
        target.sortingArrowIcon = Utils.findRequiredViewAsType(findView, R.id.header_sorting_arrow_icon, "field 'sortingArrowIcon'", ImageView.class);
        target.selectedSortingText = Utils.findRequiredViewAsType(findView, R.id.header_sorting_selected, "field 'selectedSortingText'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderViewFilterSortTablet target = this.target;
        // A repeat unbind throws. target is set to null before the fields are touched, so any
        // second call reaches this branch.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.filtersTabs = null;
            target.sortingButton = null;
            target.sortByText = null;
            target.sortingArrowIcon = null;
            target.selectedSortingText = null;

            selectSortingBtn.setOnClickListener(null);
            selectSortingBtn = null;
        }
    }
}
