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

    /**
     * Reports changes to a Listener: a filter or sort change as selected, a reset as both cleared,
     * a dismissal as both dismissed.
     */
    default void setSelectionListener(final Listener listener) {
        setSelectionListener(listener == null ? null : new SelectionListener() {
            @Override
            public void onFilterChanged(FilterEntity source) {
                listener.onFilterSelected(source);
            }

            @Override
            public void onSortChanged(SortEntity source) {
                listener.onSortSelected(source);
            }

            @Override
            public void onReset() {
                listener.onFilterCleared();
                listener.onSortCleared();
            }

            @Override
            public void onDismissed() {
                listener.onFilterDismissed();
                listener.onSortDismissed();
            }
        });
    }

    /**
     * Whether an options panel of the view is open. Views whose options open in a popup (which
     * closes itself) have no open panel.
     */
    default boolean isFilterOpen() {
        return false;
    }

    /** Closes an open options panel; views without one have nothing to close. */
    default void closeFilter() {
    }

    /** Listener told of each selection by its entity. */
    interface Listener {

        void onFilterSelected(FilterEntity filter);

        void onSortSelected(SortEntity sort);

        default void onFilterCleared() {
        }

        default void onSortCleared() {
        }

        default void onFilterDismissed() {
        }

        default void onSortDismissed() {
        }
    }

    interface SelectionListener {

        void onFilterChanged(FilterEntity source);

        void onSortChanged(SortEntity source);

        void onReset();

        void onDismissed();
    }
}
