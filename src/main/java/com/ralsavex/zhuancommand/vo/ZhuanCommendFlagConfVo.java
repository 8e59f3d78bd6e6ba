/*
 * Holds the prefix and suffix placeholder strings for commands; isValid reports whether both are
 * usable.
 */
package com.ralsavex.zhuancommand.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

/**
 * Function: 命令前后占位符号
 */
public class ZhuanCommendFlagConfVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String prePlaceholder;

    private String suffixPlaceholder;

    /**
     * The placeholders stay null until the setters run.
     */
    public ZhuanCommendFlagConfVo() {
    }

    public String getPrePlaceholder() {
        return prePlaceholder;
    }

    public String getSuffixPlaceholder() {
        return suffixPlaceholder;
    }

    /**
     * Both placeholders must pass StringUtil.isNullOrEmpty with its second argument true. One
     * failing side makes the whole config invalid, and a Robust patch may decide instead.
     */
    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94503, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !UtilRegistry.getStringUtil().isNullOrEmpty(getPrePlaceholder(), true)
                && !UtilRegistry.getStringUtil().isNullOrEmpty(getSuffixPlaceholder(), true);
    }

    public void setPrePlaceholder(String prePlaceholder) {
        this.prePlaceholder = prePlaceholder;
    }

    public void setSuffixPlaceholder(String suffixPlaceholder) {
        this.suffixPlaceholder = suffixPlaceholder;
    }

}
