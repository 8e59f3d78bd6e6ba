/*
 * Keeps upload and download transfers in step with network changes. While bound, the service sits
 * in NetStateReceiver's shared monitor list: onBind adds it and onUnbind removes it. On reconnect
 * it restarts the tasks held by TransferManager by rebuilding each one with the same settings,
 * submitting it to the file executor and registering it under the new task's id. On a mobile-only
 * connection, tasks marked wifi-only are left alone. On disconnect it stops every registered user
 * action. A static, lazily created main-looper Handler is also provided for shared use.
 */
package com.ralsavex.module.filetransfer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.filetransfer.IUserAction;
import com.ralsavex.module.filetransfer.ZZFileTransfer;
import com.ralsavex.module.filetransfer.netmonitor.INetMonitor;
import com.ralsavex.module.filetransfer.netmonitor.NetStateReceiver;
import com.ralsavex.module.filetransfer.netmonitor.NetUtils;

import app.transfer.db.TransferManager;
import download.launch.LaunchDownloadTask;
import app.module.transfer.core.handler.MainLooperHandler;
import app.transfer.db.log.UploadLogger;
import app.upload.chunk.LaunchUploadTask;

import java.util.ArrayList;
import java.util.Map;

/**
 * 目前只能支持上传/下载时监听网络连接或者断开
 */
public class FileTransferService extends Service implements INetMonitor {

    /**
     * Read by the redirect guards in this class's methods; when a redirect supports a method, its
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A single binder instance, returned from every onBind.
     */
    public final ServiceBinder binder = new ServiceBinder();

    /**
     * Set once by getHandler and shared across the process.
     */
    public static Handler mainHandler;


    /**
     * 绑定时注册对网络连接和断开的监听
     *
     * @param intent 绑定的intent
     * @return ServiceBinder
     */
    @Override
    public IBinder onBind(Intent intent) {
        // A redirect can supply the binder itself, in which case the monitor is not registered.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 56031, new Class[]{Intent.class}, IBinder.class);
        if (proxyResult.isSupported) {
            return (IBinder) proxyResult.result;
        }
        // Adds this service to NetStateReceiver's static list, creating the list if needed.
        // Duplicates are not checked, and onUnbind removes only the first occurrence.
        if (!PatchProxy.proxy(new Object[]{this}, null, NetStateReceiver.changeQuickRedirect, true, 56012, new Class[]{INetMonitor.class}, Void.TYPE).isSupported) {
            if (NetStateReceiver.netMonitors == null) {
                NetStateReceiver.netMonitors = new ArrayList<>();
            }
            NetStateReceiver.netMonitors.add(this);
        }
        return binder;
    }

