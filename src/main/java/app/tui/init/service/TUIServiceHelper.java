/*
 * Static helpers shaped like ITUIService calls that ignore all arguments and always return null;
 * the given callback is never invoked.
 */
package app.tui.init.service;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.Map;

public final class TUIServiceHelper {

    public static Object invokeService(ITUIService service, String id, Map param) {
        return null;
    }

    public static Object invokeServiceWithCallback(ITUIService service, String id, Map param, TUIServiceCallback callback) {
        return null;
    }
}
