/*
 * Delivers download events from the worker to the service's listener on the looper this handler
 * was created on. What 2 reports progress, with the percentage in arg1 and the UpdateInfo in obj;
 * what 3 reports a Throwable failure and then stops the service.
 */
package com.dortefen.ralsavex.service;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

@SuppressLint("HandlerLeak")
class DownloadHandler extends Handler {
    final DownloadService service;

    private DownloadHandler(DownloadService service){
        Class<Hack> hackClass = Hack.class;
        this.service = service;
    }

    DownloadHandler(DownloadService service, DownloadRunnable runnable) {
        this(service);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message message)
    {
        // Other message codes are ignored.
        switch (message.what) {
            case 2:
                service.mListener.onShowUpdateProgressUI((UpdateInfo) message.obj, message.arg1);
                break;
            case 3:
                service.mListener.onError((Throwable) message.obj);
                service.stopSelf();
                break;
            default:
                break;
        }
    }
}
