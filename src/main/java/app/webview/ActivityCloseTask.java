/*
 * Runnable that queues a ReportTask on the shared TaskExecutor, carrying the activity's h and l
 * values and the H5 launch-failure event type. It does no other work on the activity.
 * ActivityWebViewClient posts it to the same executor on page load errors.
 */
package app.webview;

import com.miui.zeus.mimo.sdk.view.WebViewActivity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.ads.tracking.ReportTask;
import app.ads.util.TaskExecutor;

import app.ad.report.AdEventType;

@NBSInstrumented
public class ActivityCloseTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final WebViewActivity activity;

    public ActivityCloseTask(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // preRunMethod and sufRunMethod bracket the body so the runnable instrumentation sees the
        // start and end of each run.
        NBSRunnableInstrumentation.preRunMethod(this);
        // Reports the H5 launch failure for the page the activity was showing
        TaskExecutor.executor.execute(new ReportTask(activity.h, AdEventType.APP_H5_LAUNCH_FAIL, activity.l));
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
