/*
 * Groups two optional float-area payloads: postSellArea with title, content and nested pop-up
 * window texts, and floatProcess with an image, text and jump URL.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

@Keep
public class InfoDetailFloatItemVo {
    @Keep
    public static class InfoDetailPostSellVo {
        public String title;
        public String content;
        public InfoDetailPostSellpopWindowVo popWindow;
    }
    @Keep
    public static class InfoDetailPostSellpopWindowVo {
        public String windowTitle;
        public String windowContent;
        public String buttonDesc;
        public String subWindowTitle;

    }

    @Keep
    public static class InfoDetailPorcessVo {
        public String jumpUrl;
        public String processImg;
        public String processContext;

    }

    public InfoDetailPostSellVo postSellArea;
    public InfoDetailPorcessVo floatProcess;
}
