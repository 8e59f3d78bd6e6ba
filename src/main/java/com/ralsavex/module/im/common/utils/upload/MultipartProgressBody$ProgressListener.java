/*
 * Callback receiving upload progress as a current count against a total.
 */
package com.ralsavex.module.im.common.utils.upload;

/**
 * 用于监听上传进度
 */
public interface MultipartProgressBody$ProgressListener {
    void onProgress(long current, long total);
}
