/*
 * Binds a pager indicator row with two text views that both forward clicks to one settable
 * View.OnClickListener. Each text view gets its own ClickHandler tagged with a source id.
 * ClickHandler calls back into onClick, which reads the current listener at click time and ignores
 * the click while none is set. setClickListener, reached directly or through setVariable, marks a
 * dirty bit and notifies observers, while the click handlers themselves are attached only on a
 * full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class PagerIndicatorBindingImpl extends PageIndicatorBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.pager_indicator, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1; executeBindings attaches it to
     * secondaryText.
     */
    private final View.OnClickListener firstClickListener;
    /**
     * Uses source id 2 and is attached to primaryText.
     */
    private final View.OnClickListener secondClickListener;

    private long dirtyFlags = -1L;

    public PagerIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate flag that executeBindings checks before attaching the
            // click handlers.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any unknown id, so callers can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 8 is the clickListener id that setClickListener passes to notifyPropertyChanged.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks clickListener, but executeBindings never reads it; the handlers read
            // this.mClickListener at click time.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both cases act the same; the source id only tells which handler fired, and any other id
        // is ignored.
        switch (sourceId) {
            case 1: {
                android.view.View.OnClickListener clickListener = this.mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                // The field is read into a local first, so a listener cleared between the check
                // and the call cannot produce a null call.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = this.mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate (0x2) attaches the handlers; a listener change alone sets 0x1 and
        // leaves the handlers as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryText.setOnClickListener(this.secondClickListener);
            this.secondaryText.setOnClickListener(this.firstClickListener);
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

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    private PagerIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.telmeria.rockettv.view.custom.InkPageIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // invalidate all to run bindings.
        invalidateAll();
    }
}
