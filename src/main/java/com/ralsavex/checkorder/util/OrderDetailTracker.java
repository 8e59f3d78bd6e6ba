package com.ralsavex.checkorder.util;

import com.ralsavex.checkorder.orderdetail.fragment.OrderDetailParentFragment;

/**
 * Trace events of the order detail page: each carries the page's order id, status, user type,
 * entry and metric (see {@link LegoTraceUtil}).
 */
public final class OrderDetailTracker {

    private static final String PAGE_TYPE = "checkOrderDetail";

    private OrderDetailTracker() {
    }

    public static void trace(OrderDetailParentFragment fragment, String action, String... params) {
        if (fragment == null) {
            LegoTraceUtil.trace(PAGE_TYPE, action, params);
            return;
        }
        String[] common = {
                "orderId", fragment.getOrderId(),
                "orderStatus", fragment.getOrderStatus(),
                "userType", fragment.getUserType(),
                "from", fragment.getFrom(),
                "metric", fragment.getMetric()};
        int extra = params == null ? 0 : params.length;
        String[] all = new String[common.length + extra];
        System.arraycopy(common, 0, all, 0, common.length);
        if (extra > 0) {
            System.arraycopy(params, 0, all, common.length, extra);
        }
        LegoTraceUtil.trace(PAGE_TYPE, action, all);
    }
}
