/*
 * Wires the rating dialog fragment to its layout. The constructor looks up each required view
 * under the root view and stores it in the fragment's fields. It also attaches debounced click
 * listeners that forward taps on the five rating rows and the close icon to the matching fragment
 * handler. Views whose listeners must be detached later are also kept in this binding's own
 * fields. unbind reverses all of this once, nulling the fragment fields and clearing every
 * listener; a second call throws because the target reference is already gone.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jawwy.tv.R;

/**
 * Binding class of fragment UserRatingV2Fragment.
 */
public class UserRatingV2Fragment_ViewBinding implements Unbinder {
    /**
     * Bound UserRatingV2Fragment.
     */
    private UserRatingV2Fragment target;
    /**
     * Binded view worst RatingView.
     */
    private View worstRatingView;
    /**
     * Binded view poor RatingView.
     */
    private View poorRatingView;
    /**
     * Binded view average RatingView.
     */
    private View averageRatingView;
    /**
     * Binded view good RatingView.
     */
    private View goodRatingView;
    /**
     * Binded view excellent RatingView.
     */
    private View excellentRatingView;
    /**
     * Binded view close.
     */
    private View closeView;

    /**
     * Constructor responsible for binding against view objects.
     *
     * @param target UserRatingV2Fragment whose views are bound.
     * @param source Root view containing the bound views.
     */
    public UserRatingV2Fragment_ViewBinding(UserRatingV2Fragment target, View source) {
        // The target reference also serves as the bound/unbound flag that unbind checks.
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text only names the member in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
        target.dialog_message = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field " + "'dialog_message'", TextView.class);
        // One View variable is reused for each rating row. Each row is stored both on the fragment
        // and in a private field, because unbind still needs a reference to clear the listener
        // after the fragment field has been nulled.
        View view = Utils.findRequiredView(source, R.id.rl_worst, "field 'rl_worst' and method 'onWorstClick'");
        target.rl_worst = view;
        worstRatingView = view;
        // The debouncing listener collapses rapid repeated taps, so a quick double tap runs
        // onWorstClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorstClick();
            }
        });
        // Each row pairs a text view with a CircleImageView; both are required, so a layout
        // lacking either fails here at bind time.
        target.imageView_worsttxt = Utils.findRequiredViewAsType(source, R.id.imageView_worsttxt, "field 'imageView_worsttxt'", TextView.class);
        target.imageView_worsthidden = Utils.findRequiredViewAsType(source, R.id.imageView_worsthidden, "field 'imageView_worsthidden'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_poor, "field 'rl_poor' and method 'onPoorClick'");
        target.rl_poor = view;
        poorRatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPoorClick();
            }
        });
        target.imageView_poortxt = Utils.findRequiredViewAsType(source, R.id.imageView_poortxt, "field 'imageView_poortxt'", TextView.class);
        target.imageView_poorhidden = Utils.findRequiredViewAsType(source, R.id.imageView_poorhidden, "field 'imageView_poorhidden'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_average, "field 'rl_average' and method 'onAverageClick'");
        target.rl_average = view;
        averageRatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAverageClick();
            }
        });
        target.imageView_averagetxt = Utils.findRequiredViewAsType(source, R.id.imageView_averagetxt, "field 'imageView_averagetxt'", TextView.class);
        target.imageView_averagehidden = Utils.findRequiredViewAsType(source, R.id.imageView_averagehidden, "field 'imageView_averagehidden'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_good, "field 'rl_good' and method 'onGoodClick'");
        target.rl_good = view;
        goodRatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoodClick();
            }
        });
        target.imageView_goodtxt = Utils.findRequiredViewAsType(source, R.id.imageView_goodtxt, "field 'imageView_goodtxt'", TextView.class);
        target.imageView_goodhidden = Utils.findRequiredViewAsType(source, R.id.imageView_goodhidden, "field 'imageView_goodhidden'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_excellent, "field 'rl_excellent' and method 'onExcellentClick'");
        target.rl_excellent = view;
        excellentRatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExcellentClick();
            }
        });
        target.imageView_excellenttxt = Utils.findRequiredViewAsType(source, R.id.imageView_excellenttxt, "field 'imageView_excellenttxt'", TextView.class);
        target.imageView_excellenthidden = Utils.findRequiredViewAsType(source, R.id.imageView_excellenthidden, "field 'imageView_excellenthidden'", CircleImageView.class);
        // The close icon is bound only for its click handler, so the fragment has no field for it
        // and only closeView keeps the reference.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    /**
     * It would be cleared all references from bounded views.
     */
    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared through it after
        // this.target is nulled.
        UserRatingV2Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling first makes any later unbind call hit the exception above.
            this.target = null;
            target.title = null;
            target.dialog_message = null;
            target.rl_worst = null;
            target.imageView_worsttxt = null;
            target.imageView_worsthidden = null;
            target.rl_poor = null;
            target.imageView_poortxt = null;
            target.imageView_poorhidden = null;
            target.rl_average = null;
            target.imageView_averagetxt = null;
            target.imageView_averagehidden = null;
            target.rl_good = null;
            target.imageView_goodtxt = null;
            target.imageView_goodhidden = null;
            target.rl_excellent = null;
            target.imageView_excellenttxt = null;
            target.imageView_excellenthidden = null;
            // Listeners are removed before the references are dropped, so the views no longer hold
            // the anonymous listeners that capture the fragment.
            worstRatingView.setOnClickListener(null);
            worstRatingView = null;
            poorRatingView.setOnClickListener(null);
            poorRatingView = null;
            averageRatingView.setOnClickListener(null);
            averageRatingView = null;
            goodRatingView.setOnClickListener(null);
            goodRatingView = null;
            excellentRatingView.setOnClickListener(null);
            excellentRatingView = null;
            closeView.setOnClickListener(null);
            closeView = null;
        }
    }
}
