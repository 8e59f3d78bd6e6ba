/*
 * Callbacks for compressing and uploading chat images, covering batch start, per-image and total
 * progress, completion, cancellation and errors.
 */
package com.dortefen.ralsavex.utils;

/**
 * 聊天图片上传的监听器
 */


public interface ImageUploadListener {

    // 一批图片开始上传
    void onBatchStart();

    // 当前所有图片上传的总体进度
    void onTotalProgress(double totalProgress);

    // 每次上传完一张图片都会回调
    void onSuccess(ImageUploadEntity entity);

    // 当前一批图片上传结束：队列为空
    void onAllFinished();

    // 上传该图片开始, 每次开始传的时候回调
    void onStart(ImageUploadEntity entity);

    // 取消全部上传
    void onCancel();

    /**
     * Per-image progress, read from entity.getProgress().
     */
    void onLoadingPercent(ImageUploadEntity entity);

    /**
     * Also called for compression failures from ImageCompressTask.
     */
    void onError(ImageUploadEntity entity);

    void onCompressStart(ImageUploadEntity entity);

    void onCompressCompleted(ImageUploadEntity entity);
}
