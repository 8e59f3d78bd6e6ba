/*
 * Runs each start request of a service subclass on one private background thread. onCreate starts
 * a HandlerThread named after the service and binds a ServiceHandler to its looper. onStartCommand
 * forwards to onStart, which queues the intent, and the handler then passes it to the subclass's
 * handleIntent. Intents are thus handled one at a time, in arrival order and off the main thread,
 * until onDestroy stops the loop. Each lifecycle method first asks the Robust patch proxy and
 * skips its own body when a patch takes the call.
 */
package com.ralsavex.module.lego4apm.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class BaseService extends Service {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile ServiceHandler handler;
    public String serviceName;
    public volatile Looper workerLooper;

    public abstract void handleIntent(Intent intent);

    public BaseService(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47196, new Class[0], Void.TYPE).isSupported) {
            super.onCreate();
            HandlerThread handlerThread = new HandlerThread("Service[" + this.serviceName + "]");
            handlerThread.start();
            // getLooper waits until the new thread has prepared its looper, so the handler is
            // never built on a null looper.
            this.workerLooper = handlerThread.getLooper();
            this.handler = new ServiceHandler(this.workerLooper);
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47199, new Class[0], Void.TYPE).isSupported) {
            // quit ends the loop without running queued messages, so intents still pending at
            // destruction are dropped.
            this.workerLooper.quit();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (!PatchProxy.proxy(new Object[]{intent, new Integer(startId)}, this, changeQuickRedirect, false, 47197, new Class[]{Intent.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Message obtainMessage = this.handler.obtainMessage();
            // arg1 carries the start id, though handleMessage reads only obj.
            obtainMessage.arg1 = startId;
            obtainMessage.obj = intent;
            this.handler.sendMessage(obtainMessage);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{intent, new Integer(flags), new Integer(startId)}, this, changeQuickRedirect, false, 47198, new Class[]{Intent.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        onStart(intent, startId);
        return 2;
    }

    public final class ServiceHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 47200, new Class[]{Message.class}, Void.TYPE).isSupported) {
                BaseService.this.handleIntent((Intent) message.obj);
            }
        }
    }
}
