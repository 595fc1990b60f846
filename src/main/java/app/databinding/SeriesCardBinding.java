/*
 * Binds a series card layout into the view fields of SeasonCellBinding: a MaterialCardView root, a
 * banner image, season, episode-count and title texts, and a dot separator between them. All five
 * child views are located by id into a six-slot array. No model is bound, so the dirty flags only
 * mark that a first pass is pending, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class SeriesCardBinding extends SeasonCellBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids map to slots 1 to 5. Slot 0 is the root card, which is cast directly in the
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_image, 1);
    sViewsWithIds.put(R.id.text_series_season, 2);
    sViewsWithIds.put(R.id.dot_separator, 3);
    sViewsWithIds.put(R.id.text_series_episode_count, 4);
    sViewsWithIds.put(R.id.text_series_title, 5);
  }

  private long mDirtyFlags = -1L;
  public SeriesCardBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SeriesCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are ordered by the superclass constructor, so the slots appear as 1, 3, 0, 4, 2,
    // 5. For example, the season text is slot 2 and the title is slot 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[4]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[2]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[5]
        );
    // Clears the marker tag on the root card, which leaves its tag free for other use.
    this.cardView.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
