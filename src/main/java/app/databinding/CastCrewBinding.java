/*
 * Binds a coordinator screen with an app bar, a collapsing toolbar that contains an included
 * details layout, a toolbar with a title and close button, and a movie list. The view tree is
 * walked once into an eight-slot array, and the private constructor casts those positions into the
 * superclass fields. Dirty bits track a full invalidation (0x2) and changes reported by the
 * included binding (0x1). executeBindings clears them and then runs the included binding's pending
 * work. invalidateAll and hasPendingBindings likewise reach into contentInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CastCrewBinding extends CastCrewDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1, the collapsing toolbar, and its binding lands in slot 2;
        // slot 0 is the coordinator root.
        INCLUDES.setIncludes(1, 
            new String[] {"cast_crew_details"},
            new int[] {2},
            new int[] {net.jawwy.tv.R.layout.cast_crew_details});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.cast_crew_appbar_layout, 3);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.cast_crew_toolbar, 4);
        // This id comes from another library's R class, so slot 5 is filled only if the layout's
        // title view carries that id.
        VIEWS_WITH_IDS.put(butterknife.R.id.title, 5);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.closeButton, 6);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.movie_list_rv, 7);
    }

    public CastCrewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private CastCrewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ShapeImageTextBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        // Registers the included binding as contained in this one, so its rebinding runs under
        // this binding's control.
        setContainedBinding(this.contentInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCrewDetails((ShapeImageTextBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeCrewDetails(ShapeImageTextBinding CrewDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        executeBindingsOn(contentInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
