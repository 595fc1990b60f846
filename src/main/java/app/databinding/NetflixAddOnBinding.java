/*
 * Binds an add-on details layout whose root and eight id-mapped views fill nine slots. It hands
 * them to a shared base class that also has fields this layout lacks. With no variables or
 * observed fields, the dirty-flag methods only mark one pending pass: invalidateAll sets 0x1,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import net.telmeria.rockettv.utils.typography.JawwyTextView;

public class NetflixAddOnBinding extends ToolbarListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.banner_image, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.logo, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_add_on_details_movie_title, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_add_on_details_description, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.recycler_view, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.tvseries_toolbar, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.closeButton, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_action_button, 8);
    }

    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NetflixAddOnBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root) {
        // Nine slots: the root at 0 and the ids mapped to 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so every notification is
        // reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    private NetflixAddOnBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // Two of the base's view parameters receive null because this layout has no matching
        // views. Code reading those base fields through this binding gets null.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , null
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (JawwyTextView) bindings[4]
                , (JawwyTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , null
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        // The root layout stays in a private field rather than a base field. Its tag is cleared
        // once mapBindings has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
