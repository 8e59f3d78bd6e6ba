package app.lib.module.base.log;

/**
 * The common start of the app's log tags, so its lines can be filtered together.
 */
public final class AppLog {

    public static final String logPrefix = "[ralsavex]";

    private AppLog() {
    }
}
