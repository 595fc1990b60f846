/*
 * Looks up the required tv_back view in the given source view and casts it to a TextView. If the
 * view is missing or of another type, ButterKnife's lookup throws, naming the field and the
 * onBackClicked method.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class UserFeedBackV2TabletFragment_ViewBinding implements Unbinder {
    public UserFeedBackV2TabletFragment_ViewBinding(UserFeedBackV2TabletFragment target, View source) {
        TextView tv_back = Utils.castView(Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onBackClicked'"), R.id.tv_back, "field 'tv_back'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
