/*
 * Gathers the dialog enter and exit animation resource ids from AnimResources under shorter names
 * in one constant holder.
 */
package app.dialog.support;

import app.ui.dialog.AnimResources;

/**动画资源 ids*/
public class AnimIds{
    public final static int popwindowAlphaIn = AnimResources.popwindow_layout_alpha_in;
    public final static int popwindowAlphaInCallPhone = AnimResources.popwindow_layout_alpha_in_call_phone;
    public final static int popwindowAlphaOut = AnimResources.popwindow_layout_alpha_out;
    public final static int scaleFromSmallToBig = AnimResources.scale_from_small_to_big;
    public final static int slideInFromTop = AnimResources.slide_in_from_top;
    public final static int slideInFromBottom = AnimResources.slide_in_from_bottom;
    public final static int slideInFromRight = AnimResources.slide_in_from_right;
    public final static int slideInFromBottomCallPhone = AnimResources.slide_in_from_bottom_call_phone;

    /**
     * Exit animations; each pairs with an enter animation above, except that the two call-phone
     * variants have no exit counterpart here.
     */
    public final static int scaleFromBigToSmall = AnimResources.scale_from_big_to_small;
    public final static int slideOutToTop = AnimResources.slide_out_to_top;
    public final static int slideOutToBottom = AnimResources.slide_out_to_bottom;
    public final static int slideOutToRight = AnimResources.slide_out_to_right;
}
