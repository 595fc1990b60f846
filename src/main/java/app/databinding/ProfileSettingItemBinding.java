/*
 * Holds a layout with a FrameLayout root containing a title text, a LinearLayout and a second
 * text. It forwards title clicks to the mClickListener field inherited from
 * ClickableTextPairBinding. The first executeBindings, triggered by the 0x2 bit from
 * invalidateAll, attaches one ClickHandler to titleText. Each click then reaches onClick, which
 * reads mClickListener at that moment. No variables are observed, so onFieldChange never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import net.jawwy.tv.R;

public class ProfileSettingItemBinding extends ClickableTextPairBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener2;

    public ProfileSettingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, a view found by binding tag at 1, and the two ids from the
        // static block at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText's binding tag is cleared after mapping, as the root's is.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // In this class, only invalidateAll sets bit 0x2, so the handler is attached only on a
        // full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(this.clickListener2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull;
        android.view.View.OnClickListener clickListener
                = this.mClickListener;


        // A null listener drops the click; the local copy keeps the check and the call on the same
        // reference.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_settingContainers, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
    }
}
