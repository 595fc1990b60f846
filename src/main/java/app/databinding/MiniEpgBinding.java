/*
 * Binds a mini EPG block that includes a section_header layout and a mini_epg_tabs layout as child
 * bindings, next to a loading view, a pager and a spacer found by id. It has no variables of its
 * own. Instead it watches the two child bindings as local fields 0 and 1 and marks itself dirty
 * when either reports a change. It also passes invalidation, pending checks and binding passes
 * down to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.base.ViewPagerSized;
import net.jawwy.tv.R;

public class MiniEpgBinding extends CarouselMiniEpgBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout miniEpgContent;
    private final LinearLayout miniEpgRoot;
    private long mDirtyFlags;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under root slot 0, section_header fills slot 3 and mini_epg_tabs fills slot 4. Slots 2,
        // 5 and 6 are mapped by id, and slot 1, the content frame, is found by tag.
        sIncludes.setIncludes(0, new String[]{"section_header", "mini_epg_tabs"}, new int[]{3, 4}, new int[]{R.layout.section_header, R.layout.mini_epg_tabs});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sViewsWithIds.put(R.id.mini_epg_loading, 2);
        sViewsWithIds.put(R.id.mini_epg_pager, 5);
        sViewsWithIds.put(R.id.temp_space_view, 6);
    }
    
    public MiniEpgBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    
    private MiniEpgBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Two local fields are declared for the two included bindings. Slot 4 (mini_epg_tabs) is
        // passed as the TabHeaderBinding, and slot 3 (section_header) as the
        // ConstraintTextBinding.
        super(bindingComponent, view, 2, (TabHeaderBinding) objArr[4], (View) objArr[2], (ViewPagerSized) objArr[5], (ConstraintTextBinding) objArr[3], (View) objArr[6]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.header);
        this.miniEpgRoot = (LinearLayout) objArr[0];
        this.miniEpgRoot.setTag(null);
        this.miniEpgContent = (FrameLayout) objArr[1];
        this.miniEpgContent.setTag(null);
        setContainedBinding(this.sectionViewModel);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; bits 1 and 2 are set by the child change handlers.
            this.mDirtyFlags = 4;
        }
        // Both children are invalidated too, so a full rebind refreshes their views as well.
        this.sectionViewModel.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionViewModel.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is handled as the TabHeaderBinding and field 1 as the ConstraintTextBinding; any
        // other id is ignored. Each handler reacts only to property id 0.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeMiniEpgTabs((ConstraintTextBinding) obj, i2);
        }
        return onChangeSectionHeader((TabHeaderBinding) obj, i2);
    }
    
    private boolean onChangeSectionHeader(TabHeaderBinding tabHeaderBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    
    private boolean onChangeMiniEpgTabs(ConstraintTextBinding constraintTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This runs after the flags are cleared, and sectionViewModel is bound before header.
        ViewDataBinding.executeBindingsOn(this.sectionViewModel);
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
