/*
 * Binds the splash layout's views into the base binding's fields: a ConstraintLayout root, a
 * splash video, a loading progress bar, the loading title and body texts, and two guidelines.
 * mapBindings fills seven slots from the ids below. The private constructor casts each slot to the
 * type the base constructor expects. Nothing is observed, so the dirty flags only show whether the
 * initial pass is still pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jawwy.tv.R;

public class SplashScreenBinding extends SplashActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.splashVideo, 1);
        viewsWithIds.put(R.id.splash_loading, 2);
        viewsWithIds.put(R.id.loading_title, 3);
        viewsWithIds.put(R.id.loading_body, 4);
        viewsWithIds.put(R.id.logo_guideline, 5);
        viewsWithIds.put(R.id.progress_guideline, 6);
    }

    public SplashScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not the slot order; for example, slot 4
        // (loading body) comes before slot 3 (loading title), and the guidelines are slots 5 and
        // 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.VideoView) bindings[1]
            );
        // The container field's tag is cleared and setRootTag links this binding to root.
        // invalidateAll runs last, so the first pass is queued only once the binding is fully
        // built.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with 0x1, which executeBindings
                // later clears to 0.
                dirtyFlags = 0x1L;
        }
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

    /**
     * This reports every variable id as set and keeps none of the values.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so there is nothing to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to evaluate, so clearing the flags completes the pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
