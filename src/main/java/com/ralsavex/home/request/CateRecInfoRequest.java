/*
 * Builds the getcaterecinfo request, whose result is typed as FeedSetRecommend. Chained with-
 * calls put the category id, page number, request mark and v7 A/B value into executor, and each
 * call is a no-op when executor is null.
 */
package com.ralsavex.home.request;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.home.bean.feed.FeedSetRecommend;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * 分类推荐信息请求
 */

public class CateRecInfoRequest extends TypedSender<FeedSetRecommend> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getcaterecinfo";
    }

    /**
     * Setting a page number also fixes pagesize at "20". No other method here sets pagesize, so
     * every call that sends pagenum asks for 20 items.
     */
    public CateRecInfoRequest withPageNum(String pageNum) {
        if(executor != null) {
            executor.put("pagenum", pageNum);
            executor.put("pagesize", "20");
        }
        return this;
    }

    public CateRecInfoRequest withAbTests() {
        if(executor != null) {
            executor.put("v7abtest", AbTestConfig.getHomeV7Abtest());
        }
        return this;
    }

    public CateRecInfoRequest withRequestMark(String requestMark) {
        if(executor != null) {
            executor.put("requestmark", requestMark);
        }
        return this;
    }

    public CateRecInfoRequest withCateId(String cateId) {
        if(executor != null) {
            executor.put("cateid", cateId);
        }
        return this;
    }
}
