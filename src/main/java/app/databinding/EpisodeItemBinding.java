/*
 * Binds one downloaded episode row: it maps the row's views into the fields of
 * DownloadEpisodeDetailsBinding and writes the episode's number and duration as text. setEpisode
 * stores the item, marks bit 0 dirty and asks for a rebind; the library later calls
 * executeBindings, which takes and clears the dirty flags and copies the two values into their
 * text views. invalidateAll forces the same pass by setting bit 1, and hasPendingBindings reports
 * true until that pass clears the flags. mDirtyFlags is the state these methods share, and apart
 * from its initial value it is read and written only inside synchronized (this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telmeria.downloadmanager.download.offline.DownloadItem;
import net.jawwy.tv.R;

public class EpisodeItemBinding extends DownloadEpisodeDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is the root; slots 1 and 2 have
     * no id entry here, so mapBindings finds those views by the tags the library puts on bound
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivDeleteEpisode, 3);
        sViewsWithIds.put(R.id.rl_episode, 4);
        sViewsWithIds.put(R.id.frame_layout_episode, 5);
        sViewsWithIds.put(R.id.cvEpisode, 6);
        sViewsWithIds.put(R.id.image_episode, 7);
        sViewsWithIds.put(R.id.iv_Play, 8);
        sViewsWithIds.put(R.id.movie_stream_progress_bar, 9);
        sViewsWithIds.put(R.id.tvseries_episode_name, 10);
        sViewsWithIds.put(R.id.tvseries_episode_duration, 11);
        sViewsWithIds.put(R.id.button_episode_state_complete, 12);
        sViewsWithIds.put(R.id.button_episode_state_incomplete, 13);
        sViewsWithIds.put(R.id.button_episode_state_queued, 14);
        sViewsWithIds.put(R.id.button_episode_state_expired, 15);
        sViewsWithIds.put(R.id.layout_downloading_state_switch_loader, 16);
        sViewsWithIds.put(R.id.layout_downloading_state, 17);
        sViewsWithIds.put(R.id.episode_downloading_progress_bar, 18);
        sViewsWithIds.put(R.id.episode_progress_loading_view, 19);
        sViewsWithIds.put(R.id.layout_preparing_state, 20);
        sViewsWithIds.put(R.id.episode_preparing_progress_bar, 21);
        sViewsWithIds.put(R.id.layout_paused_state, 22);
        sViewsWithIds.put(R.id.episode_pause_icon, 23);
    }

    public EpisodeItemBinding(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 24 is the array size: the root at slot 0 plus slots up to 23 from the table above.
        // mapBindings walks root's view tree and returns the found views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the superclass constructor expects; a slot holding another
     * view type fails here with a ClassCastException during inflation.
     */
    private EpisodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. The null fills a view that
        // this layout does not have (the episode's title text).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ProgressBar) bindings[18]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[4]
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The tags were needed only so mapBindings could find these views; once the views are held
        // in fields the tags are cleared.
        this.deleteLayout.setTag(null);
        this.durationText.setTag(null);
        this.episodeNumberText.setTag(null);
        // Tags root with this binding so the library can return this binding for that view later.
        setRootTag(root);
        // Comes after every field is set, because it schedules executeBindings, which writes to
        // durationText and episodeNumberText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only. executeBindings tests mask 0x3, so either this bit or the episode
            // bit triggers the full text update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEpisode(@Nullable DownloadItem Episode) {
        // Stored before the dirty bit is raised, so the pass that the bit triggers reads this
        // item. A null item is accepted and later leads to null being passed to both text setters.
        this.episode = Episode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the binding id of the episode variable
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now; several setEpisode calls before the
        // next frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields (localFieldCount 0), so no
        // observable change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String episodeDurationJavaLangObjectNullString = null;
        java.lang.Integer episodeEpisodeNumber = null;
        java.lang.String episodeEpisodeNumberJavaLangObjectNullString = null;
        java.lang.Long episodeDuration = null;
        DownloadItem episode = this.episode;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the values are
        // read. Flags of 0 skip both blocks and leave the texts untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null episode both values stay null.
            if (episode != null) {
                // read episode.episodeNumber
                episodeEpisodeNumber = episode.getEpisodeNumber();
                // read episode.duration
                episodeDuration = episode.getDuration();

            }


            // Example: a duration of 3600 becomes the text "3600"; no unit or formatting is
            // applied.
            if (episodeDuration != null) {
                episodeDurationJavaLangObjectNullString = episodeDuration.toString();
            }
            if (episodeEpisodeNumber != null) {
                episodeEpisodeNumberJavaLangObjectNullString = episodeEpisodeNumber.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The setters run under the same dirty test as the reads, so both texts change
            // together in every pass that reads the episode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, episodeDurationJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeNumberText, episodeEpisodeNumberJavaLangObjectNullString);
        }
    }

    /* Bit 0: the episode changed; bit 1: set by invalidateAll(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
