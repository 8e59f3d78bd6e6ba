/*
 * Starts a file upload by running a SecurityUploader, built from the file and callback, on a newly
 * created thread.
 */
package app.upload.progress;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.webview.security.SecurityUploader;

import java.io.File;

/**
 * 上传入口类，通过这个类的upload静态方法，触发文件上传
 */
public class UploadLauncher {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 上传文件
     *
     * @param file     需要上传的文件
     * @param callback 上传任务提交的回调
     */
    public static void upload(File file, SecurityUploader.UploadCallback callback) {
        if (PatchProxy.proxy(new Object[]{file, callback}, null, changeQuickRedirect, true, 35069, new Class[]{File.class, SecurityUploader.UploadCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        SecurityUploader uploader = new SecurityUploader(file, callback, null);
        // Each call starts its own thread and returns at once, so the caller learns the outcome
        // through the callback, not a return value.
        new Thread(uploader).start();
    }
}
