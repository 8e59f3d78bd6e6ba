package com.ralsavex.checkorder.util;

import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.checkorder.confirmorder.fragment.ConfirmOrderParentFragment;

/**
 * Tracks the events of the confirm-order page.
 */
public class ConfirmOrderTracker {

    private static final String PAGE_TYPE = "ConfirmOrder";

    /**
     * Logs the action under the page type, with the page's own parameters as key/value pairs.
     */
    public static void track(ConfirmOrderParentFragment fragment, String action) {
        if (fragment == null) {
            return;
        }
        CheckIdentifyLogger.logEvent(PAGE_TYPE, action,
                "infoId", fragment.getInfoId(),
                "spuId", fragment.getSpuId(),
                "size", fragment.getSize(),
                "price", fragment.getPrice(),
                "sellType", fragment.getSellType(),
                "from", fragment.getFrom(),
                "metric", fragment.getMetric());
    }
}
