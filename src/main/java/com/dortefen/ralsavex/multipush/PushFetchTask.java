/*
 * Runs the push type fetch off the main thread and stores the result in
 * MultiPushManager.pushState. It then posts a PushStateNotifier to the main looper so the
 * providers are started there.
 */
package com.dortefen.ralsavex.multipush;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.net.URL;

final class PushFetchTask implements Runnable {

    final String url;
    final String params;

    PushFetchTask(String url, String params) {
        this.url = url;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
            MultiPushManager.pushState = MultiPushManager.queryPushType(new URL(url), params);
            Log.e("PUSH", "state = " + MultiPushManager.pushState);
            new Handler(Looper.getMainLooper()).post(new PushStateNotifier(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
