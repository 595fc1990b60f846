/*
 * Supplies the argument-free navigation action from the terms screen to the sign-up screen.
 */
package app.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.jawwy.tv.R;

public class TermsAndConditionsDirections {

    public static NavDirections toJawwySignUp() {
        return new ActionOnlyNavDirections(R.id.action_termAndConditionsFragment_to_jawwySignUpFragment);
    }
}
