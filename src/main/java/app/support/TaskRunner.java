package app.support;

import android.content.Context;
import android.util.Log;

import app.RequestParams2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the one-key login tasks (pre-fetch, auth, privacy link, report, scrip save) off the
 * calling thread, one worker thread per busy task. A task that throws is logged and ends; the
 * others keep running.
 */
public final class TaskRunner {
    private static final String TAG = "TaskRunner";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskRunner() {
    }

    public static void execute(final BaseTask task) {
        if (task == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    Log.e(TAG, "task failed", t);
                }
            }
        });
    }

    /**
     * One unit of work; the context and params passed to the constructor stay readable by the
     * subclass.
     */
    public abstract static class BaseTask implements Runnable {
        public final Context context;
        public final RequestParams2 params;

        public BaseTask() {
            this(null, null);
        }

        public BaseTask(Context context, RequestParams2 params) {
            this.context = context;
            this.params = params;
        }

        @Override
        public abstract void run();
    }
}
