/*
 * Holds a tip wording and a URL; the field is named mUrl, but its accessors are getUrl and setUrl.
 */
package com.dortefen.ralsavex.vo.publish;

public class PubCateTipWordVo {
    private String mUrl;
    private String wording;

    public String getUrl() {
        return mUrl;
    }

    public String getWording() {
        return wording;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public void setWording(String wording) {
        this.wording = wording;
    }
}
