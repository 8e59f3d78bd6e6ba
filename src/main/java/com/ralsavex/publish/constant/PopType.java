/*
 * Pop-up kinds 1 to 3: top notice placard, floating red box, full red pop-up.
 */
package com.ralsavex.publish.constant;

public interface PopType {

    /**
     * 头顶闪烁的通知弹框,通知类弹框,显示内容文字
     */
    int POP_TYPE_PLACARD = 1;
    /**
     * 回来弹框,悬浮的半透明红框红色文字
     */
    int POP_TYPE_RED = 2;

    /**
     * 回来弹框,红色铺满弹框
     */
    int POP_EDIT_TYPE_RED = 3;

}
