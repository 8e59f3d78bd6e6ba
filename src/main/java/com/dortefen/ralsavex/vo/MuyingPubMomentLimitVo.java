/*
 * Result of the publishing-permission check, holding a status code and message. Each query method
 * compares the code with one of the four constants by exact string equality. A null or
 * unrecognised code makes all four queries return false. Each query first lets a loaded Robust
 * patch supply the result.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MuyingPubMomentLimitVo {

    /** 0 发布权限正常 1 宝宝信息缺失 -1 永久限制发布 -2 临时限制 */
    public static final String CODE_HAVE_AUTH = "0";
    public static final String CODE_HAVE_LOCK_BABY = "1";
    public static final String CODE_HAVE_BANNED_FOREVER = "-1";
    public static final String CODE_HAVE_BANNED_TEMP = "-2";

    private String code;
    private String msg;

    public boolean canPublishMoment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32769, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Exact match only; "00" or " 0" is not treated as permitted.
        return CODE_HAVE_AUTH.equals(this.code);
    }

    public boolean lackBabyInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32770, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return CODE_HAVE_LOCK_BABY.equals(this.code);
    }

    public boolean tempBanned() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32771, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return CODE_HAVE_BANNED_TEMP.equals(this.code);
    }

    public boolean foreverBanned() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32772, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return CODE_HAVE_BANNED_FOREVER.equals(this.code);
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
