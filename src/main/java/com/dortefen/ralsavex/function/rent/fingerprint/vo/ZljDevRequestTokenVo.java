/*
 * Carries a device token and a URL, read-only through getters; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.dortefen.ralsavex.function.rent.fingerprint.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ZljDevRequestTokenVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String devtoken;
    private String url;

    public String getDevtoken() {
        return this.devtoken;
    }

    public String getUrl() {
        return this.url;
    }
}
