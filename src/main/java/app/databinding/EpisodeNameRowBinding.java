/*
 * Concrete binding for the episode row layout. The constructor maps the row's three views from the
 * inflated tree and hands them to the parent class. The binding has no expressions, so its dirty
 * flag only records whether a rebind is pending, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.model.download.EpisodeNameListing;
import net.jawwy.tv.R;

public class EpisodeNameRowBinding extends EpisodeNumberCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * clears it; the constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // includes
        sIncludes = null;
        // views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_episode_number, 1);
        sViewsWithIds.put(R.id.view_horizontal_line, 2);
    }

    public EpisodeNameRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root, found by its layout tag, and
        // slots 1 and 2 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EpisodeNameRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (View) bindings[2]
        );
        // views
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEpisode(EpisodeNameListing episode) {
        // Storing the episode sets no dirty bit and requests no rebind, so hasPendingBindings is
        // not affected by this call.
        this.episode = episode;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so any setVariable call reports false.
        return false;
    }

}
