/*
 * Binds a recommendation cell layout: a FrameLayout root and eight views found by id (a loading
 * view, a content LinearLayout, a poster image, a rented label, a bookmark ProgressBar and three
 * text views). There are no includes and no observed fields, so the lifecycle methods only set and
 * clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecommendationMovieCellBindingImpl extends RecommendationMovieCellBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 in listed order; the root takes slot 0.
    sViewsWithIds.put(net.jawwy.tv.R.id.loading_view_carosal, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_cell_content, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_cell_image, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.label_rented, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_cell_bookmark_progress, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_cell_title, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_cell_subtitle, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_cell_renting_status, 8);
  }

  private long mDirtyFlags = -1L;

  public RecommendationMovieCellBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RecommendationMovieCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base class parameter order, 4, 1, 0, 5, 2, 3, then 8, 7, 6, so the three
    // text views arrive in reverse slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // containerFrame is a base class field; clearing its tag keeps the root from being taken for
    // an unbound view later.
    this.containerFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit, since nothing is observed.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; no view is updated.
        mDirtyFlags = 0x0L;
    }
  }
}
