/*
 * Runs insert, delete, upsert and chunk-cleanup operations on the transfer database for four kinds
 * of record: launch and chunk rows, each for downloads and for uploads. Callers pass an action
 * name, a target name and a Bundle to enqueueOperation, which packs them into an Intent and starts
 * this IntentService. onHandleIntent then reads them back on the service's worker thread and
 * chooses the table and the TransferDatabase call from the two names. Every path reaches the
 * database through TransferManager.Singletons.manager, so that manager must be set up before any
 * operation runs. If the service cannot be started, the same handler runs directly on the caller's
 * thread instead.
 */
package com.ralsavex.module.filetransfer.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.ralsavex.module.filetransfer.IGenerator;
import com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel;
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;
import com.ralsavex.module.filetransfer.upload.db.ChunkUploadModel;
import com.ralsavex.module.filetransfer.upload.db.LaunchUploadModel;

import app.transfer.db.DownloadUtils;
import app.transfer.db.TransferDatabase;
import app.transfer.db.TransferManager;
import download.launch.ChunkGenerator;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 主要用于在后台进行task任务的增删改操作
 */
public class DataBaseService extends IntentService {

    /**
     * Read by the PatchProxy.proxy guard at the top of every method here except the constructor;
     * when a redirect set here supports a method, that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * IntentService uses this name for its worker thread.
     */
    public DataBaseService() {
        super("DataBaseService");
    }

