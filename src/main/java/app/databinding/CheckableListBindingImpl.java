/*
 * Binds a checkable list layout with an included header at slot 2 and a clickable icon at slot 1.
 * Clicks on the icon reach onClick through a ClickHandler created in the constructor, which
 * forwards them to whatever clickListener is set at that moment. executeBindings attaches that
 * handler to the icon only when the 0x4 bit set by invalidateAll is present. It always runs the
 * included header binding afterwards.
 */
package app.databinding;

import android.view.View;

public class CheckableListBindingImpl extends CheckableListBinding implements callback.ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"header_with_heading_backbutton"},
                new int[]{2}, new int[]{net.jawwy.tv.R.layout.header_with_heading_backbutton});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.recyclerView_profiles, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.textView_addProfile, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.cbDefaultProfile, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.snackbar_parent, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.profile_button_loading, 7);
    }

    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding as its listener. Its id 1 arrives in
     * onClick as sourceId, which onClick does not inspect.
     */
    private final android.view.View.OnClickListener mCallback6;

    public CheckableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeTextsBinding(TextPairBinding TextsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        textsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTextsBinding((TextPairBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Sets bit 0x2, but executeBindings acts only on 0x4, so the icon's listener is not
        // re-attached. The new value still takes effect because onClick reads the field on every
        // click.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The field is read once into a local, so the null check and the call below use the same
        // reference. With no listener set, a click is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x4 is set only by invalidateAll, so the icon gets its handler on the first pass after
        // construction and after any full invalidation. Since the handler object never changes,
        // other passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconImage.setOnClickListener(mCallback6);
        }
        executeBindingsOn(textsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private CheckableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // Slot 1 (the icon) has no entry in sViewsWithIds, so mapBindings finds it by its binding
        // tag, which is cleared below.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (TextPairBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.itemLayout.setTag(null);
        this.iconImage.setTag(null);
        this.setContainedBinding(textsBinding);
        this.setRootTag(root);
        // listeners
        mCallback6 = new callback.ClickHandler(this, 1);
        // Runs after mCallback6 is assigned, so the 0x4 pass it schedules attaches a non-null
        // handler to the icon.
        invalidateAll();
    }

}
