package net.telmeria.rockettv.view.home;

import android.app.Dialog;
import android.content.Context;

/**
 * Passes the caller's context to Dialog.
 */
public class UserFeedBackFragment extends Dialog {
    protected UserFeedBackFragment(Context context) {
        super(context);
    }

}
