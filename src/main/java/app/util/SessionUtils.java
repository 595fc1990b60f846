package app.util;

import app.api.UserClient;
import app.migration.EpgRepository;

public class SessionUtils {

    public static String identity(String s) { return s; }

    public static String identitySecond(String s) { return s; }

    public static void resetSessionState() {
        if (!UserClient.getInstance().isEpgCleared()) {
            EpgRepository.getInstance().clear();
        }
        UserClient.getInstance().setEpgCleared(true);
    }
}
