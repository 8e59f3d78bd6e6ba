// Stand-in for ApolloWorkerThread of the Tencent map SDK's "gaya" foundation (not served by any
// registry): only the members the app calls.
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread for the config component. It starts when built, and work posted to
 * handler runs on it in posting order.
 */
public class ApolloWorkerThread {

    public final HandlerThread handlerThread;
    public final Handler handler;

    public ApolloWorkerThread() {
        this.handlerThread = new HandlerThread("ApolloWorkerThread");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
    }
}
