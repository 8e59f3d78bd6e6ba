/*
 * Download listener for the video save flow. It forwards start and throttled, scaled progress to
 * the helper's listener. On completion it maps the downloaded path with VideoThumbnailFunc on the
 * IO scheduler, then hands the result to VideoSaveSubscriber on the main thread. lastProgress is
 * its only state and holds the last forwarded raw progress.
 */
package app.util;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.wos.download.WSDownloadListener;
import com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;
import app.download.client.DownloadResult;
import app.log.ZLog;

public class VideoDownloadListener implements WSDownloadListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SaveVideoAndMarkHelper helper;

    public float lastProgress;

    public VideoDownloadListener(SaveVideoAndMarkHelper helper) {
        this.helper = helper;
    }

    @Override
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28698, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("SaveVideoAndMarkHelper # start");
        // Progress starts at 0 on the listener; a null listener skips both calls, but the trace
        // log still runs.
        if (helper.listener != null) {
            helper.listener.start();
            helper.listener.progress(0.0f);
        }
    }

    @Override
    public void progress(String key, long count, long total, float progress) {
        if (PatchProxy.proxy(new Object[]{key, new Long(count), new Long(total), new Float(progress)}, this, changeQuickRedirect, false, 28699, new Class[]{String.class, Long.TYPE, Long.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Progress is forwarded only after it rises at least 0.08 since the last forward, and is
        // scaled by 0.8; e.g. from 0, 0.05 is dropped, 0.09 sends 0.072, and then 0.18 sends
        // 0.144.
        if (helper.listener != null && (progress - lastProgress) >= 0.08f) {
            lastProgress = progress;
            helper.listener.progress(0.8f * progress);
        }
        ZLog.traceFormat("SaveVideoAndMarkHelper # progress %s", Float.valueOf(progress));
    }

    @Override
    public void complete(@NonNull DownloadResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 28700, new Class[]{DownloadResult.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("SaveVideoAndMarkHelper # complete %s", result);
        SaveVideoAndMarkHelper helper = this.helper;
        String path = result.absolutePath;
        // Two patch checks guard the completion step, first the static one and then the one on the
        // helper instance. Either one ends the step before the save chain is built.
        if (PatchProxy.proxy(new Object[]{helper, path}, null, SaveVideoAndMarkHelper.changeQuickRedirect, true, 28693, new Class[]{SaveVideoAndMarkHelper.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{path}, helper, SaveVideoAndMarkHelper.changeQuickRedirect, false, 28687, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The path is emitted once and the mapping runs on an IO thread; helper.listener is not
        // called in this step.
        Observable observable = ScalarSynchronousObservable.create(path).observeOn(rx.schedulers.Schedulers.io());
        VideoThumbnailFunc mapper = new VideoThumbnailFunc(helper);
        // The subscription is stored on the helper; VideoSaveSubscriber gets the generated
        // request, and SaveVideoErrorHandler gets any error.
        helper.subscription = observable.map(mapper).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new VideoSaveSubscriber(helper), new SaveVideoErrorHandler(helper));
    }
}
