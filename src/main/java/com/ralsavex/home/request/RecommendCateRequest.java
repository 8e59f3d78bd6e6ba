/*
 * Builds the deprecated getrecommendcate request. withLat and withLng add location parameters and
 * return this, and both do nothing when executor is null.
 */
package com.ralsavex.home.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 推荐分类模块数据接口
 */
@Deprecated
public class RecommendCateRequest extends BaseSender{
    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getrecommendcate";
    }

    public RecommendCateRequest withLat(String lat) {
        if(executor != null) {
            executor.put("lat", lat);
        }
        return this;
    }

    public RecommendCateRequest withLng(String lng) {
        if(executor != null) {
            executor.put("lnt", lng);
        }
        return this;
    }
}
