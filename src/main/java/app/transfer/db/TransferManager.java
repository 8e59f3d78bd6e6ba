/*
 * Holds the shared pieces of the transfer module: a lazily built TransferDatabase, two fixed
 * thread pools, maps of download and upload tasks, and a static map of IUserAction callbacks keyed
 * by url. The generators are taken from the static Singletons holder, which also keeps one
 * TransferManager instance. The static context should be set before getTransferDatabase first
 * runs, otherwise TransferDatabase falls back to the application context.
 */
package app.transfer.db;

import android.content.Context;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.filetransfer.IGenerator;
import com.ralsavex.module.filetransfer.IUserAction;

import download.launch.ChunkGenerator;
import download.launch.ChunkScheduler;
import download.launch.FileGenerator;
import download.launch.LaunchDownloadTask;
import app.upload.chunk.LaunchUploadTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 模块管理器
 */
public class TransferManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChunkScheduler taskScheduler;
    public FileGenerator downloadGenerator;
    public ChunkGenerator uploadGenerator;
    /**
     * Download tasks by key, created empty on the first getTaskMap call.
     */
    public Map<String, LaunchDownloadTask> taskMap;
    /**
     * Upload tasks by key, created empty on the first getPendingTasks call.
     */
    public Map<String, LaunchUploadTask> pendingTasks;
    public ExecutorService fileExecutor;
    public ExecutorService chunkExecutor;
    public TransferDatabase transferDatabase;
    /**
     * Static, so every TransferManager instance reads and writes the same callbacks.
     */
    public static Map<String, IUserAction> userActions;

    /**
     * Context handed to TransferDatabase on first use; may be null.
     */
    public static Context context;

    public TransferManager() {
    }

    public IGenerator getDownloadGenerator() {
        // Binds to the shared FileGenerator from Singletons on first call, then returns the cached
        // field.
        if (downloadGenerator == null) {
            downloadGenerator = Singletons.fileGenerator;
        }
        return downloadGenerator;
    }

    public TransferDatabase getTransferDatabase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55922, new Class[0], TransferDatabase.class);
        if (result.isSupported) {
            return (TransferDatabase) result.result;
        }
        if (transferDatabase == null) {
            // Built once and cached, so every caller shares one database handle.
            transferDatabase = new TransferDatabase(context);
        }
        return transferDatabase;
    }

    public IGenerator getGenerator() {
        if (uploadGenerator == null) {
            // Binds to the shared ChunkGenerator from Singletons on first call.
            uploadGenerator = Singletons.chunkGenerator;
        }
        return uploadGenerator;
    }

    public Map<String, LaunchDownloadTask> getTaskMap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55918, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        if (taskMap == null) {
            taskMap = new HashMap<>();
        }
        return taskMap;
    }

    public ExecutorService getFileExecutor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55916, new Class[0], ExecutorService.class);
        if (result.isSupported) {
            return (ExecutorService) result.result;
        }
        if (fileExecutor == null) {
            // At most 3 file-level tasks run at once; further submissions wait in the pool's
            // queue.
            fileExecutor = Executors.newFixedThreadPool(3);
        }
        return fileExecutor;
    }

    public ExecutorService getChunkExecutor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55917, new Class[0], ExecutorService.class);
        if (result.isSupported) {
            return (ExecutorService) result.result;
        }
        if (chunkExecutor == null) {
            // At most 5 chunk-level tasks run at once; extra ones queue.
            chunkExecutor = Executors.newFixedThreadPool(5);
        }
        return chunkExecutor;
    }

    public Map<String, LaunchUploadTask> getPendingTasks() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55919, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        if (pendingTasks == null) {
            pendingTasks = new HashMap<>();
        }
        return pendingTasks;
    }

    public IUserAction getUserAction(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 55924, new Class[]{String.class}, IUserAction.class);
        if (result.isSupported) {
            return (IUserAction) result.result;
        }
        // Returns null when no action is registered for the url.
        return getUserActions().get(url);
    }

    public Map<String, IUserAction> getUserActions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55923, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        if (userActions == null) {
            userActions = new HashMap<>();
        }
        return userActions;
    }

    public void removeUserAction(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 55925, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removes the entry only when the url is present in the shared map.
        if (getUserActions().containsKey(url)) {
            getUserActions().remove(url);
        }
    }

    //Singletons类
    public static class Singletons {
        /**
         * These instances are created when Singletons is first loaded; getDownloadGenerator and
         * getGenerator read fileGenerator and chunkGenerator from here.
         */
        public static TransferManager manager = new TransferManager();
        public static FileGenerator fileGenerator = new FileGenerator();
        public static ChunkGenerator chunkGenerator = new ChunkGenerator();
        public static ChunkScheduler taskGenerator = new ChunkScheduler();

        static {
            new Gson();
        }
    }
}
