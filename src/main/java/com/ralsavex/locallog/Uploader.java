/*
 * Uploads a list of files one at a time through VideoUploadManager and reports each result to an
 * UploadListener. uploadNext takes the head of a private copy of the list and starts its upload.
 * The success and failure callbacks both call uploadNext again, so the chain runs until the list
 * is empty, and then the completion message is posted. Listener calls go only through the Handler,
 * so they run on the thread whose Looper that Handler was built on.
 */
package com.ralsavex.locallog;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.video.upload.VideoUploadManager;

import app.apm.log.ApmLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Uploader implements VideoUploadManager.IUploadVideoListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface UploadListener {
        /**
         * 当某个文件上传完成时执行回调
         * @param uploadFile 上传完成的文件
         */
        public void onUploadedFile(File uploadFile);

        /**
         * 当所有文件都上传完成
         */
        public void onComplete();
    }

    public List<File> pendingFiles;
    public UploadListener listener;
    public String currentFilePath;

    /**
     * Built without an explicit Looper, so the Uploader must be created on a thread that has one.
     * Message what 0 carries a finished file's path in obj, and what 1 means all files are done;
     * with no listener, messages are dropped.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean handleMessage(Message msg) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 50014, new Class[]{Message.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if(listener != null) {
                switch (msg.what) {
                    case 0: {
                        listener.onUploadedFile(new File((String)msg.obj));
                        break;
                    }
                    case 1: {
                        listener.onComplete();
                        break;
                    }
                }
            }
            return true;
        }
    });

    public Uploader(List<File> pendingFiles, UploadListener listener) {
        this.pendingFiles = new ArrayList<>(pendingFiles);
        this.listener = listener;
    }

    public void uploadNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50011, new Class[0], void.class).isSupported) {
            return;
        }
        // An empty list goes straight to completion, so onComplete also fires when nothing was
        // queued.
        if(pendingFiles == null || pendingFiles.isEmpty()) {
            handler.sendEmptyMessage(1);
            return;
        }
        File file = pendingFiles.remove(0);
        // 文件没有了，直接上报下一个
        if(file == null || !file.exists() || !file.isFile()) {
            uploadNext();
            return;
        }
        currentFilePath = file.getAbsolutePath();

        // A new manager is created for each file, with this Uploader as its callback.
        VideoUploadManager videoUploadManager = new VideoUploadManager(this);
        videoUploadManager.setVideoFile(currentFilePath);
        videoUploadManager.startUpload();
    }

    @Override
    public void onUploadVideoSuccess(String fid, String finalUrl, String videoType, String videoPoster) {
        if (PatchProxy.proxy(new Object[]{fid, finalUrl, videoType, videoPoster}, this, changeQuickRedirect, false, 50012, new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        ApmLog.logInfoArgs("zzLocalLogUpload", "uploadSuccess","zipUrl" ,finalUrl);
        // The path is posted before currentFilePath is cleared, because the message needs it.
        handler.obtainMessage(0, currentFilePath).sendToTarget();
        currentFilePath = null;
        uploadNext();
    }

    @Override
    public void onGettingSignature() {
    }

    @Override
    public void onUploadVideoProgress(String fid, int progress) {
    }

    @Override
    public void onGetSignatureComplete(int errCode, String errMsg) {
    }

    /**
     * A failed file is skipped: the queue goes on with the next one, and the file is not reported
     * to the listener as uploaded.
     */
    @Override
    public void onUploadVideoFail(String cosToken, int errCode, String errMsg) {
        currentFilePath = null;
        uploadNext();
    }
}
