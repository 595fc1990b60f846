/*
 * Butter Knife binder for the tablet rating dialog; its constructor looks up the required dialog
 * title TextView under the root view, failing if the layout lacks it, and keeps no reference to
 * the target.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class UserRatingV2TabletFragment_ViewBinding implements Unbinder {
    public UserRatingV2TabletFragment_ViewBinding(UserRatingV2TabletFragment target, View source) {
        TextView title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
