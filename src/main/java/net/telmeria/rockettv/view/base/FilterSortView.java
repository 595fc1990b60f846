package net.telmeria.rockettv.view.base;

import java.util.List;

import net.telmeria.rockettv.model.config.FilterEntity;
import net.telmeria.rockettv.model.config.NavMenuConfigProvider;
import net.telmeria.rockettv.model.config.SortEntity;

/**
 * A header control holding one selected filter and one selected sort, plus filter ids that can be
 * marked disabled. Changes are reported through SelectionListener.
 */
public interface FilterSortView {

    void setOptions(List<FilterEntity> filters, List<SortEntity> sorts);

    void setOptionsWithSelection(NavMenuConfigProvider optionsProvider, String defaultId);

    void selectFilterById(String filterId);

    void setFilterEnabled(String filterId, boolean enabled);

    void resetSelection();

    boolean hasPendingChanges();

    FilterEntity getSelectedFilter();

    SortEntity getSelectedSorting();

    void setSelectionListener(SelectionListener listener);

    interface SelectionListener {

        void onFilterChanged(FilterEntity source);

        void onSortChanged(SortEntity source);

        void onReset();

        void onDismissed();
    }
}
