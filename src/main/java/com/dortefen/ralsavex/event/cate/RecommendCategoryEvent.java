/*
 * Carries recommended-category data plus a failure flag, so one event type serves both outcomes of
 * the request. Receivers should check isRequestFail before using the data.
 */
package com.dortefen.ralsavex.event.cate;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.cate.MainCategoryRecommendCateVo;

public class RecommendCategoryEvent extends BaseEvent {

    /**
     * Public and defaults to 1; no method in this class reads or changes it.
     */
    public int type = 1;
    MainCategoryRecommendCateVo recommendCateVo;

    /**
     * 是否请求失败
     */
    private boolean isRequestFail;


    public MainCategoryRecommendCateVo getRecommendCateVo() {
        return recommendCateVo;
    }

    public void setRecommendCateVo(MainCategoryRecommendCateVo recommendCateVo) {
        this.recommendCateVo = recommendCateVo;
    }

    public boolean isRequestFail() {
        return isRequestFail;
    }

    public void setRequestFail(boolean requestFail) {
        isRequestFail = requestFail;
    }
}
