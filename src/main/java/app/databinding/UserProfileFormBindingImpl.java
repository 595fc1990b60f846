/*
 * Binds a profile entry form made of a TextInputLayout root and its TextInputEditText. It also
 * accepts a user profile object. The constructor maps the two views, clears the root's tag and
 * marks the binding dirty. setUserProfile stores the profile in the inherited field.
 * executeBindings only clears the dirty flag, so the profile is never written into the views by
 * this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telmeria.rockettv.model.userprofile.UserProfileObject;
import net.jawwy.tv.R;

public class UserProfileFormBindingImpl extends UserProfileFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bound views array
    static {
        // Only the edit text needs an id entry; the root is always slot 0.
        sViewsWithIds.put(R.id.profile_entry_edit_text, 1);
    }

    private long mDirtyFlags = -1;

    public UserProfileFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root TextInputLayout and the edit text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private UserProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[0], (TextInputEditText) bindings[1]);
        // inputLayout is the inherited field set from slot 0 by the call above.
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; the next executeBindings resets it
            // to zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setUserProfile(UserProfileObject UserProfile) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is unaffected by this
        // call.
        this.userProfile = UserProfile;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads neither userProfile nor any view; it only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
