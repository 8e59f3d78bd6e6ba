/*
 * Lists the screen placements a custom dialog can take, such as centred, bottom, top, full screen,
 * centred with only a background, and bottom without the slide effect.
 */
package com.dortefen.ralsavex.view.custompopwindow.client;

import com.meituan.robust.ChangeQuickRedirect;

public enum DialogPosition {
    /**
     * 中间
     */
    GRAVITY_POSITION_MIDDLE,
    /**
     * 底部
     */
    GRAVITY_POSITION_BOTTOM,
    /**
     * 全屏
     */
    GRAVITY_POSITION_ALL,
    /**
     * 顶部
     */
    GRAVITY_POSITION_TOP,
    GRAVITY_POSITION_BOTTOM_BOTTOM,
    /**
     * 中间，只有背景
     */
    GRAVITY_POSITION_MIDDLE_ONLY_BG,
    /**
     * 底部，无滑动效果
     */
    GRAVITY_POSITION_BOTTOM_NO_SLIDER;

    public static ChangeQuickRedirect changeQuickRedirect;
}
