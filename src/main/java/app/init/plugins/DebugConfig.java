package app.init.plugins;

/**
 * Whether the image module's debug checks run; set from the module's init params.
 */
public final class DebugConfig {

    public static volatile boolean debug = false;

    private DebugConfig() {
    }
}
