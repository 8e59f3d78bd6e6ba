/*
 * Callback through which the media picker reports upload outcomes to the publish page: a success
 * list that may be null, an error carrying the upload result and the target image entity, and a
 * flag asking whether picture info is wanted.
 */
package com.dortefen.ralsavex.presentation.mode;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.ralsavex.publish.upload.PublishImageUploadEntity;

import app.upload.model.VideoUploadResult;

import java.util.ArrayList;

/**
 * 选择视频页面视频上传结果回调
 */
public interface IMediaShowAndUpdateListener {
    /**
     * 回调给发布页视频上传结果
     */
    void onUploadComplete(@Nullable ArrayList<PublishSelectedMediaVo> list);

    /**
     * 是否需要图片信息
     */
    boolean needPic();


    void onUploadError(VideoUploadResult result, PublishImageUploadEntity target);
}
