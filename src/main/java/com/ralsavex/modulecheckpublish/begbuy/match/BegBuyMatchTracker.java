package com.ralsavex.modulecheckpublish.begbuy.match;

import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.begbuy.match.fragment.BegBuyMatchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds logger parameters as a flat key, value, key, value array.
 */
public class BegBuyMatchTracker {


    public static String FROM_GOODS_DETAIL = "goodsDetail";

    /**
     * 以fragment的参数发送统计事件
     *
     * @param fragment 发送统计事件的fragment
     * @param action   统计事件的action
     * @param data     统计事件携带的自定义对，奇数为key，偶数为对应的value
     */
    public static void track(BegBuyMatchFragment fragment, String action, String... data) {
        trackEvent("MatchBuyDemand", action, fragment.getFrom(), fragment.getSpuId(), fragment.getSize(), fragment.getMetric(), data);
    }

    /**
     * 生成并发送统计事件
     *
     * @param tabFromPre 统计事件的页面类型
     * @param action     统计事件的action
     * @param from       页面来源
     * @param spuId      商品spuId
     * @param size       尺码
     * @param metric     统计参数metric
     * @param data       统计事件携带的自定义对，奇数为key，偶数为对应的value
     */
    public static void trackEvent(String tabFromPre, String action, String from, String spuId, String size, String metric, String... data) {

        // The four fixed pairs always come first. For example, track(f, "AddressInfoClick",
        // "editMode", "1") logs 10 strings: from, spuId, size and metric with their values, then
        // "editMode", "1".
        List<String> strings = new ArrayList<>();
        strings.add("from");
        strings.add(from);
        strings.add("spuId");
        strings.add(spuId);
        strings.add("size");
        strings.add(size);
        strings.add("metric");
        strings.add(metric);
        // A null varargs array adds nothing. An odd count is passed on as it is, with nothing
        // checked.
        if (data != null) {
            strings.addAll(Arrays.asList(data));
        }
        String[] params = new String[strings.size()];
        strings.toArray(params);
        CheckIdentifyLogger.logEvent(tabFromPre, action, params);
    }
}
