/*
 * ButterKnife binding for UserFeedbackThanksV2Fragment. The constructor looks up the button and
 * two text views in source and stores them in the fragment's fields. It also routes button clicks
 * to onSubmitClick through a debouncing listener. unbind reverses this: it clears those fields and
 * the listener, and a second call throws because target is already null.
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

public class UserFeedbackThanksV2Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null here marks the bindings as cleared.
     */
    private UserFeedbackThanksV2Fragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's field has been nulled.
     */
    private View submitView;

    @UiThread
    public UserFeedbackThanksV2Fragment_ViewBinding(final UserFeedbackThanksV2Fragment
                                                            target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description names both the
        // field and the click method for that error.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmitClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        submitView = view;
        // The debouncing listener ignores clicks that arrive before the previous click's re-enable
        // has run on the main thread, so a quick double tap calls onSubmitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        // Each lookup throws if the id is missing or the view is not a TextView.
        target.feedback_descriptio_message_thanks = Utils.findRequiredViewAsType(source, R.id.feedback_descriptio_message_thanks, "field 'feedback_descriptio_message_thanks'", TextView.class);
        target.tv_thanks_header = Utils.findRequiredViewAsType(source, R.id.tv_thanks_header, "field 'tv_thanks_header'", TextView.class);
    }

    @Override
    public void unbind() {
        UserFeedbackThanksV2Fragment target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as released from this point on.
        this.target = null;

        target.btn_submit = null;
        target.feedback_descriptio_message_thanks = null;
        target.tv_thanks_header = null;

        // Detaching the listener stops the button from holding a reference to the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
