/*
 * Holds a privacy window response: a timestamp plus a window with a title, content and an array of
 * buttons, each pairing display text with a jumpUrl.
 */
package com.dortefen.ralsavex.business.main.vo;

import androidx.annotation.Keep;

@Keep
public class RespGetPrivacyWindow {

    public Window window;
    public long timestamp;

    @Keep
    public static class Window {
        public String title;
        public String content;
        public ButtonInfo[] buttons;

        @Keep
        public static class ButtonInfo {
            public String text;
            public String jumpUrl;
        }
    }
}