    /**
     * 网络连接成功的时候，会触发，这里是重试操作
     *
     * @param type 网络连接类型
     */
    @Override
    public void onNetConnected(NetUtils.NetType type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 56032, new Class[]{NetUtils.NetType.class}, Void.TYPE).isSupported) {
            return;
        }
        TransferManager manager = TransferManager.Singletons.manager;
        // A redirect on TransferManager can take over all reconnect handling, in which case no
        // task is restarted.
        if (PatchProxy.proxy(new Object[]{type}, manager, TransferManager.changeQuickRedirect, false, 55926, new Class[]{NetUtils.NetType.class}, Void.TYPE).isSupported) {
            return;
        }
        //网络是否可用
        Context context = ZZFileTransfer.appContext;
        // The connection is confirmed through the ConnectivityManager's active network. A null
        // context or no active network counts as disconnected, and the method returns.
        PatchProxyResult connectedResult = PatchProxy.proxy(new Object[]{context}, null, NetUtils.changeQuickRedirect, true, 56014, new Class[]{Context.class}, Boolean.TYPE);
        boolean isConnected;
        if (connectedResult.isSupported) {
            isConnected = (Boolean) connectedResult.result;
        } else if (context != null) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                isConnected = activeNetworkInfo.isConnected();
            } else {
                isConnected = false;
            }
        } else {
            isConnected = false;
        }
        if (!isConnected) {
            return;
        }
        // This branch is taken when type is not WIFI and no wifi is connected, meaning a non-wifi
        // link; here wifi-only tasks stay untouched. The else branch restarts every non-null task
        // whatever its wifi setting.
        if (type != NetUtils.NetType.WIFI && !NetUtils.isWifiConnected(ZZFileTransfer.appContext)) {
            //下载任务继续
            for (Map.Entry<String, LaunchDownloadTask> entry : manager.getTaskMap().entrySet()) {
                LaunchDownloadTask task = entry.getValue();
                //如果开启了仅在wifi下才进行下载，那么不处理
                if (task.isOnlyWifi()) {
                    UploadLogger.logInfo("网络恢复为" + type + ",但是该任务只能在wifi下运行，所以不能执行");
                    continue;
                }
                // The old task is stopped with false before its replacement is built. The
                // replacement copies the URL, local path, listeners, wifi and notification flags
                // and the finish intent, and is then registered in both userActions and taskMap
                // under its own id.
                task.stop(false);

                LaunchDownloadTask.Builder downloadBuilder = new LaunchDownloadTask.Builder();
                downloadBuilder.url = task.getUrl();
                downloadBuilder.localPath = task.getLocalPath();
                downloadBuilder.downloadListeners = task.getDownloadListenerList();
                downloadBuilder.onlyWifi = task.isOnlyWifi();
                downloadBuilder.enableNotification = task.isEnabledNotification();
                downloadBuilder.transferFinishedIntent = task.getTransferFinshedIntent();
                LaunchDownloadTask downloadTask = downloadBuilder.build();
                manager.getFileExecutor().execute(downloadTask);
                String id = downloadTask.getId();
                manager.getUserActions().put(id, downloadTask);
                manager.getTaskMap().put(id, downloadTask);
            }
            //上传任务继续
            for (Map.Entry<String, LaunchUploadTask> entry : manager.getPendingTasks().entrySet()) {
                LaunchUploadTask task = entry.getValue();
                //如果开启了仅在wifi下才进行上传，那么不处理
                if (task.isOnlyWifi()) {
                    UploadLogger.logInfo("网络恢复为" + type + ",但是该任务只能在wifi下运行，所以不能执行");
                    continue;
                }
                // Same restart for uploads, copying the host, path, breakpoint support,
                // calculateEntity, listeners, request interceptor and wifi flag into a new task
                // kept in pendingTasks.
                task.stop(false);

                LaunchUploadTask.Builder uploadBuilder = new LaunchUploadTask.Builder<>();
                uploadBuilder.host = task.getHost();
                uploadBuilder.localPath = task.getLocalPath();
                uploadBuilder.supportBreakPoint = task.isSupportBreakPoint();
                uploadBuilder.calculateEntity = task.getCalculateEntity();
                uploadBuilder.uploadListenerList = task.getUploadListenerList();
                uploadBuilder.uploadRequestInterceptor = task.getUploadRequestInterceptor();
                uploadBuilder.onlyWifi = task.isOnlyWifi();
                LaunchUploadTask uploadTask = uploadBuilder.build();
                manager.getFileExecutor().execute(uploadTask);
                String uploadId = uploadTask.getId();
                manager.getUserActions().put(uploadId, uploadTask);
                manager.getPendingTasks().put(uploadId, uploadTask);
            }
        } else {
            // On wifi, null map values are skipped, but every other download is restarted,
            // wifi-only ones included.
            for (Map.Entry<String, LaunchDownloadTask> entry : manager.getTaskMap().entrySet()) {
                LaunchDownloadTask task = entry.getValue();
                if (task != null) {
                    task.stop(false);

                    LaunchDownloadTask.Builder downloadBuilder = new LaunchDownloadTask.Builder();
                    downloadBuilder.url = task.getUrl();
                    downloadBuilder.localPath = task.getLocalPath();
                    downloadBuilder.downloadListeners = task.getDownloadListenerList();
                    downloadBuilder.onlyWifi = task.isOnlyWifi();
                    downloadBuilder.enableNotification = task.isEnabledNotification();
                    downloadBuilder.transferFinishedIntent = task.getTransferFinshedIntent();
                    LaunchDownloadTask downloadTask = downloadBuilder.build();
                    manager.getFileExecutor().execute(downloadTask);
                    String id = downloadTask.getId();
                    manager.getUserActions().put(id, downloadTask);
                    manager.getTaskMap().put(id, downloadTask);
                }
            }
            // Same unconditional restart for the pending uploads.
            for (Map.Entry<String, LaunchUploadTask> entry : manager.getPendingTasks().entrySet()) {
                LaunchUploadTask task = entry.getValue();
                if (task != null) {
                    task.stop(false);

                    LaunchUploadTask.Builder uploadBuilder = new LaunchUploadTask.Builder<>();
                    uploadBuilder.host = task.getHost();
                    uploadBuilder.localPath = task.getLocalPath();
                    uploadBuilder.supportBreakPoint = task.isSupportBreakPoint();
                    uploadBuilder.calculateEntity = task.getCalculateEntity();
                    uploadBuilder.uploadListenerList = task.getUploadListenerList();
                    uploadBuilder.uploadRequestInterceptor = task.getUploadRequestInterceptor();
                    uploadBuilder.onlyWifi = task.isOnlyWifi();
                    LaunchUploadTask uploadTask = uploadBuilder.build();
                    manager.getFileExecutor().execute(uploadTask);
                    String uploadId = uploadTask.getId();
                    manager.getUserActions().put(uploadId, uploadTask);
                    manager.getPendingTasks().put(uploadId, uploadTask);
                }
            }
        }
    }

    /**
     * 网络断开连接的时候，会触发
     */
    @Override
    public void onNetDisconnected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56033, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TransferManager manager = TransferManager.Singletons.manager;
        // Unless the manager's redirect handles it, every entry in userActions is stopped with
        // true. This covers both downloads and uploads, including those that onNetConnected
        // registered.
        if (!PatchProxy.proxy(new Object[0], manager, TransferManager.changeQuickRedirect, false, 55927, new Class[0], Void.TYPE).isSupported) {
            UploadLogger.logInfo("网络断开，停止所有的上传/下载任务");
            for (Map.Entry<String, IUserAction> entry : manager.getUserActions().entrySet()) {
                entry.getValue().stop(true);
            }
        }
    }

    /**
     * 解绑时移除对网络连接和断开的监听
     *
     * @param intent 解绑的intent
     */
    @Override
    public boolean onUnbind(Intent intent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 56041, new Class[]{Intent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The service is removed only if the list exists and contains it, so calling unbind
        // without an earlier bind does nothing.
        if (!PatchProxy.proxy(new Object[]{this}, null, NetStateReceiver.changeQuickRedirect, true, 56013, new Class[]{INetMonitor.class}, Void.TYPE).isSupported) {
            ArrayList<INetMonitor> netMonitors = NetStateReceiver.netMonitors;
            if (netMonitors != null && netMonitors.contains(this)) {
                NetStateReceiver.netMonitors.remove(this);
            }
        }
        // The result of super.onUnbind is returned, which decides whether onRebind is called
        // later.
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent, flags and startId are ignored; START_STICKY lets the system recreate the
        // service after killing it, if it had been started.
        return START_STICKY;
    }

    /**
     * 返回给外部的Binder引用
     */
    public class ServiceBinder extends Binder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Gives clients in the same process direct access to this service instance through the
         * binder returned by onBind.
         */
        public FileTransferService getService() {
            return FileTransferService.this;
        }
    }


    /**
     * 简单实现一个mainLooper的Handler
     */
    public static synchronized Handler getHandler() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56040, new Class[0], Handler.class);
        if (proxyResult.isSupported) {
            return (Handler) proxyResult.result;
        }
        // The handler is built on the main looper the first time it is asked for; the method is
        // static synchronized, so concurrent first calls still create only one handler.
        if (mainHandler == null) {
            PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56039, new Class[0], Handler.class);
            mainHandler = proxyResult2.isSupported ? (Handler) proxyResult2.result : new MainLooperHandler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
