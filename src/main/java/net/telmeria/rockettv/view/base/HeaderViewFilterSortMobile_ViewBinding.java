/*
 * Fills the view fields of a HeaderViewFilterSortMobile from its inflated layout and connects its
 * filter and sort buttons to the target's click handlers. unbind reverses both steps. The
 * constructor binds once, and unbind may then run only once.
 */
package net.telmeria.rockettv.view.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class HeaderViewFilterSortMobile_ViewBinding implements Unbinder {

    private HeaderViewFilterSortMobile target;

    /**
     * The two button views are kept here so unbind can detach their click listeners after it has
     * cleared the target's fields.
     */
    private View selectFilterBtn;
    private View selectSortingBtn;


    /**
     * Every lookup is required, so a layout missing any of the seven ids stops binding with an
     * exception that names the field.
     */
    public HeaderViewFilterSortMobile_ViewBinding(HeaderViewFilterSortMobile target, View findView) {
        this.target = target;

        target.dropDownContent = Utils.findRequiredViewAsType(findView, R.id.drop_down_content, "field 'dropDownContent'", FrameLayout.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // found view is a TextView before it is assigned.
        View view = Utils.findRequiredView(findView, R.id.select_filter_button, "field 'selectFilterButton' and method 'onSelectFilterClicked'");
        target.selectFilterButton = Utils.castView(view, R.id.select_filter_button, "field 'selectFilterButton'", TextView.class);
        selectFilterBtn = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap runs onSelectFilterClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectFilterClicked();
            }
        });
        target.buttonsDivider = Utils.findRequiredView(findView, R.id.buttons_divider, "field 'buttonsDivider'");
        view = Utils.findRequiredView(findView, R.id.select_sorting_button, "field 'selectSortingButton' and method 'onSelectSortingClicked'");
        target.selectSortingButton = Utils.castView(view, R.id.select_sorting_button, "field 'selectSortingButton'", TextView.class);
        selectSortingBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectSortingClicked();
            }
        });
        target.filtersListView = Utils.findRequiredViewAsType(findView, R.id.filters_list_view, "field 'filtersListView'", ListView.class);
        target.sortingListView = Utils.findRequiredViewAsType(findView, R.id.sorting_list_view, "field 'sortingListView'", ListView.class);
        target.dropDownOverlay = Utils.findRequiredView(findView, R.id.drop_down_overlay, "field 'dropDownOverlay'");
    }


    @Override
    public void unbind() {
        HeaderViewFilterSortMobile target = this.target;
        // A second unbind throws rather than clearing fields again. target is set to null before
        // the fields, so any later call takes this branch.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.dropDownContent = null;
            target.selectFilterButton = null;
            target.buttonsDivider = null;
            target.selectSortingButton = null;
            target.filtersListView = null;
            target.sortingListView = null;
            target.dropDownOverlay = null;

            selectFilterBtn.setOnClickListener(null);
            selectFilterBtn = null;
            selectSortingBtn.setOnClickListener(null);
            selectSortingBtn = null;
        }
    }
}
