/*
 * Holds typed references for a sheet made of two nested bindings, a selector and a filter item,
 * plus a LinearLayout container. The constructor stores them only after the base class is set up.
 * A nested view is reached through the nested binding's own fields, not directly from this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSheetBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding filterSelector;
    @NonNull
    public final ImageFrameBinding filterItem;
    @NonNull
    public final android.widget.LinearLayout sheetContainer;

    /**
     * @param bindingComponent The bindings to these views will be looked up and may be used while
     *                         updating the views.
     */
    protected FilterSheetBinding(@NonNull final Object bindingComponent, @NonNull final View root,
                                 final int localFieldCount,
                                 @NonNull final ActionBarBinding filterSelector, @NonNull final ImageFrameBinding filterItem,
                                 @NonNull final android.widget.LinearLayout sheetContainer) {
        super(bindingComponent, root, localFieldCount);
        this.filterSelector = filterSelector;
        this.filterItem = filterItem;
        this.sheetContainer = sheetContainer;
    }
}
