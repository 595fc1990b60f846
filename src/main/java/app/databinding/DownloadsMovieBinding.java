/*
 * Binds one downloaded-movie row: views found by id, six included layouts for the per-state
 * buttons, and a DownloadItem listener whose display text goes to durationText. Changes travel as
 * bits in mDirtyFlags. onFieldChange routes each child's change to its onChange method, which sets
 * that child's bit; setListener sets 0x80; invalidateAll sets 0x100 and also invalidates every
 * child. executeBindings takes the flags and clears them under the lock, writes the text only when
 * bit 0x80 or 0x100 is set, and then lets each child run its own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import net.telmeria.downloadmanager.download.offline.DownloadItem;

public class DownloadsMovieBinding extends DownloadsMovieItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 22 slots. This setIncludes call says that the view in slot 2 holds six
        // included layouts and that their bindings go to slots 5 to 10 in the order listed; for
        // example, the downloading-state layout goes to slot 5 and the queued-state layout to slot
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[]{"item_downloads_movie_button_downloading_state", "item_downloads_movie_button_paused_state", "item_downloads_movie_button_downloaded_state", "item_downloads_renew_license", "item_downloads_incomplete", "item_downloads_movie_button_queued_state"},
            new int[]{5, 6, 7, 8, 9, 10},
            new int[]{net.jawwy.tv.R.layout.item_downloads_movie_button_downloading_state, net.jawwy.tv.R.layout.item_downloads_movie_button_paused_state, net.jawwy.tv.R.layout.item_downloads_movie_button_downloaded_state, net.jawwy.tv.R.layout.item_downloads_renew_license, net.jawwy.tv.R.layout.item_downloads_incomplete, net.jawwy.tv.R.layout.item_downloads_movie_button_queued_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.layout_downloads_preparing, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.layout_downloads_state_switch_loader, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.ivDeleteMovie, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.rl_movie, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.cvMovie, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.cardview_movie, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.ivMovie, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_Lock, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.layout_movie_info, 17);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_movie_name, 18);
        sViewsWithIds.put(net.jawwy.tv.R.id.ll_movie_info, 19);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_genre, 20);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_movie_duration, 21);
    }

    private long mDirtyFlags = -1L;
    public DownloadsMovieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DownloadsMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, ids 0 to 5.
        // The rows use menuImage as the poster (ivMovie), posterImage as the delete icon
        // (ivDeleteMovie), statusImage as the lock (iv_Lock), sizeText as the title
        // (tv_movie_name), titleText as the genre (tv_genre) and durationText as the duration.
        super(bindingComponent, root, 6
            , (CardView) bindings[14]
            , (FrameLayout) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[16]
            , (ActionButtonBinding) bindings[8]
            , (ButtonImageBinding) bindings[10]
            , (ActionButtonsBinding) bindings[9]
            , (ProgressButtonBinding) bindings[7]
            , (View) bindings[3]
            , (ProgressLabelsBinding) bindings[5]
            , (ButtonWithBackgroundBinding) bindings[6]
            , (View) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[12]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[20]
            );
        // Links each included binding to this one as its container, so a rebind asked for by a
        // child is handled through this binding.
        setContainedBinding(this.progressView);
        setContainedBinding(this.statusView);
        setContainedBinding(this.actionsView);
        setContainedBinding(this.optionsView);
        setContainedBinding(this.imageButton);
        setContainedBinding(this.badgeView);
        // Clears the layout tags on the views that mapBindings read, slots 0 to 2 among them.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Only field id 0 marks this binding dirty, here with bit 0x8 for the downloaded state; any
     * other field id is ignored, and returning false means no rebind follows.
     */
    private boolean onChangeDownloadedState(ProgressButtonBinding DownloadedState, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Same pattern as the other onChange methods, with bit 0x4 for the downloading-state child.
     */
    private boolean onChangeDownloadingState(ProgressLabelsBinding DownloadingState, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x2 for the incomplete-state child.
     */
    private boolean onChangeIncompleteState(ActionButtonsBinding IncompleteState, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x20 for the paused-state child.
     */
    private boolean onChangePausedState(ButtonWithBackgroundBinding PausedState, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x1 for the queued-state child.
     */
    private boolean onChangeQueuedState(ButtonImageBinding QueuedState, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10 for the renew-license child.
     */
    private boolean onChangeRenewLicenseState(ActionButtonBinding RenewLicenseState, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x100 stands for a full rebind; executeBindings
            // tests it through mask 0x180 together with the listener bit 0x80.
            mDirtyFlags = 0x100L;
        }
        // The children are invalidated as well, so each one rebinds fully when executeBindingsOn
        // reaches it.
        this.statusView.invalidateAll();
        this.optionsView.invalidateAll();
        this.progressView.invalidateAll();
        this.badgeView.invalidateAll();
        this.actionsView.invalidateAll();
        this.imageButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child in turn; the first
        // pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.statusView.hasPendingBindings()) {
            return true;
        }
        if (this.optionsView.hasPendingBindings()) {
            return true;
        }
        if (this.progressView.hasPendingBindings()) {
            return true;
        }
        if (this.badgeView.hasPendingBindings()) {
            return true;
        }
        if (this.actionsView.hasPendingBindings()) {
            return true;
        }
        if (this.imageButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n. For example, 0 (queued) sets 0x1 and 5 (paused) sets
        // 0x20. An id outside 0 to 5 returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeQueuedState((ButtonImageBinding) object, fieldId);
        case 1 :
            return onChangeIncompleteState((ActionButtonsBinding) object, fieldId);
        case 2 :
            return onChangeDownloadingState((ProgressLabelsBinding) object, fieldId);
        case 3 :
            return onChangeDownloadedState((ProgressButtonBinding) object, fieldId);
        case 4 :
            return onChangeRenewLicenseState((ActionButtonBinding) object, fieldId);
        case 5 :
            return onChangePausedState((ButtonWithBackgroundBinding) object, fieldId);
        }
        return false;
        }

    @Override
    public void setListener(@Nullable DownloadItem Listener) {
        // The listener is stored before bit 0x80 is set, so the next pass reads the new value. The
        // change is then reported under property id 7, and a rebind is scheduled. A null listener
        // leads to null text on the next pass.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so any change made during the pass sets
        // fresh bits and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadItem Listener = this.listener;
        String listenerDisplayText = null;
        // Mask 0x180 is the listener bit 0x80 or the full-rebind bit 0x100. For example, after
        // setListener alone dirtyFlags is 0x80, and 0x80 & 0x180 is nonzero, so the text is read
        // again.
        if ((dirtyFlags & 0x180L) != 0) {
            if (Listener != null) {
                listenerDisplayText = Listener.getDisplayText();
            }
        }
        // The write uses the same mask as the read and runs even when the listener is null, in
        // which case it sets null text.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, listenerDisplayText);
        }
        // This runs on every pass whatever the flags are, so each child applies its own pending
        // changes here.
        ViewDataBinding.executeBindingsOn(this.statusView);
        ViewDataBinding.executeBindingsOn(this.optionsView);
        ViewDataBinding.executeBindingsOn(this.progressView);
        ViewDataBinding.executeBindingsOn(this.badgeView);
        ViewDataBinding.executeBindingsOn(this.actionsView);
        ViewDataBinding.executeBindingsOn(this.imageButton);
    }
}
