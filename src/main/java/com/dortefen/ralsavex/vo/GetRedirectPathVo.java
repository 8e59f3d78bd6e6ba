/*
 * Holds one redirect path string, which can be read through its getter but has no setter in this
 * class.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class GetRedirectPathVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String path;

    public String getPath() {
        return path;
    }
}
