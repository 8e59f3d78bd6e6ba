/*
 * Holds the data returned after a button tap: a verification flag, tip, portrait, nickname,
 * summary, mobile, expiry and contact-dialog button texts.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 点击按钮返回数据Vo的实体类
 */
@Keep
public class GetButtonclickVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    // "1" 表示已认证
    public String isVerify = "0";
    public String tip;
    public String portrait;
    public String nickname;
    public String summary;
    public String mobile;
    public String expire;
    // 联系弹窗的联系按钮的文案
    public String btnCallDesc;
    // 取消按钮的文案
    public String btnCancelDesc;

    /**
     * True only for the exact string "1"; the default "0", null or any other value gives false.
     */
    public boolean isVerify() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32622, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported)
            return (boolean) proxyResult.result;
        return "1".equals(isVerify);
    }
}
