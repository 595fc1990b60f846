/*
 * Looks up the required dialog_title view in source and checks that it is a TextView. If it is
 * missing or of another type, ButterKnife's lookup throws with the 'title' field description.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class UserRatingFragment_ViewBinding implements Unbinder {
    public UserRatingFragment_ViewBinding(UserRatingFragment target, View source) {
        TextView title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
