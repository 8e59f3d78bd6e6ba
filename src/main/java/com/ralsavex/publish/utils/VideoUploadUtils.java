package com.ralsavex.publish.utils;

import com.dortefen.ralsavex.utils.UploadVideoUtil;
import com.dortefen.upload.task.UploadTask;
import com.dortefen.video.upload.VideoUploader;

/**
 * Starts the video uploads of the publish pages. A video already uploading under the same path
 * is not started again (see {@link UploadVideoUtil}).
 */
public final class VideoUploadUtils {

    private VideoUploadUtils() {
    }

    public static void upload(String videoPath, VideoUploader uploader) {
        if (uploader != null) {
            UploadVideoUtil.upload(videoPath, uploader.getConfig());
        }
    }

    public static void addUploadTask(String videoPath, UploadTask task) {
        if (task != null) {
            UploadVideoUtil.upload(videoPath, task.getConfig());
        }
    }
}
