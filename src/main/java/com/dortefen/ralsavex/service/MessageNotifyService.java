/*
 * On each start command, re-dispatches every event held by ServiceManager onto the event bus, or
 * stops itself when ServiceManager reports it is not started.
 */
package com.dortefen.ralsavex.service;

import android.content.Intent;
import android.os.IBinder;

import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class MessageNotifyService extends BaseService {
    public MessageNotifyService() {
        Class<Hack> hackClass = Hack.class;
    }

    public IBinder onBind(Intent intent)
    {
        return super.onBind(intent);
    }

    public void onCreate()
    {
        super.onCreate();
    }
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY keeps the system from recreating the service after it stops here.
        if(!ServiceManager.getInstance().isStarted()){
            stopSelf();
            return START_NOT_STICKY;
        }else{
            for(RequestEvent event : ServiceManager.getInstance().getServices()){
                EventManager.dispatchEvent(event);
            }
            // START_STICKY asks the system to restart the service if its process is killed, which
            // re-sends the events on the next start command.
            return START_STICKY;
        }
    }

    public void onDestroy()
    {
        super.onDestroy();
    }
}
