/*
 * Preloads built-in data on a worker thread by running seven loaders in a fixed order (city,
 * search params, services, params rules, labels, categories, Pangu categories). Each loader is
 * timed, and its cost is logged and sent to the tracker. Callers that need the data before it is
 * ready park events with registerListener and loaders with addPendingTask. onFinish sets loaded,
 * posts each parked event on EventBus2, calls requestLabelInfo on each parked task, and then nulls
 * both lists. After that, further registrations are dropped until loadBuiltInData runs again and
 * recreates the lists.
 */
package com.dortefen.ralsavex.function.task;

import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.function.base.WorkerExecute;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.CrashHelper;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.utils.cache.BaseDataLoader;
import com.dortefen.ralsavex.utils.cache.CategoryCacheLoader;
import com.dortefen.ralsavex.utils.cache.CityDataLoader;
import com.dortefen.ralsavex.utils.cache.LoadCompleteListener;
import com.dortefen.ralsavex.utils.cache.PanguCategoryCacheLoader;
import com.dortefen.ralsavex.utils.cache.ParamsRuleDataLoader;
import com.dortefen.ralsavex.utils.cache.RemoteLoader;
import com.dortefen.ralsavex.utils.cache.SearchParamsCache;
import com.dortefen.ralsavex.utils.cache.ServicesCache;
import com.dortefen.ralsavex.utils.cache.label.LabelInfoCache;
import com.ralsavex.wormhole.Wormhole;

import java.io.File;
import java.util.ArrayList;

/**
 * 部分数据预加载，包括城市和参数
 *
 */
public class DatabaseInitExecute extends WorkerExecute {

    /**
     * Set false when loadBuiltInData starts and true after the last loader and again in onFinish,
     * so readers can tell whether the preload has finished.
     */
    public static transient volatile boolean loaded = false;
    /**
     * Reset to 0 before the loaders and raised by one in runDbOperation for each loader, whether
     * it succeeds or throws, so a full pass leaves it at 7; the starting value holds only until
     * the first pass begins.
     */
    public static transient int dbOperationCount = 127;
    /**
     * Events waiting for the preload; it is null after onFinish, and while it is null
     * registerListener discards its argument.
     */
    private static volatile ArrayList<BaseEvent> pendingListeners = new ArrayList<BaseEvent>();
    /**
     * Loaders waiting for onFinish to call their requestLabelInfo; it follows the same
     * null-after-onFinish rule as pendingListeners.
     */
    private static volatile ArrayList<RemoteLoader> pendingTasks = new ArrayList<RemoteLoader>();

    @Override
    protected Object runInBackground(Bundle params) {
        return loadBuiltInData(params);
    }

    /**
     * Only queues the event for onFinish to post; it is not posted at once even if loaded is
     * already true.
     */
    public static void registerListener(BaseEvent listener) {
        if (Wormhole.check(-1448971746)) {
            Wormhole.hook("917e2921ad08fecbd8afb2c22666f3cc", listener);
        }

        if (pendingListeners != null) {
            pendingListeners.add(listener);
        }
    }

    /**
     * Queues a loader for onFinish to call requestLabelInfo on; the task is dropped without notice
     * once the list has been nulled.
     */
    public static void addPendingTask(RemoteLoader task) {
        if (Wormhole.check(1396015609)) {
            Wormhole.hook("0f791fe78e271c29cd4f0a2288818170", task);
        }

        if (pendingTasks != null) {
            pendingTasks.add(task);
        }
    }

