/*
 * Binds a program card from three values: a title held as an observable string, a progress value
 * and a scale. Each setter sets its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings copies and clears the flags, then applies only the values whose bit (or the
 * full-rebind bit) is set. Progress and scale go to the circular progress view through a binding
 * adapter, and the title text goes to the status text view. Only the title is observed, so a later
 * change inside that field also marks it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.carousel.CircleProgressBindingAdapter;

public class ProgramCardBindingImpl extends AutoPlayCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(net.jawwy.tv.R.id.program_type, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.live_indicator, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.timer_circle, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.play_btn, 6);
        sViewsWithIds.put(butterknife.R.id.title, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.program_timing, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.parental_control, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgramCardBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0; the two bound views at 1 and 2, which are absent from the id
        // table and are found by their binding tags; and the seven id-mapped views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, mIncludes, sViewsWithIds));
    }
    private ProgramCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the title field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (at.grabner.circleprogress.CircleProgressView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two views carried tags only so they could be found; clearing the tags leaves them
        // untagged.
        this.progressView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes all three masks in executeBindings, so every value is reapplied.
                mDirtyFlags = 0x10L;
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
    public void setProgress(@Nullable java.lang.Float Progress) {
        // A null progress is stored as is; executeBindings unboxes it to 0f.
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Moves observer slot 0 to the new field, so changes to the old field stop arriving and
        // changes to this one reach onChangeTitle.
        updateRegistration(0, Title);
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable java.lang.Float Scale) {
        // The scale is kept in the scale field and bound as the progress view's scale.
        this.scale = Scale;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float progressJavaLangFloat = 0f;
        java.lang.String titleGet = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float progress = this.progress;
        androidx.databinding.ObservableField<java.lang.String> title1 = this.title;
        java.lang.Float maxProgress = this.scale;

        // For example, after only setTitle the flags are 0x1, and 0x1 & 0x12 is 0, so the progress
        // is not reapplied; after invalidateAll, 0x10 & 0x12 is nonzero.
        if ((dirtyFlags & 0x12L) != 0) {
                progressJavaLangFloat = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null title field leaves titleGet null, so the status text is set to null.
            if (title1 != null) {
                titleGet = title1.get();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CircleProgressBindingAdapter.setProgress(this.progressView, progressJavaLangFloat);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null scale unboxes to 0f before it reaches the adapter.
            float temp = ViewDataBinding.safeUnbox(maxProgress);
            CircleProgressBindingAdapter.setScale(this.progressView, temp);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, titleGet);
        }
    }
    // dirty flag: 0x1 title, 0x2 progress, 0x8 scale, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
