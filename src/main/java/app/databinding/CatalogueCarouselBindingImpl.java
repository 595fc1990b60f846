/*
 * Wires a carousel section layout to its views: a root LinearLayout holds a RelativeLayout with an
 * included section header, a loading view, a frame and a RecyclerView. No view content is set
 * here. The binding only tracks the included header binding and passes invalidation, pending
 * checks and execution on to it. A header change sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both before running the header.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class CatalogueCarouselBindingImpl extends CatalogueCarouselBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Six slots: the root at 0, the RelativeLayout at 1, the frame at 2, the loading view at
        // 3, the header include at 4 (placed inside slot 1) and the list at 5.
        INCLUDES =  new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[] {"section_header"}, new int[] {4}, new int[] {R.layout.section_header});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.section_loading, 3);
        VIEWS_WITH_IDS.put(R.id.section_data_list, 5);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout dataListLayout;
      /**
       * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
       */
      private long dirtyFlags = -1;
    public CatalogueCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
    INCLUDES, VIEWS_WITH_IDS));
    }

private CatalogueCarouselBindingImpl (androidx.databinding.DataBindingComponent _bindingComponent, View _root,
    Object[] bindings) {
    // Local field count 1 is the header binding as field 0. The views follow the superclass
    // parameter order, so slot 5 comes before slots 2, 4 and 3.
    super(_bindingComponent, _root,  1
        ,(androidx.recyclerview.widget.RecyclerView) bindings[5]
        ,(android.widget.FrameLayout) bindings[2]
        , (ConstraintTextBinding) bindings[4]
        ,(android.view.View) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dataListLayout = (android.widget.RelativeLayout) bindings[1];
    this.dataListLayout.setTag(null);
    this.frameContainer.setTag(null);
    // Registers the header so its changes reach onFieldChange as local field 0.
    setContainedBinding(carouselContent);
    setRootTag(_root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        carouselContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This still returns true when this binding's flags are 0 but the header has work left.
        if (carouselContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionHeaderModel(
                    (ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionHeaderModel(ConstraintTextBinding sectionHeaderModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // Field id 0 means the header binding as a whole changed; other ids return
                    // false and leave the flags unchanged.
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
        // Flags are cleared before the header runs, so a change that arrives during that run sets
        // a fresh bit.
        dirtyFlags = 0;
    }
        ViewDataBinding.executeBindingsOn(carouselContent);
    }
}
