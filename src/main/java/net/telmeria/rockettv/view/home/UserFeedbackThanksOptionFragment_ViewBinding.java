/*
 * Looks up the required btn_no_thanks view in the given source view and casts it to a Button. If
 * the view is absent or of another type, ButterKnife's lookup throws an error that names the field
 * and the onSubmitClick method.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class UserFeedbackThanksOptionFragment_ViewBinding implements Unbinder
{
    public UserFeedbackThanksOptionFragment_ViewBinding(UserFeedbackThanksOptionFragment target, View source)
    {
        Button btn_no_thanks = Utils.castView(Utils.findRequiredView(source, R.id.btn_no_thanks, "field 'btn_no_thanks' and method 'onSubmitClick'"), R.id.btn_no_thanks, "field 'btn_no_thanks'", Button.class);
        throw null;
    }

    @Override
    public void unbind()
    {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
