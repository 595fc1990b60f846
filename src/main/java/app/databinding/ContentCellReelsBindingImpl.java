/*
 * Concrete binding for a reels content cell with seven views found by id plus two unidentified
 * layouts. It has no variables, so the dirty-flag cycle has nothing to bind. The constructor maps
 * the inflated tree into nine slots, passes the seven id views to the base class in its parameter
 * order and keeps the outer RelativeLayout and inner ConstraintLayout private. invalidateAll sets
 * one flag and requests a rebind, and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentCellReelsBindingImpl extends ContentCellReelsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 2 to 8. Slot 0 is the root RelativeLayout and slot 1 is the inner
    // ConstraintLayout, which have no entry here, so mapBindings is asked for 9 slots.
    sViewsWithIds.put(net.jawwy.tv.R.id.lock_icon, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.trending_ranking, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.content_image, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.priceContainerLL, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.amountText, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.currencyText, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.tvod_progress, 8);
  }
  // views
  @NonNull
  private final RelativeLayout container;
  @NonNull
  private final ConstraintLayout contentLayout;

  public ContentCellReelsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ContentCellReelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not the slot order. For example,
    // amountText at slot 6 comes first and the image at slot 4 comes second, so reordering either
    // list mismatches views.
    super(bindingComponent, root, 0
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[7]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (net.telmeria.rockettv.utils.TVODProgress) bindings[8]
        );
    this.container = (android.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    // The inner layout sits at slot 1 only because it carries a binding tag, and that tag is
    // cleared here after mapping.
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists, and setting it is enough for hasPendingBindings to return true
        // until executeBindings runs.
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
    // Clears the flags without touching any view, because no expressions are bound.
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
