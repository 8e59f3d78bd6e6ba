package com.ralsavex.modulecheckpublish.secondhand.publish.price.log;

import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment.SHPublishFragment;

/**
 * Tracks the events of the second-hand publish (price) page.
 */
public class SHPublishTracer {

    private static final String PAGE_TYPE = "secondhandPublishPage3";

    /**
     * Logs the action under the page type, with the page's own parameters as key/value pairs.
     */
    public static void trace(SHPublishFragment fragment, String action) {
        if (fragment == null) {
            return;
        }
        CheckIdentifyLogger.logEvent(PAGE_TYPE, action,
                "from", fragment.getFrom(),
                "infoId", fragment.getInfoId(),
                "spuId", fragment.getSpuId(),
                "size", fragment.getSize(),
                "sellType", fragment.getSellType(),
                "mode", fragment.getMode(),
                "metric", fragment.getMetric());
    }
}
