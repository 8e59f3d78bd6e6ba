package lib.module.live.core.room.trace;

/**
 * Action logs of the live room's viewer page (page "ZZLIVEVIEWER"): an action and params as
 * alternating keys and values.
 */
public final class LiveTrace {

    private LiveTrace() {
    }

    public static void trace(String action, String... kvs) {
        app.module.live.room.sdk.trace.LiveTrace.trace("ZZLIVEVIEWER", action, kvs);
    }
}
