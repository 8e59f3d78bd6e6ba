/*
 * Maps an order action to its tracking event name through TrackingNames.actionEvents and sends it
 * under the given ordinal. It is sent as a page trace when there are no pairs and as a trace with
 * pairs otherwise.
 */
package order.tracking;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.LegoUtils2;
import app.util.TextEmptyChecker;

/**
 * 订单列表上追踪的发送
 */
public class OrderTrackSender {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void sendTrack(String ordinal, String action, @Nullable String[] kv) {
        if (PatchProxy.proxy(new Object[]{ordinal, action, kv}, null, changeQuickRedirect, true, 22056,
                new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty ordinal or action sends nothing.
        if (TextEmptyChecker.isNullOrEmptyString(ordinal) || TextEmptyChecker.isNullOrEmptyString(action)) {
            return;
        }
        String eventName = getEventName(action);
        // An action missing from the map yields null and is dropped here, while a known one such
        // as cancelOrder becomes orderCancelOrderClick.
        if (TextEmptyChecker.isNullOrEmptyString(eventName)) {
            return;
        }
        if (kv == null) {
            LegoUtils2.sendPageTrace(ordinal, eventName);
        } else {
            LegoUtils2.sendTraceWithPairs(ordinal, eventName, kv);
        }
    }

    private static String getEventName(String action) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{action}, null, changeQuickRedirect, true, 22057,
                new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String name = TrackingNames.actionEvents.get(action);
        return name;
    }
}
