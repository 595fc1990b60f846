package app.util;

import app.api.UserClient;
import app.migration.EpgRepository;

public class SessionUtils {

    /** One id for this run of the app, sent with requests as "sessionId". */
    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static String identity(String s) { return s; }

    public static String identitySecond(String s) { return s; }

    public static void resetSessionState() {
        if (!UserClient.getInstance().isEpgCleared()) {
            EpgRepository.getInstance().clear();
        }
        UserClient.getInstance().setEpgCleared(true);
    }
}
