/*
 * Sends order-detail trace events. Callers pass either the order info activity or a fragment
 * hosted by it. The fragment path resolves and casts its activity. The activity path reads the
 * page's from, infoId, orderId, state, buyerId, sellerId and metric fields. The internal step
 * flattens these, plus any extra pairs, into one alternating key/value array for the trace
 * utility. Calls with a null activity, or with a fragment not attached to that activity type, are
 * dropped silently.
 */
package app.order.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;

import app.util.LegoUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderEventLogger {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 基于订单详情页面activity进行数据上报
     */
    public static void logOrderEvent(UserOrderInfoActivity activity, String actionType, String type, String... extMap) {
        if (PatchProxy.proxy(new Object[]{activity, actionType, type, extMap}, null, changeQuickRedirect, true, 29466, new Class[]{UserOrderInfoActivity.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Without an activity there are no order fields to report, so the event is dropped.
        if (activity == null) {
            return;
        }

        OrderEventLogger.logOrderEventInternal(
                actionType,
                type,
                activity.from,
                activity.infoId,
                activity.orderId,
                activity.state,
                activity.buyerId,
                activity.sellerId,
                activity.metric, extMap);
    }

    /**
     * 基于订单详情页面Fragment进行数据上报
     */
    public static void logFragmentOrderEvent(BaseFragment fragment, String actionType, String type, String... extMap) {
        if (PatchProxy.proxy(new Object[]{fragment, actionType, type, extMap}, null, changeQuickRedirect, true, 29465, new Class[]{BaseFragment.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // getActivity() is null when the fragment is detached, and any other host activity type
        // lacks the order fields, so both cases log nothing.
        if (fragment == null || fragment.getActivity() == null || !(fragment.getActivity() instanceof UserOrderInfoActivity)) {
            return;
        }

        OrderEventLogger.logOrderEvent(
                (UserOrderInfoActivity) fragment.getActivity(),
                actionType,
                type,
                extMap
        );
    }

    /**
     * 日志上报
     */
    private static void logOrderEventInternal(String actionType,
                                              String type,
                                              String from,
                                              String infoId,
                                              String orderId,
                                              String state,
                                              String buyerId,
                                              String sellerId,
                                              String metric, String... extMap) {
        if (PatchProxy.proxy(new Object[]{actionType, type, from, infoId, orderId, state, buyerId, sellerId, metric, extMap}, null, changeQuickRedirect, true, 29467, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Keys and values alternate, for example ["from", from, "infoId", infoId, ...], giving 14
        // entries before the extras.
        List<String> arguments = new ArrayList<>();
        arguments.add("from");
        arguments.add(from);
        arguments.add("infoId");
        arguments.add(infoId);
        arguments.add("orderId");
        arguments.add(orderId);
        arguments.add("state");
        arguments.add(state);
        arguments.add("buyerId");
        arguments.add(buyerId);
        arguments.add("sellerId");
        arguments.add(sellerId);
        arguments.add("metric");
        arguments.add(metric);
        // extMap is appended as is, so it must itself hold key/value pairs in order; for example,
        // "btn", "pay" adds 2 entries for 16 in total, while a null varargs array adds nothing.
        if (extMap != null) {
            arguments.addAll(Arrays.asList(extMap));
        }
        // Null values are copied into the array unchanged.
        String[] array = new String[arguments.size()];
        arguments.toArray(array);
        LegoUtils2.sendTraceWithPairs(actionType, type, array);
    }
}
