/*
 * Dialog subclass whose only constructor passes a null context.
 */
package net.telmeria.rockettv.view.home;

import android.app.Dialog;

public class UserFeedBackV2TabletFragment extends Dialog {

    protected UserFeedBackV2TabletFragment() {
        super(null);
    }
}
