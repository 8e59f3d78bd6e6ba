/*
 * Declares the callbacks an upload reports to: start, progress as a float percent, completion and
 * error, each with the PicUploadEntity and, except at start, the PictureUploadTask.
 */
package com.ralsavex.module.picservcie.intef;

import com.ralsavex.module.picservcie.entity.PicUploadEntity;

import app.picture.upload.PictureUploadTask;

/**
 * 上传状态改变监听
 */
public interface PicUploadStateChangeListener {
    void onUploadComplete(PictureUploadTask pictureUploadTask, PicUploadEntity entity);

    void onUploadError(PictureUploadTask task, PicUploadEntity entity);

    void onStartUpload(PicUploadEntity entity);

    /**
     * 上传进度
     */
    void onLoadingPercent(float percent, PictureUploadTask task, PicUploadEntity entity);
}
