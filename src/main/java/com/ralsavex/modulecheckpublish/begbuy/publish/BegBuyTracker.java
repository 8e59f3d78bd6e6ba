/*
 * Builds a flat key/value array of event parameters and hands it to CheckIdentifyLogger.logEvent.
 * trackFragment reads from, spuId, size and metric off the publish fragment and fixes the page
 * type to "BuyDemand". trackEvent then adds those four fields, a constant mode of "publish" and
 * any extra strings after them.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish;

import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.begbuy.publish.fragment.BegBuyPublishFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BegBuyTracker {

    public static void trackFragment(BegBuyPublishFragment fragment,String eventId, String... extraArryParams) {
        trackEvent(
                "BuyDemand",
                eventId,
                fragment.getFrom(),
                fragment.getSpuId(),
                fragment.getSize(),
                fragment.getMetric(),
                extraArryParams
        );
    }

    public static void trackEvent(String pageType, String action, String from, String spuId, String size, String metric,
                                   String... extraArryParams) {
        // The order is key then value. trackEvent("P","A","f","1","42","m","k","v") yields
        // [from,f,spuId,1,size,42,mode,publish,metric,m,k,v]. Extras are appended as given, so
        // callers must pass them as pairs to keep this pattern.
        List<String> commonParams = new ArrayList<>();
        commonParams.add("from");
        commonParams.add(from);
        commonParams.add("spuId");
        commonParams.add(spuId);
        commonParams.add("size");
        commonParams.add(size);
        commonParams.add("mode");
        commonParams.add("publish");
        commonParams.add("metric");
        commonParams.add(metric);
        // With no extras the varargs array is empty rather than null. Null appears only when a
        // caller passes it explicitly.
        if (extraArryParams != null) {
            commonParams.addAll(Arrays.asList(extraArryParams));
        }

        String[] params = new String[commonParams.size()];
        commonParams.toArray(params);
        CheckIdentifyLogger.logEvent(pageType, action, params);
    }
}
