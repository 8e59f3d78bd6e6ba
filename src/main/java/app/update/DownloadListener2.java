/*
 * Turns file-transfer events for one ApkUpdateTask into progress updates, delayed UI actions and
 * verification. Progress is forwarded only in visible mode, and only when the whole percentage
 * changes. Either kind of completion schedules a 100% report after 500 ms in visible mode, and
 * always runs verifyAndInstall, unbinds the transfer service and reports an event. hasError is
 * shared with DelayedErrorAction: onError sets it, and later visible-mode events clear it before
 * the delayed error check runs.
 */
package app.update;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.filetransfer.ZZFileTransfer;
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;

import java.util.concurrent.TimeUnit;

import app.util.text.StringUtils2;

import rx.Observable;

import app.transfer.db.callback.DownloadCallback;

public class DownloadListener2 extends DownloadCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ApkUpdateTask task;
    /**
     * Starts at -1, so the first computed percentage, even 0, is always forwarded.
     */
    public int lastProgress = -1;
    public boolean hasError;

    public DownloadListener2(ApkUpdateTask task) {
        this.task = task;
    }

    @Override public void onInstantComplete(LaunchDownloadModel launchDownloadModel) {
        if (PatchProxy.proxy(new Object[]{launchDownloadModel}, this, changeQuickRedirect, false, 27695, new Class[]{LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!this.task.silent) {
            Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DelayedInstantAction(this));
            this.hasError = false;
        }
        // Verification and install run in silent mode too; only the delayed progress report
        // depends on silent.
        this.task.verifyAndInstall();
        ZZFileTransfer.unbindService();
        UpdateHelper.reportUpdateEvent("updateCompleteInstantly");
    }

    @Override public void onComplete(LaunchDownloadModel launchDownloadModel) {
        if (PatchProxy.proxy(new Object[]{launchDownloadModel}, this, changeQuickRedirect, false, 27694, new Class[]{LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!this.task.silent) {
            Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DelayedCompleteAction(this));
            this.hasError = false;
        }
        this.task.verifyAndInstall();
        ZZFileTransfer.unbindService();
        UpdateHelper.reportUpdateEvent("updateComplete");
    }

    @Override public void onProgress(final LaunchDownloadModel launchDownloadModel) {
        if (PatchProxy.proxy(new Object[]{launchDownloadModel}, this, changeQuickRedirect, false, 27693, new Class[]{LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!this.task.silent) {
            // The percentage truncates toward zero, so 2,500,000 of 10,000,000 bytes gives 25 and
            // 999 of 1,000 gives 99. A totalSize of 0 gives 0 while nothing has arrived and
            // Integer.MAX_VALUE after that, because the double division yields NaN or infinity.
            final int progress = (int) ((((double) launchDownloadModel.soFarSize) * 100.0d) / ((double) launchDownloadModel.totalSize));
            if (progress != this.lastProgress) {
                this.lastProgress = progress;
                ApkUpdateTask.dispatchProgress(this.task, this.lastProgress, this.task.apkPath);
            }
            this.hasError = false;
        }
    }

    @Override public void onError(LaunchDownloadModel launchDownloadModel, Exception exc, int i) {
        if (PatchProxy.proxy(new Object[]{launchDownloadModel, exc, new Integer(i)}, this, changeQuickRedirect, false, 27696, new Class[]{LaunchDownloadModel.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Set first and in both modes, though only visible mode schedules the DelayedErrorAction
        // that reads it.
        this.hasError = true;
        if (!this.task.silent) {
            Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DelayedErrorAction(this, exc, i));
        }
        // The error event is reported in both modes, with the code as text and an empty errMsg
        // when exc is null.
        UpdateHelper.reportUpdateEvent("updateError", "errCode", StringUtils2.concatIntAndString(i, ""), "errMsg", exc != null ? exc.getMessage() : "");
    }
}
