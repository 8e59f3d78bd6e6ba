/*
 * Wraps a single HomePopupConfigVo under popupWindow. @Keep stops shrinking from renaming or
 * dropping the class, and the getter returns the stored object itself, which may be null.
 */
package com.dortefen.ralsavex.vo.home;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class PopupUnpaidVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HomePopupConfigVo popupWindow;

    public HomePopupConfigVo getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(HomePopupConfigVo popupWindow) {
        this.popupWindow = popupWindow;
    }
}
