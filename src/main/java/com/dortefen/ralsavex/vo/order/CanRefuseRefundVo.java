/*
 * Holds the server's answer on whether a refund can be refused, as a string flag plus message and
 * detail texts. canRefuseRefund turns the flag into a boolean, while getCanRefuseRefund returns
 * the raw string.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CanRefuseRefundVo {

    private String canRefuseRefund;
    private String msg;
    private String detail;

    /**
     * 是否可以拒绝退款。true:可以拒绝退款；Fasle：不可以拒绝退款
     */
    public boolean canRefuseRefund() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33422, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only the exact string "1" counts as true; null, "0", "true" and " 1" all give false.
        // Calling equals on the literal avoids a NullPointerException when the flag is null.
        return "1".equals(canRefuseRefund);
    }

    public String getCanRefuseRefund() {
        return canRefuseRefund;
    }

    public void setCanRefuseRefund(String canRefuseRefund) {
        this.canRefuseRefund = canRefuseRefund;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
