/*
 * Binds a layout with two CoordinatorLayouts, each holding one included toolbar layout: the outer
 * container (slot 0) holds an AppBarBinding at slot 2 and the inner container (slot 1) holds a
 * ContentSectionToolbarBinding at slot 3. A NestedScrollView and a LinearLayout are found by id at
 * slots 4 and 5 and passed to the base class. Bit 0x1 tracks the AppBarBinding field, 0x2 the
 * ContentSectionToolbarBinding field and 0x4 a full rebind, and each lifecycle call forwards to
 * both included bindings after handling its own bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentSectionBindingImpl extends ContentSectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Six slots: 0 and 1 are the two containers, 2 and 3 the included layouts, 4 and 5 the views
    // looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The first argument of setIncludes is the slot of the view that contains the include; here
    // view 0 gets the toolbar layout, placed at slot 2.
    sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {net.jawwy.tv.R.layout.toolbar_layout});
    sIncludes.setIncludes(1, new String[] {"content_section_toolbar"}, new int[] {3}, new int[] {net.jawwy.tv.R.layout.content_section_toolbar});
    // Maps view ids to slot numbers, for example the scroll view's id to slot 4, which the
    // constructor casts to NestedScrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.nested_scrollview, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.content_carousel_container, 5);
  }

  private final CoordinatorLayout toolbarContainer;

  private final CoordinatorLayout contentToolbarContainer;

  private long mDirtyFlags = -1L;

  public ContentSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContentSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class parameter order, not slot order: slot 5, then 3, 2 and 4.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[5]
        , (ContentSectionToolbarBinding) bindings[3]
        , (AppBarBinding) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        );
    setContainedBinding(contentHeader);
    setContainedBinding(toolbarBinding);
    this.toolbarContainer = (CoordinatorLayout) bindings[0];
    // Both containers had binding tags that mapBindings read; each is cleared so neither is taken
    // for an unbound view later.
    this.toolbarContainer.setTag(null);
    this.contentToolbarContainer = (CoordinatorLayout) bindings[1];
    this.contentToolbarContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With two field bits in use, 0x4 is the invalidate-all bit.
        mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    contentHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own bits first, then the toolbar binding, then the header binding; the first nonzero answer
    // returns true.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (contentHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the AppBarBinding and local field 1 the ContentSectionToolbarBinding;
        // unknown ids return false.
        return handleToolbarLayoutChange((AppBarBinding) object, fieldId);
      case 1 :
        return handleContentSectionToolbarChange((ContentSectionToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean handleToolbarLayoutChange(AppBarBinding toolbarBinding, int fieldId) {
    switch (fieldId) {
      // Only field id 0 of the child marks this binding dirty; other ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean handleContentSectionToolbarChange(ContentSectionToolbarBinding contentHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are cleared before the children run, so a change arriving during their execution sets
    // fresh bits rather than being wiped.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(contentHeader);
  }
}
