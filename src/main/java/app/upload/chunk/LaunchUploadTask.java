/*
 * Uploads one local file to a host as a set of byte-range chunks that run on a shared chunk
 * executor. The constructor derives a task id from host and path, reads the file's md5 and length,
 * and looks the id up in the transfer database, so that a record already in state 7 is reported
 * instead of being uploaded again. run() then makes a fixed series of checks before it splits the
 * file and waits on a CountDownLatch shared with every chunk: stop flag, file exists, Wi-Fi rule,
 * database insert or resume, chunk entity and chunk size. When the latch opens, it checks chunk
 * completion and asks the interceptor for the final URL. stop() and cancel() set mShouldStop and
 * drain the latch so that the waiting run() wakes and reports state 3.
 */
package app.upload.chunk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavex.module.filetransfer.IOnlyWifi;
import com.ralsavex.module.filetransfer.IUserAction;
import com.ralsavex.module.filetransfer.ZZFileTransfer;
import com.ralsavex.module.filetransfer.netmonitor.NetUtils;
import com.ralsavex.module.filetransfer.service.DataBaseService;
import com.ralsavex.module.filetransfer.service.FileTransferService;
import com.ralsavex.module.filetransfer.upload.IUploadRequestInterceptor;
import com.ralsavex.module.filetransfer.upload.db.LaunchUploadModel;

import app.transfer.db.DownloadUtils;
import app.transfer.db.TransferManager;
import app.transfer.db.log.UploadLogger;
import app.transfer.db.notify.DownloadNotifier;
import app.transfer.db.upload.UploadListener;
import app.transfer.db.upload.UploadMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

/**
 * Runnable lets the task be handed to an executor. IUserAction supplies stop and cancel, and
 * IOnlyWifi supplies the flag that run() checks once, before any chunk starts.
 */
public class LaunchUploadTask<T> implements Runnable, IUserAction, IOnlyWifi {

    /**
     * Created fresh in run() just before the chunks start. The same list reaches every chunk
     * through ChunkParams, then goes to notifyServerToFinishUpload and is closed in the finally
     * block.
     */
    private volatile List<Response> mResponseList;

    /**
     * Plain public fields with no validation. build() passes the whole builder to the constructor,
     * which copies only the fields it reads.
     */
    public static class Builder<T> {
        public String host;
        public String localPath;
        public boolean supportBreakPoint;
        public IUploadRequestInterceptor uploadRequestInterceptor;
        public List<UploadListener> uploadListenerList;
        public boolean onlyWifi;
        public T calculateEntity;

        public LaunchUploadTask build() {
            return new LaunchUploadTask(this);
        }
    }

    /**
     * 文件上传Id
     */
    private String mId;
    /**
     * 鉴权域名
     */
    private String mHost;
    /**
     * 文件本地地址
     */
    private String mLocalPath;

    /**
     * Computed once in the constructor and copied into the model's md5 field for a new record; a
     * resumed record does not overwrite it.
     */
    private String mFileMd5;
    /**
     * 文件上传状态
     */
    private int mState;
    /**
     * 单个分片的大小
     */
    private long mSingleChunkSize;
    /**
     * 连接数量
     */
    private int mConnectionCount;
    /**
     * 文件总大小
     */
    private long mTotalLength;
    /**
     * 单个文件分片是否支持断点续传
     */
    private boolean mIsSupportBreakPoint;
    /**
     * 文件上传请求拦截器
     */
    private IUploadRequestInterceptor<T> mUploadRequestInterceptor;

    /**
     * May be null until addUploadListener creates it. The same list object is placed in every
     * UploadMessage and every ChunkParams, so later additions are seen by messages already built.
     */
    private List<UploadListener> mUploadListenerList;

    private boolean mOnlyWifi;

    /**
     * Gates the notification branch of updateUploadProgress; the constructor sets it to false.
     */
    private boolean mEnabledNotification;

    private Intent mTransferFinishedIntent;

    /**
     * Mirror of the task's fields that is posted with every state message and queued for the
     * database. insertOrResumeLaunchUploadModelFromDB syncs it from the stored record.
     */
    public LaunchUploadModel mLaunchUploadModel;

    private String mUrl;

    private long mComleteTime;

    /**
     * Sized to the chunk count in run(). Chunks receive it through ChunkParams, and stopLaunchTask
     * counts down whatever remains so that await() returns early.
     */
    private CountDownLatch countDownLatch;

