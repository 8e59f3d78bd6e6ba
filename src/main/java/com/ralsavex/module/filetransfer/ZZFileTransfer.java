/*
 * Runs file download tasks through a bound FileTransferService and the shared TransferManager,
 * with every entry point being static. init must run first, because it sets appContext and creates
 * the pendingStartActions list that start and cancel calls add to. While no service is bound,
 * start and cancel calls are queued as IActionOnServiceStart replays and bindService is requested.
 * The ServiceConnection then runs the queue once the binder arrives. Once transferService is set,
 * calls build and run a LaunchDownloadTask directly on the manager's executor.
 */
package com.ralsavex.module.filetransfer;


import com.meituan.robust.ChangeQuickRedirect;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ralsavex.module.filetransfer.netmonitor.NetStateReceiver;
import com.ralsavex.module.filetransfer.service.FileTransferService;

import app.transfer.db.TransferManager;
import lib.core.module.filetransfer.callback.DownloadCallback;
import app.transfer.db.log.UploadLogger;
import download.launch.FileGenerator;
import download.launch.LaunchDownloadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ZZFileTransfer {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Deferred work held in pendingStartActions until onServiceConnected replays it under the
     * class lock.
     */
    public interface IActionOnServiceStart {

        void onServiceStart();

    }

    /**
     * Guards init with compareAndSet, so a second call returns at once and never re-registers the
     * network receiver.
     */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static Context appContext;
    /**
     * Null means not bound yet or disconnected, and every start or cancel call branches on this
     * value.
     */
    public static FileTransferService transferService;

    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The class lock makes this publish-and-drain atomic against startTask's
            // check-then-queue block, so no action can be queued after the drain and then left
            // behind. Queued actions see a non-null transferService and take the direct path, in
            // insertion order; for example, two starts queued before binding both run here once.
            synchronized (ZZFileTransfer.class) {
                transferService = ((FileTransferService.ServiceBinder) service).getService();
                if(pendingStartActions != null) {
                    for (IActionOnServiceStart action: pendingStartActions) {
                        if(action != null) {
                            action.onServiceStart();
                        }
                    }
                    // Clearing after replay ensures each queued action runs only once, even if the
                    // service reconnects later.
                    pendingStartActions.clear();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the reference so the next start or cancel queues itself and binds again.
            transferService = null;
        }
    };

    public static volatile List<IActionOnServiceStart> pendingStartActions;


    public static void bindService() {
        Intent intent = new Intent(appContext, FileTransferService.class);
        // BIND_AUTO_CREATE creates the service if needed, and the result arrives asynchronously in
        // serviceConnection.
        appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static void init(Context context) {
        if(!started.compareAndSet(false, true)) {
            return;
        }

        // Keeps the application context rather than the caller's, so the static field does not
        // hold an Activity.
        appContext = context.getApplicationContext();
        TransferManager transferManager = TransferManager.Singletons.manager;
        TransferManager.context = appContext;
    	pendingStartActions = new ArrayList<>();
        // 注册网络状态变化的广播接收者（单例）
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        Context applicationContext = context.getApplicationContext();
        // Double-checked creation ensures a single NetStateReceiver instance, registered here for
        // connectivity broadcasts.
        if (NetStateReceiver.sInstance == null) {
            synchronized (NetStateReceiver.class) {
                if (NetStateReceiver.sInstance == null) {
                    NetStateReceiver.sInstance = new NetStateReceiver();
                }
            }
        }
        applicationContext.registerReceiver(NetStateReceiver.sInstance, filter);
    }

    public static void unbindService() {
        // Only unbinds when a connection is recorded, and clears the field so later calls take the
        // bind path.
        if(transferService != null) {
            appContext.unbindService(serviceConnection);
            transferService = null;
        }
    }

    /**
     * Shorthand for startTask without Wi-Fi restriction, notification or finish intent.
     */
    public static String start(String url, String localPath, DownloadCallback downloadListener) {
        return startTask(url, localPath, downloadListener, false, false, null);
    }

    public static String startTask(final String url, final String localPath, final DownloadCallback listener,
                                   final boolean onlyWifi, final boolean enableNotification, final Intent transferFinishedIntent) {
        // Unbound path: the check is repeated under the lock because the service may have
        // connected in between. In that case the call simply recurses into the direct branch.
        if(transferService == null) {
            synchronized (ZZFileTransfer.class) {
                if (transferService != null) {
                    return startTask(url, localPath, listener, onlyWifi, enableNotification, transferFinishedIntent);
                }
                // The replay captures the same arguments, so it performs the full start once the
                // service is bound.
                pendingStartActions.add(new IActionOnServiceStart() {
                    @Override
                    public void onServiceStart() {
                        startTask(url, localPath, listener, onlyWifi, enableNotification, transferFinishedIntent);
                    }
                });
            }
            // A bind is requested on every unbound call. The returned id comes from the download
            // generator for this url, since the real task is only built later.
            bindService();
            return ((FileGenerator) TransferManager.Singletons.manager.getDownloadGenerator()).generate(url, null);
        } else {
            TransferManager manager = TransferManager.Singletons.manager;
            LaunchDownloadTask.Builder builder = new LaunchDownloadTask.Builder();
            builder.url = url;
            builder.localPath = localPath;
            LaunchDownloadTask.Builder listenerBuilder = builder.addDownloadListener2(listener);
            listenerBuilder.onlyWifi = onlyWifi;
            listenerBuilder.enableNotification = enableNotification;
            listenerBuilder.transferFinishedIntent = transferFinishedIntent;
            LaunchDownloadTask task = listenerBuilder.build();
            // An existing user action under the same id means that task is running. It is stopped
            // first, so only one task per id stays registered.
            IUserAction action = manager.getUserAction(task.getId());
            if (action != null) {
                // 同一任务已在运行，先停止旧任务再启动新任务
                UploadLogger.logInfo("\u8be5\u4efb\u52a1\u6b63\u5728\u8fd0\u884c\uff0c\u91cd\u590d\u542f\u52a8\u4f1a\u8986\u76d6\u7ed3\u675f\u4e0a\u4e00\u4e2a\u4efb\u52a1\uff0c\u5f00\u59cb\u65b0\u7684\u4efb\u52a1");
                action.stop(false);
            }
            // The task is queued on the executor before being stored in both maps. Both maps are
            // keyed by the same id, which is what cancelTask looks up later.
            manager.getFileExecutor().execute(task);
            String taskId = task.getId();
            manager.getTaskMap().put(taskId, task);
            manager.getUserActions().put(taskId, task);
            return taskId;
        }
    }

    /**
     * Same flow as startTask, and it also passes cancelIntent into the builder.
     */
    public static String startTaskWithIntents(final String url, final String localPath, final DownloadCallback listener,
                                              final boolean onlyWifi, final boolean enableNotification, final Intent transferFinishedIntent,
                                              final Intent cancelIntent) {
        // Queues a replay of this same method, so cancelIntent is kept when the service binds
        // late.
        if(transferService == null) {
            synchronized (ZZFileTransfer.class) {
                if (transferService != null) {
                    return startTaskWithIntents(url, localPath, listener, onlyWifi, enableNotification, transferFinishedIntent, cancelIntent);
                }
                pendingStartActions.add(new IActionOnServiceStart() {
                    @Override
                    public void onServiceStart() {
                        startTaskWithIntents(url, localPath, listener, onlyWifi, enableNotification, transferFinishedIntent, cancelIntent);
                    }
                });
            }
            bindService();
            return ((FileGenerator) TransferManager.Singletons.manager.getDownloadGenerator()).generate(url, null);
        } else {
            TransferManager manager = TransferManager.Singletons.manager;
            LaunchDownloadTask.Builder builder = new LaunchDownloadTask.Builder();
            builder.url = url;
            builder.localPath = localPath;
            LaunchDownloadTask.Builder listenerBuilder = builder.addDownloadListener2(listener);
            listenerBuilder.onlyWifi = onlyWifi;
            listenerBuilder.enableNotification = enableNotification;
            listenerBuilder.transferFinishedIntent = transferFinishedIntent;
            listenerBuilder.cancelIntent = cancelIntent;
            LaunchDownloadTask task = listenerBuilder.build();
            IUserAction action = manager.getUserAction(task.getId());
            if (action != null) {
                // 同一任务已在运行，先停止旧任务再启动新任务
                UploadLogger.logInfo("\u8be5\u4efb\u52a1\u6b63\u5728\u8fd0\u884c\uff0c\u91cd\u590d\u542f\u52a8\u4f1a\u8986\u76d6\u7ed3\u675f\u4e0a\u4e00\u4e2a\u4efb\u52a1\uff0c\u5f00\u59cb\u65b0\u7684\u4efb\u52a1");
                action.stop(false);
            }
            manager.getFileExecutor().execute(task);
            String taskId = task.getId();
            manager.getTaskMap().put(taskId, task);
            manager.getUserActions().put(taskId, task);
            return taskId;
        }
    }

    /**
     * Cancel follows the same bind-and-queue rule, so a cancel issued before binding runs after
     * any earlier queued starts.
     */
    public static void cancelTask(final String taskId) {
        if (transferService == null) {
            synchronized (ZZFileTransfer.class) {
                if (transferService != null) {
                    cancelTask(taskId);
                    return;
                }
                pendingStartActions.add(new IActionOnServiceStart() {
                    @Override
                    public void onServiceStart() {
                        cancelTask(taskId);
                    }
                });
            }
            bindService();
        } else {
            // An unknown or already removed id finds no action, so the call does nothing.
            IUserAction action = TransferManager.Singletons.manager.getUserAction(taskId);
            if (action != null) {
                // The action is stopped before it is removed from the manager, and then its
                // notification is cancelled. The notification id is taskId.hashCode(), so the two
                // must stay in step.
                action.stop(false);
                TransferManager.Singletons.manager.removeUserAction(taskId);
                // 取消该任务对应的通知
                ((NotificationManager) TransferManager.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(taskId.hashCode());
            }
        }
    }

}
