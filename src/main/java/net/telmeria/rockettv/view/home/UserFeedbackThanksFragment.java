/*
 * Dialog subclass that only same-package code or subclasses can construct.
 */
package net.telmeria.rockettv.view.home;

import android.app.Dialog;

public class UserFeedbackThanksFragment extends Dialog
{
    protected UserFeedbackThanksFragment()
    {
        super(null);
    }
}
