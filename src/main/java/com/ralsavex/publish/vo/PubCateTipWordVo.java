/*
 * Plain holder for a category tip: a wording text and a URL, each with a getter and setter and no
 * checks or defaults, so unset values read as null.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class PubCateTipWordVo {

    private String mUrl;
    private String wording;

    public String getUrl() {
        return mUrl;
    }

    public String getWording() {
        return wording;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setWording(String wording) {
        this.wording = wording;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
