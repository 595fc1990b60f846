/*
 * Binds a DownloadItem to the series row layout by writing its episode count and remaining-time
 * text into two text views. setSeriesItem() stores the item, sets dirty bit 0, notifies property
 * 11 and requests a rebind, while invalidateAll() sets bit 2. executeBindings() copies and clears
 * the flags under the lock, reads both strings when either bit is set, and passes them to
 * TextViewBindingAdapter.setText. A null item leaves both strings null, so both views end up with
 * empty text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import net.telmeria.downloadmanager.download.offline.DownloadItem;

public class SeriesItemBinding extends DownloadsSeriesItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.jawwy.tv.R.id.ivDeleteSeries, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.rl_series, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.cvSeries, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.cardview_series, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.ivSeries, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.iv_Lock, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.layout_series_info, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.tv_series_name, 10);
    sViewsWithIds.put(net.jawwy.tv.R.id.ll_series_info, 11);
    sViewsWithIds.put(net.jawwy.tv.R.id.tv_genre, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.recyclerView_episode_name, 13);
  }

  private long mDirtyFlags = -1L;

  public SeriesItemBinding(DataBindingComponent bindingComponent, View root) {
    // There are 14 slots: 0 is the RelativeLayout root, 1 and 2 are the two text views that
    // receive bound text, and 3 to 13 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so each index must match the
    // view registered for it.
    super(bindingComponent, root, 0, (CardView) bindings[6], (FrameLayout) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[0], (RelativeLayout) bindings[9], (LinearLayout) bindings[11], (RecyclerView) bindings[13], (RelativeLayout) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2]);
    this.downloadRow.setTag(null);
    this.subtitleText.setTag(null);
    this.durationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 (value 4) means full invalidation; together with bit 0 it forms the 0x5 mask that
      // executeBindings() checks.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSeriesItem(DownloadItem item) {
    this.seriesItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The property change is announced before requestRebind(), so listeners learn of the new item
    // while the view update waits for the rebind pass.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one synchronized block. A setSeriesItem() call during the
    // pass therefore sets bit 0 again and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read into a local once, so both getters use the same item even if the field is
    // replaced during the pass.
    DownloadItem seriesItem = this.seriesItem;
    String downloadItemTimeRemainingText = null;
    String downloadItemNumberOfEpisodes = null;
    // bit 0: item changed, bit 2: full invalidation
    if ((dirtyFlags & 0x5L) != 0) {
      if (seriesItem != null) {
        downloadItemTimeRemainingText = seriesItem.getTimeRemainingText();
        downloadItemNumberOfEpisodes = seriesItem.getNumberOfEpisodes();
      }
    }
    // Same mask as above. Flags of 0x1 after setSeriesItem() or 0x4 after invalidateAll() give a
    // nonzero result and update both views, while flags of 0 skip the writes.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, downloadItemNumberOfEpisodes);
      TextViewBindingAdapter.setText(this.durationText, downloadItemTimeRemainingText);
    }
  }
}
