package com.dortefen.ralsavex.function.orderstat;

import java.util.Map;

import order.tracking.TrackingNames;

/**
 * Tracking keys of the order pages.
 */
public class OrderStatKeys {

    /**
     * Page name reported for an order page, keyed by the activity's class name; the same table the
     * order buttons use ({@link TrackingNames#pageNames}).
     */
    public static final Map<String, String> PAGE_NAME_MAP = TrackingNames.pageNames;
}
