/*
 * Binds a layout rooted in a CoordinatorLayout that holds header views, a RecyclerView and a
 * ProgressBar, and exposes them through the LiveTvCatalogueFragmentBinding fields. The layout has
 * no variables or observed fields, so the dirty-flag cycle only tracks whether the first binding
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class LiveTvCatalogueBinding extends LiveTvCatalogueFragmentBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * It starts at -1, which sets all bits. The constructor's invalidateAll sets it to 1, and
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_back, 1);
        viewIdMap.put(R.id.header_logo, 2);
        viewIdMap.put(R.id.header_title, 3);
        viewIdMap.put(R.id.header_background, 4);
        viewIdMap.put(R.id.rv_live_tv_catalogue_list, 5);
        viewIdMap.put(R.id.loading_view, 6);
    }

    public LiveTvCatalogueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: slot 0 is the root, and slots 1 to 6 follow the ID map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private LiveTvCatalogueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are passed as 0, 1, 4, 2, 3, 6, 5. For example, header_background is mapped to
        // slot 4 and is passed as the third view.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (JawwyTextView) bindings[3]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[5]
        );
        // Clears the root's binding tag now that mapBindings has read it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only until the first executeBindings, because invalidateAll is the only
        // method here that sets bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is ever used.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags is what makes hasPendingBindings return
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
