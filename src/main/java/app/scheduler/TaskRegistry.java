/*
 * Keeps the live scheduled tasks in a map keyed by task id, shared through one static instance;
 * the scheduler checks membership here to decide whether a timer keeps running. Methods lock on
 * the instance, which the scheduler also does when it reads the map directly.
 */
package app.scheduler;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class TaskRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static TaskRegistry instance = new TaskRegistry();

    public Map<String, ScheduledTask> tasks = new HashMap<>();

    public synchronized void add(ScheduledTask task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 84122, new Class[]{ScheduledTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A task without an id is not stored, so the scheduler will not see it as registered.
        if (task.taskId == null) {
            return;
        }
        // Adding a second task with an existing id replaces the first.
        tasks.put(task.taskId, task);
    }

    public static TaskRegistry getInstance() {
        return instance;
    }

    /** The registered task with this id, or null. */
    public synchronized ScheduledTask getTask(String id) {
        return id == null ? null : tasks.get(id);
    }

    public synchronized boolean isEmpty() {
        return tasks.isEmpty();
    }

    public synchronized ScheduledTask remove(String id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 84125, new Class[]{String.class}, ScheduledTask.class);
        if (proxyResult.isSupported) {
            return (ScheduledTask) proxyResult.result;
        }
        // Returns null when no task has this id.
        ScheduledTask task = tasks.remove(id);
        return task;
    }
}
