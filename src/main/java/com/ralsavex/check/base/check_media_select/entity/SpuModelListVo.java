/*
 * Carries one picture template entry: its icons, outline, sample, description and file path, plus
 * a remote image name that a user upload can override.
 */
package com.ralsavex.check.base.check_media_select.entity;

import android.support.annotation.Keep;

@Keep
public class SpuModelListVo {
    private String outsideIcon;
    private String outline;
    private String sample;
    private String templateId;
    private String desc;
    private String icon;
    private String filePath;
    private String userUploadImageUrl;
    private String remoteUrlName;

    public String getOutsideIcon() {
        return outsideIcon;
    }

    public String getOutline() {
        return outline;
    }

    public String getSample() {
        return sample;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRemoteUrlName() {
        // A non-null user upload URL takes precedence over remoteUrlName; setting it back to null
        // exposes remoteUrlName again.
        return null == userUploadImageUrl ? remoteUrlName : userUploadImageUrl ;
    }

    public void setUserUploadImageUrl(String userUploadImageUrl) {
        this.userUploadImageUrl = userUploadImageUrl;
    }

    public void setRemoteUrlName(String remoteUrlName) {
        this.remoteUrlName = remoteUrlName;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
