package app.util;

import com.ralsavex.module.push.core.ZZLogInterface;

import java.util.Map;

import app.log.ZLog;

/**
 * Passes the push SDK's logs and traces to the app log.
 */
public class PushTraceLogger implements ZZLogInterface {

    @Override
    public void log(String tag, String msg) {
        ZLog.info(tag + " " + msg);
    }

    @Override
    public void log(String tag, Throwable throwable) {
        ZLog.infoError(tag, throwable);
    }

    @Override
    public void trace(String tag, Map<String, String> params) {
        ZLog.traceMessage(tag + " " + params);
    }

    @Override
    public void trace(String tag, String type) {
        ZLog.traceMessage(tag + " " + type);
    }

    @Override
    public void trace(String tag, Throwable throwable) {
        ZLog.traceError(tag, throwable);
    }

    @Override
    public void httpTrace(String requestType, Throwable throwable) {
        ZLog.traceError("push http " + requestType, throwable);
    }
}
