/*
 * Gathers animation resource ids from the library's R class into named int constants, so popup
 * code can choose enter and exit animations without referring to R.anim directly.
 */
package com.ralsavex.uilib.dialog.helper;

import com.ralsavex.uilib.R;

/**
 * 动态样式设置
 */
public class PopupAnimStyles {
    /**
     * Ids for the animations played when a popup appears; each copies an R.anim id when the class
     * loads.
     */
    public static final int popwindowAlphaIn = R.anim.popwindow_layout_alpha_in;
    public static final int popwindowAlphaInCallPhone = R.anim.popwindow_layout_alpha_in_call_phone;
    public static final int popwindowAlphaOut = R.anim.popwindow_layout_alpha_out;
    public static final int scaleFromSmallToBig = R.anim.scale_from_small_to_big;
    public static final int slideInFromTop = R.anim.slide_in_from_top;
    public static final int slideInFromBottom = R.anim.slide_in_from_bottom;
    public static final int slideInFromBottomCallPhone = R.anim.slide_in_from_bottom_call_phone;

    /**
     * Ids for dismiss animations; only the plain alpha, scale and slide ones have a counterpart
     * here, the CallPhone variants have none.
     */
    public static final int scaleFromBigToSmall = R.anim.scale_from_big_to_small;
    public static final int slideOutToTop = R.anim.slide_out_to_top;
    public static final int slideOutToBottom = R.anim.slide_out_to_bottom;
}
