/*
 * Binds a web page layout: a ConstraintLayout root, a WebView, a loader ProgressBar, and an
 * included toolbar layout whose binding is nested inside this one. This binding binds no values of
 * its own. Its invalidation, pending check and executeBindings also drive the toolbar binding, so
 * changes there cause a rebind through this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class RecbotWebBindingImpl extends RecBotWebBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The include at slot 1 sits under the root at slot 0 and uses
        // R.layout.recbot_toolbar, so mapBindings stores a binding object in that slot rather than
        // a view.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"recbot_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.recbot_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_WebView, 2);
        sViewsWithIds.put(R.id.loader, 3);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecbotWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecbotWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the toolbar binding, which is the
        // case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (WebView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ImageTextOverlayBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a contained binding, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also forces the toolbar to redo all of its bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the toolbar has work queued, this binding counts as pending even when its own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    private boolean onChangeRecbotToolbar(ImageTextOverlayBinding RecbotToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecbotToolbar((ImageTextOverlayBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): RecbotToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
