/*
 * Runs one file download from start to finish. The constructor derives an id from the url and the
 * local path, looks up the stored record for that id, and either marks the file as already present
 * or restores the saved progress. run() then probes the server, picks a connection count, splits
 * the byte range into ChunkDownloadTask instances on the chunk executor, and blocks on a
 * CountDownLatch sized to that count. stop() and cancel() set mShouldStop, stop the chunks under
 * the chunk list's lock and drain the latch, so run() wakes and returns. State reports go through
 * updateLaunchDownloadState, which queues a "modify" database operation for every state except 8
 * and posts an UploadMessage to FileTransferService's handler.
 */
package download.launch;

import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.filetransfer.IGenerator;
import com.ralsavex.module.filetransfer.IOnlyWifi;
import com.ralsavex.module.filetransfer.IUserAction;
import com.ralsavex.module.filetransfer.ZZFileTransfer;
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;
import com.ralsavex.module.filetransfer.netmonitor.NetUtils;
import com.ralsavex.module.filetransfer.service.DataBaseService;
import com.ralsavex.module.filetransfer.service.FileTransferService;

import app.transfer.db.DownloadUtils;
import app.transfer.db.TransferManager;
import lib.core.module.filetransfer.callback.DownloadCallback;
import app.transfer.db.upload.UploadMessage;
import app.module.base.network.client.HttpClientHolder;
import app.transfer.db.log.UploadLogger;
import app.transfer.db.notify.DownloadNotifier;
import app.util.text.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动下载任务，按连接数将文件拆分成多个块任务并发下载
 */

@NBSInstrumented
public class LaunchDownloadTask implements Runnable, IUserAction, IOnlyWifi, Cloneable {

    /**
     * Passed to the PatchProxy.proxy check at the top of most methods. When that check reports
     * isSupported, the method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    /**
     * Plain holder of public fields. The LaunchDownloadTask constructor copies url, localPath,
     * downloadListeners, onlyWifi, enableNotification and both intents from it.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String url;
        public String localPath;
        public List<DownloadCallback> downloadListeners;
        public boolean onlyWifi;
        public boolean enableNotification;
        public Intent transferFinishedIntent;
        public Intent cancelIntent;

        /**
         * Creates the listener list on first use. The constructor keeps this same list object, so
         * a listener added to the builder after build() is still seen by the task.
         */
        public Builder addDownloadListener2(DownloadCallback callback) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 55989, new Class[]{DownloadCallback.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            if (downloadListeners == null) {
                downloadListeners = new ArrayList<>();
            }
            downloadListeners.add(callback);
            return this;
        }

