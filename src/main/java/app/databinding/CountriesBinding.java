/*
 * Binds the countries list layout to the RecyclerScreenBinding base. Four view ids get slots 1 to
 * 4, mapBindings fills a five-entry array, and the constructor passes the views on with the
 * ConstraintLayout root as the base's layout field. The layout has no variables, so the single
 * dirty bit only marks that a first rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class CountriesBinding extends RecyclerScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView5, 1);
    sViewsWithIds.put(R.id.availableCountries, 2);
    sViewsWithIds.put(R.id.RVCountries, 3);
    sViewsWithIds.put(R.id.close_tv, 4);
  }

  public CountriesBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four mapped ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CountriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order differs from slot order: the RecyclerView at slot 3 goes first and the root
    // at slot 0 goes third.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (ImageView) bindings[1]);
    this.mDirtyFlags = -1;
    // Clears the root's marker tag through the base field, which holds the same view as slot 0.
    this.layout.setTag(null);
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
        return mDirtyFlags != 0;
    }
  }

  /**
   * Always false: localFieldCount is 0, so no observed field can report a change.
   */
  @Override
  protected boolean onFieldChange(int index, Object variable, int fieldId) {
    return false;
  }

  /**
   * There are no expressions to evaluate; resetting the flag ends the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0x0L;
    }
  }
}
