/*
 * Holds document text, a jump URL and a start time. All three are plain strings with matching
 * getters and setters.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class AnniversaryVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String document;
    private String jumpUrl;
    private String startTime;

    public String getDocument() {
        return document;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
