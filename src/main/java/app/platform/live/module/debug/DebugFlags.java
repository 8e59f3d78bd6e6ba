package app.platform.live.module.debug;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * Switches of the live room's debug output.
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    /** True outside beta (debug) builds: no debug panel listens to room messages. */
    public static boolean disabled = !LiveConfig2.betaMode;
}
