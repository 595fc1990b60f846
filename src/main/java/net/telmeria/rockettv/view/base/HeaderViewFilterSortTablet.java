/*
 * A tablet header that shows filter choices as tabs and sort choices in a popup list, and reports
 * each change to one SelectionListener. setOptions (or setOptionsWithSelection, which first
 * records a filter id to preselect) stores both lists, drops any old popup, empties the disabled
 * ids and picks default indexes. It then rebuilds the tabs and sort button, and hides the whole
 * bar when there is at most one filter and no sort. The selected filter and sort are held as
 * indexes into the stored lists. Tab clicks, popup clicks and selectFilterById move them, and the
 * lazily built popup reads the same index and disabled ids.
 */
package net.telmeria.rockettv.view.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.config.FilterEntity;
import net.telmeria.rockettv.model.config.NavMenuConfigProvider;
import net.telmeria.rockettv.model.config.SortEntity;
import net.jawwy.tv.R;

import app.navigation2.AppUiHelper;
import app.util.Translator;

public class HeaderViewFilterSortTablet extends LinearLayout implements FilterSortView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.header_filter_tabs)
    TabLayout filtersTabs;

    @BindView(R.id.select_sorting_button)
    RelativeLayout sortingButton;

    @BindView(R.id.header_sorting_by)
    TextView sortByText;

    @BindView(R.id.header_sorting_arrow_icon)
    ImageView sortingArrowIcon;

    @BindView(R.id.header_sorting_selected)
    TextView selectedSortingText;

    private SelectionListener selectionListener;
    private Translator localizer;

    /**
     * Ids toggled by setFilterEnabled and replaced by an empty list on each setOptions.
     * SortingAdapter compares each sort's id against this list.
     */
    private List<String> disabledFilterIds;
    private List<FilterEntity> filters;
    private List<SortEntity> sorts;
    /**
     * Index into filters; it stays -1 after initDefaultSelections only when filters is null or
     * empty.
     */
    private int selectedFilterIndex;
    private int selectedSortIndex;
    /**
     * Null until the first sort click, and set back to null by each setOptions.
     */
    private ListPopupWindow sortingPopup;
    /**
     * Set only by setOptionsWithSelection and never cleared, so a later plain setOptions call
     * still matches against the last preselected id.
     */
    private String preselectedFilterId;

    public HeaderViewFilterSortTablet(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.header_filter_sort_tab, this);
        ButterKnife.bind(this, this);
        localizer = Translator.getInstance();
    }

    /**
     * With fewer than two filters there is nothing to choose, so the tabs are hidden and left as
     * they were.
     */
    private void setupFilterTabs() {
        if (hasNoFilterChoices()) {
            filtersTabs.setVisibility(GONE);
            return;
        }

        filtersTabs.setVisibility(VISIBLE);
        // Detaching the listener keeps the tab selections made while tabs are removed and added
        // away from onTabSelected. selectCurrentFilterTab then runs with the listener attached,
        // but onTabSelected returns early because the index already matches, so no change is
        // reported.
        filtersTabs.removeOnTabSelectedListener(this);
        filtersTabs.removeAllTabs();

        for (FilterEntity filter : filters) {
            filtersTabs.addTab(filtersTabs.newTab().setText(localizer.getString(filter.getTitleResourceKey())));
        }

        filtersTabs.addOnTabSelectedListener(this);

        selectCurrentFilterTab();
    }

    /**
     * updateSortingText relies on selectedSortIndex being valid, which initDefaultSelections
     * guarantees whenever sorts is non-empty.
     */
    private void setupSortingButton() {
        if (hasNoSortChoices()) {
            sortingButton.setVisibility(GONE);
            return;
        }

        sortByText.setText(localizer.getStringById(R.string.header_view_tab_sort_by));
        sortingButton.setVisibility(VISIBLE);
        updateSortingText();
    }

    /**
     * Example: with filters [a (default), b] and preselected id "b", the index is 1. With
     * preselected "x" no id matches, and the index falls back to 0 rather than to the default
     * entry, because a set preselected id makes the default flag unused. Sorts ignore the
     * preselected id and take the first default entry, else 0.
     */
    private void initDefaultSelections() {
        selectedFilterIndex = -1;
        if (filters != null && !filters.isEmpty()) {
            // match the preselected id, or the default entry when none is set
            for (int i = 0; i < filters.size(); i++) {
                FilterEntity filter = filters.get(i);

                if (TextUtils.isEmpty(preselectedFilterId)) {
                    if (filter.isDefault()) {
                        selectedFilterIndex = i;
                        break;
                    }
                } else if (filter.getId().equals(preselectedFilterId)) {
                    selectedFilterIndex = i;
                    break;
                }
            }
            // fall back to the first entry
            if (selectedFilterIndex == -1) {
                selectedFilterIndex = 0;
            }

        }

        selectedSortIndex = -1;
        if (sorts != null && !sorts.isEmpty()) {
            for (int i = 0; i < sorts.size(); i++) {
                if (sorts.get(i).isDefault()) {
                    selectedSortIndex = i;
                    break;
                }
            }
            // fall back to the first entry
            if (selectedSortIndex == -1) {
                selectedSortIndex = 0;
            }
        }
    }

    /**
     * Built lazily on the first sort click and reused until setOptions drops it. The adapter is
     * created from the sorts list held at that time.
     */
    private void createSortingPopup() {
        if (sorts == null) {
            return;
        }

        // The adapter captures the current sorts list, so the popup must be rebuilt when the list
        // changes; setOptions handles this by dropping it.
        sortingPopup = new ListPopupWindow(getContext());
        sortingPopup.setAdapter(new SortingAdapter());
        sortingPopup.setModal(true);
        sortingPopup.setAnchorView(sortingButton);
        sortingPopup.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.text_color_white));
        sortingPopup.setWidth(sortingButton.getLayoutParams().width);
        sortingPopup.setInputMethodMode(2);
        sortingPopup.setVerticalOffset(3);
        sortingPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The popup is dismissed on every pick. The listener is told only when the
                // position differs, so picking the current sort reports nothing.
                if (sortingPopup != null && sortingPopup.isShowing()) {
                    sortingPopup.dismiss();
                }

                if (selectedSortIndex != position) {
                    selectedSortIndex = position;
                    updateSortingText();

                    if (selectionListener != null) {
                        selectionListener.onSortChanged(getSelectedSorting());
                    }
                }
            }
        });

        // Clears the arrow state set by onSelectSortingClicked, whether the popup closes by a pick
        // or by a touch outside.
        sortingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sortingArrowIcon.setActivated(false);
            }
        });
    }

    /**
     * A single filter counts as no choice: its tab is hidden, yet getSelectedFilter still returns
     * it at index 0.
     */
    private boolean hasNoFilterChoices() { return filters == null || filters.size() <= 1; }

    private boolean hasNoSortChoices() { return sorts == null || sorts.isEmpty(); }

    private void selectCurrentFilterTab() {
        // getTabAt returns null for an index outside the tab range, such as -1, and in that case
        // nothing is selected.
        TabLayout.Tab selectedTab = filtersTabs.getTabAt(selectedFilterIndex);
        if (selectedTab != null) {
            selectedTab.select();
        }
    }

    private void updateSortingText() {
        selectedSortingText.setText(localizer.getString(sorts.get(selectedSortIndex).getTitleResourceKey()));
    }

    /**
     * Selections are chosen before the tabs and sort button are built, since both read the
     * indexes.
     */
    @Override
    public void setOptions(List<FilterEntity> filters, List<SortEntity> sorts) {
        this.filters = filters;
        this.sorts = sorts;
        if (sortingPopup != null) {
            sortingPopup.dismiss();
            sortingPopup = null;
        }

        disabledFilterIds = new ArrayList<>();

        initDefaultSelections();
        setupFilterTabs();
        setupSortingButton();

        if (hasNoFilterChoices() && hasNoSortChoices()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void setOptionsWithSelection(NavMenuConfigProvider configProvider, String filterId) {
        preselectedFilterId = filterId;
        setOptions(configProvider.getFilterEntities(), configProvider.getSortEntities());
    }

    /**
     * An unknown id leaves the index unchanged, but the current filter is still reported.
     * Selecting the tab does not report it twice, because onTabSelected sees the same index and
     * returns.
     */
    @Override
    public void selectFilterById(String filterId) {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).getId().equals(filterId)) {
                selectedFilterIndex = i;
                break;
            }
        }

        selectCurrentFilterTab();

        if (selectionListener != null) {
            selectionListener.onFilterChanged(getSelectedFilter());
        }

    }

    /**
     * Works only after setOptions has created the list. Disabling twice adds the id twice, and
     * remove drops one occurrence, so an id disabled twice must be enabled twice.
     */
    @Override
    public void setFilterEnabled(String filterId, boolean enabled) {
        if (enabled) {
            disabledFilterIds.remove(filterId);
        } else {
            disabledFilterIds.add(filterId);
        }
    }

    @Override
    public void resetSelection() {
    }

    /**
     * Every choice is reported as soon as it is made, so this always returns false.
     */
    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    /**
     * Returns null only when no filter list has been given.
     */
    @Override
    public FilterEntity getSelectedFilter() {
        if (filters != null) {
            return filters.get(selectedFilterIndex);
        }

        return null;
    }

    @Override
    public SortEntity getSelectedSorting() {
        if (sorts != null) {
            return sorts.get(selectedSortIndex);
        }

        return null;
    }

    @Override
    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * A tab matching the stored index is ignored, so rebuilds and selectFilterById do not report
     * the filter twice.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();

        if (selectedFilterIndex == index) {
            return;
        }

        selectedFilterIndex = index;

        if (selectionListener != null) {
            selectionListener.onFilterChanged(getSelectedFilter());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Builds the popup once and reuses it until setOptions drops it. The arrow stays activated
     * until the dismiss listener clears it.
     */
    @OnClick(R.id.select_sorting_button)
    public void onSelectSortingClicked() {
        if (sortingPopup == null) {
            createSortingPopup();
        }

        sortingPopup.show();
        sortingArrowIcon.setActivated(true);
    }

    /**
     * Backed by the sorts list held when the popup was created, and reads the view's current
     * selectedSortIndex and disabled ids each time a row is drawn.
     */
    private class SortingAdapter extends ArrayAdapter<SortEntity> {

        public SortingAdapter() {
            super(HeaderViewFilterSortTablet.this.getContext(), R.layout.single_word_row, sorts);
        }

        /**
         * getView inflates its own row layout instead of the one passed to super, and rebinds
         * every field of a reused row because convertView keeps the previous row's state.
         */
        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            View view = convertView;

            if (null == view) {
                LayoutInflater vi = LayoutInflater.from(parent.getContext());
                view = vi.inflate(R.layout.header_sorting_popup_row, parent, false);
            }

            SortEntity entity = getItem(pos);
            TextView text = view.findViewById(R.id.row_title);
            text.setText(localizer.getString(entity.getTitleResourceKey()));

            // Only the row at selectedSortIndex is shown activated.
            view.setActivated(selectedSortIndex == pos);
            AppUiHelper.setGroupEnabled((ViewGroup) view, !disabledFilterIds.contains(entity.getId()));

            return view;
        }

        /**
         * A row whose sort id appears in disabledFilterIds is drawn disabled by getView and
         * reports itself disabled here, so the list does not deliver clicks on it.
         */
        @Override
        public boolean isEnabled(int position) {
            SortEntity entity = getItem(position);
            return !disabledFilterIds.contains(entity.getId());
        }
    }
}
