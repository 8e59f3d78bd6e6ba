/*
 * Chrome client for a WebView that sends JavaScript console errors to Logger2. Once loading
 * reaches 100 percent, it logs an info message after a one-second delay on a shared single-thread
 * scheduler. A later 100 within that second cancels and replaces the pending log, so completions
 * that arrive close together produce a single log line.
 */
package com.tencent.msepay.sdk.util;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ConsoleWebChromeClient extends WebChromeClient {

    private static final String TAG = ConsoleWebChromeClient.class.getSimpleName();

    /**
     * Static, so all instances share one scheduler thread, and the only work scheduled on it is
     * logging.
     */
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    // 如果在页面还在加载中时，再次收到 progress = 100时，则替换原来的 task
    private ScheduledFuture<?> pendingTask = null;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        super.onConsoleMessage(consoleMessage);

        // Only ERROR messages are logged, with line number, text and source id; DEBUG and every
        // other level are dropped.
        switch (consoleMessage.messageLevel()) {
            case DEBUG:
                break;
            case ERROR:
                Logger2.error(TAG, "lineNumber: " + consoleMessage.lineNumber(), ", " + " message: " + consoleMessage.message(), ", " + " sourceId: " + consoleMessage.sourceId());
                break;
        }
        // Returning false tells WebView the client did not handle the message, so its default
        // console handling still applies.
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // 结尾加载时，也就是完成的时候，progress = 100
        if (newProgress == 100) {
            // pendingTask belongs to each instance and is touched only from this callback;
            // cancel(true) has no effect if the earlier task has already run.
            if (pendingTask != null) {
                pendingTask.cancel(true);
                pendingTask = null;
            }
            pendingTask = executor.schedule(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Logger2.info(getTag(), "onProgressChanged, newProgress = 100");
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    public static String getTag() {
        return TAG;
    }
}
