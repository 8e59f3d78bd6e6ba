/*
 * Carries a countdown time and a privilege flag, both kept as strings; only the flag is
 * interpreted, and the countdown value is stored and returned unchanged.
 */
package com.ralsavex.config.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class LegoConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String countDownTime;
    private String hasPrivilege;

    public String getCountDownTime() {
        return countDownTime;
    }

    public boolean isHasPrivilege() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39517, new Class[0], Boolean.TYPE);
        // A supported patch result wins; otherwise the comparison is written as "1".equals so a
        // null flag is allowed, and null, "0" or "true" all read as false.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : "1".equals(hasPrivilege);
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setHasPrivilege(String hasPrivilege) {
        this.hasPrivilege = hasPrivilege;
    }
}
