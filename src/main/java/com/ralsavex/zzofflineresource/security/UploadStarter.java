/*
 * Starts a FileUploader on a new thread, so the caller's thread never builds the request itself.
 */
package com.ralsavex.zzofflineresource.security;

import java.io.File;

public class UploadStarter {

    public static void startUpload(File file, FileUploader.UploadCallback callback) {

        Runnable uploader = new FileUploader(file, callback,null);
        /**
         * 开启非主线程进行数据上传工作
         */
        new Thread(uploader).start();
    }

}
