/*
 * Binds a download progress row inside a RelativeLayout root, holding a title text, a percentage
 * text, a progress bar and a loading view, with no variables. The constructor maps five slots,
 * passes the four views to the base class and keeps the root privately. invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings only clears the flags, so any view changes
 * come from callers using the base fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class MovieDownloadBinding extends ProgressLabelsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_movie_download, 1);
    sViewsWithIds.put(R.id.tv_movie_download_percentage, 2);
    sViewsWithIds.put(R.id.movie_downloading_progress_bar, 3);
    // Ids fill slots 1 to 4 and the root is slot 0, which gives the count of 5.
    sViewsWithIds.put(R.id.loading_view, 4);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public MovieDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MovieDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order is loading view (slot 4), progress bar (slot 3), title text (slot 1), then
    // percentage text (slot 2). Both pairs share a type, so a swapped index puts the wrong view in
    // a field without a compile error.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root is held privately so its tag can be cleared and the binding registered on it.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
    // With nothing bound, the bind step only resets the flags.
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
