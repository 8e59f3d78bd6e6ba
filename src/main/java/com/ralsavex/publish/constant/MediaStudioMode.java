package com.ralsavex.publish.constant;

/**
 * 媒体相关的操作类型
 */
public interface MediaStudioMode {
    /**
     * 照片相册
     */
    int TYPE_PHOTO_ALBUM = 1;
    /**
     * 拍照
     */
    int TYPE_TAKE_PICTURE = 2;
    /**
     * 录制视频
     */
    int TYPE_RECORD_VIDEO = 3;
}
