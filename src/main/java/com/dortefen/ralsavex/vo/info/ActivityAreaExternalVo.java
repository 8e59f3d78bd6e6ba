/*
 * Data holder for an activity area: a list of ItemActivityVo entries, an extract title with its
 * detail lines, and a spread title. Accessors read and write the fields with no checks, so lists
 * stay null until set and getters return the stored list reference.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ActivityAreaExternalVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<ItemActivityVo> activitys;
    private List<String> extractDetail;
    private String extractTitle;
    private String spreadTitle;

    public List<ItemActivityVo> getActivitys() {
        return this.activitys;
    }

    public List<String> getExtractDetail() {
        return this.extractDetail;
    }

    public String getExtractTitle() {
        return this.extractTitle;
    }

    public String getSpreadTitle() {
        return this.spreadTitle;
    }

    public void setActivitys(List<ItemActivityVo> activitys) {
        this.activitys = activitys;
    }

    public void setExtractDetail(List<String> extractDetail) {
        this.extractDetail = extractDetail;
    }

    public void setExtractTitle(String extractTitle) {
        this.extractTitle = extractTitle;
    }

    public void setSpreadTitle(String spreadTitle) {
        this.spreadTitle = spreadTitle;
    }
}
