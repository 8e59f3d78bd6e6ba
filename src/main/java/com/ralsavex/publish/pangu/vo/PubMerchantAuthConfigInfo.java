/*
 * Wraps the content of the merchant image-verification popup in one nested `WindowInfo`. All of
 * its fields, including the image size ratios, are strings, so callers parse the width and height
 * themselves.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

@Keep
public class PubMerchantAuthConfigInfo {
    @Keep
    public static class WindowInfo {
        /**
         * 商家图片认证特殊弹窗标题
         */
        public String title;

        /**
         * 商家图片认证特殊弹窗button文案
         */
        public String buttonText;

        /**
         * 商家图片认证特殊弹窗图片url
         */
        public String authImgUrl;

        /**
         * 商家图片认证特殊弹窗图片宽度占屏幕宽度
         */
        public String authImageWidth;

        /**
         * 商家图片认证特殊弹窗图片高度占图片宽度百分比
         */
        public String authImageHeight;

        /**
         * 商家图片认证特殊弹窗底部文案跳转链接
         */
        public String jumpUrl;
    }

    public WindowInfo windowInfo;
}