    /**
     * Always returns null; the loaded data stays inside each loader, and only the loaded flag and
     * the counter report progress.
     */
    protected Void loadBuiltInData(Bundle params) {
        if (Wormhole.check(1152808967)) {
            Wormhole.hook("c3de87c05d137bf09ecf705c9debe70d", params);
        }

        // 外部存储已挂载时，确保ZZCache缓存目录存在
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState())) {
                File file = AppInfoUtils.getContext().getExternalFilesDir(
                        "ZZCache");
                if (file != null) {
                    // A plain file named ZZCache would keep mkdirs from creating the directory, so
                    // it is removed first.
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }

                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }

            }
        } catch (Throwable e) {
            // Any failure while preparing the directory is only printed, so a storage problem
            // never stops the data loading below.
            e.printStackTrace();
        }

        // Lists nulled by an earlier onFinish are recreated so that a repeated run can queue
        // listeners and tasks again.
        if (pendingListeners == null) {
            pendingListeners = new ArrayList<BaseEvent>();
        }

        if (pendingTasks == null) {
            pendingTasks = new ArrayList<RemoteLoader>();
        }

        loaded = false;

        // On Android a negative priority is favoured over the default 0, so the loaders get more
        // CPU until the priority is set back to 0 after the last one.
        android.os.Process.setThreadPriority(-4);

        dbOperationCount = 0;

        long time;
        long costTime;

        // Each block below times one loader with elapsedRealtime, which wall-clock changes do not
        // affect; for example, a start of 1000 ms and an end of 1250 ms give a costTime of 250.
        time = SystemClock.elapsedRealtime();
        runDbOperation(CityDataLoader.create(), null);
        costTime = SystemClock.elapsedRealtime() - time;
        Logger.debug("load city cost time = " + costTime);
        LegoTracker.sendTraceWithTwoParams("updateDatabase", "insertBuiltInData", "type", "city", "costTime", String.valueOf(costTime));

        time = SystemClock.elapsedRealtime();
        Logger.info("paramUpdate ---> 正在读取assets文件");
        runDbOperation(SearchParamsCache.getInstance(), null);
        Logger.info("paramUpdate ---> 读取assets文件完成");
        costTime = SystemClock.elapsedRealtime() - time;
        Logger.debug("load search params cost time = " + costTime);
        LegoTracker.sendTraceWithTwoParams("updateDatabase", "insertBuiltInData", "type", "search_params", "costTime", String.valueOf(costTime));

        time = SystemClock.elapsedRealtime();
        runDbOperation(ServicesCache.getInstance(), null);
        costTime = SystemClock.elapsedRealtime() - time;
        Logger.debug("load service cost time = " + costTime);
        LegoTracker.sendTraceWithTwoParams("updateDatabase", "insertBuiltInData", "type", "service", "costTime", String.valueOf(costTime));

        time = SystemClock.elapsedRealtime();
        runDbOperation(ParamsRuleDataLoader.create(), null);
        costTime = SystemClock.elapsedRealtime() - time;
        Logger.debug("load params rule cost time = " + costTime);
        LegoTracker.sendTraceWithTwoParams("updateDatabase", "insertBuiltInData", "type", "params_rule", "costTime", String.valueOf(costTime));

        time = SystemClock.elapsedRealtime();
        runDbOperation(LabelInfoCache.getInstance(), null);
        costTime = SystemClock.elapsedRealtime() - time;
        Logger.debug("load label rule cost time = " + costTime);
        LegoTracker.sendTraceWithTwoParams("updateDatabase", "insertBuiltInData", "type", "label_rule", "costTime", String.valueOf(costTime));

        time = SystemClock.elapsedRealtime();
        runDbOperation(CategoryCacheLoader.getInstance(), null);
        costTime = SystemClock.elapsedRealtime() - time;
        Logger.debug("load cate cost time = " + costTime);
        LegoTracker.sendTraceWithTwoParams("updateDatabase", "insertBuiltInData", "type", "cate", "costTime", String.valueOf(costTime));

        time = SystemClock.elapsedRealtime();
        runDbOperation(PanguCategoryCacheLoader.getInstance(), null);
        costTime = SystemClock.elapsedRealtime() - time;
        Logger.debug("load PanGuCate cost time = " + costTime);
        LegoTracker.sendTraceWithTwoParams("updateDatabase", "insertBuiltInData", "type", "cate_pan_gu", "costTime", String.valueOf(costTime));

        android.os.Process.setThreadPriority(0);
        loaded = true;

        return null;
    }

    /**
     * Runs one loader synchronously on the calling thread. Any Exception is logged, reported and
     * tracked without being rethrown, so the next loader still runs. The counter rises in finally,
     * so failed loaders are counted too.
     */
    private void runDbOperation(BaseDataLoader instance, LoadCompleteListener listener) {
        if (Wormhole.check(-292187548)) {
            Wormhole.hook("c20be230e59900a9cd88420c282159c9", instance, listener);
        }

        try {
            instance.loadData(listener);
        } catch (Exception e) {
            Logger.debug(e.getMessage());
            CrashHelper.reportException("DatabaseExecute", e);
            LegoTracker.sendTraceWithParam("dbEx", "trace", "ex", e.toString());
        } finally {
            dbOperationCount++;
        }
    }

    @Override
    public void onFinish() {
        if (Wormhole.check(-1406202079)) {
            Wormhole.hook("8a3c941ac7eac8914fdacb125723d288");
        }

        // Set before posting so that handlers of the posted events already see loaded as true.
        loaded = true;
        int size = pendingListeners == null ? 0 : pendingListeners.size();
        for (int ii = 0; ii < size; ++ii) {
            BaseEvent listener = pendingListeners.get(ii);
            if (listener != null) {
                EventBus2.postEvent(listener);
            }
        }

        // Nulling rather than clearing makes later registerListener calls discard their events
        // instead of queuing them.
        pendingListeners = null;

        size = pendingTasks == null ? 0 : pendingTasks.size();
        for (int ii = 0; ii < size; ++ii) {
            RemoteLoader task = pendingTasks.get(ii);
            if (task != null) {
                // Each parked loader is asked for its label info only now that the preload has
                // run.
                task.requestLabelInfo();
            }
        }

        pendingTasks = null;
    }

}
