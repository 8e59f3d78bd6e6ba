/*
 * Holds the fields of a patch description, each marked @Keep so its name survives shrinking, and
 * exposes them only through getters. getArg gives a trimmed value of arg, and isEffective tells
 * whether the required fields are all present.
 */
package com.ralsavex.reflect;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 修复vo
 */

public class VirtualVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Keep
    private String main;
    @Keep
    private String dex;
    @Keep
    private String md5;
    //需要去掉arg首尾的空格
    @Keep
    private String arg;
    //string的dex文件的最低版本号
    @Keep
    private String minSdkVersion;
    //修复包名字
    @Keep
    private String name;

    public String getArg() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83941, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Null stays null; trimming happens on each read, so the stored field keeps its spaces.
        return arg == null ? null : arg.trim();
    }

    public String getDex() {
        return dex;
    }

    public String getMain() {
        return main;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Returns the minSdkVersion field; the getter name differs from the field name.
     */
    public String getMinVersion() {
        return minSdkVersion;
    }

    public String getName() {
        return name;
    }

    public boolean isEffective() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83942, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // arg is optional; the other five must each be non-empty, so for example an empty md5
        // alone makes the description not effective.
        return !TextUtils.isEmpty(minSdkVersion) && !TextUtils.isEmpty(dex) && !TextUtils.isEmpty(md5)
                && !TextUtils.isEmpty(main) && !TextUtils.isEmpty(name);
    }

}
