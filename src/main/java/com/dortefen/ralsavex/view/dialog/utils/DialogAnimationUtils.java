/*
 * Holds fixed int ids for dialog animations in matched in and out pairs: fade, scale up or down,
 * and slide to or from the top or bottom.
 */
package com.dortefen.ralsavex.view.dialog.utils;

/**
 * 描述：弹窗动画
 */
public class DialogAnimationUtils {

    /**
     * The values are fixed literals, so they must be kept in step by hand.
     */
    public static final int ANIM_POPWINDOW_LAYOUT_ALPHA_IN = 2131034144;

    public static final int ANIM_POPWINDOW_LAYOUT_ALPHA_OUT = 2131034145;

    public static final int ANIM_SCALE_FROM_BIG_TO_SMALL = 2131034147;

    public static final int ANIM_SCALE_FROM_SMALL_TO_BIG = 2131034148;

    public static final int ANIM_SLIDE_IN_FROM_BOTTOM = 2131034150;

    public static final int ANIM_SLIDE_IN_FROM_TOP = 2131034154;

    public static final int ANIM_SLIDE_OUT_TO_BOTTOM = 2131034155;

    public static final int ANIM_SLIDE_OUT_TO_TOP = 2131034159;
}
