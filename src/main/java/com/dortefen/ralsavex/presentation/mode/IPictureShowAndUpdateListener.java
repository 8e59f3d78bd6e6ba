package com.dortefen.ralsavex.presentation.mode;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 选择图片页面的上传结果回调
 */
public interface IPictureShowAndUpdateListener {
    /**
     * 回调给发布页上传结果
     */
    void onUploadComplete(@Nullable ArrayList<String> list);

    /**
     * 是否需要图片信息
     */
    boolean needPic();
}
