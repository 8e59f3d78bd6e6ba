/*
 * Runs repeating timed tasks on the main looper. register resets a task, stores it in TaskStore
 * and posts a delayed message. The handler then calls onTimeUp and posts again while the task is
 * still registered. When the loops run out, or on an explicit unregister, the task is removed from
 * the store, its pending messages are dropped, and onFinish or onCancel fires.
 */
package com.ralsavex.timer;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dortefen.ralsavex.l.log.core.Logger;

public class SchedulerProxy {

    private static SchedulerProxy instance;

    public static SchedulerProxy getInstance() {
        if (instance == null) {
            synchronized (SchedulerProxy.class) {
                if (instance == null) {
                    instance = new SchedulerProxy();
                }
            }
        }
        return instance;
    }

    private SchedulerProxy() {
    }

    /**
     * event发送，按任务间隔推迟
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean done = false;
            // Only alarm messages that carry a task are handled; returning false leaves other
            // messages to default handling.
            if (EVENT_POST_ALARM == msg.what && msg.obj != null) {
                TimedTask task = (TimedTask) msg.obj;
                // onTimeUp advances the loop count; the registration check after it means a task
                // unregistered inside its own listener is not posted again.
                task.onTimeUp(task);
                if (isRegistered(task)) {
                    // scheduleNext either posts the next alarm or, when the loops are done,
                    // unregisters the task, which fires onFinish.
                    scheduleNext(task);
                }
                done = true;
            }
            return done;
        }
    });

    /**
     * add/edit(replace mode)
     *
     * @param task new alarm
     */
    public synchronized void register(TimedTask task) {
        if (task == null) {
            return;
        }
        Logger.infoFormat("SchedulerProxy register id=%s", task.getId());
        // Replace mode: the old registration is removed first, firing onCancel or onFinish on it,
        // before the task is stored again.
        if (isRegistered(task)) {
            Logger.infoFormat("SchedulerProxy id=%s has registered and unregister first", task.getId());
            unregisterTask(task);
        }
        // Loop counters restart, so a re-registered task runs its full loop count again.
        task.reset();
        TaskStore.getInstance().add(task);
        scheduleNext(task);
    }

    public boolean isRegistered(TimedTask task) {
        return task != null && TaskStore.getInstance().containsTask(task.getId());
    }


    /**
     * 安排下一次触发，已结束则注销
     *
     * @param task the alarm
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void scheduleNext(TimedTask task) {
        if (task == null) {
            return;
        }
        // With maxLoops 0 the task is finished at once, so register fires onFinish without any
        // onTimeUp.
        if (task.isFinished()) {
            Logger.infoFormat("SchedulerProxysetNextLoopTime id=%s loopFinish", task.getId());
            unregisterTask(task);
        } else {
            Logger.verboseFormat("SchedulerProxysetNextLoopTime id=%s continue", task.getId());
            // The task is the message object, which lets unregister drop pending alarms by using
            // the task as the token.
            Message msg = Message.obtain(mHandler, EVENT_POST_ALARM, task);
            mHandler.sendMessageDelayed(msg, task.getIntervalMillis());
        }
    }

    public synchronized void unregisterTask(TimedTask task) {
        if (task != null) {
            unregister(task.getId());
        }
    }

    public synchronized void unregister(String id) {
        Logger.infoFormat("SchedulerProxy unregister id=%s", id);
        if (id != null) {
            TimedTask removed = TaskStore.getInstance().removeTask(id);
            if (removed != null) {
                // Removes pending messages whose object is this task, so no alarm fires after
                // unregistering.
                mHandler.removeCallbacksAndMessages(removed);
                // A task that ran all its loops gets onFinish; one removed earlier gets onCancel.
                if (removed.isFinished()) {
                    removed.onFinish(removed);
                } else {
                    removed.onCancel(removed);
                }
            }
        }
    }

    private static final int EVENT_POST_ALARM = 124578;
}
