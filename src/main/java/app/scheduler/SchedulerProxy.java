/*
 * Runs ScheduledTask timers on the main thread by posting delayed handler messages that carry the
 * task. register stores the task in TaskRegistry and posts the first message; each delivered
 * message calls onTimeUp and, if the task is still in the registry, posts the next one. When the
 * loop count reaches the limit the task is unregistered and gets onFinish; removing it earlier
 * gives onCancel. Registry membership decides whether a timer keeps going.
 */
package app.scheduler;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.ZLog;

/**
 * 定时任务调度器
 */
public class SchedulerProxy {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bound to the main looper, so every timer message, and the onTimeUp it triggers, runs on the
     * main thread.
     */
    public Handler handler;

    public static volatile SchedulerProxy instance;

    /**
     * Lazily creates one shared instance with double-checked locking; the volatile field makes the
     * fully built object visible to other threads.
     */
    public static SchedulerProxy getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 84115, new Class[0], SchedulerProxy.class);
        if (proxyResult.isSupported) {
            return (SchedulerProxy) proxyResult.result;
        }
        if (instance == null) {
            synchronized (SchedulerProxy.class) {
                if (instance == null) {
                    instance = new SchedulerProxy();
                }
            }
        }
        return instance;
    }

    public SchedulerProxy() {
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean handleMessage(Message msg) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 84121, new Class[]{Message.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }

                // Only messages with this what value and a task as obj are handled; dispatch and
                // scheduleNext post exactly this form.
                if (124578 == msg.what) {
                    // 定时到达：先回调任务，再安排下一次循环
                    if (msg.obj != null) {
                        ScheduledTask task = (ScheduledTask) msg.obj;
                        task.onTimeUp(task);
                        // The registry check stops the loop if the task was unregistered
                        // meanwhile, for example from inside its own onTimeUp callback.
                        if (isRegistered(task)) {
                            scheduleNext(task);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Runs a registered task now, as its timer would (for a task woken by the job or scheduler
     * service): the task is told its time is up on the main thread, then its next run is set.
     */
    public void dispatch(final ScheduledTask task) {
        if (task == null) {
            return;
        }
        // Dropping the pending timer message for this task first keeps it from firing twice; the
        // new message then takes the same path as a timer.
        handler.removeMessages(124578, task);
        Message.obtain(handler, 124578, task).sendToTarget();
    }

    public boolean isRegistered(ScheduledTask task) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 84117, new Class[]{ScheduledTask.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // A null task, or one whose id is absent from the registry, counts as not registered.
        if (task != null) {
            TaskRegistry registry = TaskRegistry.instance;
            String taskId = task.taskId;
            boolean registered;
            // 与 TaskRegistry 的同步方法使用同一把锁
            synchronized (registry) {
                PatchProxyResult containsResult = PatchProxy.proxy(new Object[]{taskId}, registry, TaskRegistry.changeQuickRedirect, false, 84123, new Class[]{String.class}, Boolean.TYPE);
                if (containsResult.isSupported) {
                    registered = (Boolean) containsResult.result;
                } else {
                    registered = registry.tasks.containsKey(taskId);
                }
            }
            if (registered) {
                return true;
            }
        }
        return false;
    }

    public synchronized void register(ScheduledTask task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 84116, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (task == null) {
            return;
        }
        ZLog.debugFormat("SchedulerProxy register id=%s", task.taskId);
        // Registering a live id first unregisters it, which removes its pending messages and calls
        // onCancel or onFinish on the stored task; the new task then replaces it.
        if (isRegistered(task)) {
            ZLog.debugFormat("SchedulerProxy id=%s has registered and unregister first", task.taskId);
            unregister(task);
        }
        // 重置当前循环次数
        if (!PatchProxy.proxy(new Object[0], task, ScheduledTask.changeQuickRedirect, false, 84128, new Class[0], Void.TYPE).isSupported) {
            // Starting from 0 gives the task its full maxLoop run again even if it was registered
            // before.
            task.currentLoop = 0;
        }
        TaskRegistry.instance.add(task);
        scheduleNext(task);
    }

    /**
     * 安排下一次执行，循环结束时注销
     */
    @TargetApi(19)
    public void scheduleNext(ScheduledTask task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 84118, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example with maxLoop 3: after register, currentLoop is 0 and a message is posted; after
        // the third onTimeUp it is 3, so this branch unregisters the task and it gets onFinish.
        // With maxLoop -1 this branch is never taken.
        if (task.currentLoop >= task.maxLoop && task.maxLoop != -1) {
            ZLog.debugFormat("SchedulerProxysetNextLoopTime id=%s loopFinish", task.taskId);
            unregister(task);
        } else {
            ZLog.verboseFormat("SchedulerProxysetNextLoopTime id=%s continue", task.taskId);
            Message msg = Message.obtain(handler, 124578, task);
            // The task as obj lets removeCallbacksAndMessages find this message later.
            handler.sendMessageDelayed(msg, task.intervalMillis);
        }
    }

    /**
     * 注销定时任务
     */
    public synchronized void unregister(ScheduledTask task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 84119, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (task != null) {
            unregisterById(task.taskId);
        }
    }

    public synchronized void unregisterById(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 84120, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.debugFormat("SchedulerProxy unregister id=%s", id);
        if (id == null) {
            return;
        }
        // An id not in the registry removes nothing and fires no callback.
        ScheduledTask task = TaskRegistry.instance.remove(id);
        if (task != null) {
            // Clears every message whose obj is this task, so no late timer fires after removal.
            handler.removeCallbacksAndMessages(task);
            // Same test as scheduleNext: a task that used up its loops gets onFinish, one removed
            // earlier gets onCancel.
            if (task.currentLoop >= task.maxLoop && task.maxLoop != -1) {
                task.onFinish(task);
            } else {
                task.onCancel(task);
            }
        }
    }
}
