/*
 * ButterKnife binding for UserFeedbackThanksV2TabletFragment. The constructor finds the submit
 * button, header and description in source and writes them into the dialog's fields. It also sends
 * debounced button clicks to onSubmitClick. unbind nulls the fields, detaches the listener and
 * clears target, so a second unbind throws IllegalStateException.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class UserFeedbackThanksV2TabletFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a null target is what marks the bindings as cleared.
     */
    private UserFeedbackThanksV2TabletFragment target;

    /**
     * Held separately so the listener can still be removed after the dialog's btn_submit field is
     * nulled.
     */
    private View submitView;

    @UiThread
    public UserFeedbackThanksV2TabletFragment_ViewBinding(final UserFeedbackThanksV2TabletFragment
                                                                  target, View source) {
        this.target = target;

        View view;
        // Throws if btn_submit is not in source; the message text covers both the field and the
        // onSubmitClick method.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmitClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        submitView = view;
        // Clicks that arrive before the previous click's re-enable has run on the main thread are
        // dropped, so rapid taps dismiss only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        // Throws when the id is missing or the view is not a TextView.
        target.feedback_descriptio_message_thanks = Utils.findRequiredViewAsType(source, R.id.feedback_descriptio_message_thanks, "field 'feedback_descriptio_message_thanks'", TextView.class);
        target.tv_thanks_header = Utils.findRequiredViewAsType(source, R.id.tv_thanks_header, "field 'tv_thanks_header'", TextView.class);
    }

    @Override
    public void unbind() {
        UserFeedbackThanksV2TabletFragment target = this.target;
        // The state check comes before anything is cleared, so a repeated unbind changes nothing
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_submit = null;
        target.feedback_descriptio_message_thanks = null;
        target.tv_thanks_header = null;

        // Removing the listener drops the button's reference back to the dialog.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
