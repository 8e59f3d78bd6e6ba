package app.support;

import java.util.UUID;

/**
 * Id of the current one-key login session, renewed after each successful pre-fetch.
 */
public final class SessionUtils {
    private static volatile String sessionId = newId();

    private SessionUtils() {
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void reset() {
        sessionId = newId();
    }
}
