package com.ralsavex.imageupload.vo;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * One image in an upload queue: the local file, the url the server gave back, and the upload
 * state. uploadStatus holds ImageUploadCode values (1 done, -1 failed, 0 not finished).
 * uploadPercent is the uploader's fraction (0 to 1); uploadProgress is the fraction a view shows.
 */
public class PublishImageUploadEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String localImagePath;
    public String uploadUrl;
    public int uploadStatus;
    public double uploadPercent;
    public double uploadProgress;

    public PublishImageUploadEntity() {
    }

    public PublishImageUploadEntity(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getLocalPath() {
        return localImagePath;
    }

    public String getUploadedPath() {
        return uploadUrl;
    }

    /**
     * The uploaded url once there is one, else the local file.
     */
    public String getImagePath() {
        return TextUtils.isEmpty(uploadUrl) ? localImagePath : uploadUrl;
    }
}
