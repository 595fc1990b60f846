/*
 * Holds a page indicator between two text views and routes clicks on both texts to one
 * OnClickListener variable. Two dirty bits are kept. Bit 0x2 means full invalidation and is the
 * only bit executeBindings acts on, by attaching two ClickHandler instances to the texts. Bit 0x1
 * records that the click listener changed. Because each ClickHandler calls back into onClick,
 * which reads mClickListener at click time, a new listener takes effect without re-attaching
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import net.telmeria.rockettv.view.custom.InkPageIndicator;
import net.jawwy.tv.R;

public class PagerIndicatorBinding extends PageIndicatorBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener prevClickListener;
    private final View.OnClickListener nextClickListener;

    public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the two text views at 1 and 2, and the indicator at 3, which is
        // the only slot found through the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (InkPageIndicator) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two text views are not in the id table, so mapBindings locates them by their binding
        // tags; those tags are cleared once read.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        this.prevClickListener = new ClickHandler(this, 2);
        this.nextClickListener = new ClickHandler(this, 1);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // property id of the click listener
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings ignores it; the views keep their existing
            // ClickHandler, which picks up the new listener on the next click.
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
        // Runs on the first bind after construction or invalidateAll; later listener changes never
        // re-enter this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryText.setOnClickListener(this.prevClickListener);
            this.secondaryText.setOnClickListener(this.nextClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both cases forward identically, and the source id only tells which text was clicked.
        // Example: a click on primaryText arrives as sourceId 2 and calls mClickListener.onClick
        // with that view.
        switch(sourceId) {
            case 1: {
                    // clickListener != null
                    boolean clickListenerJavaLangObjectNull;
                    android.view.View.OnClickListener clickListener
                            = this.mClickListener;


                    // The listener is copied to a local first, so the null check and the call see
                    // the same reference; with no listener set, the click is dropped.
                    clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {


                        clickListener.onClick(callbackArg_0);
                    }
                }
                break;
            case 2: {
                    // clickListener != null
                    boolean clickListenerJavaLangObjectNull;
                    android.view.View.OnClickListener clickListener
                            = this.mClickListener;


                    clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {


                        clickListener.onClick(callbackArg_0);
                    }
                }
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_indicator, 3);
    }
}
