/*
 * Returns true only when the account is active and the user state is not EXPIRED, after sending a
 * user-blocked event with that state's error code; otherwise it returns false. An inactive account
 * that cannot play also triggers a stop-playing event.
 */
package app.util;

import app.api.AppConfigManager;
import app.api.UserClient;
import app.ui.carousel.GlobalEvents;

import net.telmeria.rockettv.model.UserDetails;

public class UserAccessChecker {
    public static boolean checkUserState () {
        if (AppConfigManager.getInstance().isAccountActive()) {
            UserDetails userDetails = UserClient.getInstance().getUserDetails();
            UserDetails.UserState userState = userDetails.getUserState();
            if (userState == UserDetails.UserState.EXPIRED) {
                return false;
            }
            GlobalEvents.sendUserBlocked(userState.getErrorCode());
            return true;
        }
        if (!AppConfigManager.getInstance().canUserPlay()) {
            GlobalEvents.sendStopPlaying();
        }
        return false;
    }
}
