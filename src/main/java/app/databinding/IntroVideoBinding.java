/*
 * Binds an intro screen whose root ConstraintLayout holds a buttons area, a view pager, a video
 * view, a language button and an explore button, with no variables to bind. mapBindings fills a
 * six-slot array once; slot 0 is the root, kept privately here, and slots 1 to 5 follow the id
 * table below. Because nothing is observed, invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags. As a result, hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class IntroVideoBinding extends TrailerPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.buttons_layout, 1);
        VIEWS_WITH_IDS.put(R.id.view_pager, 2);
        VIEWS_WITH_IDS.put(R.id.video_view, 3);
        VIEWS_WITH_IDS.put(R.id.language_button, 4);
        VIEWS_WITH_IDS.put(R.id.explore_btn, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public IntroVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private IntroVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: slot 1 first, then
        // slots 5, 4, 3 and 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