    /**
     * 将数据库操作请求放在队列中,在后台线程中执行
     *
     * @param actionType 动作类型
     * @param targetType 操作目标类型(上传/下载，分段任务)
     * @param bundle     存储任务对象
     */
    public static void enqueueOperation(String actionType, String targetType, Bundle bundle) {
        // If a redirect handles the call, nothing is queued and nothing runs.
        if (PatchProxy.proxy(new Object[]{actionType, targetType, bundle}, null, changeQuickRedirect, true, 56030, new Class[]{String.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // startService can throw, for example when the platform refuses to start a service from
        // the background. The exception is printed and the operation then runs directly on the
        // calling thread.
        Intent intent = null;
        try {
            intent = new Intent(TransferManager.context, DataBaseService.class);
            // onHandleIntent checks this flag first and ignores any intent that lacks it, so the
            // four extra keys here must match the keys it reads.
            intent.putExtra("databaseOperation", true);
            intent.putExtra("bundle", bundle);
            intent.putExtra("actionType", actionType);
            intent.putExtra("targetType", targetType);
            // On success, IntentService hands each intent to onHandleIntent on one worker thread,
            // one at a time and in arrival order, so operations enqueued this way never overlap.
            TransferManager.context.startService(intent);

        } catch (Exception e) {
            e.printStackTrace();
            // intent is still null only if the Intent constructor itself threw; in that case the
            // operation is dropped.
            if (intent != null) {
                // This fallback runs on the calling thread, outside the worker's queue, so it can
                // run before operations that are still waiting in that queue.
                new DataBaseService().onHandleIntent(intent);
            }
        }
    }

    @Override
    public void onCreate() {
        // Apart from the redirect guard, creation is the plain IntentService setup.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56027, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Runs on the worker thread for queued intents, or on the caller's thread in the
        // enqueueOperation fallback.
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 56029, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (intent == null) {
            return;
        }
        // Intents without the databaseOperation flag fall through every branch and do nothing.
        boolean isDatabaseOperation = intent.getBooleanExtra("databaseOperation", false);
        if (isDatabaseOperation) {
            // All inputs except the two type names come from this nested bundle, so a missing
            // bundle drops the whole request.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle == null) {
                return;
            }
            String actionType = intent.getStringExtra("actionType");
            String targetType = intent.getStringExtra("targetType");
            // An unknown actionType or targetType matches no branch and the request is ignored
            // without any error.
            if ("insert".equals(actionType)) {
                //插入
                if ("launchDownload".equals(targetType)) { //launch任务
                    // The parcelable stored under "model" must be of the class that matches
                    // targetType; a null model skips the insert.
                    LaunchDownloadModel launchDownloadModel = bundle.getParcelable("model");
                    if (launchDownloadModel != null) {
                        TransferManager.Singletons.manager.getTransferDatabase().insertLaunchDownloadModel(launchDownloadModel);
                    }
                } else if ("chunkDownload".equals(targetType)) { //分段任务
                    ChunkDownloadModel chunkDownloadModel = bundle.getParcelable("model");
                    if (chunkDownloadModel != null) {
                        TransferManager.Singletons.manager.getTransferDatabase().insertChunkDownloadModel(chunkDownloadModel);
                    }
                } else if ("launchUpload".equals(targetType)) {
                    LaunchUploadModel launchUploadModel = bundle.getParcelable("model");
                    if (launchUploadModel != null) {
                        TransferManager.Singletons.manager.getTransferDatabase().insertLaunchUploadModel(launchUploadModel);
                    }
                } else if ("chunkUpload".equals(targetType)) {
                    ChunkUploadModel chunkUploadModel = bundle.getParcelable("model");
                    if (chunkUploadModel != null) {
                        TransferManager.Singletons.manager.getTransferDatabase().insertChunkUploadModel(chunkUploadModel);
                    }
                }
            } else if ("delete".equals(actionType)) {
                //删除
                String taskId = bundle.getString("taskId");
                // An empty taskId returns before any table is touched, so a delete never runs
                // without an id.
                if (DownloadUtils.isEmpty(taskId)) {
                    return;
                }
                // Each delete branch first offers the call to TransferDatabase's redirect; if the
                // redirect handles it, its Boolean is read and discarded. Otherwise the rows in
                // the named table whose id equals taskId are deleted, and nothing happens when
                // getDatabase returns null.
                if ("launchDownload".equals(targetType)) { //launch任务
                    TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{taskId}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55894, new Class[]{String.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        ((Boolean) result.result).booleanValue();
                    } else {
                        SQLiteDatabase db = transferDatabase.getDatabase();
                        if (db != null) {
                            NBSSQLiteInstrumentation.delete(db, "LaunchDownloadInfo", "id = ?", new String[]{taskId});
                        }
                    }
                } else if ("chunkDownload".equals(targetType)) { //分段任务
                    // Same pattern, against the ChunkDownloadInfo table.
                    TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{taskId}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55895, new Class[]{String.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        ((Boolean) result.result).booleanValue();
                    } else {
                        SQLiteDatabase db = transferDatabase.getDatabase();
                        if (db != null) {
                            NBSSQLiteInstrumentation.delete(db, "ChunkDownloadInfo", "id = ?", new String[]{taskId});
                        }
                    }
                } else if ("launchUpload".equals(targetType)) {
                    // Same pattern, against the LaunchUploadInfo table.
                    TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{taskId}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55903, new Class[]{String.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        ((Boolean) result.result).booleanValue();
                    } else {
                        SQLiteDatabase db = transferDatabase.getDatabase();
                        if (db != null) {
                            NBSSQLiteInstrumentation.delete(db, "LaunchUploadInfo", "id = ?", new String[]{taskId});
                        }
                    }
                } else if ("chunkUpload".equals(targetType)) {
                    // Same pattern, against the ChunkUploadInfo table.
                    TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{taskId}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55904, new Class[]{String.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        ((Boolean) result.result).booleanValue();
                    } else {
                        SQLiteDatabase db = transferDatabase.getDatabase();
                        if (db != null) {
                            NBSSQLiteInstrumentation.delete(db, "ChunkUploadInfo", "id = ?", new String[]{taskId});
                        }
                    }
                }
            } else if ("modify".equals(actionType)) {
                //修改，记录不存在时插入
                String taskId = bundle.getString("taskId");
                // Upsert: when querying by taskId gives a non-empty list, the matching row is
                // overwritten with model.toContentValues(); otherwise the model is inserted. For
                // example, a first modify for id "a" inserts the row, and a second modify for "a"
                // updates it.
                if ("launchDownload".equals(targetType)) { //launch任务
                    LaunchDownloadModel launchDownloadModel = bundle.getParcelable("model");
                    if (launchDownloadModel != null) {
                        TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{taskId, launchDownloadModel}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55896, new Class[]{String.class, LaunchDownloadModel.class}, Boolean.TYPE);
                        if (result.isSupported) {
                            ((Boolean) result.result).booleanValue();
                        } else if (!DownloadUtils.isEmptyList(transferDatabase.queryLaunchDownloadModel(taskId))) {
                            SQLiteDatabase db = transferDatabase.getDatabase();
                            if (db != null) {
                                NBSSQLiteInstrumentation.update(db, "LaunchDownloadInfo", launchDownloadModel.toContentValues(), "id = ? ", new String[]{taskId});
                            }
                        } else {
                            transferDatabase.insertLaunchDownloadModel(launchDownloadModel);
                        }
                    }
                } else if ("chunkDownload".equals(targetType)) { //分段任务
                    // Same upsert, using the chunk download query, table and insert.
                    ChunkDownloadModel chunkDownloadModel = bundle.getParcelable("model");
                    if (chunkDownloadModel != null) {
                        TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{taskId, chunkDownloadModel}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55897, new Class[]{String.class, ChunkDownloadModel.class}, Boolean.TYPE);
                        if (result.isSupported) {
                            ((Boolean) result.result).booleanValue();
                        } else if (!DownloadUtils.isEmptyList(transferDatabase.queryChunkDownloadModel(taskId))) {
                            SQLiteDatabase db = transferDatabase.getDatabase();
                            if (db != null) {
                                NBSSQLiteInstrumentation.update(db, "ChunkDownloadInfo", chunkDownloadModel.toContentValues(), "id = ? ", new String[]{taskId});
                            }
                        } else {
                            transferDatabase.insertChunkDownloadModel(chunkDownloadModel);
                        }
                    }
                } else if ("launchUpload".equals(targetType)) {
                    // Same upsert, for launch upload records.
                    LaunchUploadModel launchUploadModel = bundle.getParcelable("model");
                    if (launchUploadModel != null) {
                        TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{taskId, launchUploadModel}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55905, new Class[]{String.class, LaunchUploadModel.class}, Boolean.TYPE);
                        if (result.isSupported) {
                            ((Boolean) result.result).booleanValue();
                        } else if (!DownloadUtils.isEmptyList(transferDatabase.queryLaunchUploadModel(taskId))) {
                            SQLiteDatabase db = transferDatabase.getDatabase();
                            if (db != null) {
                                NBSSQLiteInstrumentation.update(db, "LaunchUploadInfo", launchUploadModel.toContentValues(), "id = ? ", new String[]{taskId});
                            }
                        } else {
                            transferDatabase.insertLaunchUploadModel(launchUploadModel);
                        }
                    }
                } else if ("chunkUpload".equals(targetType)) {
                    // Same upsert, for chunk upload records.
                    ChunkUploadModel chunkUploadModel = bundle.getParcelable("model");
                    if (chunkUploadModel != null) {
                        TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{taskId, chunkUploadModel}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55906, new Class[]{String.class, ChunkUploadModel.class}, Boolean.TYPE);
                        if (result.isSupported) {
                            ((Boolean) result.result).booleanValue();
                        } else if (!DownloadUtils.isEmptyList(transferDatabase.queryChunkUploadModel(taskId))) {
                            SQLiteDatabase db = transferDatabase.getDatabase();
                            if (db != null) {
                                NBSSQLiteInstrumentation.update(db, "ChunkUploadInfo", chunkUploadModel.toContentValues(), "id = ? ", new String[]{taskId});
                            }
                        } else {
                            transferDatabase.insertChunkUploadModel(chunkUploadModel);
                        }
                    }
                }
            } else if ("removeAll".equals(actionType)) {
                //删除某个launch任务的所有分段任务
                if ("launchDownload".equals(targetType)) { //launch任务
                    // A bundle without connectionCount reads as 0, so the loop below never runs
                    // and nothing is deleted.
                    String finalUrl = bundle.getString("finalUrl");
                    int connectionCount = bundle.getInt("connectionCount");
                    TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{finalUrl, new Integer(connectionCount)}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55900, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
                    if (result.isSupported) {
                        ((Boolean) result.result).booleanValue();
                    } else {
                        SQLiteDatabase db = transferDatabase.getDatabase();
                        if (db != null) {
                            StringBuilder whereClause = new StringBuilder();
                            ArrayList<String> chunkIds = new ArrayList<>();
                            ArrayList<String> whereArgs = new ArrayList<>();
                            int index = 0;
                            // index is incremented before it is turned into text, so chunk indexes
                            // run from "1" to connectionCount. Only generated ids that already
                            // have a ChunkDownloadInfo row go into the where clause.
                            while (index < connectionCount) {
                                // The manager's generator must be a ChunkGenerator, or this cast
                                // throws ClassCastException.
                                IGenerator generator = TransferManager.Singletons.manager.getGenerator();
                                index++;
                                String chunkIndex = String.valueOf(index);
                                String chunkId = ((ChunkGenerator) generator).generate(finalUrl, chunkIndex);
                                List<ChunkDownloadModel> chunks = TransferManager.Singletons.manager.getTransferDatabase().queryChunkDownloadModel(chunkId);
                                if (chunks != null && chunks.size() > 0) {
                                    whereArgs.add(chunkId);
                                    whereClause.append("id");
                                    whereClause.append(" = ? or ");
                                    chunkIds.add(chunkId);
                                }
                            }
                            // 空条件会删除整张表，没有匹配的分段时不删除
                            if (!whereArgs.isEmpty()) {
                                // Dropping the last 3 characters removes the trailing "or ". For
                                // example, two matching ids build "id = ? or id = ? or ", which
                                // becomes "id = ? or id = ? " with two arguments.
                                NBSSQLiteInstrumentation.delete(db, "ChunkDownloadInfo",
                                        whereClause.length() > 3 ? whereClause.substring(0, whereClause.length() - 3) : whereClause.toString(),
                                        whereArgs.toArray(new String[0]));
                            }
                        }
                    }
                } else if ("launchUpload".equals(targetType)) {
                    // Upload chunks are found from host and md5 instead of a URL; connectionCount
                    // again defaults to 0 when it is absent.
                    String host = bundle.getString("host");
                    String md5 = bundle.getString("md5");
                    int connectionCount = bundle.getInt("connectionCount");
                    TransferDatabase transferDatabase = TransferManager.Singletons.manager.getTransferDatabase();
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{host, md5, new Integer(connectionCount)}, transferDatabase, TransferDatabase.changeQuickRedirect, false, 55911, new Class[]{String.class, String.class, Integer.TYPE}, Boolean.TYPE);
                    if (result.isSupported) {
                        ((Boolean) result.result).booleanValue();
                    } else {
                        StringBuilder whereClause = new StringBuilder();
                        ArrayList<String> chunkIds = new ArrayList<>();
                        SQLiteDatabase db = transferDatabase.getDatabase();
                        if (db != null) {
                            ArrayList<String> whereArgs = new ArrayList<>();
                            int index = 0;
                            while (index < connectionCount) {
                                IGenerator generator = TransferManager.Singletons.manager.getGenerator();
                                // The launch id is rebuilt on every pass from the same host and
                                // md5, so it has the same value each time; only the chunk index
                                // changes.
                                String launchId = StringUtils2.concat(host, md5);
                                index++;
                                String chunkIndex = String.valueOf(index);
                                String chunkId = ((ChunkGenerator) generator).generate(launchId, chunkIndex);
                                List<ChunkUploadModel> chunks = TransferManager.Singletons.manager.getTransferDatabase().queryChunkUploadModel(chunkId);
                                if (chunks != null && chunks.size() > 0) {
                                    whereArgs.add(chunkId);
                                    whereClause.append("id");
                                    whereClause.append(" = ? or ");
                                    chunkIds.add(chunkId);
                                }
                            }
                            // 空条件会删除整张表，没有匹配的分段时不删除
                            if (!whereArgs.isEmpty()) {
                                // Same trimming as in the download branch; this delete runs only
                                // when at least one chunk row matched.
                                NBSSQLiteInstrumentation.delete(db, "ChunkUploadInfo",
                                        whereClause.length() > 3 ? whereClause.substring(0, whereClause.length() - 3) : whereClause.toString(),
                                        whereArgs.toArray(new String[0]));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        // Unless a redirect takes over, IntentService.onStart queues the intent for onHandleIntent
        // on the worker thread.
        if (PatchProxy.proxy(new Object[]{intent, new Integer(startId)}, this, changeQuickRedirect, false, 56028, new Class[]{Intent.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onStart(intent, startId);
    }
}
