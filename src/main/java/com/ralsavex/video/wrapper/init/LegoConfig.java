/*
 * Shared constant: the prefix put before video uploader log tags.
 */
package com.ralsavex.video.wrapper.init;

public interface LegoConfig {
    /**
     * 日志 tag 前缀
     */
    public static final String TAG_VIDEO_UPLOADER = "ZZVideoUploader -- ";
}
