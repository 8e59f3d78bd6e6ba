/*
 * Builds the getNearInfoList request for the nearby page. Chained with- calls add location,
 * category, paging, request mark, A/B values and already-seen item ids to executor, and each is a
 * no-op when executor is null.
 */
package com.ralsavex.home.request;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.netcontroller.interfaces.BaseSender;

import java.util.List;

/**
 * 周边页列表数据
 */
public class NearInfoListRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getNearInfoList";
    }

    public NearInfoListRequest withLat(String lat) {
        if(executor != null) {
            executor.put("lat", lat);
        }
        return this;
    }

    public NearInfoListRequest withLon(String lon) {
        if(executor != null) {
            executor.put("lon", lon);
        }
        return this;
    }

    public NearInfoListRequest withCateId(String categoryId) {
        if(executor != null) {
            // The category parameter is sent under the name cateId, written in camel case.
            executor.put("cateId", categoryId);
        }
        return this;
    }

    public NearInfoListRequest withPageSize(String pageSize) {
        if(executor != null) {
            executor.put("pagesize", pageSize);
        }
        return this;
    }

    public NearInfoListRequest withPageNum(String pageNum) {
        if(executor != null) {
            executor.put("pagenum", pageNum);
        }
        return this;
    }

    public NearInfoListRequest withRequestMark(String mark) {
        if(executor != null) {
            executor.put("requestmark", mark);
        }
        return this;
    }

    public NearInfoListRequest withAbTests() {
        if(executor != null) {
            // indexab is always "0". homeabtest is "1" when AbTestConfig reports the local cache
            // enabled and "0" otherwise. feedlistabtest and v7abtest are read from AbTestConfig
            // when the call is made.
            executor.put("indexab", "0");
            executor.put("homeabtest", AbTestConfig.isLocalCacheEnabled() ? "1" : "0");
            executor.put("feedlistabtest", AbTestConfig.getHomePageFeedListAbTest());
            executor.put("v7abtest", AbTestConfig.getHomeV7Abtest());
        }
        return this;
    }

    public NearInfoListRequest withScanInfoIds(List<String> ids) {
        // A null or empty list adds no scaninfoids parameter. Otherwise the ids are joined with
        // "|", so the ids a, b and c become the single value a|b|c.
        if(executor != null && ids != null && ids.size() > 0 ){
            executor.put("scaninfoids", StringUtil.join(ids, "|"));
        }
        return this;
    }
}
