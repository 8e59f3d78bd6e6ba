/*
 * Sends tracking events by flattening fixed fields into one key/value string array for
 * CheckIdentifyLogger. sendEditEvent reads the six fixed values from a BegBuyEditFragment and
 * always uses the tag "EditBuyDemand". sendTrackEvent builds the array and logs it under the given
 * tag and action.
 */
package com.ralsavex.modulecheckpublish.begbuy.edit;

import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.begbuy.edit.fragment.BegBuyEditFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditBuyDemandTracker {
    public static void sendEditEvent(final BegBuyEditFragment fragmentBase, final String action, final String... extParams) {
        sendTrackEvent("EditBuyDemand",
                action,
                fragmentBase.getBegBuyId(), fragmentBase.getFrom(),
                fragmentBase.getSpuId(), fragmentBase.getSize(),
                fragmentBase.getSellType(), fragmentBase.getMetric(),
                extParams);
    }

    /**
     *
     * @param buyDemandId 求购单id
     * @param from 页面来源
     * @param size 规格id
     * @param sellType 售卖方式
     * @param extParams 其他参数
     */
    public static void sendTrackEvent(String tag, String action,
                                      String buyDemandId, String from,
                                      String spuId, String size,
                                      String sellType, String metric, String... extParams) {
        // Entries alternate key then value in this fixed order, giving twelve entries before any
        // extras; null values are added as they are.
        List<String> params = new ArrayList<>();

        params.add("buyDemandId"); //求购单id
        params.add(buyDemandId);

        params.add("from"); //from 页面来源
        params.add(from);

        params.add("spuId");
        params.add(spuId);

        params.add("size"); //规格id
        params.add(size);

        params.add("sellType"); //sellType 售卖方式
        params.add(sellType);

        params.add("metric");
        params.add(metric);

        // Extras are appended unchanged after the fixed pairs, so passing "k", "v" makes fourteen
        // entries; a null varargs array adds nothing.
        if (null != extParams) {
            params.addAll(Arrays.asList(extParams));
        }

        String[] paramsArray = new String[params.size()];
        params.toArray(paramsArray);

        CheckIdentifyLogger.logEvent(tag, action, paramsArray);
    }
}
