package download.launch;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.filetransfer.IUserAction;
import com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel;
import com.ralsavex.module.filetransfer.service.DataBaseService;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.module.base.network.client.HttpClientHolder;
import app.transfer.db.DownloadUtils;
import app.transfer.db.TransferManager;
import app.transfer.db.log.UploadLogger;
import lib.core.module.filetransfer.callback.DownloadCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One connection of a multi-connection download: fetches bytes start..end (end 0 = to the end of
 * the file) of the url into the local file at the same offsets, keeps its progress in
 * ChunkDownloadInfo so a resumable download goes on where it stopped, reports progress to its
 * LaunchDownloadTask and counts the task's latch down once when it ends, whatever the result.
 */
public class ChunkDownloadTask implements Runnable, IUserAction {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** States, as in the launch task: 1 running, 3 stopped, 7 complete, 9 failed. */
    private static final int STATE_RUNNING = 1;
    private static final int STATE_STOPPED = 3;
    private static final int STATE_COMPLETE = 7;
    private static final int STATE_ERROR = 9;

    public static class ChunkParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String url;
        /** Chunk number, from 1. */
        public int index;
        public long start;
        /** Last byte of the chunk; 0 for the last chunk, which runs to the end of the file. */
        public long end;
        public String localPath;
        /** Whether the server takes Range requests, so a stored offset can be resumed. */
        public boolean resumable;
        public CountDownLatch latch;
        public List<DownloadCallback> listeners;
    }

    private final String mId;
    private final ChunkParams mParams;
    private final ChunkDownloadModel mModel;
    private final List<DownloadCallback> mListeners = new ArrayList<>();
    private LaunchDownloadTask mLaunchDownloadRunnable;
    private volatile long mCurrentPos;
    private volatile int mState;
    private volatile boolean mShouldStop;
    private volatile Call mCall;
    private boolean mCountedDown;

    public ChunkDownloadTask(ChunkParams params) {
        mParams = params;
        mId = TransferManager.Singletons.manager.getGenerator().generate(params.url, String.valueOf(params.index));
        if (params.listeners != null) {
            mListeners.addAll(params.listeners);
        }
        mModel = new ChunkDownloadModel();
        mModel.id = mId;
        mModel.url = params.url;
        mModel.chunkIndex = params.index;
        mModel.startOffset = params.start;
        mModel.endOffset = params.end;
    }

    public void setLaunchDownloadRunnable(LaunchDownloadTask task) {
        mLaunchDownloadRunnable = task;
    }

    public void addDownloadListener(DownloadCallback callback) {
        if (callback != null && !mListeners.contains(callback)) {
            mListeners.add(callback);
        }
    }

    public String getChunkId() {
        return mId;
    }

    /** Bytes of this chunk already in the local file. */
    public long getCurrentPos() {
        return mCurrentPos;
    }

    public boolean isCompleted() {
        return mState == STATE_COMPLETE;
    }

    @Override
    public void run() {
        try {
            resumeFromDb();
            if (mShouldStop) {
                return;
            }
            if (mState == STATE_COMPLETE) {
                UploadLogger.logInfo("chunk already downloaded ---> id = " + mId);
                return;
            }
            download();
        } catch (Exception e) {
            if (!mShouldStop) {
                UploadLogger.logWithCode("chunk download failed ---> " + e.getMessage(), 21);
                saveState(STATE_ERROR);
            }
        } finally {
            countDown();
        }
    }

    private void resumeFromDb() {
        List<ChunkDownloadModel> stored = TransferManager.Singletons.manager.getTransferDatabase().queryChunkDownloadModel(mId);
        ChunkDownloadModel model = DownloadUtils.getItem(stored, 0);
        if (model == null || !mParams.resumable) {
            mCurrentPos = 0L;
            mModel.currentOffset = 0L;
            mModel.state = 0;
            Bundle bundle = new Bundle();
            bundle.putString("taskId", mId);
            bundle.putParcelable("model", mModel);
            DataBaseService.enqueueOperation(model == null ? "insert" : "modify", "chunkDownload", bundle);
            return;
        }
        mCurrentPos = Math.max(0L, model.currentOffset);
        mState = model.state;
        mModel.currentOffset = mCurrentPos;
        mModel.state = mState;
        mModel.totalLength = model.totalLength;
    }

    private void download() throws IOException {
        saveState(STATE_RUNNING);
        long from = mParams.start + mCurrentPos;
        Request.Builder builder = new Request.Builder().url(mParams.url);
        if (mParams.resumable) {
            builder.addHeader("Range", "bytes=" + from + "-" + (mParams.end > 0L ? String.valueOf(mParams.end) : ""));
        } else {
            from = mParams.start;
            mCurrentPos = 0L;
        }
        mCall = HttpClientHolder.getClient().newCall(builder.build());
        Response response = mCall.execute();
        RandomAccessFile file = null;
        InputStream in = null;
        try {
            if (!response.isSuccessful()) {
                throw new IOException("chunk response code " + response.code());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("chunk response has no body");
            }
            in = body.byteStream();
            file = new RandomAccessFile(mParams.localPath, "rw");
            file.seek(from);
            byte[] buffer = new byte[8192];
            long lastReport = System.currentTimeMillis();
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (mShouldStop) {
                    saveProgress();
                    return;
                }
                file.write(buffer, 0, read);
                mCurrentPos += read;
                long now = System.currentTimeMillis();
                if (now - lastReport > 100) {
                    lastReport = now;
                    saveProgress();
                    if (mLaunchDownloadRunnable != null) {
                        mLaunchDownloadRunnable.updateDownloadProgress();
                    }
                }
            }
            mModel.currentOffset = mCurrentPos;
            saveState(STATE_COMPLETE);
            if (mLaunchDownloadRunnable != null) {
                mLaunchDownloadRunnable.updateDownloadProgress();
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
            response.close();
        }
    }

    private void saveProgress() {
        mModel.currentOffset = mCurrentPos;
        Bundle bundle = new Bundle();
        bundle.putString("taskId", mId);
        bundle.putParcelable("model", mModel);
        DataBaseService.enqueueOperation("modify", "chunkDownload", bundle);
    }

    private void saveState(int state) {
        mState = state;
        mModel.state = state;
        saveProgress();
    }

    private synchronized void countDown() {
        if (!mCountedDown && mParams.latch != null) {
            mCountedDown = true;
            mParams.latch.countDown();
        }
    }

    /** Stops the connection; the stored offset stays so the chunk can resume. */
    @Override
    public void stop(boolean clear) {
        mShouldStop = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
        if (mState != STATE_COMPLETE) {
            saveState(STATE_STOPPED);
        }
    }

    /** Stops and forgets the chunk's stored progress. */
    @Override
    public void cancel() {
        stop(false);
        Bundle bundle = new Bundle();
        bundle.putString("taskId", mId);
        DataBaseService.enqueueOperation("delete", "chunkDownload", bundle);
    }
}
