/*
 * Builds analytics events for the secondhand publish price page and passes them to
 * CheckIdentifyLogger. reportFragmentEvent reads the page's identifying values from an
 * SHPublishFragment and the category id from PublishStore. reportPageEvent then flattens
 * everything into one alternating key, value string array with the caller's params appended.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.track;

import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment.SHPublishFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.store.PublishStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PublishTracker {

    /**
     * Fills every base field from the fragment's getters. The fragment's mode is passed on as
     * postName.
     */
    public static void reportFragmentEvent(SHPublishFragment fragment, String action, String... params) {
        // cateId stays null when the store holds no publish data, and is logged as null.
        String cateId = null;
        if (PublishStore.getInstance().getPublishData() != null) {
            cateId = PublishStore.getInstance().getPublishData().getBigCateId();
        }
        // The page type is fixed for every event raised through this method.
        reportPageEvent("secondhandPublishPage3", action,
                fragment.getIsBusinessCertified(),
                fragment.getFrom(),
                fragment.getSpuId(),
                fragment.getInfoId(),
                fragment.getSize(),
                fragment.getSellType(),
                fragment.getMetric(),
                fragment.getMode(),
                cateId,
                params);
    }


    /**
     * 页面事件
     */
    public static void reportPageEvent(String pageType, String action, String isBusinessCertified, String from,
                                       String spuId, String infoId, String size, String sellType, String metric,
                                       String postName, String cateId, String... params) {

        // Entries alternate key and value in a fixed order. Null values are kept as their own
        // entries, so the key and value positions stay aligned.
        List<String> baseParams = new ArrayList<>();
        baseParams.add("isBusinessCertified");
        baseParams.add(isBusinessCertified);
        baseParams.add("from");
        baseParams.add(from);
        baseParams.add("spuId");
        baseParams.add(spuId);
        baseParams.add("infoId");
        baseParams.add(infoId);
        baseParams.add("size");
        baseParams.add(size);
        baseParams.add("sellType");
        baseParams.add(sellType);
        baseParams.add("mode");
        baseParams.add("publish");
        baseParams.add("metric");
        baseParams.add(metric);
        baseParams.add("mode");
        baseParams.add(postName);
        baseParams.add("cateId");
        baseParams.add(cateId);
        // Extra params are appended as given and are expected in key, value pairs. For example,
        // ("editMode", "1") puts "editMode", "1" right after "cateId" and its value.
        if (params != null) {
            baseParams.addAll(Arrays.asList(params));
        }
        String[] paramsAll = new String[baseParams.size()];
        baseParams.toArray(paramsAll);
        CheckIdentifyLogger.logEvent(pageType, action, paramsAll);
    }
}
