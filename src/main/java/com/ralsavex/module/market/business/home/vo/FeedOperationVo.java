package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

/**
 * 信息流运营卡片：图片、跳转链接与埋点id
 */
@Keep
public class FeedOperationVo {
    private String picture;
    private String jumpUrl;
    private String operationId;

    public String getPicture() {
        return picture;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getOperationId() {
        return operationId;
    }
}
