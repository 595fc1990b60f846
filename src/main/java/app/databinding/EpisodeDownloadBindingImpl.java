/*
 * Binds an episode download cell: views are mapped into a 25-slot array and passed to the
 * superclass, and three text views are filled from the DownloadItem set through setEpisode.
 * setEpisode marks flag 0 and invalidateAll marks flag 1; both request a rebind. executeBindings
 * takes a snapshot of the flags and clears them under the lock, then, if either bit was set, reads
 * episode number, file size text and duration and writes them as text. Locking on this keeps a
 * flag set by a setter from being lost while the flags are cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import net.telmeria.downloadmanager.download.offline.DownloadItem;
import net.jawwy.tv.R;

public class EpisodeDownloadBindingImpl extends DownloadEpisodeDetailsBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 have no id entry here; they are the views whose tags are cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDeleteEpisode, 4);
        sViewsWithIds.put(R.id.rl_episode, 5);
        sViewsWithIds.put(R.id.frame_layout_episode, 6);
        sViewsWithIds.put(R.id.cvEpisode, 7);
        sViewsWithIds.put(R.id.image_episode, 8);
        sViewsWithIds.put(R.id.iv_Play, 9);
        sViewsWithIds.put(R.id.movie_stream_progress_bar, 10);
        sViewsWithIds.put(R.id.tvseries_episode_name, 11);
        sViewsWithIds.put(R.id.button_episode_state_complete, 12);
        sViewsWithIds.put(R.id.button_episode_state_incomplete, 13);
        sViewsWithIds.put(R.id.button_episode_state_queued, 14);
        sViewsWithIds.put(R.id.button_episode_state_expired, 15);
        sViewsWithIds.put(R.id.layout_downloading_state, 16);
        sViewsWithIds.put(R.id.episode_downloading_progress_bar, 17);
        sViewsWithIds.put(R.id.episode_progress_loading_view, 18);
        sViewsWithIds.put(R.id.layout_paused_state, 19);
        sViewsWithIds.put(R.id.movie_paused_icon, 20);
        sViewsWithIds.put(R.id.layout_preparing_state, 21);
        sViewsWithIds.put(R.id.episode_preparing_progress_bar, 22);
        sViewsWithIds.put(R.id.layout_downloading_state_switch_loader, 23);
        sViewsWithIds.put(R.id.textview_episode_details, 24);
    }
    private long mDirtyFlags = -1L;

    public EpisodeDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the array size, covering indices 0 to 24; it must grow if a higher index is added
        // to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EpisodeDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match the view type in the layout or construction throws ClassCastException. For
        // example, slot 12, R.id.button_episode_state_complete, goes first as an
        // AppCompatImageView. The (ImageView) null argument means the inherited field gets no view
        // in this layout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (CardView) bindings[7]
            , (ProgressBar) bindings[17]
            , (ImageView) null
            , (ProgressBar) bindings[22]
            , (ProgressBar) bindings[18]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[21]
            , (ImageView) bindings[20]
            , (ProgressBar) bindings[10]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[5]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.deleteLayout.setTag(null);
        this.durationText.setTag(null);
        this.sizeText.setTag(null);
        this.episodeNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), so the next executeBindings finds dirtyFlags & 0x3L
                // nonzero and rewrites all three texts even if no episode was set.
                mDirtyFlags = 0x2L;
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
    public void setEpisode(DownloadItem Episode) {
        this.episode = Episode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadItem episode = this.episode;
        java.lang.String evaluatedDurationString = null;
        java.lang.String evaluatedEpisodeNumberString = null;
        java.lang.String evaluatedSizeString = null;
        java.lang.Integer evaluatedEpisodeNumberLong = null;
        java.lang.Long evaluatedDurationInteger = null;

        // Mask 0x3L covers flag 0 (episode changed) and flag 1 (full invalidation); either one
        // forces all three values to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null episode every value stays null, and the three text views are given
                // null text.
                if (episode != null) {
                    evaluatedEpisodeNumberLong = episode.getEpisodeNumber();
                    evaluatedSizeString = episode.getFileSizeText();
                    evaluatedDurationInteger = episode.getDuration();
                }

                // Numbers become plain strings through toString: an episode number of 7 gives "7"
                // and a duration of 1500 gives "1500", with no formatting or units.
                evaluatedEpisodeNumberString = (evaluatedEpisodeNumberLong) != null ? (evaluatedEpisodeNumberLong).toString() : null;
                evaluatedDurationString = (evaluatedDurationInteger) != null ? (evaluatedDurationInteger).toString() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, evaluatedDurationString);
            TextViewBindingAdapter.setText(this.sizeText, evaluatedSizeString);
            TextViewBindingAdapter.setText(this.episodeNumberText, evaluatedEpisodeNumberString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Episode
        flag 1 (0x2L): null
    flag mapping end*/
}
