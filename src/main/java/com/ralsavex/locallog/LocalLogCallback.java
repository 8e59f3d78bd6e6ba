/*
 * Supplies the device id, the log upload URL and the header pairs to add when uploading logs.
 */
package com.ralsavex.locallog;

import androidx.annotation.NonNull;

import java.util.Map;

public interface LocalLogCallback {

    /**
     * 提供deviceId
     */
    String getDeviceId();

    /**
     * 提供上传日志的URL
     */
    String getUploadLogUrl();

    /**
     * 上传日志时要添加到head中的键值对
     */
    @NonNull
    Map<String, String> getRequestHeaders();
}
