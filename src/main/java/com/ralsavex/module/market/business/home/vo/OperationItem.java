package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

/**
 * 运营位配置：标题、副标题、图片、跳转链接与埋点id
 */
@Keep
public class OperationItem {
    private String title;
    private String subTitle;
    private String picture;
    private String jumpUrl;
    private String operationId;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPicture() {
        return picture;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getOperationId() {
        return operationId;
    }

    /**
     * One picture of an operation slot, with an optional topic title shown over it beside an icon.
     */
    @Keep
    public static class PictureInfo {
        private String picture;
        private String topicTitle;
        private String icon;

        public String getPicture() {
            return picture;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public String getIcon() {
            return icon;
        }
    }
}
