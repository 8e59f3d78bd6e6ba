/*
 * Builds the request for the getcatebasicinfo endpoint under AppConfig.transferUrl. Each with-
 * method adds one parameter and returns this so calls can be chained, and does nothing when
 * executor is null.
 */
package com.ralsavex.home.request;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 分类基础信息请求
 */

public class CateBasicInfoRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getcatebasicinfo";
    }

    public CateBasicInfoRequest withCateId(String cateId) {
        if(executor != null) {
            executor.put("cateid", cateId);
        }
        return this;
    }

    /**
     * Sends the home v7 A/B value under the key v7abtest, read from AbTestConfig at the time of
     * the call.
     */
    public CateBasicInfoRequest withAbTests() {
        if(executor != null) {
            executor.put("v7abtest", AbTestConfig.getHomeV7Abtest());
        }
        return this;
    }
}
