package lib.main.core.utils;

import java.util.HashMap;
import java.util.Map;

import com.dortefen.lego.clientlog.LegoClientLog;

import app.log.ZLog;
import app.util.AppHelper;
import app.util.Flags;
import rx.Subscriber;

/**
 * The end of the launch's device-info run (Flags): the merged map of base info and device state
 * is sent once as the client-log event PAGELAUNCH / deviceInfo. Errors are only logged.
 */
public class ResultSubscriber extends Subscriber<Object> {

    public final Flags flags;

    public ResultSubscriber(Flags flags) {
        this.flags = flags;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ZLog.traceError("launch device info error", e);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object result) {
        if (!(result instanceof Map)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) result).entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                params.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        LegoClientLog.logWithParams(AppHelper.appContext, "PAGELAUNCH", "deviceInfo", params);
    }
}
