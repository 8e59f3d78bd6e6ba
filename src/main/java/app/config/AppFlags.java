package app.config;

/**
 * Switches shared by the app's dialogs.
 */
public final class AppFlags {

    /**
     * While set, dialogs that support it close 500 ms after they are asked to, instead of at once.
     * Off by default.
     */
    public static boolean delayCloseDialog;

    private AppFlags() {
    }
}
