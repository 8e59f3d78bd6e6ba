/*
 * Starts chat video uploads and tracks them until the upload library reports the end, then stores
 * the result on the message record and tells the chat screen. uploadVideo hands the file to
 * UploadVideoUtil with one shared WSProgressHandler and records a PendingUpload keyed by the video
 * path. The handler's progress and complete use the path reported by the library to find that
 * entry, then look up the listener of the recipient uid. When an upload succeeds and no listener
 * is alive, the updated message is sent directly through the chat SDK sender.
 */
package com.dortefen.ralsavex.utils.chat;

import android.support.v4.util.LongSparseArray;

import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatVideoMsgVo;
import com.dortefen.wos.cache.WSProgressHandler;
import com.dortefen.wos.cache.WSUploadConfig;
import com.dortefen.wos.common.WSUploadResult;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.UploadVideoUtil;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChatUploadVideoProxy {
    public static final float FILE_UPLOAD_MAX_PERCENT = 0.9f;

    /**
     * One listener per recipient uid; adding another for the same uid replaces the first. Weak
     * references let a closed screen be collected without removing it here.
     */
    private static LongSparseArray<WeakReference<IVideoUploadListener>> sListenerMap = new LongSparseArray<>();
    /**
     * Uploads in flight, keyed by the local video path given to uploadVideo; complete and
     * cancelUpload remove entries.
     */
    private static Map<String, PendingUpload> sInstanceMap = new HashMap<>();

    public static void addListener(long toUid, IVideoUploadListener listener) {
        if (listener != null) {
            sListenerMap.put(toUid, new WeakReference<>(listener));
        }
    }

    public static void removeListener(long toUid, IVideoUploadListener listener) {
        WeakReference<IVideoUploadListener> old = sListenerMap.get(toUid);
        if (old == null) {
            return;
        }
        // Removes the entry only when it belongs to the caller or its listener has been collected,
        // so an older screen cannot unregister a newer listener for the same uid.
        if (old.get() == null || listener == old.get()) {
            sListenerMap.remove(toUid);
        }
    }

    public static WSProgressHandler getUniversalListener() {
        return sProgressListener;
    }

    private static WSProgressHandler sProgressListener = new WSProgressHandler() {
        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public void progress(String path, long total, long sent, final float percent) {
            // Progress for a path with no pending entry, such as one dropped by cancelUpload,
            // reaches no listener.
            PendingUpload cur = sInstanceMap.get(path);
            if (cur != null) {
                WeakReference<IVideoUploadListener> listener = sListenerMap.get(cur.toUid);
                if (listener != null && listener.get() != null) {
                    listener.get().progress(cur.msgId, path, percent);
                }
                ZLog.d("upload video progress " + cur.msgId + " " + percent);
            }
        }

        @Override
        public void complete(final WSUploadResult result) {
            // Because the entry is removed here, a second completion for the same path reaches no
            // listener; only the URL check below still runs.
            PendingUpload cur = sInstanceMap.remove(result.getAbsolutePath());
            if (cur != null) {
                final WeakReference<IVideoUploadListener> listener = sListenerMap.get(cur.toUid);
                final PendingUpload finalCur = cur;
                // A non-zero code is a failure. The message status is set to 2 on an io thread,
                // fail goes to the listener on the main thread if it is still alive, and the
                // failure is traced.
                if (result.getCode() != 0) {
                    Observable
                            .just(cur.msgId)
                            .map(new Func1<Long, Boolean>() {
                                @Override
                                public Boolean call(Long aLong) {
                                    ChatSdkManager.getInstance().updateStatus(finalCur.msgId, 2);
                                    return true;
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Boolean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (listener != null && listener.get() != null) {
                                        listener.get().fail(finalCur.msgId);
                                    }
                                }
                            });


                    LegoUtils.trace("pageChat", "sendMsgFail", "network", SystemUtil.getNetworkReadable(), "imStatus",
                            LoginInfo.getInstance().getImLoginStatus(), "msgId", String.valueOf(cur.msgId), "msgType",
                            String.valueOf(4), "failType", "uploadFail");
                } else {
                    // On code 0 the record is read and updated on an io thread. The main thread
                    // then either tells the live listener or, if there is none, sends the saved
                    // message itself.
                    Observable
                            .just(cur.msgId)
                            .map(new Func1<Long, ImMessageRecord>() {
                                @Override
                                public ImMessageRecord call(Long msgId) {
                                    ImMessageRecord record = ChatSdkManager.getInstance().queryRecord(msgId);
                                    // If the record is gone, nothing is saved and null flows on; a
                                    // live listener is still told of success, but without one
                                    // nothing is sent.
                                    if (record != null) {
                                        record.setVideoPicUrl(result.getThumb());
                                        record.setVideoPicMd5(result.getThumbMd5());
                                        record.setVideoUrl(result.getUrl());
                                        record.setVideoMd5(result.getMd5());
                                        record.setStatus(1);
                                        ChatSdkManager.getInstance().saveRecord(record, false);
                                    }
                                    return record;
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<ImMessageRecord>() {
                                @Override
                                public void call(ImMessageRecord record) {
                                    if (listener != null && listener.get() != null) {
                                        listener.get().success(finalCur.msgId, result.getAbsolutePath(), result.getUrl(), result.getThumb(), result.getMd5(), result.getThumbMd5());
                                    } else {
                                        if (record != null) {
                                            ChatSdkManager.getSender().sendMessage(record.getMsgId(), EZZUserType.ZZ_USER_UNKNOWN);
                                        }
                                    }
                                }
                            });
                }
                ZLog.d("upload video success " + finalCur.msgId + " " + result.getCode() + " " + result.getUrl() + " " + result.getThumb());
                if (result.getCode() != 0) {
                    AndroidUtil.postCatchException("buglyVideo", result.getCode() + " " + result.getError());
                }
            }
            // Runs for every completion, tracked or not: a non-null URL that does not begin with
            // http is reported as an exception.
            String url = result.getUrl();
            if (url != null && !url.startsWith("http")) {
                AndroidUtil.postCatchException("ChatUploadVideoException", url);
            }

        }
    };

    /**
     * Stops the job and forgets the path, so later progress or completion for it reaches no
     * listener.
     */
    public static void cancelUpload(String videoPath) {
        UploadVideoUtil.removeJob(videoPath);
        sInstanceMap.remove(videoPath);
    }

    /** Cancels the upload of the video the message extension names. */
    public static void cancelUpload(MsgExtVideo msgExtVideo) {
        if (msgExtVideo != null) {
            cancelUpload(msgExtVideo.getVideoPath());
        }
    }

    /**
     * Uploads the video of a chat video message: its id, preview picture and video file come from
     * the message and its video extension.
     */
    public static void uploadVideo(long toUid, ChatVideoMsgVo chatVideoMsgVo) {
        MsgExtVideo msgExtVideo = chatVideoMsgVo == null ? null : chatVideoMsgVo.getMsgExtVideo();
        if (msgExtVideo != null) {
            uploadVideo(toUid, chatVideoMsgVo.getMessageId(), msgExtVideo.getPicPath(), msgExtVideo.getVideoPath());
        }
    }

    /**
     * Delegates to UploadVideoUtil, keyed by the same video path.
     */
    public static float getUploadPercent(String videoPath) {
        return UploadVideoUtil.getUploadPercent(videoPath);
    }

    public static void uploadVideo(long toUid, long msgId, String previewFilePath, String videoFilePath) {
        // Both paths are required; if either is null, nothing is uploaded and no entry is
        // recorded.
        if (previewFilePath != null && videoFilePath != null) {
            WSUploadConfig config = WSUploadConfig
                    .newBuilder(AppUtils.getApplicationContent())
                    .setProgressHandler(ChatUploadVideoProxy.getUniversalListener())
                    .setThumbnails(previewFilePath)
                    .setClient(OkHttpClientFactory.getOkHttpClient())
                    .setHeader(LoginInfo.getHeaders())
                    .setDebug(false)
                    .build();
            UploadVideoUtil.upload(videoFilePath, config);
            // Keyed by videoFilePath, so complete finds this entry only if the result's absolute
            // path equals that string.
            sInstanceMap.put(videoFilePath, new PendingUpload(toUid, msgId));
        }
    }

    /**
     * Links an upload path to the recipient whose listener is told and to the message whose record
     * is updated.
     */
    private static class PendingUpload {
        long toUid;
        long msgId;

        PendingUpload(long toUid, long msgId) {
            this.toUid = toUid;
            this.msgId = msgId;
        }
    }

    public interface IVideoUploadListener {
        /**
         * 进度回调
         */
        void progress(long msgId, String videoPath, float percent);

        /**
         * 成功回调. A listener that implements only complete hears of it there, with code 0.
         */
        default void success(long msgId, String videoPath, String videoUrl, String thumbUrl, String videoMd5, String thumbMd5) {
            complete(0, msgId, videoPath, videoUrl, thumbUrl, videoMd5, thumbMd5);
        }

        /** A failed upload; a listener that implements only complete hears of it there, with code -1. */
        default void fail(long msgId) {
            complete(-1, msgId, null, null, null, null, null);
        }

        /**
         * The end of an upload in one call (code 0 success, else failure), for listeners that
         * handle both there; a listener that implements success and fail need not implement it.
         */
        default void complete(int errCode, long msgId, String videoPath, String videoUrl, String videoPicUrl, String videoMd5, String videoPicMd5) {
        }
    }
}
