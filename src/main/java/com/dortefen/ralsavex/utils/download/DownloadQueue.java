/*
 * Process-wide download queue that runs DownloadInfo tasks on up to three DownloadWorker objects
 * over a shared fixed pool. Workers call back on pool threads; the queue updates progress, hands
 * the same worker the next pending task and reposts each event as a Message through QueueHandler,
 * so listener methods run on that handler's looper. start() only loads tasks and the listener;
 * workers begin on resume(), or on enqueue() once an earlier run has reset the queue. After the
 * last worker finds nothing pending, the queue posts completion and resets, and the stopped flag
 * then drops further worker events.
 */
package com.dortefen.ralsavex.utils.download;

import android.os.Message;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadQueue implements DownloadWorkerListener{

    private LinkedList<DownloadInfo> pendingTasks = new LinkedList<>();
    private List<DownloadWorker> workers = new LinkedList<>();
    /**
     * Workers still holding a task; it drops by one each time a worker finds the pending list
     * empty.
     */
    private volatile int activeCount;
    /**
     * Number of workers to launch, capped at the pending count per run and restored to 3 by reset;
     * the executor keeps three threads either way.
     */
    private volatile int maxThreads = 3;
    /**
     * Handler's no-argument constructor binds to the looper of the thread that creates this
     * object, the one that first touches SingletonHolder.instance.
     */
    private QueueHandler handler = new QueueHandler(this);
    private ExecutorService executor = Executors.newFixedThreadPool(maxThreads);
    private int totalCount;
    /**
     * Sum of every reported progress value plus 1.0 per success: reports of 0.06 and 0.11 followed
     * by success leave 1.17.
     */
    private volatile double completedProgress;
    DownloadQueueListener listener;
    /**
     * Set only by reset; while true, callbacks and notify methods drop their events.
     */
    private volatile boolean stopped;

    public DownloadQueue() {
    }

    private void setup(List<DownloadInfo> pendingTasks, DownloadQueueListener listener) {
        // Appends to whatever is still pending and replaces the listener.
        this.pendingTasks.addAll(pendingTasks);
        this.listener = listener;
        this.totalCount = pendingTasks.size();
    }

    public static DownloadQueue start(List<DownloadInfo> pendingTasks, DownloadQueueListener listener) {
        DownloadQueue instance = SingletonHolder.instance;
        // Every call returns the same queue; the class lock keeps concurrent setups from
        // interleaving.
        synchronized (DownloadQueue.class){
            instance.setup(pendingTasks, listener);
            return instance;
        }
    }

    private synchronized void addPendingTask(DownloadInfo task){
        pendingTasks.add(task);
    }

    public void enqueue(DownloadInfo download){
        addPendingTask(download);
        if(stopped){
            // stopped is true only after reset, so during a run a task added here waits for
            // runNext to poll it.
            startWorkers();
        }
    }

    private synchronized void reset() {
        stopped = true;
        workers.clear();
        pendingTasks.clear();
        activeCount = 0;
        maxThreads = 3;
        totalCount = 0;
        completedProgress = 0;
    }

    public void resume(){
        stopped = false;
        startWorkers();
    }

    private void startWorkers() {
        stopped = false;
        if (listener != null){
            // Called directly on the caller's thread, not through the handler.
            listener.onQueueStart();
        }

        if (maxThreads > pendingTasks.size()){
            // With 2 pending tasks only 2 workers start and activeCount becomes 2.
            maxThreads = pendingTasks.size();
        }
        activeCount = maxThreads;
        workers.clear();
        if(maxThreads == 0){
            reset();
        }else{
            for (int i = 0; i <maxThreads ; i++) {
                DownloadInfo task = pollTask();
                DownloadWorker worker= new DownloadWorker(task, this);
                workers.add(worker);
                // The worker's own onStart callback posts MSG_TASK_START again for the same task.
                notifyTaskStart(task);
                worker.execute(executor);
            }
        }
    }

    @Override
    public void onError(DownloadWorker worker, DownloadInfo task) {
        if (stopped){
            return;
        }
        notifyTaskError(task);
        // The worker has already used its retries, so the queue moves on.
        runNext(worker);
    }

    @Override
    public void onStart(DownloadInfo task) {
        if (stopped){
            return;
        }
        notifyTaskStart(task);
    }

    @Override
    public void onSuccess(DownloadWorker worker, DownloadInfo task) {
        if (stopped){
            return;
        }
        task.setProgress(1.0f);
        notifyTaskProgress(task);
        completedProgress += 1.0f;
        notifyTotalProgress();
        notifyTaskComplete(task);
        runNext(worker);
    }

    @Override
    public void onProgress(float progress, DownloadWorker worker, DownloadInfo task) {
        if (stopped){
            return;
        }
        task.setProgress(progress);
        notifyTaskProgress(task);
        completedProgress += progress;
        notifyTotalProgress();
    }

    private void runNext(DownloadWorker worker) {
        if (stopped){
            return;
        }
        synchronized (this){
            if (pendingTasks.size() > 0){
                // setTask also clears the worker's retry count before it is resubmitted.
                worker.setTask(pollTask());
                worker.execute(executor);
            }else{
                activeCount--;
                if (activeCount == 0){
                    if(listener != null){
                        // Must come before reset, because notifyQueueComplete drops its message
                        // once stopped is set.
                        notifyQueueComplete();
                    }
                }
                if (activeCount == 0){
                    reset();
                }
            }
        }
    }

    private synchronized DownloadInfo pollTask(){
        return pendingTasks.pollFirst();
    }

    private void notifyTotalProgress() {
        if (stopped){
            return;
        }
        Message message = new Message();
        message.what = QueueHandler.MSG_TOTAL_PROGRESS;
        message.obj = completedProgress;
        handler.sendMessage(message);
    }

    private void notifyTaskError(DownloadInfo task) {
        if (stopped){
            return;
        }
        Message message = new Message();
        message.what = QueueHandler.MSG_TASK_ERROR;
        message.obj = task;
        handler.sendMessage(message);
    }

    private void notifyTaskComplete(DownloadInfo task) {
        if (stopped){
            return;
        }
        Message message = new Message();
        message.what = QueueHandler.MSG_TASK_COMPLETE;
        message.obj = task;
        handler.sendMessage(message);
    }

    private void notifyQueueComplete() {
        if (stopped){
            return;
        }
        Message message = new Message();
        message.what = QueueHandler.MSG_QUEUE_COMPLETE;
        handler.sendMessage(message);
    }

    private void notifyTaskStart(DownloadInfo task) {
        if (stopped){
            return;
        }
        Message message = new Message();
        message.what = QueueHandler.MSG_TASK_START;
        message.obj = task;
        handler.sendMessage(message);
    }

    private void notifyTaskProgress(DownloadInfo task) {
        if (stopped){
            return;
        }
        Message message = new Message();
        message.what = QueueHandler.MSG_TASK_PROGRESS;
        message.obj = task;
        handler.sendMessage(message);
    }
}
