/*
 * Maps a ten-slot layout onto DownloadTvSeriesDetailsBinding; the root of that layout hosts a
 * toolbar include. mapBindings fills the slots using sIncludes and sViewsWithIds. The private
 * constructor casts them into the superclass and registers episodesInclude as a contained binding.
 * mDirtyFlags is the only own state, guarded by synchronized (this). The include's change callback
 * sets bit 1, invalidateAll replaces the mask with 4 and cascades, and executeBindings clears it
 * before running the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class DownloadDetailsBinding extends DownloadTvSeriesDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Ten entries, one per slot passed to mapBindings.
        sIncludes = new IncludedLayouts(10);
        // The include sits in slot 0, the root itself, and its binding lands in slot 1, passed on
        // as ThreeTextBinding.
        sIncludes.setIncludes(
            0,
            new String[]{"download_details_toolbar"},
            new int[]{1},
            new int[]{R.layout.download_details_toolbar});
        // Slots 2 to 9 are located by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_episodes, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.deleting_loading_view, 4);
        sViewsWithIds.put(R.id.download_empty_view, 5);
        sViewsWithIds.put(R.id.ivEllipse, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.download_empty_text, 8);
        sViewsWithIds.put(R.id.button_more_episodes, 9);
    }

    public DownloadDetailsBinding(
        @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Reached for local field 0; fieldId 0 sets bit 1 and returns true so a rebind follows; any
     * other id returns false.
     */
    private boolean onDownloadToolbarChanged(final ThreeTextBinding threeTextBinding,
                                             final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the mask with 4, then invalidates episodesInclude so it rebinds on the next pass
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.episodesInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0 exists, matching the tracked count of 1 given to the superclass; other
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDownloadToolbarChanged((ThreeTextBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The int 0 widens to long. Clearing before episodesInclude runs leaves any change it raises
     * meanwhile pending.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.episodesInclude);
    }

    /**
     * True if the mask is nonzero or episodesInclude still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.episodesInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Receives the 10-slot array from the public constructor and casts each entry by its fixed
     * slot index.
     */
    private DownloadDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull final View root,
                                   @NonNull final Object[] bindings) {
        // localFieldCount 1 is the toolbar include; slot 0, the root, is the content layout.
        super(
            bindingComponent,
            root,
            1,
            (AppCompatImageView) bindings[7],
            (AppCompatButton) bindings[9],
            (ProgressBar) bindings[4],
            (ThreeTextBinding) bindings[1],
            (AppCompatTextView) bindings[8],
            (ConstraintLayout) bindings[0],
            (AppCompatImageView) bindings[6],
            (ConstraintLayout) bindings[5],
            (ProgressBar) bindings[3],
            (RecyclerView) bindings[2]);
        // Registered as contained before invalidateAll cascades into it.
        setContainedBinding(episodesInclude);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Last, since invalidateAll dereferences episodesInclude.
        invalidateAll();
    }
}
