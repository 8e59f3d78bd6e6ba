/*
 * Defines seven distinct int codes, 0 to 6, naming where a dialog sits on screen, from top and
 * middle to several bottom variants; the codes must stay unique so each position can be told
 * apart.
 */
package com.dortefen.ralsavex.view.dialog.utils;

public class DialogPositionUtil {

    /**
     * 中间
     */
    public static final int GRAVITY_POSITION_MIDDLE = 0;

    /**
     * 底部
     */
    public static final int GRAVITY_POSITION_BOTTOM = 1;

    /**
     * 中间偏下
     */
    public static final int GRAVITY_POSITION_MIDDLE_BOTTOM = 2;

    /**
     * 顶部
     */
    public static final int GRAVITY_POSITION_TOP = 3;

    /**
     * 底部顶到底端
     */
    public static final int GRAVITY_POSITION_BOTTOM_BOTTOM = 4;

    /**
     * 中间，仅背景
     */
    public static final int GRAVITY_POSITION_MIDDLE_ONLY_BG = 5;

    /**
     * 底部，无滑块
     */
    public static final int GRAVITY_POSITION_BOTTOM_NO_SLIDER = 6;
}
