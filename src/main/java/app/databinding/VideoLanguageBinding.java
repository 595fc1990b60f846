/*
 * Binds the trailer pager screen's views into the base binding: a buttons area, a ViewPager, a
 * VideoView and a language button. It keeps the ConstraintLayout root from slot 0 in its own
 * field. mapBindings fills five slots from the ids below. Nothing is observed, so the dirty flags
 * only track the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jawwy.tv.R;

public class VideoLanguageBinding extends TrailerPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.buttons_layout, 1);
        viewsWithIds.put(R.id.view_pager, 2);
        viewsWithIds.put(R.id.video_view, 3);
        viewsWithIds.put(R.id.language_button, 4);
    }
    /**
     * The root is held here because it is not among the views passed to the base.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoLanguageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private VideoLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second base argument is null, so that base parameter gets no view here, and
        // buttons_layout (slot 1) is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared after mapping; setRootTag then links this binding to root, and
        // invalidateAll queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is set until executeBindings resets the flags to 0.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
