/*
 * A discount row for display whose selected state is stored in the showStatus string rather than
 * in a boolean.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class DiscountsInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * title : 账号提现券
     * pricePre : -
     * price : 60
     * showStatus : 1
     */
    public String title;
    public String pricePre;
    public String price;
    public String showStatus;
    public String pic;

    /**
     * True only when showStatus equals "1"; null, "0" or any other value reads as not selected,
     * unless PatchProxy supplies the answer.
     */
    public boolean isSelected() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33454, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : "1".equals(showStatus);
    }

    /**
     * Writes only "1" or "0", so a state set here reads back unchanged through isSelected.
     */
    public void setStatus(boolean isItemSelected) {
        showStatus = isItemSelected ? "1" : "0";
    }
}
