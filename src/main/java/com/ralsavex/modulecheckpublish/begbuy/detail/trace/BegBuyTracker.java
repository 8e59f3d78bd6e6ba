package com.ralsavex.modulecheckpublish.begbuy.detail.trace;

import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.begbuy.detail.fragment.BegBuyDetailParentFragment;

/**
 * Tracks the events of the beg-buy detail page.
 */
public class BegBuyTracker {

    private static final String PAGE_TYPE = "BuyDemandDetail";

    /**
     * Logs the action under the page type, with the page's own parameters as key/value pairs.
     */
    public static void track(BegBuyDetailParentFragment fragment, String action) {
        if (fragment == null) {
            return;
        }
        CheckIdentifyLogger.logEvent(PAGE_TYPE, action,
                "begBuyId", fragment.getBegBuyId(),
                "orderStatus", fragment.getOrderStatus(),
                "userType", fragment.getUserType(),
                "from", fragment.getFrom(),
                "metric", fragment.getMetric());
    }
}
