/*
 * Stores a picture value and a type string, and decides whether to show the package by comparing
 * that type with TYPE_A.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LoginRegPackageVo {
    /**
     * 0:默认
     * 1:展示红包
     */
    public static final String TYPE_DEFAULT = "0";
    public static final String TYPE_A = "1";
    public static final String TYPE_B = "2";

    public static ChangeQuickRedirect changeQuickRedirect;


    @Keep
    private String redpacketPic;
    /**
     * Defaults to TYPE_DEFAULT, so an object whose type is never set reports "0" and isShowPackage
     * returns false.
     */
    @Keep
    private String tokenType = TYPE_DEFAULT;


    public String getPackageType() {
        return tokenType;
    }

    public String getRedpacketPic() {
        return redpacketPic;
    }

    /**
     * Only "1" returns true. "0", "2" (TYPE_B) and any other value give false, and a null
     * tokenType also gives false because equals is called on the constant.
     */
    public boolean isShowPackage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50820, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return TYPE_A.equals(tokenType);
    }
}
