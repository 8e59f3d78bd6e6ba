package app.util;

import com.ralsavex.module.push.PushConfig;

import java.util.HashMap;
import java.util.Map;

import app.util.impl.UtilRegistry;

/**
 * Headers of the push server requests: the app version, channel and device id the app's own
 * requests carry.
 */
public class RequestHeaderProvider implements PushConfig.RequestHeader {

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        try {
            headers.put("appVersion", UtilRegistry.getAppUtil().getAppVersion());
            headers.put("channel", UtilRegistry.getAppUtil().getChannel());
            headers.put("deviceId", UtilRegistry.getDeviceUtil().getDeviceId());
        } catch (RuntimeException e) {
            ZLogHolder.log(e);
        }
        return headers;
    }

    private static final class ZLogHolder {
        static void log(Throwable e) {
            app.log.ZLog.infoError("RequestHeaderProvider", e);
        }
    }
}
