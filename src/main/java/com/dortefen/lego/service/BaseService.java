/*
 * Runs the intent of each start request on one background thread, one after another. onCreate
 * starts a HandlerThread named after the service and binds a ServiceHandler to its looper.
 * onStartCommand passes through onStart, which queues the intent as a message, and the handler
 * hands that intent to the subclass's onHandleIntent.
 */
package com.dortefen.lego.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

public abstract class BaseService extends Service {
    public String serviceName;

    public volatile Looper looper;
    public volatile ServiceHandler handler;

    public final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            onHandleIntent((Intent) msg.obj);
        }
    }

    public BaseService(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        HandlerThread thread = new HandlerThread("Service[" + serviceName + "]");
        thread.start();

        looper = thread.getLooper();
        handler = new ServiceHandler(looper);
    }

    @Override
    public void onDestroy() {
        // Quitting the looper ends the worker thread and drops any messages still queued.
        looper.quit();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        handler.sendMessage(msg);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // redeliver.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onHandleIntent(Intent intent);
}
