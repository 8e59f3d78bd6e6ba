package com.ralsavex.modulecheckpublish.myselling.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Loads one page of the goods under one my-selling tab. Each setter adds its parameter only when the executor exists and returns this for
 * chaining.
 */
public class SellingListRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "zzggoodslogic/getSellingGoodsList";
    }

    public SellingListRequest setAppType(int appType) {
        if (executor != null) {
            executor.addParam("appType", String.valueOf(appType));
        }
        return this;
    }

    public SellingListRequest setPageNum(int pageNum) {
        if (executor != null) {
            executor.addParam("pageNum", String.valueOf(pageNum));
        }
        return this;
    }

    public SellingListRequest setPageSize(int pageSize) {
        if (executor != null) {
            executor.addParam("pageSize", String.valueOf(pageSize));
        }
        return this;
    }

    public SellingListRequest setTabId(String tabId) {
        if (executor != null) {
            executor.addParam("tabId", tabId);
        }
        return this;
    }

    public SellingListRequest setKeyword(String keyword) {
        if (executor != null) {
            executor.addParam("keyword", keyword);
        }
        return this;
    }
}
