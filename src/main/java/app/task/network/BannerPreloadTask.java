/*
 * Preloads a banner image away from the event thread. After the patch, isFree and null checks, it
 * calls startExecute and downloads the banner image on a new thread, then hands the same event to
 * finish.
 */
package app.task.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.event.BannerModel;
import app.event2.EventTask;
import app.util.FileUtil2;

/**
 *@description Banner图片预加载
 */
public class BannerPreloadTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;
    public void onEventBackgroundThread(final BannerModel event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24506, new Class[]{BannerModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        // The worker thread reads event.banner.bannerImage, so both values must be present; if
        // either is null the call ends before startExecute and no finish follows.
        if (event == null || event.banner == null) {
            return;
        }
        startExecute(event);
        new Thread(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24508, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The instrumentation pre and post calls bracket the download; finish is reached
                // only after downloadFile returns.
                NBSRunnableInstrumentation.preRunMethod(this);
                FileUtil2.downloadFile(event.banner.bannerImage);
                BannerPreloadTask.this.finish(event);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();

    }
}
