/*
 * Binds a recommendations layout: a ConstraintLayout root with one included header layout, a
 * replay row with an icon and text, a heading text and a RecyclerView, all found by id. The
 * header's changes are observed as local field 0 and set dirty bit 0x1, while invalidateAll sets
 * 0x2 and also invalidates the header. executeBindings clears the bits and runs the header's
 * bindings; nothing else is bound here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecommendationsBindingImpl extends AutoPlayDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the header include, and 2 to 6 are the views listed
        // below.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"recommendation_header_layout"}, new int[]{1}, new int[]{net.jawwy.tv.R.layout.recommendation_header_layout});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.ll_replay, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.iv_replay, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.tv_replay, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.tv_recommended_for_you, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.auto_play_list, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public RecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    /**
     * Only a whole-object change (field id 0) of the header is acted on; other property ids return
     * false and schedule nothing.
     */
    private boolean onChangeHeader(RecommendationHeaderLayoutBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((RecommendationHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header makes this binding report pending as well.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
    private RecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 6, the list, comes first and
        // slot 1, the header, comes fourth.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (RecommendationHeaderLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registered as a child after the super call, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.headerInclude);

        setRootTag(root);
        // invalidate all to run bindings.
        invalidateAll();
    }
}
