/*
 * Carries the outcome of opening a red packet: a private status string and a tip text.
 * isRequestSuccess is true only when status is exactly "1", so null or any other value reads as
 * failure.
 */
package com.ralsavex.shortvideo.detail.vo.activity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class RedPacketOpenResultVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String status;
    public String tip;

    public boolean isRequestSuccess() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87181, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "1".equals(status);
    }
}
