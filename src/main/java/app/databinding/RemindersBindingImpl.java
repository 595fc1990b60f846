/*
 * Concrete binding for the reminders layout: a ConstraintLayout root holding an included
 * reminders_toolbar layout, a recycler view, an expiry notice, a loading ProgressBar and an empty
 * view. The constructor maps six slots, passes the included binding and the views to the
 * superclass, and registers that binding as contained. Invalidation, pending checks and execution
 * each cascade into the included binding, whose changes arrive as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class RemindersBindingImpl extends RemindersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  new ViewDataBinding.IncludedLayouts(6);
  static {
    // The include sits under the root, which is index 0, and fills slot 1 with a binding for
    // R.layout.reminders_toolbar.
    sIncludes.setIncludes(0
        , new String[] {"reminders_toolbar"}
        , new int[] {1}
        , new int[] {R.layout.reminders_toolbar});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.reminders_recycler, 2);
    sViewsWithIds.put(R.id.expiry_notice, 3);
    sViewsWithIds.put(R.id.watchlist_loading_view, 4);
    sViewsWithIds.put(R.id.reminders_empty_view, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  public RemindersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields; the included binding is field 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (SectionBaseBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests are routed through this binding.
    setContainedBinding(this.emptyStateBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    emptyStateBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyStateBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyStateBinding((SectionBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true; a true result makes the base class schedule a
   * rebind, while any other id is ignored.
   */
  private boolean onChangeEmptyStateBinding(SectionBaseBinding EmptyStateBinding, int fieldId) {
    // field id 0 stands for the whole included binding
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
    // Runs the included binding's pending bindings, since this layout has nothing of its own to
    // bind.
    executeBindingsOn(emptyStateBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
