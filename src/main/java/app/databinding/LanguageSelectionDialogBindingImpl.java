/*
 * Binds the language selection dialog. Its LinearLayout root (slot 0) includes
 * header_with_heading_backbutton, bound as a TextPairBinding in toolbar (slot 1), and eleven views
 * in slots 2 to 12 cover a description, an off row and the language rows. The include is local
 * field 0: its whole-object changes set dirty bit 0x1, and invalidateAll sets bit 0x2.
 * Invalidation, pending checks and execution all pass through to toolbar, so the header and the
 * dialog refresh in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LanguageSelectionDialogBindingImpl extends LanguageSelectionDialogBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots hold the root, the include and the eleven ids below. The first argument
        // to setIncludes is the slot of the view that contains the include.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"header_with_heading_backbutton"},
            new int[] {1},
            new int[] {net.jawwy.tv.R.layout.header_with_heading_backbutton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.descriptionLayout, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.description_tv, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.off_selection, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.off_tv, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.off_arabic, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.arabic_selection, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.arabic_tv, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.next_btn_arabic, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.english_selection, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.english_tv, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.next_btn_english, 12);
    }
    // views
    private final android.widget.LinearLayout mRoot;
    // end views

    private long mDirtyFlags = -1L;

    public LanguageSelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LanguageSelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included header, which arrives as local field id 0.
        // The first option and its check are the Arabic row (tab 1, which the caller reads as Arabic),
        // the second the English row; each label is the row whose language text it is given.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (app.databinding.TextPairBinding) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links toolbar to this binding, so its rebind requests are run from this binding's
        // executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well forces it to rebind fully alongside the dialog.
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
        // A pending change in the header also counts as pending for the dialog.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TextPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TextPairBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Keeps bit 0x1 apart from invalidateAll's 0x2. Returning true signals that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // After clearing the flags, only the header's pending bindings are run; the dialog's
            // own views bind nothing.
            executeBindingsOn(toolbar);
    }
}
