/*
 * Holds the privacy-usage popup response: a timestamp plus a window with a title, buttons and body
 * items, each pairing display text with a jump link. @Keep stops the shrinker from removing or
 * renaming these classes and members.
 */
package com.ralsavex.module.privacy.zzpolicy.vo;

import androidx.annotation.Keep;

/**
 * 「我们如何使用您的个人信息」弹窗相关信息
 */
@Keep
public class RespGetPrivacyWindow {

    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * 弹窗内容，包含按钮的信息
     */
    public Window window;

    /**
     * The arrays have no initializer and start as null, so readers check buttons and contentItems
     * before iterating.
     */
    @Keep
    public static class Window {

        /**
         * 弹窗标题
         */
        public String title;

        /**
         * 弹窗按钮
         */
        public Button[] buttons;

        /**
         * 弹窗正文内容项
         */
        public ContentItem[] contentItems;

        @Keep
        public static class Button {
            /**
             * 按钮显示文案
             */
            public String text;
            /**
             * 按钮的跳转链接
             */
            public String jumpUrl;
        }

        @Keep
        public static class ContentItem {
            /**
             * 正文显示文案
             */
            public String text;
            /**
             * 正文的跳转链接
             */
            public String jumpUrl;
        }
    }
}
