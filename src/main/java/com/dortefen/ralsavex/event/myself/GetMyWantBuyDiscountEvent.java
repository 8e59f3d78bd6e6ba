/*
 * Holds a single int parameter, isgetdiscounttext, which is 0 until set, on a MpwBaseEvent bound
 * to the discount value object.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.MyWantBuyDiscountVo;

/**
 * 刷新我想买优惠
 */
public class GetMyWantBuyDiscountEvent extends MpwBaseEvent<MyWantBuyDiscountVo>{
    private int isgetdiscounttext;
    public int getIsgetdiscounttext() {
        return isgetdiscounttext;
    }

    public void setIsgetdiscounttext(int isgetdiscounttext) {
        this.isgetdiscounttext = isgetdiscounttext;
    }
}
