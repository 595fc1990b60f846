/*
 * Binds a layout whose ConstraintLayout root holds four Guideline views, and exposes them through
 * the ContentGuidelinesBinding fields. The constructor maps views into a slot array, passes the
 * guidelines to the superclass and then marks everything dirty. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class BannerMarginsBinding extends ContentGuidelinesBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds the dirty bits. It starts at -1, which sets every bit, until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.leftMargin, 1);
        viewIdMap.put(R.id.rightMargin, 2);
        viewIdMap.put(R.id.banner_guide_line_start, 3);
        viewIdMap.put(R.id.banner_guide_line_end, 4);
    }

    public BannerMarginsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: slot 0 is the root layout, and slots 1 to 4 come from the ID map
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private BannerMarginsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are passed as 4, 3, 1, 2, not in map order. For example, the view with ID
        // leftMargin is stored in slot 1 and is passed as the third guideline.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
        );
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules a pass that calls executeBindings, which only resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