    /**
     * Set when splitting fails for a task with no stored record.
     */
    private boolean pause = false;

    private boolean isResumeFromDB;// 是否从DB中恢复

    /**
     * Decided in the constructor; when true, run() only removes the task from the manager's
     * pending tasks and user actions and posts nothing more.
     */
    private boolean hasUploadCompleted = false;

    /**
     * stop(false) clears this, and then an exception in run() is neither posted as state 9 nor
     * logged.
     */
    private boolean mExposeException = true;

    private T calculateEntity;

    /**
     * Written by stop(), cancel() and stopLaunchTask(), and read by run() between steps and by the
     * chunk-start loop.
     */
    private boolean mShouldStop;

    /**
     * Synchronized wrapper, and also the lock that stop(), cancel() and the chunk-start loop hold,
     * so adding a chunk and stopping all chunks cannot interleave.
     */
    private List<ChunkUploadRunnable> mChunkUploadRunnableList =
            Collections.synchronizedList(new ArrayList<>());

    public LaunchUploadTask(Builder builder) {
        mHost = builder.host;
        mLocalPath = builder.localPath;
        // The id comes from the concatenated host and path, and the same id keys the database
        // query below and every later modify or delete.
        mId = TransferManager.Singletons.manager.getDownloadGenerator().generate(mHost + mLocalPath, null);
        mState = 0;
        mFileMd5 = DownloadUtils.computeMd5(mLocalPath);
        // A missing path or a directory gives length 0, and run() then fails at its own file check
        // with code 17.
        mTotalLength = DownloadUtils.isFile(mLocalPath) ? new File(mLocalPath).length() : 0L;
        mIsSupportBreakPoint = builder.supportBreakPoint;
        mUploadRequestInterceptor = builder.uploadRequestInterceptor;
        mUploadListenerList = builder.uploadListenerList;
        mOnlyWifi = builder.onlyWifi;
        mEnabledNotification = false;
        mTransferFinishedIntent = null;
        // 初始化mLaunchUploadModel
        mLaunchUploadModel = new LaunchUploadModel();
        List<LaunchUploadModel> tempList = TransferManager.Singletons.manager.getTransferDatabase().queryLaunchUploadModel(mId);
        LaunchUploadModel launchUploadModel = DownloadUtils.getListItem(tempList, 0);
        // Only the first stored record is examined. State 8 is posted rather than 7, and
        // updateLaunchUploadState neither stores 8 nor changes mState, so the stored record keeps
        // state 7.
        if (launchUploadModel != null && launchUploadModel.state == 7) {
            UploadLogger.logInfo("文件秒传完成 不需要再次上传 ---> url = " + launchUploadModel.url);
            hasUploadCompleted = true;
            mLaunchUploadModel.url = launchUploadModel.url;
            updateLaunchUploadState(8, null);
        } else {
            hasUploadCompleted = false;
            // 构建LaunchUploadModel
            mLaunchUploadModel.id = mId;
            mLaunchUploadModel.host = mHost;
            mLaunchUploadModel.filePath = mLocalPath;
            mLaunchUploadModel.md5 = mFileMd5;
            mLaunchUploadModel.totalSize = mTotalLength;
            mLaunchUploadModel.chunkTransfer = mIsSupportBreakPoint;
            // Queues a modify for a record that may not exist yet; the insert happens later in
            // run() through insertOrResumeLaunchUploadModelFromDB.
            updateLaunchUploadState(0, null);
        }
    }

    @Override
    public boolean isOnlyWifi() {
        return mOnlyWifi;
    }

    @Override
    public void setOnlyWifi(boolean onlyWifi) {
        mOnlyWifi = onlyWifi;
    }

