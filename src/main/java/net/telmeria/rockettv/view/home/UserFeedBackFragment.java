package net.telmeria.rockettv.view.home;

import android.app.Dialog;

/**
 * Passes a null context to Dialog.
 */
public class UserFeedBackFragment extends Dialog {
    protected UserFeedBackFragment() {
        super(null);
    }

}
