/*
 * Concrete binding for a welcome banner with a RelativeLayout root, a welcome message, a
 * description and a login button. It has no bound variables, so it only tracks whether one rebind
 * is pending. mapBindings builds a four-slot array from the ID table. The private constructor
 * hands slots 1 to 3 to SignInBannerBinding and keeps slot 0 as the root, then invalidateAll marks
 * the flag and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class LoginWelcomeBinding extends SignInBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.welcome_message, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
    }

    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public LoginWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private LoginWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in reverse order: 3 (btn_login) first, then 2 (description),
        // then 1 (welcome_message).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field assigned just
        // above.
        setRootTag(root);
        invalidateAll();
    }
}
