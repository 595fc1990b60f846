/*
 * Empty Dialog subclass with only a protected no-argument constructor.
 */
package net.telmeria.rockettv.view.home;

import android.app.Dialog;

public class UserRatingV2TabletFragment extends Dialog {

    protected UserRatingV2TabletFragment() {
        super(null);
    }
}
