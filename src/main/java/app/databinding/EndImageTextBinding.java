/*
 * Binds a suggestion body row made of a text view and a trailing image inside a ConstraintLayout
 * root, with no variables. The constructor maps three slots and passes all three views to the base
 * class, and the root becomes its clBody. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class EndImageTextBinding extends SuggestionsBodyTypeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The text view takes slot 1 and end_image takes slot 2, and slot 0 is the root, which gives
    // the count of 3 used below.
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.end_image, 2);
  }

  public EndImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EndImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order is root (slot 0), image (slot 2), then text (slot 1), so changing slot numbers
    // means updating these casts.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // clBody is the root view, so its binding tag is cleared before setRootTag stores this binding
    // on it.
    this.clBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the flags completes the bind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
