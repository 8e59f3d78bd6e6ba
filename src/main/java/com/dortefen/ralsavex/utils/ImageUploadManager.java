/*
 * Uploads a list of images with a pool of workers and reports back through a callback. start() may
 * first ask about uploading off Wi-Fi; startUploads() then gives the first indexes to UploadTask
 * workers. Each worker, on success or on giving up, calls back into uploadNext(), which reuses it
 * for the next unclaimed index until none remain. Results land in resultUrls by index, and
 * taskIndexMap tracks which index each reused task holds now. Callback events travel as numbered
 * Messages through UploadHandler2, and the cancelled flag silences every later step once cancel()
 * runs.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageUploadManager implements UploadListener2 {
    private List<String> imagePaths = new ArrayList<>();
    /**
     * One slot per input path. Remote paths are filled at construction and others only on success,
     * so a slot still null at completion marks a failed upload.
     */
    private String[] resultUrls;

    /**
     * Capped in the constructor to the number of paths; it is both the number of tasks started and
     * the number that must finish before completion.
     */
    private int maxThreads = 3;
    /**
     * Workers still running. uploadNext() decrements it when a worker finds no index left, and
     * completion fires when it reaches zero.
     */
    private int pendingCount;
    /**
     * Highest index already handed out; uploadNext() claims the one after it.
     */
    private int currentIndex;

    /**
     * Sum of every item's latest progress fraction, so it runs from 0 up to the number of paths.
     */
    public float totalProgress;
    private float[] itemProgress;
    public int successCount;

    /**
     * Keyed by task object. A reused task is re-put with its new index, so a lookup gives the
     * index it is working on now.
     */
    private HashMap<UploadTask, Integer> taskIndexMap;
    ImageUploadCallback callback;

    private boolean wifiWarningEnabled = true;
    private String className;
    boolean cancelled;

    private androidx.fragment.app.FragmentManager host;

    /**
     * Built while the manager is constructed, so messages are delivered on the Looper of the
     * constructing thread.
     */
    private UploadHandler2 handler = new UploadHandler2(this);
    /**
     * Always three threads, even when maxThreads is lower; no more than maxThreads tasks are ever
     * submitted.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public ImageUploadManager(List<String> paths, ImageUploadCallback callback, androidx.fragment.app.FragmentManager host) {
        this.resultUrls = new String[paths.size()];
        this.itemProgress = new float[paths.size()];

        for (int i = 0; i < paths.size(); i++) {
            imagePaths.add(paths.get(i));
            itemProgress[i] = 0;

            // Paths already on the server need no upload, so their slot is preset and counts as
            // done even if their task fails. Example: a URL ending in cdn.example/zhuanzh/a.jpg
            // stores a.jpg.
            if (!StringUtils.isEmpty(paths.get(i)) && paths.get(i).contains("http://")) {
                resultUrls[i] = stripUrlPrefix(paths.get(i));
            } else {
                resultUrls[i] = null;
            }
        }

        // Example: two paths lower the cap to 2, so only indexes 0 and 1 start. With no paths the
        // cap becomes 0, nothing is submitted and no completion message is sent.
        if (maxThreads > paths.size()) {
            maxThreads = paths.size();
        }

        this.taskIndexMap = new HashMap<>();
        this.callback = callback;
        this.host = host;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setWifiWarningEnabled(boolean enabled) {
        this.wifiWarningEnabled = enabled;
    }

    /**
     * 取消所有已经添加的任务，并返回取消之前已经成功的结果。
     */
    public String[] cancel() {
        // Setting cancelled first makes the handler and every send method drop their work;
        // clearing callback and host stops later dialogs and callbacks.
        cancelled = true;
        Logger.log("testComplete", "cancel ==" + this.cancelled);
        host = null;
        this.callback = null;
        // If no task was ever mapped, there is no executor work to stop.
        if (taskIndexMap == null || taskIndexMap.size() == 0) {
            return resultUrls;
        }

        if (!executor.isShutdown()) {
            // shutdownNow interrupts running workers, and UploadTask checks the interrupt to stop
            // streaming.
            executor.shutdownNow();
        }

        // The live array is returned, holding results finished before the cancel and nulls or
        // preset values elsewhere.
        return resultUrls;
    }

    private String stripUrlPrefix(final String url) {
        String result = url;
        if (url.contains("http://") && url.indexOf("cdn.example/zhuanzh/") >= 0) {
            result = url.substring(url.indexOf("cdn.example/zhuanzh/") + "cdn.example/zhuanzh/".length());
        }
        return result;
    }

    public void start() {
        this.cancelled = false;

        // When a warning is needed, uploads start only from WifiWarningCallback; if it is needed
        // but host is null, no dialog shows and nothing starts.
        if (!showWifiWarning()) {
            startUploads();
        }
    }

    public void startUploads() {
        if (callback != null) {
            callback.onStart2();
        }

        // Example: with five paths, tasks 0 to 2 start, currentIndex is 2 and pendingCount 3.
        // Later finishes claim 3 and 4, then three more finishes bring pendingCount to 0.
        pendingCount = maxThreads;
        currentIndex = maxThreads - 1;

        for (int i = 0; i < maxThreads; i++) {
            UploadTask task = new UploadTask(imagePaths.get(i), this);
            taskIndexMap.put(task, i);
            sendItemStartMessage(i);
            task.submitTo(executor);
        }
    }

    private boolean showWifiWarning() {
        // Warns only when enabled, off Wi-Fi and over the estimated size limit.
        boolean needShow = wifiWarningEnabled && !SystemUtil.isWifiConnected() && exceedsSizeLimit();

        if (needShow && host != null) {
            MenuFactory.showMiddleLeftRightSingleSelectMenu(host, new android.text.SpannedString("当前网络不是wifi网络，确定继续上传吗"), null, new WifiWarningCallback(this));
        }

        return needShow;
    }

    /**
     * 判断是否超过2M
     */
    public boolean exceedsSizeLimit() {
        boolean exceeds = false;

        if (imagePaths != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int totalPixels = 0;

            for (String path : imagePaths) {
                // Bounds-only decoding fills outWidth and outHeight without loading pixels; one
                // Options object is reused for every path.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inJustDecodeBounds = false;

                // Each side is capped at 800 on its own and four bytes per pixel are assumed.
                // Example: 1000 wide by 600 high counts 800*600*4 = 1 920 000.
                if (options.outHeight > 800 && options.outWidth > 800) {
                    totalPixels += 800 * 800 * 4;
                } else if (options.outHeight > 800 && options.outWidth <= 800) {
                    totalPixels += 800 * options.outWidth * 4;
                } else if (options.outHeight <= 800 && options.outWidth > 800) {
                    totalPixels += 800 * options.outHeight * 4;
                } else {
                    totalPixels += options.outHeight * options.outWidth * 4;
                }
            }

            // The limit is 2 097 152, so one 1000x600 image stays under it and two exceed it.
            if (totalPixels > 2 * 1024 * 1024) {
                exceeds = true;
            }
        }
        return exceeds;
    }

    @Override
    public void onTaskStart(UploadTask task) {
        if (!cancelled) {
            uploadNext(task);
        }
    }

    @Override
    public void onPrepare() {
        if (cancelled) {
            return;
        }
    }

    @Override
    public synchronized void onUploadSuccess(String url, UploadTask task) {
        // The progress message carries successCount from before this success. The URL is stored
        // under the task's current index before uploadNext() may re-map the task.
        if (!cancelled) {
            sendProgressMessage(totalProgress, successCount);
            sendSuccessMessage(taskIndexMap.get(task));
            resultUrls[taskIndexMap.get(task)] = url;
            successCount++;
            uploadNext(task);
        }
    }

    @Override
    public synchronized void onProgress(float progress, UploadTask task) {
        if (!cancelled) {
            sendItemProgressMessage(taskIndexMap.get(task), progress);
            // Adds only the change since this item's last report. Example: an item going from 0.4
            // to 0.9 raises totalProgress by 0.5.
            totalProgress = progress - itemProgress[taskIndexMap.get(task)] + totalProgress;
            itemProgress[taskIndexMap.get(task)] = progress;
            sendProgressMessage(totalProgress, successCount);
        }
    }

    private void uploadNext(UploadTask task) {
        if (!cancelled) {
            // Locks because onTaskStart() arrives unsynchronized from pool threads, and
            // currentIndex and pendingCount are shared.
            synchronized (this) {
                // Claims the next unhanded index and runs the same task object on it.
                if (currentIndex < imagePaths.size() - 1) {
                    String path = nextImagePath();
                    taskIndexMap.put(task, currentIndex);
                    task.resetWithPath(path);
                    task.submitTo(executor);
                } else {
                    pendingCount--;
                    // When the last worker is done, the pool is shut down, and the completion
                    // message goes out only if a callback is set.
                    if (pendingCount == 0) {
                        executor.shutdown();
                    }
                    if (pendingCount == 0 && callback != null) {
                        sendCompleteMessage();
                    }
                }
            }
        }
    }

    private String nextImagePath() {
        // Pre-increments, so it returns the path after currentIndex; the caller's bound check
        // keeps that index in range.
        return currentIndex < imagePaths.size() ? imagePaths.get(++currentIndex) : null;
    }

    private void sendProgressMessage(float progress, int successCount) {
        if (!cancelled) {
            // Code 1 carries the summed progress as a Float in obj and the success count in arg1;
            // UploadHandler2 maps codes 1 to 6 to callback methods.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = progress;
            msg.arg1 = successCount;
            handler.sendMessage(msg);
        }
    }

    private void sendSuccessMessage(int index) {
        if (!cancelled) {
            Message msg = new Message();
            msg.what = 2;
            msg.arg1 = index;
            handler.sendMessage(msg);
        }
    }

    private void sendCompleteMessage() {
        if (!cancelled) {
            for (String url : resultUrls){
                Log.d("testComplete", "sendCompleteMsg = " + url);
            }
            Message msg = new Message();
            msg.what = 3;
            msg.obj = resultUrls;
            // Failures are tracked before the result array is sent.
            reportFailures(resultUrls);
            handler.sendMessage(msg);
        }
    }

    private void reportFailures(String[] urls) {
        int totalCount = 0;
        int failCount = 0;

        if (urls != null && urls.length > 0) {
            totalCount = urls.length;

            for (int i = 0; i < urls.length; i++) {
                // Null slots are failures: local paths whose upload never succeeded.
                if (urls[i] == null) {
                    failCount++;
                }
            }
        }

        // Tracked only when a class name is set. Example: 4 paths with 1 null send uploadNum 4 and
        // failNum 1.
        if (failCount > 0 && !StringUtils.isEmpty(className)) {
            LegoUtils.trackEventWithParams("pageChooseImage",
                    "uploadFail",
                    "className", className,
                    "uploadNum", String.valueOf(totalCount),
                    "failNum", String.valueOf(failCount));
        }
    }

    private void sendItemStartMessage(int index) {
        if (!cancelled) {
            Message msg = new Message();
            msg.what = 4;
            msg.arg1 = index;
            handler.sendMessage(msg);
        }
    }

    private void sendItemProgressMessage(int index, float progress) {
        if (!cancelled) {
            Message msg = new Message();
            msg.what = 5;
            msg.arg1 = index;
            msg.obj = progress;
            handler.sendMessage(msg);
        }
    }

    /**
     * Package-level so WifiWarningCallback can end the flow without uploading.
     */
    final void sendFinishedMessage() {
        if (!cancelled) {
            Message msg = new Message();
            msg.what = 6;
            handler.sendMessage(msg);
        }
    }
}
