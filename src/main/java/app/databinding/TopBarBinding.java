/*
 * Binds a top bar layout made of a ConstraintLayout root, two image views and two text views, with
 * no variables or observed fields. The constructor maps five slots, the tagged root at 0 and four
 * views found by ID at 1 to 4, and hands the four views to the superclass. It then schedules a
 * single binding pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class TopBarBinding extends HeaderWithBackButtonBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // These slot numbers index the array that mapBindings fills. The constructor passes them
        // to the superclass in the order 2, 1, 3, 4, so the close button comes first.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imageView4, 1);
        VIEWS_WITH_IDS.put(R.id.close_button, 2);
        VIEWS_WITH_IDS.put(R.id.textView_top_end_tablet, 3);
        VIEWS_WITH_IDS.put(R.id.textView_top_start, 4);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public TopBarBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private TopBarBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag after mapping leaves the root layout's tag free for other use.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int dirtyFlagInt, Object object, int bindingStatus) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
