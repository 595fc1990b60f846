/*
 * Binds an AudioSubtitleViewObject to a list row. The item's title goes into a text view, the icon
 * shows only when the item is selected, and taps on the row go to a listener that can be replaced.
 * Setters record dirty bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. The row listener is a
 * ClickHandler that calls back into onClick, which reads mClickListener at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import net.telmeria.rockettv.model.player.AudioSubtitleViewObject;

public class AudioSubtitleItemBindingImpl extends AudioSubtitleItemBinding implements ClickHandler.Listener {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final View.OnClickListener mCallback;
    private final ConstraintLayout mRoot;
    // Bit 1: item changed, bit 2: click listener changed, bit 4: full rebind.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AudioSubtitleItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 the title and 2 the icon. With no id table and no
        // includes, mapBindings finds these views by their binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AudioSubtitleItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[2], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Request code 1 comes back to onClick. The listener is attached to the root only on a
        // full rebind, since the callback object never changes.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 6 goes to setItem and id 9 to setClickListener. Any other id returns false, meaning
        // the variable was not handled here.
        if (6 == i) {
            setItem((AudioSubtitleViewObject) obj);
        } else if (9 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    @Override
    public void setItem(AudioSubtitleViewObject audioSubtitleViewObject) {
        this.mItem = audioSubtitleViewObject;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // The listener is read at tap time, so one passed to setClickListener works on the next
        // tap without a rebind. When it is null, the tap is ignored.
        View.OnClickListener onClickListener = this.mClickListener;
        boolean z = true;
        if (onClickListener == null) {
            z = false;
        }
        if (z) {
            onClickListener.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        String title;
        int visibility;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AudioSubtitleViewObject audioSubtitleViewObject = this.mItem;
        boolean z = false;
        // Mask 5 is the item bit plus the full-rebind bit. Example: setItem on a bound row leaves
        // j as 1; 1 & 5 is nonzero, so the title and icon refresh.
        if ((j & 5) != 0) {
            if (audioSubtitleViewObject != null) {
                title = audioSubtitleViewObject.getTitle();
                z = audioSubtitleViewObject.isSelected();
            } else {
                title = null;
            }
            if ((j & 5) != 0) {
                j |= z ? 16 : 8;
            }
            // A selected item gives 0 (View.VISIBLE), otherwise 8 (View.GONE). A null item counts
            // as unselected and has a null title.
            visibility = z ? 0 : 8;
        } else {
            title = null;
            visibility = 0;
        }
        if ((j & 4) != 0) {
            this.mRoot.setOnClickListener(this.mCallback);
        }
        if ((5 & j) != 0) {
            this.icon.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
