package app.core.live.room.presenter.log;

import app.module.live.room.sdk.trace.LiveTrace;

/**
 * Trace logging of ProfitableLivePresenter.traceLog: one action of a page with key/value pairs.
 */
public class LiveTraceLogger {

    public static void log(String page, String action, String... params) {
        LiveTrace.trace(page, action, params);
    }
}
