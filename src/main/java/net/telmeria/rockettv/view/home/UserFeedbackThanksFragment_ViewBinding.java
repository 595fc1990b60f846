/*
 * Looks up the required btn_submit view in the given source view and casts it to a Button. If the
 * view is absent or of another type, ButterKnife's lookup throws, naming the field and
 * onSubmitClick.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class UserFeedbackThanksFragment_ViewBinding implements Unbinder
{
    public UserFeedbackThanksFragment_ViewBinding(UserFeedbackThanksFragment target, View source)
    {
        Button btn_submit = Utils.castView(Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmitClick'"), R.id.btn_submit, "field 'btn_submit'", Button.class);
        throw null;
    }

    @Override
    public void unbind()
    {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
