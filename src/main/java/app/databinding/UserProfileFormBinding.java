/*
 * Holds a text input layout and its edit text for a form bound to a UserProfileObject variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telmeria.rockettv.model.userprofile.UserProfileObject;

public abstract class UserProfileFormBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;

    public final TextInputEditText inputEditText;

    /**
     * Starts null; the concrete subclass implements setUserProfile and decides how the value is
     * stored and applied.
     */
    protected UserProfileObject userProfile;

    protected UserProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout inputLayout, TextInputEditText inputEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
    }

    public abstract void setUserProfile(UserProfileObject userProfile);
}
