/*
 * Runs as a background worker that makes sure the app's external cache directory exists, then
 * loads built-in city, service and label rule data one loader at a time, timing and logging each
 * step. Static state is shared with other code: dataReady and progress report how far loading has
 * got, and cacheItems and stickyRequests hold events and requests queued for later. When the work
 * finishes, onComplete posts each queued event, fires each queued request and then sets both lists
 * to null.
 */
package app.footprint.sync;

import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.function.base.WorkerExecute;
import com.dortefen.ralsavex.utils.cache.ILoadData;
import com.dortefen.ralsavex.utils.cache.StickyRequest;

import app.abtest.EmbeddedCityDataLoader;
import app.abtest.ServiceCacheLoader;
import app.apm.log.ApmLog;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.LegoUtils2;
import app.abtest.BaseCacheLoader;
import label.info.request.LabelInfoCache;

import java.io.File;
import java.util.ArrayList;

public class BuiltInDataWorkerExecute extends WorkerExecute {

    /**
     * Count of finished loading steps. runWork resets it to 0 before the first loader, and each
     * executeTask call adds 1.
     */
    public static transient int progress;
    /**
     * Volatile so other threads see the switch. It is false while runWork loads and true after it
     * ends, and onComplete sets it to true again.
     */
    public static transient volatile boolean dataReady;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Events held until onComplete posts them. The field is null after that until runWork
     * recreates the list.
     */
    public static volatile ArrayList<CallbackEvent> cacheItems;
    /**
     * Requests held until onComplete calls request() on each. The field is null after that until
     * runWork recreates the list.
     */
    public static volatile ArrayList<StickyRequest> stickyRequests;

    static {
        cacheItems = new ArrayList<>();
        stickyRequests = new ArrayList<>();
        // runWork sets this back to 0 before the first loader runs.
        progress = 127;
    }

    /**
     * Prepares the external cache directory and loads the built-in city, service and label rule data.
     */
    @Override
    public Object runWork(@NonNull Bundle param) {
        // If a patch handles runWork, its result is returned and none of the loading below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 22021, new Class[]{Bundle.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        PatchProxyResult loadResult = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 22018, new Class[]{Bundle.class}, Void.class);
        if (loadResult.isSupported) {
            return (Void) loadResult.result;
        }
        try {
            // The directory is prepared only when external storage is mounted. A plain file at the
            // cache directory's path is deleted first so mkdirs can create the directory in its
            // place. Any error here is printed and loading goes on.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                File zzCacheDir = AppHelper.appContext.getExternalFilesDir("ZZCache");
                if (zzCacheDir != null) {
                    if (zzCacheDir.exists() && zzCacheDir.isFile()) {
                        zzCacheDir.delete();
                    }
                    if (!zzCacheDir.exists()) {
                        zzCacheDir.mkdirs();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The lists are recreated if an earlier onComplete set them to null, so a repeat run has
        // buffers again.
        if (cacheItems == null) {
            cacheItems = new ArrayList<>();
        }
        if (stickyRequests == null) {
            stickyRequests = new ArrayList<>();
        }
        dataReady = false;
        // Loading runs at display priority, and the priority is set back to default once all
        // loaders have run.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY);
        progress = 0;
        long startTime = SystemClock.elapsedRealtime();
        executeTask(EmbeddedCityDataLoader.newInstance(), null);
        long costTime = SystemClock.elapsedRealtime() - startTime;
        ZLog.infoFormat("DbWorkerExecute load city cost time = %s", costTime);
        ApmLog.logInfoArgs("updateDatabase", "insertBuiltInData", "type", "city", "costTime", String.valueOf(costTime));
        // Counter trace: the city executeTask adds 1 and this line adds 1 more. Service and label
        // rule then add 1 each, so an unpatched run ends with progress at 4.
        progress++;

        startTime = SystemClock.elapsedRealtime();
        // The service loader comes from the patch when one handles its factory; otherwise a new
        // instance is created.
        PatchProxyResult serviceLoaderResult = PatchProxy.proxy(new Object[0], null, ServiceCacheLoader.changeQuickRedirect, true, 29121, new Class[0], ServiceCacheLoader.class);
        executeTask(serviceLoaderResult.isSupported ? (ServiceCacheLoader) serviceLoaderResult.result : new ServiceCacheLoader(), null);
        costTime = SystemClock.elapsedRealtime() - startTime;
        ZLog.infoFormat("DbWorkerExecute load service cost time = %s", costTime);
        ApmLog.logInfoArgs("updateDatabase", "insertBuiltInData", "type", "service", "costTime", String.valueOf(costTime));

        startTime = SystemClock.elapsedRealtime();
        executeTask(LabelInfoCache.getInstance(), null);
        costTime = SystemClock.elapsedRealtime() - startTime;
        ZLog.infoFormat("DbWorkerExecute load label rule cost time = %s", costTime);
        ApmLog.logInfoArgs("updateDatabase", "insertBuiltInData", "type", "label_rule", "costTime", String.valueOf(costTime));

        startTime = SystemClock.elapsedRealtime();
        costTime = SystemClock.elapsedRealtime() - startTime;
        ZLog.infoFormat("DbWorkerExecute load PanGuCate cost time =  %s", costTime);
        ApmLog.logInfoArgs("updateDatabase", "insertBuiltInData", "type", "cate_pan_gu", "costTime", String.valueOf(costTime));
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        // This becomes true even if some loaders failed, because executeTask catches their
        // exceptions.
        dataReady = true;
        return null;
    }

    /**
     * Sets dataReady, then posts each non-null queued event in order and runs each non-null sticky
     * request. A null list counts as empty, and each list is set to null once it has been drained.
     */
    @Override
    public void onComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22020, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dataReady = true;
        // The size is read once before the loop, so items added while events are being posted are
        // not visited.
        int size = cacheItems == null ? 0 : cacheItems.size();
        for (int i = 0; i < size; i++) {
            CallbackEvent item = cacheItems.get(i);
            if (item != null) {
                EventProxy.postModuleEvent(item);
            }
        }
        cacheItems = null;


        int requestsSize = stickyRequests == null ? 0 : stickyRequests.size();
        for (int i = 0; i < requestsSize; i++) {
            StickyRequest item = stickyRequests.get(i);
            if (item != null) {
                item.request();
            }
        }
        stickyRequests = null;
    }

    // Loads one data set; failures are logged and reported, the progress counter always advances.
    public final void executeTask(@NonNull BaseCacheLoader dataLoader, ILoadData listener) {
        if (PatchProxy.proxy(new Object[]{dataLoader, null}, this, changeQuickRedirect, false, 22019, new Class[]{BaseCacheLoader.class, ILoadData.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Only Exception is caught, so an Error from the loader propagates. The finally block
            // still increments progress in that case.
            dataLoader.loadData(null);
        } catch (Exception e) {
            // A failure is written to the log, reported as a caught exception under
            // DatabaseExecute, and sent as a trace carrying the exception text.
            ZLog.info(e.getMessage());
            AppUtil2.reportCatchException("DatabaseExecute", e);
            LegoUtils2.sendTraceWithParam("dbEx", "trace", "ex", e.toString());
        } finally {
            progress += 1;
        }
    }

}
