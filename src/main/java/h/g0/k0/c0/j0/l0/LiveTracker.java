package h.g0.k0.c0.j0.l0;

import app.module.live.room.sdk.trace.LiveTrace;

/**
 * Action logs of the live room's floating window: an action and params as alternating keys and
 * values, logged on the live room page.
 */
public final class LiveTracker {

    private static final String PAGE = "liveRoom";

    private LiveTracker() {
    }

    public static void track(String action, String... kvs) {
        LiveTrace.trace(PAGE, action, kvs);
    }
}
