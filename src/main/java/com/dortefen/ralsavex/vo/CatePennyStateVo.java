/*
 * Wraps one integer state for a category, read raw through getState or as a flag through
 * isCateSupportFen.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CatePennyStateVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int state;

    /**
     * state 为 1 时表示该类目支持分
     */
    public boolean isCateSupportFen() {
        // Default 0 and any value other than 1 give false.
        return state == 1;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
