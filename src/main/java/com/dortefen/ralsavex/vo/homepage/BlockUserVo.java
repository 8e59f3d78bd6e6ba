/*
 * Holds the integer result code of a block-user request behind a single getter and setter, with no
 * other logic.
 */
package com.dortefen.ralsavex.vo.homepage;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

public class BlockUserVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 操作结果
     */
    @Keep
    private int retValue;

    public int getRetValue() {
        return retValue;
    }

    public void setRetValue(int retValue) {
        this.retValue = retValue;
    }
}
