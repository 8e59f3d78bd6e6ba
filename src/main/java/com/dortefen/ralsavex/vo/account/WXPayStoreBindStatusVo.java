/*
 * Holds one bindStatus string with a getter and setter; the class never interprets the value, and
 * @Keep keeps it through shrinking.
 */
package com.dortefen.ralsavex.vo.account;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class WXPayStoreBindStatusVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 返回状态
     */
    private String bindStatus;

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }
}
