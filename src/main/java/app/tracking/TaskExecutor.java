/*
 * Picks the callback executor once, at class load. If android.os.Build loads, createExecutor
 * returns an executor that posts tasks to the main thread; otherwise each call returns a new
 * cached thread pool.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 执行器抽象：默认使用线程池，在 Android 平台上把任务投递到主线程执行。
 */
public class TaskExecutor {

    public static final TaskExecutor instance;

    static {
        // Platform detection rests only on whether android.os.Build can be loaded.
        boolean android = false;
        try {
            Class.forName("android.os.Build");
            android = true;
        } catch (ClassNotFoundException ignored) {
        }
        instance = android ? new AndroidTaskExecutor() : new TaskExecutor();
    }

    /**
     * Each call returns a new pool, so separate deliveries do not share threads.
     */
    public Executor createExecutor() {
        return Executors.newCachedThreadPool();
    }

    /**
     * Android 平台使用主线程执行任务。
     */
    public static class AndroidTaskExecutor extends TaskExecutor {

        /**
         * Every instance has its own Handler on the main looper, so posted tasks run one at a time
         * on the main thread in post order.
         */
        public static class MainThreadExecutor implements java.util.concurrent.Executor {

            /**
             * 初始化为主线程的 Handler，让任务在主线程中运行
             */
            public final android.os.Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }

        }

        /**
         * Returns a new main-thread executor on each call; all of them post to the same main
         * looper.
         */
        @Override
        public Executor createExecutor() {
            return new MainThreadExecutor();
        }

    }

}
