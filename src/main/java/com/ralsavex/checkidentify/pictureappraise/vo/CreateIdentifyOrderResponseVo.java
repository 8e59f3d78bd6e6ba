package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

/**
 * The answer to a created appraisal order: where its order detail page is.
 */
@Keep
public class CreateIdentifyOrderResponseVo {

    private String orderDetailUrl;

    public String getOrderDetailUrl() {
        return orderDetailUrl;
    }
}
