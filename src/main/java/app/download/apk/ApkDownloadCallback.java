/*
 * Bridges a dialog result to an APK download. When the dialog reports code 1002, the stored
 * manager starts the download for the stored task key with the flag false, and any other code is
 * ignored. Both the callback and the start call first let the patch proxy take them over.
 */
package app.download.apk;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.apkdownload.ApkDownloadManager;

import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;

/**
 * 下载弹窗回调
 */
public class ApkDownloadCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Apk下载工具
     */
    public final ApkDownloadManager manager;
    public final String taskKey;

    public ApkDownloadCallback(ApkDownloadManager manager, String taskKey) {
        this.manager = manager;
        this.taskKey = taskKey;
    }


    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 35905,
                new Class[]{DialogResult.class}, void.class).isSupported) {
            return;
        }

        int code = result.code;
        // 结果码 1002 时开始下载
        if (code == 1002) {
            // The false flag goes to the patch proxy as byte 0, and startDownload runs only when
            // no patch claims the call.
            if (!PatchProxy.proxy(new Object[]{this.manager, this.taskKey, new Byte((byte) 0)}, null,
                    ApkDownloadManager.changeQuickRedirect, true, 35904,
                    new Class[]{ApkDownloadManager.class, String.class, boolean.class}, void.class).isSupported) {
                this.manager.startDownload(this.taskKey, false);
            }
        }
    }
}
