/*
 * Holds registered timed tasks in a map keyed by id, behind one shared instance created when the
 * class loads. Every method is synchronized and visible only inside the package, so SchedulerProxy
 * is its user.
 */
package com.ralsavex.timer;

import java.util.HashMap;
import java.util.Map;

public class TaskStore {

    private static TaskStore instance;

    static TaskStore getInstance() {
        return instance;
    }

    static {
        instance = new TaskStore();
    }

    private Map<String, TimedTask> tasks = new HashMap<>();

    synchronized void add(TimedTask timedTask) {
        if (timedTask != null && timedTask.getId() != null) {
            // A task with an id already present replaces the stored one; a null id is ignored.
            tasks.put(timedTask.getId(), timedTask);
        }
    }

    synchronized boolean containsTask(String id) {
        return tasks.containsKey(id);
    }

    synchronized TimedTask removeTask(String id) {
        return tasks.remove(id);
    }


}
