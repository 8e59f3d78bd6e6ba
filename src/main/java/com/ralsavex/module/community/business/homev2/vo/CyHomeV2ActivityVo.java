/*
 * Holds one activity entry's id, picture URL and jump URL, plus an isReport flag, all reachable
 * only through plain getters and setters with no checks; @Keep keeps the class and its members
 * from being removed or renamed by code shrinking.
 */
package com.ralsavex.module.community.business.homev2.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class CyHomeV2ActivityVo {

    /**
     * Static redirect read by the Robust patch proxy; no method of this class consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String activityId;
    private String picUrl;
    private String jumpUrl;

    /**
     * Starts false on every new instance and changes only through setReport.
     */
    private boolean isReport = false;

    public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }
}
