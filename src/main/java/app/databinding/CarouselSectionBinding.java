/*
 * Binds a carousel section layout. It finds the section's views once, passes them to the
 * CarouselLayoutBinding superclass, and records whether a rebind is pending in a dirty-flag word
 * guarded by this object's lock. The child binding in loadingLayout is registered as contained, so
 * invalidation, pending checks and rebinding all carry on into it. A change on the one observed
 * field only sets a flag; the only binding work done here is the child's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselSectionBinding extends CarouselLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor sets the real starting value.
     */
    private long dirtyFlags = -1;
    private final LinearLayout carouselRoot;

    private final RelativeLayout sectionContainer;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The layout included inside the view at index 1 goes into binding slot 4, which the
        // constructor casts to ConstraintTextBinding.
        includes.setIncludes(1, new String[] {"section_header"}, new int[] {4}, new int[] {net.jawwy.tv.R.layout.section_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.section_loading, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.rv_carousel, 5);
    }
    public CarouselSectionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a six-slot array indexed by the numbers
        // registered above; slot 0 holds the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CarouselSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[2]
            , (ConstraintTextBinding) bindings[4]
            , (View) bindings[3]
            );
        this.carouselRoot = (LinearLayout) bindings[0];
        // Clears the tag on each view this binding keeps, before setRootTag attaches the binding
        // to the root.
        this.carouselRoot.setTag(null);
        this.sectionContainer = (RelativeLayout) bindings[1];
        this.sectionContainer.setTag(null);
        this.container.setTag(null);
        setContainedBinding(loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 marks a header change. For example, a
                // header change right after construction leaves 0x3 until executeBindings clears
                // it.
                dirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, so callers see pending work anywhere in this binding's
        // tree.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, which matches the count of 1 passed to
                // super; any other id is ignored.
                return onChangeSectionHeader((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionHeader(ConstraintTextBinding SectionHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets a bit and returns true; any other id returns false,
                        // so no rebind is requested for it.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This binding has no values of its own to set, so a bind clears the flags and runs the
        // child's pending bindings.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }
}
