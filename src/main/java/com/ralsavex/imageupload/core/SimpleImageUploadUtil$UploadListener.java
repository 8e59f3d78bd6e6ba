package com.ralsavex.imageupload.core;

/**
 * 图片上传监听者
 */
public interface SimpleImageUploadUtil$UploadListener {
    /**
     * 图片加载进度更新
     * @param position 索引
     * @param percentage 进度比例
     */
    void onLoadingPercent(int position, float percentage);

    /**
     * 图片上传完毕，返回url可以用于上传
     */
    void onComplete(String[] urls);

    /**
     * 单个图片开始
     * @param position 多个图片中角标
     */
    void onStart(int position);

    /**
     * 单个图片
     * @param position 多个图片中角标
     */
    void onSuccess(int position);

    /**
     * 开始上传
     */
    void startUpload();

    /**
     * 非wifi网络，上传被取消
     */
    void onUploadNotwifiCancel();

    /**
     * 图片上传进度更新
     * @param progress 进度 0~1
     */
    void update(float progress, int position);
}