    @Override
    public void run() {
        try {
            // The constructor already posted state 8 for this case, so nothing else is sent here.
            if (hasUploadCompleted) {
                TransferManager.Singletons.manager.getPendingTasks().remove(getId());
                TransferManager.Singletons.manager.removeUserAction(getId());
                return;
            }
            // 停止上传
            if (mShouldStop) {
                // Stop can arrive from another thread at any moment, so the flag is rechecked
                // before each costly step and each check ends the task with state 3 and code 13.
                updateLaunchUploadState(3, null);
                UploadLogger.logWithCode("整个文件的上传任务被取消", 13);
                return;
            }
            UploadLogger.logInfo("开始上传 ---> ");
            updateLaunchUploadState(1, null);
            // 校验文件是否存在
            if (!DownloadUtils.isFile(mLocalPath)) {
                UploadLogger.logWithCode("待上传的文件不存在或者不是文件 ---> ", 17);
                updateLaunchUploadState(9, new IllegalStateException("待上传的文件不存在或者不是文件"), 17);
                return;
            }

            // Checked only at start; losing Wi-Fi later is not detected by this method.
            if (mOnlyWifi && !NetUtils.isWifiConnected(ZZFileTransfer.appContext)) {
                UploadLogger.logWithCode("试图在非wifi环境下，启动必须在wifi下传输的任务，已停止该任务", 14);
                updateLaunchUploadState(9, new IllegalStateException("试图在非wifi环境下，启动必须在wifi下传输的任务，已停止该任务"), 14);
                return;
            }
            // 停止上传
            if (mShouldStop) {
                updateLaunchUploadState(3, null);
                UploadLogger.logWithCode("整个文件的上传任务被取消", 13);
                return;
            }
            // 插入该条记录到数据库，或者读取数据库的历史记录
            isResumeFromDB = insertOrResumeLaunchUploadModelFromDB();

            // calculateEntity is assigned inside insertOrResumeLaunchUploadModelFromDB. A null
            // entity on a new task returns there before the insert, so no database record is
            // created.
            if (calculateEntity == null) {
                UploadLogger.logWithCode("分片失败 calculateEntity 为 null", 18);
                updateLaunchUploadState(9, new IllegalStateException("分片失败 calculateEntity 为 null"), 18);
                return;
            }
            // 停止上传
            if (mShouldStop) {
                updateLaunchUploadState(3, null);
                UploadLogger.logWithCode("整个文件的上传任务被取消", 13);
                return;
            }
            // 计算单个文件分片的大小
            mSingleChunkSize = mUploadRequestInterceptor.getChunkSize(mLocalPath, calculateEntity);
            // A zero or negative size would make the division below meaningless, so it fails with
            // code 19 before any chunk is built.
            if (mSingleChunkSize <= 0) {
                UploadLogger.logWithCode("分片尺寸<=0", 19);
                updateLaunchUploadState(9, new IllegalStateException("分片尺寸<=0"), 19);
                return;
            }
            // Example: 10,485,760 bytes with 4,194,304-byte chunks gives 2.5, rounded up to 3
            // connections. A resumed task's stored chunk count is replaced here, and a zero-length
            // file gives 0 chunks, a latch that is already open, and an empty chunk list that
            // passes the completion check.
            mConnectionCount = (int) Math.ceil(mTotalLength * 1.0 / mSingleChunkSize);

            // One count per chunk, so await() returns only once every started chunk counts down or
            // stopLaunchTask drains the rest.
            countDownLatch = new CountDownLatch(mConnectionCount);

            // 构建关键对象
            mResponseList = new ArrayList<>();
            // 上传文件
            uploadFileWithMultiConnection(countDownLatch, mHost, mTotalLength, this.mSingleChunkSize, this.mConnectionCount, this.mIsSupportBreakPoint, calculateEntity, this.mResponseList);
            // If the 24-hour limit passes, the boolean result is discarded and the flow goes on to
            // the stop and completion checks.
            countDownLatch.await(24, TimeUnit.HOURS);
            // 停止上传
            if (mShouldStop) {
                updateLaunchUploadState(3, null);
                UploadLogger.logWithCode("整个文件的上传任务被取消", 13);
                return;
            }

            // 如果任意一个上传失败
            if (!checkAllChunkHasCompleted()) {
                // Reported with a null exception and error code 0, unlike the other failure paths.
                updateLaunchUploadState(9, null);
                UploadLogger.logWithCode("某个文件块上传失败", 21);
                return;
            }

            // A null or empty URL is treated as failure code 20. The stop flag is checked
            // afterwards, because stop may arrive during this call.
            String resultUrl = mUploadRequestInterceptor.notifyServerToFinishUpload(mResponseList, calculateEntity, mLocalPath);
            if (!mShouldStop) {
                if (!TextUtils.isEmpty(resultUrl)) {
                    mLaunchUploadModel.url = resultUrl;
                    updateLaunchUploadState(7, null);
                    // The task leaves the manager's pending tasks and user actions only on
                    // success; failure paths leave it registered.
                    TransferManager.Singletons.manager.getPendingTasks().remove(getId());
                    TransferManager.Singletons.manager.removeUserAction(getId());
                } else {
                    UploadLogger.logWithCode("通知服务器结束上传出错", 20);
                    updateLaunchUploadState(9, new IllegalStateException("通知服务器结束上传出错"), 20);
                }
                UploadLogger.logInfo("服务返回结果 ---> " + resultUrl);
            } else {
                updateLaunchUploadState(3, null);
                UploadLogger.logWithCode("整个文件的上传任务被取消", 13);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions include an InterruptedException from await(), which becomes state 9 with
            // code 99 unless stop(false) was called.
            if (mExposeException) {
                updateLaunchUploadState(9, new IllegalStateException("上传异常 ---> " + e.getMessage()), 99);
                UploadLogger.logWithCode("上传异常 ---> " + e.getMessage(), 99);
            }
        } finally {
            // Runs after every return above, including the early ones before the response list is
            // created.
            this.closeAllResponse(this.mResponseList);
            UploadLogger.logInfo("文件上传结束 ---> ");
        }
    }

    /**
     * 关闭所有的链接
     *
     * @param response 所有的连接
     */
    private void closeAllResponse(List<Response> response) {
        // In run() the parameter and the field are the same list, so each response is closed once,
        // in index order.
        for (int i = 0; i < DownloadUtils.listSize(response); i++) {
            Response tempResponse = DownloadUtils.getListItem(mResponseList, i);
            tempResponse.close();
        }
    }

    /**
     * 检测是否所有分片均上传成功
     *
     * @return 如果均成功则返回true， 否则返回false
     */
    private boolean checkAllChunkHasCompleted() {
        // Null entries are skipped and an empty list returns true. stop() clears this list, which
        // is why run() tests mShouldStop before calling here.
        for (int i = 0; i < DownloadUtils.listSize(mChunkUploadRunnableList); i++) {
            ChunkUploadRunnable chunkObject = DownloadUtils.getListItem(mChunkUploadRunnableList, i);
            if (chunkObject != null && !chunkObject.isCompleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 插入或者从数据库中恢复该技术记录
     *
     * @return 如果从数据库中恢复则返回true，如果是新插入则返回false
     */
    private boolean insertOrResumeLaunchUploadModelFromDB() {
        // The split entity is computed on every call, whether or not a stored record exists.
        List<LaunchUploadModel> dbLaunchUploadModels = TransferManager.Singletons.manager.getTransferDatabase().queryLaunchUploadModel(mId);
        calculateEntity = mUploadRequestInterceptor.splitIntoMultiConnection(mLocalPath);
        // A new task inserts the model that the constructor built, with state 1 set earlier in
        // run().
        if (DownloadUtils.isListEmpty(dbLaunchUploadModels)) {
            if (calculateEntity == null) {
                UploadLogger.logWarning("分片失败，停止上传");
                pause = true;
                return false;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("model", mLaunchUploadModel);
            DataBaseService.enqueueOperation("insert", "launchUpload", bundle);
            UploadLogger.logInfo("数据库中不存在历史记录 ---> ");
            return false;
        } else {
            // 查看是否从上次停止的位置恢复
            LaunchUploadModel dbLaunchUploadModel = dbLaunchUploadModels.get(0); // 暂时视为只会有一条记录
            // Stored values replace the constructor's, including the file path and total size, so
            // a resumed task uploads the stored path with its stored length.
            mLocalPath = dbLaunchUploadModel.filePath;
            mComleteTime = dbLaunchUploadModel.completeTime;
            mConnectionCount = dbLaunchUploadModel.chunks;
            mTotalLength = dbLaunchUploadModel.totalSize;
            mIsSupportBreakPoint = dbLaunchUploadModel.chunkTransfer;
            mState = dbLaunchUploadModel.state;
            mUrl = dbLaunchUploadModel.url;
            // 同步到mLaunchUploadModel
            mLaunchUploadModel.filePath = mLocalPath;
            mLaunchUploadModel.completeTime = mComleteTime;
            mLaunchUploadModel.chunks = mConnectionCount;
            mLaunchUploadModel.totalSize = mTotalLength;
            mLaunchUploadModel.chunkTransfer = mIsSupportBreakPoint;
            mLaunchUploadModel.state = mState;
            mLaunchUploadModel.url = mUrl;

            UploadLogger.logInfo("数据库中找到历史记录 ---> ");

            return true;
        }
    }

    public IUploadRequestInterceptor<T> getUploadRequestInterceptor() {
        return mUploadRequestInterceptor;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public String getId() {
        return mId;
    }

    public String getHost() {
        return mHost;
    }

    public int getState() {
        return mState;
    }

    public boolean isSupportBreakPoint() {
        return mIsSupportBreakPoint;
    }

    public List<UploadListener> getUploadListenerList() {
        return mUploadListenerList;
    }

    public void addUploadListener(UploadListener invocationHandler) {
        if (mUploadListenerList == null)
            mUploadListenerList = new ArrayList<>();
        mUploadListenerList.add(invocationHandler);
    }

    /**
     * Synchronized so that concurrent calls sum and post one at a time. Positions are inclusive,
     * so a chunk with start 0 and current position 99 adds 100 bytes, and the total is posted as
     * state 6.
     */
    public synchronized void updateUploadProgress() {
        long uploadedSize = 0;
        for (int index = 0; index < DownloadUtils.listSize(mChunkUploadRunnableList); index++) {
            ChunkUploadRunnable chunkObject = DownloadUtils.getListItem(mChunkUploadRunnableList, index);
            if (chunkObject != null) {
                uploadedSize += chunkObject.getCurrentPos() - chunkObject.getStartPos() + 1;
            }
        }
        mLaunchUploadModel.soFarSize = uploadedSize;
        updateLaunchUploadState(6, null);
        // 通知栏操作
        if (mEnabledNotification) {

            String finalFileName = mLaunchUploadModel.filePath;
            // Keeps the text after the last slash; a path with no slash shows an empty name.
            if (finalFileName != null && finalFileName.contains("/")) {
                finalFileName = finalFileName.substring(finalFileName.lastIndexOf("/") + 1, finalFileName.length());
            } else {
                finalFileName = "";
            }

            // Double arithmetic avoids long overflow of uploadedSize*100. Example: 3,000,000 of
            // 12,000,000 bytes gives 25.
            int percent = (int) (uploadedSize * 100.0 / mLaunchUploadModel.totalSize);

            DownloadNotifier.show(mId, true, finalFileName, "已上传" + percent + "%", percent, mTransferFinishedIntent);

            // 进度到100%时延迟刷新通知
            if (percent == 100) {
                final String finalName = finalFileName;
                final int finalPercent = percent;
                // Shows the notification again 500 ms later with the second flag false. Every 100%
                // update creates its own Timer, which ends once its task has run.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        DownloadNotifier.show(mId, false, finalName, "已上传" + finalPercent + "%", finalPercent, mTransferFinishedIntent);
                    }
                }, 500);
            }
        }
    }

    /**
     * Shorthand for error code 0, used by every path that has no specific error code.
     */
    private void updateLaunchUploadState(int launchState, Exception exception) {
        updateLaunchUploadState(launchState, exception, 0);
    }

    private void updateLaunchUploadState(int launchState, Exception exception, int errorCode) {
        if (mLaunchUploadModel == null)
            return;
        // State 8 is only posted: mState and the database record keep the previous state.
        if (launchState != 8) {
            mState = launchState;
            mLaunchUploadModel.state = launchState;
            Bundle bundle = new Bundle();
            bundle.putString("taskId", mId);
            bundle.putParcelable("model", mLaunchUploadModel);
            DataBaseService.enqueueOperation("modify", "launchUpload", bundle);
        }
        UploadMessage uploadMessage = new UploadMessage();
        uploadMessage.type = 3;
        uploadMessage.listeners = mUploadListenerList;
        uploadMessage.model = mLaunchUploadModel;
        uploadMessage.exception = exception;
        uploadMessage.errorCode = errorCode;
        // The state becomes the message's what field, and the model is sent by reference, so the
        // handler sees later changes made before it runs.
        FileTransferService.getHandler().obtainMessage(launchState, uploadMessage).sendToTarget();
    }

    @Override
    public void stop(boolean exposeException) {
        for (int index = 0; index < DownloadUtils.listSize(mUploadListenerList); index++) {
            UploadListener item = DownloadUtils.getListItem(mUploadListenerList, index);
        }
        if (mChunkUploadRunnableList != null) {
            synchronized (mChunkUploadRunnableList) {
                mShouldStop = true;
                // 停止所有分片任务
                for (int index = 0; index < DownloadUtils.listSize(mChunkUploadRunnableList); index++) {
                    ChunkUploadRunnable item = DownloadUtils.getListItem(mChunkUploadRunnableList, index);
                    if (item != null) {
                        item.stop(exposeException);
                    }
                }
                mChunkUploadRunnableList.clear();
            }
        }
        mExposeException = exposeException;
        stopLaunchTask();
        UploadLogger.logInfo("停止上传任务");
    }

    @Override
    public void cancel() {
        for (int index = 0; index < DownloadUtils.listSize(mUploadListenerList); index++) {
            UploadListener item = DownloadUtils.getListItem(mUploadListenerList, index);
        }
        if (mChunkUploadRunnableList != null) {
            synchronized (mChunkUploadRunnableList) {
                mShouldStop = true;
                // 取消所有分片任务
                for (int index = 0; index < DownloadUtils.listSize(mChunkUploadRunnableList); index++) {
                    ChunkUploadRunnable item = DownloadUtils.getListItem(mChunkUploadRunnableList, index);
                    if (item != null) {
                        item.cancel();
                    }
                }
                mChunkUploadRunnableList.clear();
            }
        }
        stopLaunchTask();
        // 删除数据库记录
        Bundle bundle = new Bundle();
        bundle.putString("taskId", mId);
        DataBaseService.enqueueOperation("delete", "launchUpload", bundle);
        UploadLogger.logInfo("取消上传任务，并删除数据库记录");
        TransferManager.Singletons.manager.getPendingTasks().remove(getId());
    }

    /**
     * Counts down once per remaining count, so a latch at 3 reaches 0 after three calls and a
     * blocked await() returns at once.
     */
    public void stopLaunchTask() {
        mShouldStop = true;
        if (countDownLatch != null && countDownLatch.getCount() != 0) {
            // 释放等待中的latch
            long count = countDownLatch.getCount();
            for (int index = 0; index < count; index++) {
                countDownLatch.countDown();
            }
        }
    }

    /**
     * Chunk ranges are inclusive. Example: 10 bytes with chunk size 4 and 3 connections gives
     * [0,3], [4,7], [8,9], and the last chunk ends at totalLength-1. chunkIndex is 1-based.
     */
    private void uploadFileWithMultiConnection(CountDownLatch countDownLatch, String host, long totalLength, long singletonSize, int connection, boolean isSupportBreakPoint, T calculateEntity, List<Response> responseList) {
        UploadLogger.logInfo("开始计算拆分文件 ---> singleChunkSize = " + singletonSize + "   connectionCount = " + connection);
        for (int i = 0; i < connection; i++) {
            // i is an int, but singletonSize is a long, so the product is computed in long
            // arithmetic.
            long tempStartPos = i * singletonSize;
            long tempEndPos = (i == connection - 1) ? totalLength - 1 : (i + 1) * singletonSize - 1;
            ChunkUploadRunnable.ChunkParams chunkParams = new ChunkUploadRunnable.ChunkParams();
            chunkParams.host = host;
            chunkParams.chunkIndex = i + 1;
            chunkParams.startPos = tempStartPos;
            chunkParams.endPos = tempEndPos;
            chunkParams.localPath = mLocalPath;
            chunkParams.supportBreakPoint = isSupportBreakPoint;
            chunkParams.countDownLatch = countDownLatch;
            chunkParams.responseList = responseList;
            chunkParams.uploadRequestInterceptor = mUploadRequestInterceptor;
            chunkParams.uploadListenerList = mUploadListenerList;
            ChunkUploadRunnable chunkUploadRunnable = new ChunkUploadRunnable(chunkParams);
            chunkUploadRunnable.setCalculateEntity(calculateEntity);
            chunkUploadRunnable.setLaunchUploadRunnable(this);
            // Each chunk is added to the list before it starts, under the list's lock, so stop()
            // and cancel() either reach it or keep it from starting. Chunks kept from starting
            // never count down, so the latch is drained for them.
            synchronized (mChunkUploadRunnableList) {
                if (mShouldStop) {
                    stopLaunchTask();
                    break;
                }
                mChunkUploadRunnableList.add(chunkUploadRunnable);
                TransferManager.Singletons.manager.getChunkExecutor().execute(chunkUploadRunnable);
            }
        }
    }

    /**
     * Null until run() has called insertOrResumeLaunchUploadModelFromDB.
     */
    public T getCalculateEntity() {
        return calculateEntity;
    }
}
