/*
 * Wires two views of a button layout to one replaceable click listener: clicks on the button and
 * on the title view each go through a ClickHandler built with its own id to onClick, which
 * forwards them to whatever mClickListener holds at that moment. The handlers are attached once,
 * on the first binding pass after invalidateAll, so changing the listener later needs no
 * reattachment. mDirtyFlags is shared by the setter, invalidateAll and executeBindings under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;

public class ActionButtonsBindingImpl extends ClickableButtonBinding implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, the three slots are found only through tags on the views themselves, which
     * the setTag(null) calls below clear.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout root at 0, the button at 1 and the title view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.root.setTag(null);
        this.button.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next executeBindings() attach the click callbacks; 0x1 tracks listener changes.
                mDirtyFlags = 0x2L;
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
    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is written before the flag is set, and onClick reads the field at click time,
        // so a new listener takes effect on the next click even before the rebind runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the click listener changed before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int viewId, View callbackArg_0) {
        // Ids other than 1 and 2 are ignored; both accepted ids are handled the same way.
        if (viewId != 1 && viewId != 2) {
            return;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener makes the click a no-op rather than throwing.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setClickListener alone never enters this branch, so a listener change does
        // not reattach; for example flags 0x1 skip it, while flags 0x3 attach both handlers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback3);
            this.titleView.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
