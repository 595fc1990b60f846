/*
 * Holds a section layout with a title, a description, a second text view and a RecyclerView under
 * a ConstraintLayout root, and turns title clicks into calls on one OnClickListener variable.
 * Construction attaches nothing. The first executeBindings, driven by the 0x2 bit that
 * invalidateAll sets, hooks a ClickHandler onto titleText. That handler calls back into onClick,
 * which looks up the current listener at click time, so setClickListener only records the value,
 * sets bit 0x1 and notifies property 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import callback.ClickHandler;

public class ProfileEntryBinding extends ListSectionBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener3;

    public ProfileEntryBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, a view found by binding tag at 1, and the three ids from the
        // static block at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 1, then 3, 4 and 2, and each cast
        // must agree with the view at that index.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener3 = new ClickHandler(this, 1);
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so this bit alone causes no view work; the
            // existing handler reads the new listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        // property id of the click listener
        notifyPropertyChanged(8);
        super.requestRebind();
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
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(this.clickListener3);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull;
        android.view.View.OnClickListener clickListener
                = this.clickListener;


        // With no listener set, the click is dropped; the local copy makes the check and the call
        // use the same reference.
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
        // These indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.description, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.profile_entry_list, 4);
    }
}
