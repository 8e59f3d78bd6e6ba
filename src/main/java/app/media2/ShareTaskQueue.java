/*
 * Runs share downloads one at a time through static shared state. enqueue adds one task per cache
 * key to taskQueue. startNextTask moves the head of the queue into currentTask and downloads it on
 * the io scheduler, and onTaskDone, called once that download returns or throws, starts the next
 * one. A request for a key that is already running or waiting only passes its listeners to that
 * task through setListeners. Queuing a new key first completes and drops every waiting task, so at
 * most one task waits behind the running one.
 */
package app.media2;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.wos.download.WSDownloadListener;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.download.client.CacheDownloader;
import app.download.client.DownloadConfig;
import app.download.client.DownloadResult;
import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * @Description 下载任务队列，同一时间只执行一个任务
 */
public class ShareTaskQueue {

    public static ChangeQuickRedirect changeQuickRedirect;
    //等待执行的任务
    public static ConcurrentLinkedQueue<ShareTask> taskQueue = new ConcurrentLinkedQueue<>();
    //正在执行的任务
    public static ShareTask currentTask;

    /**
     * Runs on the io thread from the download's finally block. The synchronized startNextTask it
     * calls is serialised with enqueue.
     */
    public static void onTaskDone() {
        if (PatchProxy.proxy(new Object[0], null,
                changeQuickRedirect, true, 38927,
                new Class[0], void.class).isSupported) {
            return;
        }
        startNextTask();
    }

    public synchronized static void completeAll() {
        if (PatchProxy.proxy(new Object[0], null,
                changeQuickRedirect, true,
                38925, new Class[0], void.class).isSupported) {
            return;
        }
        // ConcurrentLinkedQueue iterators tolerate removal inside the loop, and only tasks that
        // this call actually removed are completed.
        Iterator<ShareTask> iterator = taskQueue.iterator();
        while (iterator.hasNext()) {
            ShareTask task = iterator.next();
            if (taskQueue.remove(task)) {
                // Each non-null listener gets complete with an empty DownloadResult, which ends
                // the waiting request without a download.
                for (WSDownloadListener item : task.request.listeners) {
                    if (item != null)
                        //任务完成
                        item.complete(new DownloadResult());
                }
            }
        }
    }

    /**
     * 加入已有任务
     *
     * @param cacheKey 缓存key
     * @param config   下载信息
     * @return true-加入已有任务成功 false-不存在对应的任务
     */
    public synchronized static boolean attachToExisting(@NonNull String cacheKey, DownloadConfig config) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cacheKey, config},
                null, changeQuickRedirect,
                true, 38921,
                new Class[]{String.class, DownloadConfig.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Matches only waiting tasks, not currentTask; enqueue checks the running task itself
        // before calling this.
        Iterator<ShareTask> iterator = taskQueue.iterator();
        while (iterator.hasNext()) {
            ShareTask task = iterator.next();
            if (task.key.equals(cacheKey)) {
                task.request.setListeners(config.listeners);
                return true;
            }
        }
        return false;
    }

    /**
     * Performs the same search as attachToExisting, including handing over the listeners, but
     * returns the matched task or null.
     */
    public synchronized static ShareTask findTask(@NonNull String cacheKey, DownloadConfig config) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cacheKey, config},
                null, changeQuickRedirect,
                true, 38922,
                new Class[]{String.class, DownloadConfig.class},
                ShareTask.class);
        if (result.isSupported) {
            return (ShareTask) result.result;
        }
        Iterator<ShareTask> iterator = taskQueue.iterator();
        while (iterator.hasNext()) {
            ShareTask task = iterator.next();
            if (task.key.equals(cacheKey)) {
                task.request.setListeners(config.listeners);
                return task;
            }
        }
        return null;
    }

    /**
     * 入队列
     *
     * @param cacheKey 缓存key
     * @param config   下载信息
     */
    public synchronized static void enqueue(@NonNull String cacheKey, @NonNull DownloadConfig config) {
        if (PatchProxy.proxy(new Object[]{cacheKey, config},
                null, changeQuickRedirect,
                true, 38923,
                new Class[]{String.class, DownloadConfig.class},
                void.class).isSupported) {
            return;
        }
        // A repeat request for the running key just passes its listeners on and returns, so no
        // second download starts.
        if (currentTask != null && currentTask.key.equals(cacheKey)) {
            currentTask.request.setListeners(config.listeners);
            return;
        }
        // Example: with key A running and B waiting, enqueue(C) completes B with an empty result,
        // queues C and leaves A running. A call to enqueue(B) would instead only pass its
        // listeners to the waiting B.
        if (!attachToExisting(cacheKey, config)) {
            completeAll();
            ShareTask task = new ShareTask();
            task.key = cacheKey;
            task.request = config;
            taskQueue.offer(task);
        }
        // Starts work only when nothing is running; otherwise onTaskDone picks up the new task
        // later.
        if (currentTask == null)
            startNextTask();
    }

    /**
     * 开始下一个任务
     */
    public synchronized static void startNextTask() {
        if (PatchProxy.proxy(new Object[0], null,
                changeQuickRedirect, true,
                38926, new Class[0],
                void.class).isSupported) {
            return;
        }
        // poll returns null on an empty queue, which resets currentTask so that the next enqueue
        // starts immediately.
        currentTask = taskQueue.poll();
        if (currentTask != null) {
            // The task is emitted once and handled on an io scheduler thread, so enqueue returns
            // without waiting for the download.
            ScalarSynchronousObservable.create(currentTask)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new Action1<ShareTask>() {
                        @Override
                        public void call(ShareTask s) {
                            if (PatchProxy.proxy(new Object[]{s},
                                    this, changeQuickRedirect,
                                    false, 38928,
                                    new Class[]{ShareTask.class},
                                    void.class).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            try {
                                // An exception is printed and not rethrown, and the finally block
                                // advances the queue whether the download returned or threw.
                                new CacheDownloader().download(s.key, s.request);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                onTaskDone();
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        }
                    });
        }
    }

}
