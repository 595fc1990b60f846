package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import net.jawwy.tv.R;

/**
 * Binds the banner card; the image is in slot 1 and the root layout in slot 0.
 */
public class BannerBinding2 extends BannerBrazeContentCardBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bound views array
    static {
        sViewsWithIds.put(R.ResourceIds.iv_banner, 1);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public BannerBinding2(f_2 bindingComponent, View view) {
        // 2 slots: the root and the single image id.
        this(bindingComponent, view, D(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private BannerBinding2(f_2 bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the image; the root is kept separately below.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it is taken from the array.
        this.rootLayout.setTag(null);
        M(root);
        A();
    }

    @Override
    public void A() {
        synchronized (this) {
            // A single bit is set because the layout declares no variables.
            mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean E(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void n() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
