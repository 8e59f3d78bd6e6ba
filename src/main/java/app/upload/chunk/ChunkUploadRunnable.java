/*
 * Uploads one chunk of a local file as a Runnable. run loads or inserts the chunk's stored record
 * and applies the breakpoint rules. It then builds a ChunkRequestBody through the request
 * interceptor, runs it synchronously on the shared OkHttp client and records the outcome as a
 * state code. Database changes go through DataBaseService operations keyed by the chunk id, while
 * progress and completion are posted to the FileTransferService handler. stop and cancel may come
 * from another thread: run checks mShouldStop between steps, stop cancels any live call, and the
 * shared CountDownLatch is counted down in run's finally block.
 */
package app.upload.chunk;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.filetransfer.IUserAction;
import com.ralsavex.module.filetransfer.service.DataBaseService;
import com.ralsavex.module.filetransfer.service.FileTransferService;
import com.ralsavex.module.filetransfer.upload.IUploadRequestInterceptor;
import com.ralsavex.module.filetransfer.upload.ProgressCallback;
import com.ralsavex.module.filetransfer.upload.db.ChunkUploadModel;

import app.transfer.db.DownloadUtils;
import app.transfer.db.TransferManager;
import app.transfer.db.upload.UploadListener;
import app.transfer.db.upload.UploadMessage;
import app.module.base.network.client.HttpClientHolder;
import app.transfer.db.log.UploadLogger;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件块上传
 */
@NBSInstrumented
public class ChunkUploadRunnable<T> implements Runnable, IUserAction {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();


    public static ChangeQuickRedirect changeQuickRedirect;

    private final int BUFFER_SIZE = 2048;

    /**
     * 当前文件块开始位置
     */
    private long mStartPos;
    /**
     * 当前文件块结束位置
     */
    private long mEndPos;
    /**
     * 当前文件块下标位置
     */
    private int mChunkIndex;

    /**
     * 当前文件块进度
     */
    private int mProgress;

    /**
     * 当前文件块的持久化模型
     */
    private ChunkUploadModel mChunkUploadModel;

    /**
     * 上传异常时是否标记失败并输出日志
     */
    private boolean mExposeException = true;

    /**
     * 当前文件块相关信息
     */
    private String mHost;
    private String mLocalPath;
    private String mId;

    /**
     * 当前OkHttp的网络请求
     */
    private volatile Call mCall;
    /**
     * 当前文件块的上传结果
     */
    private Response mResponse;
    /**
     * This list is supplied by the caller. When it is set, every response is added to it and left
     * open rather than closed here.
     */
    private List<Response> mResponseList;
    /**
     * 当前文件块的异步信号工具类
     */
    private CountDownLatch mCountDownLatch;
    /**
     * 当前文件块的上传状态
     */
    private int mState;
    /**
     * The field is volatile so that a stop() called from another thread is seen by the checks in
     * run.
     */
    private volatile boolean mShouldStop = false;
    private boolean mIsSupportBreakPoint;
    private List<UploadListener> mUploadListenerList;

    private IUploadRequestInterceptor mUploadRequestInterceptor;
    /**
     * 追加计算实体类
     */
    private T calculateEntity;

    /**
     * 当前文件块当前已经上传完毕的位置参数
     */
    private long mCurrentPos;
    /**
     * Bytes of this chunk already sent in an earlier run, read from the stored record. The value
     * is forced to 0 when breakpoints are not supported.
     */
    private long mResumePosFromDB;
    private long mTotalLength;
    /**
     * The position and time of the last progress report, used to space out reports.
     */
    private long mLastSyncBytes;
    private long mLastSyncTime;
    /**
     * Its updateUploadProgress is called on each progress report that passes the spacing test.
     */
    private LaunchUploadTask mLaunchUploadRunnable;

    public ChunkUploadRunnable(ChunkParams params) {
        mChunkIndex = params.chunkIndex;
        mHost = params.host;
        mLocalPath = params.localPath;
        mStartPos = params.startPos;
        mEndPos = params.endPos;
        mIsSupportBreakPoint = params.supportBreakPoint;
        mCountDownLatch = params.countDownLatch;

        // The id is the key for this chunk's database record in every query, modify and delete. It
        // is built from the host, the path key and the chunk index.
        mId = TransferManager.Singletons.manager.getGenerator().generate(mHost + DownloadUtils.getPathKey(mLocalPath), String.valueOf(params.chunkIndex));

        // State is 0 before run. run moves it to 1 on start and 6 once the request is built, then
        // to 7 on success or 9 on failure.
        mState = 0;
        mUploadRequestInterceptor = params.uploadRequestInterceptor;
        mResponseList = params.responseList;
        mUploadListenerList = params.uploadListenerList;

        // This model is what gets persisted and sent with state messages. currentOffset stays 0
        // until a stored record replaces it.
        mChunkUploadModel = new ChunkUploadModel();
        mChunkUploadModel.id = mId;
        mChunkUploadModel.host = mHost;
        mChunkUploadModel.chunkIndex = mChunkIndex;
        mChunkUploadModel.startOffset = mStartPos;
        mChunkUploadModel.currentOffset = 0;
        mChunkUploadModel.endOffset = mEndPos;
        mChunkUploadModel.state = mState;
    }

    private void checkAndSetBreakPointPosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56047, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without breakpoint support, any stored offset is dropped and the chunk is sent again
        // from its start. This only works because run calls this after insertOrResumeModelFromDB,
        // which sets mResumePosFromDB.
        if (!mIsSupportBreakPoint) {
            mResumePosFromDB = 0;
            UploadLogger.logInfo("不支持断点 ---> 进度强制设置为0");
        }
        if (mStartPos < 0) {
            mStartPos = 0;
        }
        // A start at or past the end sets mEndPos to 0, which ChunkRequestBody turns into the file
        // length. For example, start 4096 and end 4096 become start 4096 and end file.length().
        if (mStartPos >= mEndPos) {
            mEndPos = 0;
        }

    }

    private void insertOrResumeModelFromDB() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56046, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the first matching record is used. If there is none, the new model is queued for
        // insertion and the chunk starts from offset 0.
        List<ChunkUploadModel> chunkUploadModelList = TransferManager.Singletons.manager.getTransferDatabase().queryChunkUploadModel(mId);
        if (DownloadUtils.isEmpty(chunkUploadModelList)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("model", mChunkUploadModel);
            DataBaseService.enqueueOperation("insert", "chunkUpload", bundle);
            UploadLogger.logInfo("在数据库中没有找到文件块 ---> mChunkIndex = " +  mChunkIndex);
        } else {
            ChunkUploadModel model = chunkUploadModelList.get(0);

            // Restoring the stored state lets run skip a chunk whose record is already in state 7.
            mResumePosFromDB = model.currentOffset;
            mState = model.state;
            mTotalLength = model.totalLength;

            mChunkUploadModel.currentOffset = mResumePosFromDB;
            mChunkUploadModel.state = mState;
            mChunkUploadModel.totalLength = mTotalLength;

            UploadLogger.logInfo("在数据库中找到了文件块 ---> mChunkIndex = " +  mChunkIndex);
        }
    }

    /**
     * 通知状态改变
     */
    private void notifyStateChange(int stateCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(stateCode)}, this, changeQuickRedirect, false, 56045, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final UploadMessage message = new UploadMessage();
        // stateCode becomes the handler message's what, for example 6 for progress and 7 for
        // completion.
        message.type = 4;
        message.uploadListenerList = mUploadListenerList;
        message.chunkUploadModel = mChunkUploadModel;

        FileTransferService.getHandler().obtainMessage(stateCode, message).sendToTarget();
    }

    /**
     * 状态改变
     */
    private void updateChunkState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 56043, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The in-memory state and the model are updated together, then a modify of the stored
        // record is queued with that same model.
        this.mState = state;
        mChunkUploadModel.state = state;

        Bundle bundle = new Bundle();
        bundle.putString("taskId", mId);
        bundle.putParcelable("model", mChunkUploadModel);
        DataBaseService.enqueueOperation("modify", "chunkUpload", bundle);
    }

    /**
     * 取消文件块任务
     */
    @Override
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56048, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // stop(false) keeps the cancelled call's exception from marking the chunk failed. The
        // record is then queued for deletion, so a later run inserts a new one.
        stop(false);

        Bundle bundle = new Bundle();
        bundle.putString("taskId", mId);
        DataBaseService.enqueueOperation("delete", "chunkUpload", bundle);
    }

    public String getChunkId() {
        return mId;
    }

    public long getCurrentPos() {
        return mCurrentPos;
    }

    public long getEndPos() {
        return mEndPos;
    }

    public long getStartPos() {
        return mStartPos;
    }

    public boolean isCompleted() {
        // 状态 7 和 8 视为已结束
        return mState == 7 ||
                mState == 8;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56044, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            // Each mShouldStop check lets an earlier stop end the run before the next step, and
            // the finally block still releases the latch.
            if (mShouldStop) return;

            // Without an interceptor no request can be built, so the run ends without any state
            // change.
            if (mUploadRequestInterceptor == null) {
                UploadLogger.logInfo("没有给ChunkUploadRunnable 设置 IUploadRequestInterceptor 请求处理器 ---> 请使用setUploadRequestHandler方法进行设置");
                return;
            }

            if (mShouldStop) return;

            // The stored record must be loaded first so that the breakpoint rules can override its
            // offset.
            insertOrResumeModelFromDB();
            checkAndSetBreakPointPosition();

            if (mState == 7) {
                UploadLogger.logInfo("文件块上传已经完成 不需要再次上传 ---> id = " + mId);
                return;
            }

            if (mShouldStop) return;

            UploadLogger.logInfo("启动文件块上传线程 ---> id = " + mId + "  chunkIndex = " + mChunkIndex);

            updateChunkState(1);

            File file = new File(mLocalPath);

            // Progress spacing starts counting from the current position and the current time.
            mLastSyncBytes = mCurrentPos;
            mLastSyncTime = System.currentTimeMillis();

            ChunkRequestBody chunkRequestBody = new ChunkRequestBody(file, (int) mStartPos, (int) mEndPos, (int) mResumePosFromDB, new ProgressCallback() {
                @Override
                public void onTransferProgress(long consumed, long total) {
                    if (!PatchProxy.proxy(new Object[]{new Long(consumed), new Long(total)}, this, changeQuickRedirect, false, 56051, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                        // consumed is ChunkRequestBody's running count, which itself already
                        // starts at the resume offset.
                        mCurrentPos = mResumePosFromDB + consumed;
                        long transferred = mCurrentPos - mLastSyncBytes;
                        long current = System.currentTimeMillis();
                        long elapsed = current - mLastSyncTime;
                        // A report goes out once more than 65536 bytes and more than 100 ms
                        // separate it from the last one, or whenever the chunk's end is reached.
                        // With 2048-byte writes, that means roughly every 33 writes on a fast
                        // link.
                        if (transferred > 65536 && elapsed > 100 || mCurrentPos == mEndPos || consumed == total) {

                            mChunkUploadModel.currentOffset = mCurrentPos;
                            notifyStateChange(6);

                            if (mLaunchUploadRunnable != null) {
                                mLaunchUploadRunnable.updateUploadProgress();
                            }

                            // This is the percentage of the chunk, so consumed 2048 out of a total
                            // of 4096 gives 50.
                            mProgress = (int) (consumed * 100.0 / total);
                            UploadLogger.logInfo("已经上传 ---> " + mProgress + "%");

                            mLastSyncBytes = mCurrentPos;
                            mLastSyncTime = current;
                        }
                    }
                }
            });


            Request.Builder request = new Request.Builder().url(mHost);

            if (mShouldStop) return;

            // The interceptor gets the builder, the body, calculateEntity, the path and the range.
            // It returns a builder whose build() result is the request that gets sent.
            Request okRequest = mUploadRequestInterceptor.prepareRequest(request, chunkRequestBody, calculateEntity, mLocalPath, mStartPos, mEndPos).build();

            updateChunkState(6);

            // The call is stored in the volatile field so stop() can cancel it while execute()
            // blocks.
            mCall = HttpClientHolder.getClient().newCall(okRequest);
            if (mShouldStop) return;
            // This blocks the thread until the server answers. A cancel makes execute throw, which
            // lands in the catch below.
            mResponse = mCall.execute();
            // If a stop came in during the call, the response is discarded and no state is
            // recorded.
            if (mShouldStop) {
                mResponse.close();
                return;
            }

            // Responses are added to the shared list whether or not they succeeded.
            if (mResponseList != null) {
                mResponseList.add(mResponse);
            }

            if (mResponse.isSuccessful()) {
                updateChunkState(7);
                notifyStateChange(7);
                UploadLogger.logInfo("上传完成 ---> ");
                // The response is closed here only when no list holds it.
                if (mResponseList == null) {
                    mResponse.close();
                }
            } else {
                updateChunkState(9);
                // The log line includes the status code and the full error body text.
                UploadLogger.logWithCode("上传失败 ---> " + mResponse.code() + " body: " + mResponse.body().string(), 21);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // stop(false) clears mExposeException, so a cancelled call's exception leaves the
            // state as it was. Any other exception, or one after stop(true), sets state 9.
            if (mExposeException) {
                updateChunkState(9);
                UploadLogger.logWithCode("上传异常 ---> " + e.getMessage(), 21);
            }
        } finally {
            // The latch is counted down here once run has entered the try, so its waiter is
            // released after success, failure, a stop or an early return.
            mCountDownLatch.countDown();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * The value is passed unchanged to prepareRequest, so it needs to be set before run.
     */
    public void setCalculateEntity(T calculateEntity) {
        this.calculateEntity = calculateEntity;
    }

    public void setLaunchUploadRunnable(LaunchUploadTask runnable) {
        this.mLaunchUploadRunnable = runnable;
    }

    public void setUploadRequestHandler(IUploadRequestInterceptor handler) {
        this.mUploadRequestInterceptor = handler;
    }

    @Override
    public void stop(boolean exposeException) {
        if (PatchProxy.proxy(new Object[]{new Byte(exposeException ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 56049, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Setting the flag first means run stops at its next check even when no call exists yet.
        mShouldStop = true;
        mExposeException = exposeException;

        if (mCall != null) {
            mCall.cancel();
        }
    }

    /**
     * Constructor inputs for one chunk. The latch, the response list and the listener list are
     * kept by reference, not copied.
     */
    public static class ChunkParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        public int chunkIndex;
        public String host;
        public String localPath;
        public long startPos;
        public long endPos;
        public boolean supportBreakPoint;
        public CountDownLatch countDownLatch;
        public IUploadRequestInterceptor uploadRequestInterceptor;
        public List<Response> responseList;
        public List<UploadListener> uploadListenerList;
    }
}
