/*
 * Holds the reply on whether the user may publish, with a message and a jump link and text to show
 * otherwise. havePostAuthority turns the string flag into a boolean, and the other members are
 * plain getters and setters.
 */
package com.ralsavex.module.community.business.publish.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Business description: 是否允许用户发帖标记接口
 *
 */
public class CyUserAddPostFlagVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 是否允许发帖 1允许
    private String flag;
    // 跳转文案
    private String jumpText;
    // 跳转链接
    private String jumpUrl;
    // 提示文案
    private String message;

    public String getFlag() {
        return flag;
    }

    public String getJumpText() {
        return jumpText;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 是否有发帖权限
     *
     * @return 是 true：否 false
     */
    public boolean havePostAuthority() {
        // If a Robust patch is loaded and supports this method, its result is returned and the
        // check below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54647, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only the exact string "1" grants permission; null, "0", "true" or " 1" all give false,
        // and calling equals on the literal avoids a NullPointerException when flag is null.
        return "1".equals(flag);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setJumpText(String jumpText) {
        this.jumpText = jumpText;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
