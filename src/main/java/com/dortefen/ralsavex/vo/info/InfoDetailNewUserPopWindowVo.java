/*
 * Read-only holder for a pop-up's button text, image and title; there are no setters, so nothing
 * here assigns them.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

public class InfoDetailNewUserPopWindowVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getWindowImg() {
        return windowImg;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    private String buttonDesc;

    private String windowImg;

    private String windowTitle;
}
