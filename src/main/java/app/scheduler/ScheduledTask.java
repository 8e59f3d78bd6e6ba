/*
 * Holds one repeating timer job: its id, interval, loop limit and loop count, plus an optional
 * callback. The task is itself an ICallback, so the scheduler calls onTimeUp, onCancel and
 * onFinish on the task, which relays each to its callback passing itself. The scheduler compares
 * currentLoop with maxLoop to decide whether to reschedule or end the task, and onTimeUp is what
 * advances that count.
 */
package app.scheduler;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.scheduler.ICallback;

import app.util.text.StringUtils2;

public class ScheduledTask implements ICallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared counter appended to generated ids, so two tasks created in the same millisecond still
     * get distinct ids.
     */
    public static int idSequence = 1;

    public String taskId;

    /**
     * 定时间隔毫秒数，非正数时默认为1分钟。
     */
    public long intervalMillis;

    /**
     * -1 永远使用
     */
    public int maxLoop;

    /**
     * Counts completed time-ups; the scheduler resets it to 0 on register.
     */
    public int currentLoop = 0;

    public ICallback callback;

    public ScheduledTask(String taskId, long intervalMillis, int maxLoop, ICallback callback) {
        super();
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{taskId}, this, changeQuickRedirect, false, 84130, new Class[]{String.class}, ScheduledTask.class);
        if (proxy.isSupported) {
            ScheduledTask patched = (ScheduledTask) proxy.result;
        } else {
            // A null or empty id is replaced by one built from the current time and the next
            // sequence number.
            this.taskId = taskId == null || taskId.isEmpty()
                    ? StringUtils2.newStringBuilder("ACTION_ALARM_").append(System.currentTimeMillis()).append("_").append(idSequence++).toString()
                    : taskId;
        }
        // Example: passing 0 or -500 gives 60000 ms.
        this.intervalMillis = intervalMillis <= 0 ? 60000 : intervalMillis;
        setMaxLoop(maxLoop);
        this.callback = callback;
    }

    /**
     * Any value other than -1 or a positive count, such as 0 or -3, becomes 0, which makes the
     * scheduler end the task at its first scheduling step without ever firing it.
     */
    public ScheduledTask setMaxLoop(int maxLoop) {
        if (maxLoop == -1) {
            this.maxLoop = -1;
        } else if (maxLoop > 0) {
            this.maxLoop = maxLoop;
        } else {
            this.maxLoop = 0;
        }
        return this;
    }

    /** Replaces the callback; null stops the task from reporting time-up, cancel and finish. */
    public ScheduledTask setCallback(ICallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCancel(ScheduledTask task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 84132, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            callback.onCancel(this);
        }
    }

    @Override
    public void onFinish(ScheduledTask task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 84133, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            callback.onFinish(this);
        }
    }

    @Override
    public void onTimeUp(ScheduledTask task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 84131, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            callback.onTimeUp(this);
        }
        // The count rises after the callback runs, so the callback still sees the number of
        // earlier runs; the scheduler checks the new count right after this returns.
        ++this.currentLoop;
        long nowTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84134, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return super.toString() +
                " id=" + this.taskId +
                " currentLoop=" + this.currentLoop +
                " maxLoop=" + this.maxLoop;
    }
}
