package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

/**
 * One photo model of an spu: its template, description, and the photo taken for it (local file, then its uploaded name).
 */
@Keep
public class SpuModelListVo {

    private String templateId;
    private String desc;
    private String filePath;
    private String remoteUrlName;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getDesc() {
        return desc;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRemoteUrlName() {
        return remoteUrlName;
    }
}