        /**
         * Runs the whole constructor on the calling thread, including the stored-record query and
         * a possible MD5 computation of an existing file.
         */
        public LaunchDownloadTask build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55990, new Class[0], LaunchDownloadTask.class);
            if (result.isSupported) {
                return (LaunchDownloadTask) result.result;
            }
            return new LaunchDownloadTask(this);
        }
    }

    /**
     * Derived in the constructor from url plus local path. It keys the database record, the
     * pending-task and task maps, and the notification.
     */
    private String mId;
    private String mUrl;
    /**
     * URL of the request that produced the probe response (OkHttp's response.request(), which
     * follows redirects); chunks download from it. It stays null until run() gets a response, so a
     * cancel() before that sends a null key with "removeAll".
     */
    private String finalUrl;
    private String mLocalPath;
    private String mEtag;
    private String mLastModified;
    /**
     * Stays null on a fresh task until run() chooses a count. For a resumed task it is the stored
     * chunk count. cancel() adds it to its bundle only when it is set.
     */
    private Integer mConnectionCount;
    private boolean mOnlyWifi;
    private boolean mResumeFlag;
    private boolean mEnabledNotification;
    private Intent mTransferFinshedIntent;
    private Intent mCancelIntent;
    /**
     * Set by stop(), cancel() and stopLaunchTask(). run() checks it before connecting, after
     * connecting, before starting chunks and after the latch wakes. fetchFileWithMultiConnection
     * checks it before starting each chunk.
     */
    private boolean mShouldStop;
    /**
     * True only when the constructor finds a stored state-7 file whose MD5 still matches. run()
     * then just drops the task from the manager's maps.
     */
    private boolean hasDownloadCompleted = false;
    /**
     * True when a stored record existed. It makes connectServer send conditional headers. When the
     * server does not answer 304, it also makes run() clear the chunk records and recreate the
     * cached file.
     */
    private boolean isResumeFromDB;
    private List<DownloadCallback> mDownloadListenerList;
    /**
     * A synchronized list. Its own monitor is also held explicitly, so starting a chunk and
     * stopping all chunks cannot interleave.
     */
    private List<ChunkDownloadTask> mChunkDownloadRunnableList =
            Collections.synchronizedList(new ArrayList<ChunkDownloadTask>());
    /**
     * Created anew in each run() with the connection count. stopLaunchTask() counts it down to
     * zero to release run().
     */
    private CountDownLatch countDownLatch;
    /**
     * Reset only by stop(). When it is false, an exception caught in run() is neither logged nor
     * reported as state 9.
     */
    private boolean mExposeException = true;

    public long mTotalLength;
    public boolean mIsSupportBreakPoint;
    public long mSofar;
    private int mState;
    public LaunchDownloadModel mLaunchDownloadModel;
    private String mFileMd5;

    /**
     * Any listener list from the builder is shared, not copied. The database lookup below decides
     * between three outcomes: the file is already complete, the task resumes from a stored record,
     * or the task starts fresh.
     */
    public LaunchDownloadTask(Builder builder) {
        this.mUrl = builder.url;
        this.mLocalPath = builder.localPath;

        this.mDownloadListenerList = builder.downloadListeners;
        //通过原始的url和目标地址，生成唯一id
        IGenerator generator = TransferManager.Singletons.manager.getDownloadGenerator();
        // The same url and path pair always gives the same id, so a rebuilt task finds its earlier
        // record. The cast requires the manager's download generator to be a FileGenerator.
        this.mId = ((FileGenerator) generator).generate(this.mUrl + this.mLocalPath, null);
        this.mState = 0;
        this.mOnlyWifi = builder.onlyWifi;
        this.mEnabledNotification = builder.enableNotification;
        this.mTransferFinshedIntent = builder.transferFinishedIntent;
        this.mCancelIntent = builder.cancelIntent;

        // This renames the thread calling the constructor, not the executor thread that later runs
        // run().
        Thread.currentThread().setName(LaunchDownloadTask.class.getSimpleName() + this.mId);

        {
            //初始化数据
            mLaunchDownloadModel = new LaunchDownloadModel();
            // Takes the first stored record for this id, or null when there is none.
            LaunchDownloadModel model = DownloadUtils.getItem(TransferManager.Singletons.manager.getTransferDatabase().queryLaunchDownloadModel(mId), 0);
            mFileMd5 = null == model ? null : model.md5;
            // Fast path: stored state 7, a file present at the stored path, and that file's MD5
            // equal to the stored MD5.
            if(null != model && 7 == model.state && DownloadUtils.fileExists(model.filePath)){
                if(null != mFileMd5 && mFileMd5.equals(DownloadUtils.computeMd5(model.filePath))){
                    //说明文件秒传 不需要再次下载
                    UploadLogger.logInfo(StringUtils2.newBuilderWithString("文件秒传完成 不需要再次下载 ---> url = ").append(model.filePath).toString());

                    // Only filePath is filled on this path; id, url and the other model fields
                    // stay unset.
                    mLaunchDownloadModel.filePath = model.filePath;
                    //直接设置状态，不写入数据库
                    updateLaunchDownloadState(8, null);
                    hasDownloadCompleted = true;
                    // This return also skips the hasDownloadCompleted = false at the end of the
                    // constructor, which is what keeps the flag true.
                    return;
                }
            }

            if (model != null) {
                isResumeFromDB = true;
                //如果文件已经下载成功了，但是删除文件了，那么这里也需要重置
                if ((7 == model.state && !DownloadUtils.computeMd5(mLocalPath).equals(model.md5)) || !DownloadUtils.fileExists(mLocalPath)) {
                    resetModelProgress(model);
                    UploadLogger.logWithCode("但是文件md5不吻合或本地文件已被删除，导致重新下载 ---> ", 12);
                }

                // From here on, the stored path replaces the path given to the builder.
                this.mLocalPath = model.filePath;
                this.mEtag = model.etag;
                this.mLastModified = model.lastModify;
                this.mConnectionCount = model.chunks;
                this.mTotalLength = model.totalSize;
                this.mIsSupportBreakPoint = model.chunkTransfer;
                this.mState = model.state;
                this.mFileMd5 = model.md5;
                this.mSofar = model.soFarSize;

                // Mirrors the restored fields into the model that is persisted and sent to
                // listeners.
                mLaunchDownloadModel.id = this.mId;
                mLaunchDownloadModel.url = this.mUrl;
                mLaunchDownloadModel.filePath = this.mLocalPath;
                mLaunchDownloadModel.etag = this.mEtag;
                mLaunchDownloadModel.lastModify = this.mLastModified;
                mLaunchDownloadModel.chunks = this.mConnectionCount;
                mLaunchDownloadModel.soFarSize = this.mSofar;
                mLaunchDownloadModel.totalSize = this.mTotalLength;
                mLaunchDownloadModel.chunkTransfer = this.mIsSupportBreakPoint;
                mLaunchDownloadModel.state = this.mState;
                mLaunchDownloadModel.md5 = this.mFileMd5;
            } else {
                // Fresh task: the model gets only id, url, path, a zero soFarSize and state 0. The
                // call below persists this new record and announces state 0.
                isResumeFromDB = false;

                mLaunchDownloadModel.id = this.mId;
                mLaunchDownloadModel.url = this.mUrl;
                mLaunchDownloadModel.filePath = this.mLocalPath;
                mLaunchDownloadModel.soFarSize = 0;
                mLaunchDownloadModel.state = this.mState;

                updateLaunchDownloadState(0, null);
            }
        }

        hasDownloadCompleted = false;
    }

    /**
     * Null entries are skipped and an empty list counts as complete. run() therefore checks
     * mShouldStop first, because stop() and cancel() clear the list.
     */
    private boolean checkAllChunkHasCompleted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55975, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        for (int i = 0; i < DownloadUtils.size(mChunkDownloadRunnableList); i++) {
            ChunkDownloadTask task = DownloadUtils.getItem(mChunkDownloadRunnableList, i);
            if (task != null && !task.isCompleted()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false for a null or empty path, or when createNewFile throws. That includes a
     * missing parent directory, since createNewFile does not create parents. An existing file is
     * reused without truncation.
     */
    private boolean checkAndCreateLocalFile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55983, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (null == mLocalPath || "".equals(mLocalPath)) {
            return false;
        }

        File file = new File(mLocalPath);
        if (file.exists()) {
            return true;
        }

        try {
            file.createNewFile();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 使用多线程拉取文件
     */
    private void fetchFileWithMultiConnection(CountDownLatch countDownLatch, String url, long fileLength, int connectionCount, boolean supportBreakPoint) {
        if (PatchProxy.proxy(new Object[]{countDownLatch, url, new Long(fileLength), new Integer(connectionCount), new Byte(supportBreakPoint ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55982, new Class[]{CountDownLatch.class, String.class, Long.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // run() returns before calling this when the count is zero or less, so this division never
        // divides by zero. Example: 10 bytes over 3 connections gives segLen 3, starts 0, 3 and 6,
        // and ends 2, 5 and 0 for the last chunk. The one byte left over by integer division lies
        // past the last start, so no computed end cuts it off.
        UploadLogger.logInfo("开始计算拆分文件 ---> connectionCount = " + connectionCount);
        long segLen = fileLength / connectionCount;

        // 分段请求网络连接,分段将文件保存到本地
        for (int i = 0; i < connectionCount; i++) {
            // i is widened to long before the multiply, so large files do not overflow int here.
            long startPos = i * segLen;
            long endPos = 0;
            if (i == connectionCount - 1) {
                // 最后一块的结束位置设为0
                endPos = 0L;
            } else {
                // 当前子线程的结束位置
                endPos = startPos + segLen - 1;
            }

            ChunkDownloadTask.ChunkParams chunkParams = new ChunkDownloadTask.ChunkParams();
            chunkParams.url = url;
            chunkParams.index = i + 1;//线程的index从1开始
            chunkParams.start = startPos;
            chunkParams.end = endPos;
            chunkParams.localPath = mLocalPath;
            chunkParams.resumable = supportBreakPoint;
            chunkParams.latch = countDownLatch;
            chunkParams.listeners = mDownloadListenerList;

            // Same proxy pattern applied to the chunk parameters; a chunk is constructed directly
            // when that check is not supported.
            PatchProxyResult buildResult = PatchProxy.proxy(new Object[0], chunkParams, ChunkDownloadTask.ChunkParams.changeQuickRedirect, false, 55971, new Class[0], ChunkDownloadTask.class);
            ChunkDownloadTask task;
            if (buildResult.isSupported) {
                task = (ChunkDownloadTask) buildResult.result;
            } else {
                task = new ChunkDownloadTask(chunkParams);
            }
            task.setLaunchDownloadRunnable(this);
            // Each chunk is added to the list before it starts, under the list's lock, so stop()
            // and cancel() either reach it or keep it from starting. Chunks kept from starting
            // never count down, so the latch is drained for them.
            synchronized (mChunkDownloadRunnableList) {
                if (mShouldStop) {
                    stopLaunchTask();
                    // Chunks after this index are never created or started.
                    break;
                }
                mChunkDownloadRunnableList.add(task);
                TransferManager.Singletons.manager.getChunkExecutor().execute(task);
            }
        }
    }

    /**
     * Clears state, etag, lastModify, soFarSize and md5 on the given model in place, then queues
     * "removeAll" for the chunk records. The key is the model's original url and stored chunk
     * count, whereas run() and cancel() use finalUrl.
     */
    private void resetModelProgress(LaunchDownloadModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 55981, new Class[]{LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (model == null) {
            return;
        }

        model.state = 0;
        model.etag = "";
        model.lastModify = "";
        model.soFarSize = 0L;
        model.md5 = "";

        Bundle bundle2 = new Bundle();
        bundle2.putString("finalUrl", model.url);
        bundle2.putInt("connectionCount", model.chunks);
        DataBaseService.enqueueOperation("removeAll", "launchDownload", bundle2);
    }

    private void updateLaunchDownloadState(int state, Exception exception) {
        if (PatchProxy.proxy(new Object[]{new Integer(state), exception}, this, changeQuickRedirect, false, 55977, new Class[]{Integer.TYPE, Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        // The two-argument form reports error code 0.
        updateLaunchDownloadState(state, exception, 0);
    }

    /**
     * Adds the listener to this task's list and to every chunk already created. Chunks created
     * later receive the list through chunkParams.listeners.
     */
    public void addDownloadListener(DownloadCallback downloadCallback) {
        if (PatchProxy.proxy(new Object[]{downloadCallback}, this, changeQuickRedirect, false, 55987, new Class[]{DownloadCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mDownloadListenerList == null)
            mDownloadListenerList = new ArrayList<>();
        mDownloadListenerList.add(downloadCallback);
        if (null == mChunkDownloadRunnableList) {
            return;
        }

        for (int i = 0; i < DownloadUtils.size(mChunkDownloadRunnableList); i++) {
            ChunkDownloadTask task = DownloadUtils.getItem(mChunkDownloadRunnableList, i);
            if (task != null) {
                task.addDownloadListener(downloadCallback);
            }
        }
    }

    /**
     * 当取消下载任务时，
     * 1.得清除对应的数据库记录
     * 2.删除本地任务文件
     * 3.删除正在执行的子任务
     * 4.清除内存中的task记录信息
     */
    @Override
    public void cancel() {
        // Order of steps: notify listeners, stop and clear chunks under the list lock, drain the
        // latch, delete the task record, delete the local file, remove the chunk records, and drop
        // the id from pending tasks. Setting mShouldStop under the lock keeps
        // fetchFileWithMultiConnection from starting further chunks.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < DownloadUtils.size(mDownloadListenerList); i++) {
            DownloadCallback downloadCallback = DownloadUtils.getItem(mDownloadListenerList, i);
            // Only listeners of the app.transfer.db.callback.DownloadCallback subtype receive
            // onCancel.
            if (downloadCallback instanceof app.transfer.db.callback.DownloadCallback) {
                ((app.transfer.db.callback.DownloadCallback) downloadCallback).onCancel(mLaunchDownloadModel);
            }
        }

        if (null != mChunkDownloadRunnableList) {
            synchronized (mChunkDownloadRunnableList) {
                mShouldStop = true;
                for (int i = 0; i < DownloadUtils.size(mChunkDownloadRunnableList); i++) {
                    ChunkDownloadTask task = DownloadUtils.getItem(mChunkDownloadRunnableList, i);
                    if (null != task) {
                        task.cancel();
                    }
                }

                mChunkDownloadRunnableList.clear();
            }
        }

        stopLaunchTask();

        Bundle bundle1 = new Bundle();
        bundle1.putString("taskId", mId);
        DataBaseService.enqueueOperation("delete", "launchDownload", bundle1);

        // 删除本地文件
        String localPath = mLocalPath;
        // Without a proxied result, the file is deleted when the path is non-empty and the file
        // exists; whether delete succeeds is not checked.
        PatchProxyResult deleteResult = PatchProxy.proxy(new Object[]{localPath}, null, DownloadUtils.changeQuickRedirect, true, 55933, new Class[]{String.class}, Boolean.TYPE);
        if (deleteResult.isSupported) {
            ((Boolean) deleteResult.result).booleanValue();
        } else if (!DownloadUtils.isEmpty(localPath)) {
            File file = new File(localPath);
            if (file.exists()) {
                file.delete();
            }
        }

        Bundle bundle2 = new Bundle();
        bundle2.putString("finalUrl", finalUrl);
        if (null != mConnectionCount) {
            bundle2.putInt("connectionCount", mConnectionCount);
        }
        DataBaseService.enqueueOperation("removeAll", "launchDownload", bundle2);

        UploadLogger.logInfo("取消下载任务，删除数据库记录，删除本地文件");

        // Only the pending-task map is touched here; the task map and the user-action registry are
        // left as they are.
        TransferManager.Singletons.manager.getPendingTasks().remove(getId());
    }

    /**
     * Makes up to two synchronous requests. The first is a plain GET, conditional when resuming,
     * and its response is returned still open when it is 304. Otherwise it is closed and a
     * one-byte Range probe is returned, which the caller must close. Throws IllegalStateException
     * for a non-http url or a local file that cannot be created; network failures surface as
     * IOException.
     */
    public Response connectServer() throws IOException, IllegalStateException {
        boolean isHttpUrl = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55976, new Class[0], Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        // 校验是否为在线地址
        String url = mUrl;
        PatchProxyResult urlResult = PatchProxy.proxy(new Object[]{url}, null, DownloadUtils.changeQuickRedirect, true, 55931, new Class[]{String.class}, Boolean.TYPE);
        if (urlResult.isSupported) {
            isHttpUrl = (Boolean) urlResult.result;
        } else if (!DownloadUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
            isHttpUrl = true;
        }
        if (!isHttpUrl) {
            UploadLogger.logWarning("下载失败 ---> 资源地址不是在线地址");
            throw new IllegalStateException("资源地址不合法");
        }

        // The local file is created before any network call, so a task that fails to connect still
        // leaves a file behind.
        if (!checkAndCreateLocalFile()) {
            UploadLogger.logWarning("下载失败 ---> 本地文件创建失败");
            throw new IllegalStateException("本地文件创建失败");
        }

        Request.Builder builder0 = new Request.Builder().url(mUrl);
        // Conditional headers are sent only for a resumed task, and each one only when its stored
        // value is non-null.
        if (isResumeFromDB) {
            if (null != mEtag) {
                builder0.addHeader("If-None-Match", mEtag);
            }
            if (null != mLastModified) {
                builder0.addHeader("If-Modified-Since", mLastModified);
            }
            UploadLogger.logInfo(StringUtils2.newBuilderWithString("mEtag: ").append(mEtag).append("         mLastModified = ").append(mLastModified).toString());
        }

        Response response0 = HttpClientHolder.getClient().newCall(builder0.build()).execute();

        //304 资源未修改
        if (response0.code() == 304) {
            return response0;
        }
        response0.close();

        //只请求第一个字节，测试这个地址是否支持断点
        Request.Builder builder1 = new Request.Builder().url(mUrl).addHeader("Range", "bytes=0-0");
        Response response1 = HttpClientHolder.getClient().newCall(builder1.build()).execute();

        return response1;
    }

    public List<DownloadCallback> getDownloadListenerList() {
        return mDownloadListenerList;
    }

    public String getId() {
        return mId;
    }

    public LaunchDownloadModel getLaunchDownloadModel() {
        return mLaunchDownloadModel;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public int getState() {
        return mState;
    }

    public Intent getTransferFinshedIntent() {
        return mTransferFinshedIntent;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isEnabledNotification() {
        return mEnabledNotification;
    }

    @Override
    public boolean isOnlyWifi() {
        return mOnlyWifi;
    }

    /**
     * Synchronized on this task, the same monitor as updateDownloadProgress. It reports state 9
     * with the given code, then stops each created chunk without exposing exceptions.
     */
    public synchronized void notifyError(Exception exception, int errorCode){
        if (PatchProxy.proxy(new Object[]{exception, new Integer(errorCode)}, this, changeQuickRedirect, false, 55979, new Class[]{Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        updateLaunchDownloadState(9, exception, errorCode);
        if (mChunkDownloadRunnableList == null) {
            return;
        }

        for (int i = 0; i < DownloadUtils.size(mChunkDownloadRunnableList); i++) {
            ChunkDownloadTask task = DownloadUtils.getItem(mChunkDownloadRunnableList, i);
            if (task != null) {
                task.stop(false);
            }
        }
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Set only by the constructor's MD5-matched fast path; no network request is made.
        if (hasDownloadCompleted) {
            TransferManager.Singletons.manager.getTaskMap().remove(getId());
            TransferManager.Singletons.manager.removeUserAction(getId());
            UploadLogger.logInfo("已经下载完成了，不需要再下载");
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        // A stop or cancel that happened before the task started is reported as state 3.
        if (mShouldStop) {
            updateLaunchDownloadState(3, null);
            UploadLogger.logWithCode("整个文件的下载任务被取消",13);
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        UploadLogger.logInfo("开始下载 ---> ");
        // State 1 is reported before the Wi-Fi check, so a Wi-Fi-only task on another network
        // shows state 1 and then state 9 with code 14.
        updateLaunchDownloadState(1, null);
        long downloadStartTime = System.currentTimeMillis();

        UploadLogger.logInfo(StringUtils2.newBuilderWithString("启动下载线程 ---> id = ").append(this.mId).toString());

        if (mOnlyWifi && !NetUtils.isWifiConnected(ZZFileTransfer.appContext)) {
            UploadLogger.logWithCode("试图在非wifi环境下，启动必须在wifi下传输的任务，已停止该任务",14);
            updateLaunchDownloadState(9, new IllegalStateException("试图在非wifi环境下，启动必须在wifi下传输的任务，已停止该任务"),14);
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        try {
            long connectServerStartTime = System.currentTimeMillis();
            Response response = null;
            try {
                response = connectServer();
            } catch (IllegalStateException e) {
                UploadLogger.logWithCode("连接服务器异常,exception = " + e.getMessage(),99);
                this.updateLaunchDownloadState(9, e,99);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }

            long connectServerEndTime = System.currentTimeMillis();
            UploadLogger.logInfo("连接文件资源所用时间 ---> " + (connectServerEndTime - connectServerStartTime));

            if (response == null) {
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }

            if (response.body() == null) {
                UploadLogger.logWithCode("资源文件为空",15);
                updateLaunchDownloadState(9, new IllegalStateException("资源文件为空"),15);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            // Taken from the request that produced the probe response, so chunks use the URL after
            // redirects.
            finalUrl = response.request().url().toString();

            if (mShouldStop) {
                response.close();
                updateLaunchDownloadState(3, null);
                UploadLogger.logWithCode("整个文件的下载任务被取消",13);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            // On 304, the total length, chunk count, resumable flag and validators restored in the
            // constructor are kept as they are.
            if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                /*资源未修改，使用之前的断点继续下载*/
                UploadLogger.logInfo("服务器资源没有发生变化 ---> 使用之前的断点继续下载");
                mResumeFlag = true;
            } else {
                mResumeFlag = false;
                // The length is read from the body of the response connectServer() returned. For a
                // partial answer to the single-byte range probe, the total from Content-Range is
                // used.
                mTotalLength = response.body().contentLength();
                String contentRange = response.header("Content-Range");
                // Example: "bytes 0-0/2048" gives totalAt 9 and a parsed total of 2048. When
                // parsing fails, the body length remains, which is 1 for a one-byte probe or -1
                // when OkHttp does not know it.
                int totalAt = null == contentRange ? -1 : contentRange.lastIndexOf('/');
                if (response.code() == HttpURLConnection.HTTP_PARTIAL && totalAt >= 0) {
                    try {
                        mTotalLength = Long.parseLong(contentRange.substring(totalAt + 1).trim());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                UploadLogger.logInfo("response code = " + response.code());
                // A stored record exists but the server did not answer 304, so the saved chunk
                // records and the cached file are discarded.
                if (isResumeFromDB) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("finalUrl", finalUrl);
                    bundle2.putInt("connectionCount", mConnectionCount);
                    DataBaseService.enqueueOperation("removeAll", "launchDownload", bundle2);
                    UploadLogger.logWarning("资源发生变化了，找到所有块下载任务的id，需要将块任务的状态重置");

                    DownloadUtils.recreateCachedFile(this.mLaunchDownloadModel.filePath);
                    UploadLogger.logWarning("重新创建已缓存的文件");
                }

                if (response.code() == HttpURLConnection.HTTP_PARTIAL) {
                    mIsSupportBreakPoint = true;
                    //只有当开启断点续传时，才需要根据文件大小选择并发连接数
                    if (null == TransferManager.Singletons.manager.taskScheduler) {
                        // Falls back to the manager's taskGenerator when no scheduler has been
                        // set.
                        TransferManager.Singletons.manager.taskScheduler = TransferManager.Singletons.taskGenerator;
                    }
                    ChunkScheduler scheduler = TransferManager.Singletons.manager.taskScheduler;
                    long totalLength = mTotalLength;
                    Objects.requireNonNull(scheduler);
                    // Uses thresholds of 1, 5, 50 and 100 MiB. For example, 3 MiB (3145728 bytes)
                    // gives 2 connections and 60 MiB gives 4. A zero length gives 0, which fails
                    // below with code 16.
                    mConnectionCount = totalLength == 0L ? 0
                            : totalLength < 1048576L ? 1
                            : totalLength < 5242880L ? 2
                            : totalLength < 52428800L ? 3
                            : totalLength < 104857600L ? 4 : 5;
                } else if (response.code() == HttpURLConnection.HTTP_OK) {
                    // A 200 means the Range header was ignored, so the whole file is fetched over
                    // one connection without resuming.
                    mIsSupportBreakPoint = false;
                    mConnectionCount = 1;
                } else {
                    UploadLogger.logWithCode("意外的返回状态码，当做失败处理 ---> " + response.code(),99);
                    response.close();
                    updateLaunchDownloadState(9, new IllegalStateException("意外的返回状态码: " + response.code()), 99);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }

                // Either header may be null when absent; connectServer then leaves out the
                // matching conditional header on a later resume.
                mEtag = response.header("etag");
                mLastModified = response.header("last-modified");
                mLaunchDownloadModel.etag = mEtag;
                mLaunchDownloadModel.lastModify = mLastModified;
            }

            // The size, chunk count and resumable flag are persisted before any chunk starts, so a
            // later run can resume from them.
            mLaunchDownloadModel.totalSize = mTotalLength;
            mLaunchDownloadModel.chunks = mConnectionCount;
            mLaunchDownloadModel.chunkTransfer = mIsSupportBreakPoint;

            Bundle bundle = new Bundle();
            bundle.putString("taskId", mId);
            bundle.putParcelable("model", mLaunchDownloadModel);
            DataBaseService.enqueueOperation("modify", "launchDownload", bundle);

            response.close();

            if (mConnectionCount <= 0) {
                UploadLogger.logWithCode("下载线程数<=0",16);
                updateLaunchDownloadState(9, new IllegalStateException("下载线程数<=0"), 16);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }

            if (mShouldStop) {
                updateLaunchDownloadState(3, null);
                UploadLogger.logWithCode("整个文件的下载任务被取消",13);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }

            int connectionCount = mConnectionCount;
            // One count per planned chunk. When fetchFileWithMultiConnection stops early,
            // stopLaunchTask drains the counts of chunks that never started.
            countDownLatch = new CountDownLatch(connectionCount);
            this.fetchFileWithMultiConnection(countDownLatch, finalUrl, mTotalLength, connectionCount, mIsSupportBreakPoint);

            // The boolean result of await is ignored; after a timeout, checkAllChunkHasCompleted
            // alone decides between failure and success.
            countDownLatch.await(24, TimeUnit.HOURS);

            if (mShouldStop) {
                updateLaunchDownloadState(3, null);
                UploadLogger.logWithCode("整个文件的下载任务被取消",13);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }

            //校验各个子任务是否都已经下载完成
            if (!checkAllChunkHasCompleted()) {
                updateLaunchDownloadState(9, null);
                UploadLogger.logWithCode("某个文件块下载失败",21);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            /* 文件块全部下载之后更新到数据库*/
            updateLaunchDownloadState(7, null);
            TransferManager.Singletons.manager.getTaskMap().remove(getId());
            TransferManager.Singletons.manager.removeUserAction(getId());

            //更新md5
            mLaunchDownloadModel.md5 = DownloadUtils.computeMd5(mLocalPath);

            Bundle bundle3 = new Bundle();
            bundle3.putString("taskId", mId);
            bundle3.putParcelable("model", mLaunchDownloadModel);
            DataBaseService.enqueueOperation("modify", "launchDownload", bundle3);

            UploadLogger.logInfo("整个文件下载完成了 ---> 花费时间：" + (System.currentTimeMillis() - downloadStartTime));
        } catch (Exception e) {
            e.printStackTrace();
            //执行stop方法时会引发预料之内的异常，由mExposeException决定是否上报
            if (mExposeException) {
                UploadLogger.logWithCode(StringUtils2.newBuilderWithString("捕获异常").append(e.getMessage()).toString(),99);
                updateLaunchDownloadState(9, e,99);
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    @Override
    public void setOnlyWifi(boolean onlyWifi) {
        this.mOnlyWifi = onlyWifi;
    }

    @Override
    public void stop(boolean shouldExposeException) {
        if (PatchProxy.proxy(new Object[]{new Byte(shouldExposeException ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55985, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < DownloadUtils.size(mDownloadListenerList); i++) {
            DownloadCallback downloadCallback = DownloadUtils.getItem(mDownloadListenerList, i);
            if (downloadCallback instanceof app.transfer.db.callback.DownloadCallback) {
                ((app.transfer.db.callback.DownloadCallback) downloadCallback).onStop(mLaunchDownloadModel);
            }
        }

        if (null != mChunkDownloadRunnableList) {
            synchronized (mChunkDownloadRunnableList) {
                mShouldStop = true;
                for (int i = 0; i < DownloadUtils.size(mChunkDownloadRunnableList); i++) {
                    ChunkDownloadTask task = DownloadUtils.getItem(mChunkDownloadRunnableList, i);
                    if (null != task) {
                        task.stop(shouldExposeException);
                    }
                }
                mChunkDownloadRunnableList.clear();
            }
        }

        mExposeException = shouldExposeException;

        stopLaunchTask();

        UploadLogger.logInfo("取消下载任务");
    }

    //暂停当前任务
    public void stopLaunchTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mShouldStop = true;
        if (null != countDownLatch && countDownLatch.getCount() != 0) {
            long count = countDownLatch.getCount();
            for (int i = 0; i < count; i++) {
                countDownLatch.countDown();
            }
        }
    }

    /**
     * Synchronized with notifyError. When the local file has vanished, it reports state 9 with
     * code 12 and calls cancel(), which also removes the record. Otherwise it stores the sum of
     * each chunk's getCurrentPos() as soFarSize and reports state 5, queuing a "modify" on every
     * call.
     */
    public synchronized void updateDownloadProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!DownloadUtils.fileExists(mLocalPath)) {
            UploadLogger.logWithCode("本地文件被删除 ---> id = " + mId,12);
            updateLaunchDownloadState(9, new IllegalStateException("本地文件被删除 ---> id = " + mId),12);
            cancel();
            return;
        }

        if (mShouldStop) {
            return;
        }

        long progress = 0L;
        for (int i = 0; i < DownloadUtils.size(mChunkDownloadRunnableList); i++) {
            ChunkDownloadTask task = DownloadUtils.getItem(mChunkDownloadRunnableList, i);
            if (task != null) {
                progress += task.getCurrentPos();
            }
        }

        mLaunchDownloadModel.soFarSize = progress;
        updateLaunchDownloadState(5, null);

        if (mEnabledNotification) {
            String path = mLaunchDownloadModel.filePath;

            // Keeps the text after the last '/', or an empty name when the path has no slash.
            String finalFileName = path != null && path.contains("/") ? path.substring(path.lastIndexOf("/") + 1, path.length()) : "";

            // Example: 512 of 2048 bytes gives (int) 25.0, so the notification shows 25%.
            int progressInt = (int) (progress * 100d / mLaunchDownloadModel.totalSize);

            DownloadNotifier.show(mId, true, finalFileName, "已下载" + progressInt + "%", progressInt, mTransferFinshedIntent, mCancelIntent);

            // At 100%, a one-shot Timer shows the same notification again after 500 ms and then
            // cancels itself.
            if (progressInt == 100) {
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55988, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        DownloadNotifier.show(mId, true, finalFileName, StringUtils2.appendIntAndString(StringUtils2.newBuilderWithString("已下载"), progressInt,"%"), progressInt, mTransferFinshedIntent, mCancelIntent);
                    }
                }, 500);
            }
        }
    }

    /**
     * Returns without doing anything while mLaunchDownloadModel is null.
     */
    private void updateLaunchDownloadState(int state, Exception exception, int errorCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(state), exception, new Integer(errorCode)}, this, changeQuickRedirect, false, 55978, new Class[]{Integer.TYPE, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (mLaunchDownloadModel == null) {
            return;
        }

        // 状态8不写入数据库，只通知监听者
        if(8 != state) {
            mState = state;
            mLaunchDownloadModel.state = state;

            Bundle bundle = new Bundle();
            bundle.putString("taskId", mId);
            bundle.putParcelable("model", mLaunchDownloadModel);
            DataBaseService.enqueueOperation("modify", "launchDownload", bundle);
        }

        // The message carries the shared listener list, the live model, the exception and the
        // error code.
        UploadMessage message = new UploadMessage();
        message.type = 1;
        message.listeners = mDownloadListenerList;
        message.model = mLaunchDownloadModel;
        message.exception = exception;
        message.errorCode = errorCode;

        // The state becomes the message's what, so the handler tells updates apart by state; type
        // 1 is set on the message itself.
        FileTransferService.getHandler().obtainMessage(state, message).sendToTarget();
    }
}
