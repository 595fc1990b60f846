/*
 * Binds a details screen with banner, logo, title and description texts, a list, an action button,
 * a toolbar and a close button to the ToolbarListBinding base. Ten ids get slots 1 to 10, and
 * mapBindings fills an eleven-entry array. The constructor hands slots 1 to 10 to the base and
 * keeps the NestedScrollView root from slot 0 in its own field. The dirty bit only marks that a
 * first rebind is still due, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;

public class NetflixDetailsBinding extends ToolbarListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The root from slot 0; the base does not receive it.
   */
  private final NestedScrollView rootLayout;

  private long mDirtyFlags;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.start_guideline, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.end_guideline, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_image, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.logo, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.netflix_add_on_details_movie_title, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.netflix_add_on_details_description, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.recycler_view, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.netflix_action_button, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.tvseries_toolbar, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.closeButton, 10);
  }

  public NetflixDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0 and the ten mapped ids at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private NetflixDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base: slots 3, 10, 2, 4, 8, 6, 5, 7, 1 and 9. The text views at slots
    // 6 and 5 are cast to the custom JawwyTextView type, so a plain text view there would fail the
    // cast.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (AppCompatImageView) bindings[10], (Guideline) bindings[2], (ImageView) bindings[4], (AppCompatButton) bindings[8], (JawwyTextView) bindings[6], (JawwyTextView) bindings[5], (RecyclerView) bindings[7], (Guideline) bindings[1], (Toolbar) bindings[9]);
    // Every bit is set until invalidateAll replaces the value with 0x1.
    this.mDirtyFlags = -1;
    this.rootLayout = (NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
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

  @Override
  protected boolean onFieldChange(int index, Object variable, int fieldId) {
    return false;
  }

  /**
   * No view is updated; resetting the flag is all a rebind does.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0x0L;
    }
  }
}
