/*
 * Builds the getrecommendcate2 request for recommended category data. Chained with- calls add
 * location, paging, request mark, last refresh time, A/B values, the last clicked item and its
 * feed parameter, the category id and already-seen ids. Each returns this and does nothing when
 * executor is null.
 */
package com.ralsavex.home.request;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.netcontroller.interfaces.BaseSender;

import java.util.List;

/**
 * 推荐分类数据
 */

public class RecommendCate2Request extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getrecommendcate2";
    }

    public RecommendCate2Request withLat(String lat) {
        if(executor != null) {
            executor.put("lat", lat);
        }
        return this;
    }

    public RecommendCate2Request withLng(String lng) {
        if(executor != null) {
            executor.put("lng", lng);
        }
        return this;
    }

    public RecommendCate2Request withPageSize(String pageSize) {
        if(executor != null) {
            executor.put("pagesize", pageSize);
        }
        return this;
    }

    public RecommendCate2Request withPageNum(String pageNum) {
        if(executor != null) {
            executor.put("pagenum", pageNum);
        }
        return this;
    }

    public RecommendCate2Request withRequestMark(String requestMark) {
        if(executor != null) {
            executor.put("requestmark", requestMark);
        }
        return this;
    }

    public RecommendCate2Request withLastTime(String lastTime) {
        if(executor != null) {
            // The last time is sent under the camel-case key lastTime, while most other keys here
            // are lowercase.
            executor.put("lastTime", lastTime);
        }
        return this;
    }

    public RecommendCate2Request withAbTests() {
        if(executor != null) {
            // indexab is fixed at "0", and homeabtest maps the local cache flag to "1" or "0". The
            // feed list and v7 values are read from AbTestConfig at call time.
            executor.put("indexab", "0");
            executor.put("homeabtest", AbTestConfig.isLocalCacheEnabled() ? "1" : "0");
            executor.put("feedlistabtest", AbTestConfig.getHomePageFeedListAbTest());
            executor.put("v7abtest", AbTestConfig.getHomeV7Abtest());
        }
        return this;
    }

    public RecommendCate2Request withLastClickInfoId(String lastClickInfoId) {
        if(executor != null) {
            // The last clicked item id and its feed parameter are set by separate calls, so a
            // caller sending both must call both methods.
            executor.put("lastclickinfoid", lastClickInfoId);
        }
        return this;
    }

    public RecommendCate2Request withLastClickFeedPara(String feedPara) {
        if(executor != null) {
            executor.put("lastclickfeedpara", feedPara);
        }
        return this;
    }

    public RecommendCate2Request withCateId(String cateId) {
        if(executor != null) {
            executor.put("cateid", cateId);
        }
        return this;
    }

    public RecommendCate2Request withScanInfoIds(List<String> ids) {
        // Skipped for a null or empty list; otherwise the ids are joined with "|", so two ids x
        // and y are sent as x|y.
        if(executor != null && ids != null && ids.size() > 0 ){
            executor.put("scaninfoids", StringUtil.join(ids, "|"));
        }
        return this;
    }
}
