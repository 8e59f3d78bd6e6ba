package app.logger;

/**
 * Log tag of the launch steps.
 */
public final class AppLog {

    public static String tag = "LaunchActivity";

    private AppLog() {
    }
}
