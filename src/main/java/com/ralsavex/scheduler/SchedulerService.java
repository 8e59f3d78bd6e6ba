/*
 * Runs scheduled tasks that arrive through start intents. onStartCommand reads a "TASK_ID" extra
 * and looks the task up in the TaskRegistry singleton; if it is found, its callback is cleared and
 * it is handed to SchedulerProxy for dispatch. After each start the service stops itself once the
 * registry is empty. Binding is not supported, and the remaining lifecycle methods only log.
 */
package com.ralsavex.scheduler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dortefen.ralsavex.lib.log.core.Logger;

import java.util.Date;

import app.scheduler.ScheduledTask;
import app.scheduler.SchedulerProxy;
import app.scheduler.TaskRegistry;

public class SchedulerService extends Service {
    private String TAG = getClass().getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.verbose(TAG+" onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.verbose(TAG+" onBind");
        // Returning null means clients cannot bind; the service is driven only through start
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may deliver a null intent when it restarts a sticky service, so task lookup
        // is skipped and the default start mode is returned.
        if(intent == null){
            return super.onStartCommand(intent, flags, startId);
        }
        String taskId = intent.getStringExtra("TASK_ID");
        Logger.verbose(TAG+" onStartCommand taskId="+taskId);
        if (taskId != null) {
            runTask(taskId);
        }
        final TaskRegistry taskPool = TaskRegistry.getInstance();
        // The service stops only when no tasks remain registered, so it stays alive while other
        // tasks are still pending.
        if(taskPool.isEmpty()){
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Ids not found in TaskRegistry are ignored.
     */
    private void runTask(String taskId) {
        ScheduledTask task = TaskRegistry.getInstance().getTask(taskId);
        if (task != null) {
            task.setCallback(null);
            if (Logger.isLoggable(10)) {
                Logger.verbose(new Date(System.currentTimeMillis()).toString() + " " + task.toString());
            }
            SchedulerProxy.getInstance().dispatch(task);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.verbose(TAG+" onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Logger.verbose(TAG+" onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onDestroy(){
        Logger.verbose(TAG+" onDestroy");
        super.onDestroy();
    }
}
