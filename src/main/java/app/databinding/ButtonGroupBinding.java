/*
 * Binds a LinearLayout holding a title text view and a button, and routes clicks on both to one
 * View.OnClickListener supplied through setClickListener. The constructor maps three views by tag,
 * clears their tags and creates one ClickHandler per view, with ids 2 and 1 that match the cases
 * in onClick. executeBindings attaches those handlers only when bit 0x2 is dirty, which
 * invalidateAll sets. The listener itself is read from mClickListener at click time, so replacing
 * it needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class ButtonGroupBinding extends ClickableButtonBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ButtonGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private ButtonGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root.setTag(null);
        this.button.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        // Both handlers are created once and kept final; each is given this binding, not the
        // listener, so they stay valid across listener changes.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 records the listener change; executeBindings does not react to this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int variableId, android.view.View callbackArg) {
        switch(variableId) {
            case 1: {
                android.view.View.OnClickListener clickListener = this.mClickListener;
                boolean clickListenerJavaLangObjectNull = false;



                // A null listener turns the click into a no-op; cases 1 and 2 behave the same, so
                // the listener can tell title and button clicks apart only through callbackArg.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = this.mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll the flags are 0x2, so mCallback1 goes on
        // the button and mCallback2 on the title; a later setClickListener sets only 0x1, and 0x1
        // & 0x2 is 0, so the handlers are not reinstalled.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
