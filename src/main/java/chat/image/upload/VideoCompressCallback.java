/*
 * Receives compression events for one chat video message, turns them into overall progress, and
 * starts the upload once compression succeeds. Start and progress events are posted to the Android
 * main thread and go through notifyProgress into reportProgress, which scales compression into the
 * first fifth of the overall bar and sends it to the listener registered for the task's sender.
 * onCompressComplete removes the pending task and records the compressed file's size and path on
 * the stored message on an io thread. It then notifies the listener on the main thread and calls
 * ChatUploadVideoProxy.startUpload. Each method except the constructor first lets PatchProxy
 * handle the call and returns early when it reports isSupported.
 */
package chat.image.upload;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperVideo;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.shortvideo.utils.compress.ZZVideoCompressManager;

import app.log.ZLog;
import app.shortvideo.util.VideoFileUtil2;
import app.util.impl.UtilRegistry;
import app.tools.text.builder.StringBuilderHelper;
import im.sdk.facade.ImFacade;

import java.lang.ref.WeakReference;

import r.f.a.x;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/** * Description : 视频压缩回调 */
public class VideoCompressCallback implements ZZVideoCompressManager.OnVideoCompressListener {

    /**
     * Static slot handed to every PatchProxy.proxy call made on behalf of this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Identifies the stored message; it seeds the io-thread lookup in onCompressComplete and is
     * passed on to startUpload.
     */
    public final long messageId;
    public final long conversationId;
    /**
     * Source path forwarded to startUpload together with the compressed path; the pendingTasks
     * lookups are keyed by the videoFilePath argument of each callback instead.
     */
    public final String localPath;

    public VideoCompressCallback(long messageId, long conversationId, String localPath) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.localPath = localPath;
    }

    /**
     * Looks up the pending task by key without removing it, so repeated progress events for the
     * same file keep reaching the listener until onCompressComplete removes the entry.
     */
    public final void reportProgress(String key, float progress) {
        if (PatchProxy.proxy(new Object[]{key, new Float(progress)}, this, changeQuickRedirect, false, 61219, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 压缩占总进度的前 20%
        progress *= 0.2f;
        // No task means nothing is forwarded or logged, so events for unknown or already finished
        // paths are silently dropped.
        ChatUploadVideoProxy.UploadTask2 task = ChatUploadVideoProxy.pendingTasks.get(key);
        if (task != null) {
            // Listeners are held weakly per sender id, so the referent may already be collected;
            // it is checked before each call.
            WeakReference<ChatUploadVideoProxy.IVideoUploadListener> weakFace = ChatUploadVideoProxy.listeners.get(task.senderId);
            if (weakFace != null && weakFace.get() != null) {
                weakFace.get().progress(task.receiverId, key, progress);
            }
            ZLog.traceMessage( StringBuilderHelper.newBuilder("upload video progress ")
                    .append(task.receiverId).append(" ").append(progress).toString());
        }
    }

    @Override
    public void onCompressComplete(final String videoFilePath, String coverFilePath, final String generateVideoFile, final int retCode, final String desc) {
        if (PatchProxy.proxy(new Object[]{videoFilePath, coverFilePath, generateVideoFile, new Integer(retCode), desc}, this, changeQuickRedirect, false, 61218, new Class[]{String.class, String.class, String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must run before the remove on the next line, because reportProgress finds the task
        // through pendingTasks; it reports 1.0 * 0.2 = 0.2, the end of the compression share.
        reportProgress(videoFilePath, 1.0f);
        final ChatUploadVideoProxy.UploadTask2 task = ChatUploadVideoProxy.pendingTasks.remove(videoFilePath);
        // Success is decided only by whether the generated file path is valid; retCode and desc
        // are used just in the failure branch.
        if (VideoFileUtil2.isPathValid(generateVideoFile)) {
            // The database lookup and save run on an io thread, and the listener callbacks and
            // upload start are switched back to the main thread.
            ScalarSynchronousObservable.create(messageId)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .lift(new x<>(new Func1<Long, MessageVoWrapperVideo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public MessageVoWrapperVideo call(Long pk) {
                            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{pk}, this, changeQuickRedirect, false, 61231, new Class[]{Long.class}, MessageVoWrapperVideo.class);
                            if (patchResult.isSupported) {
                                return (MessageVoWrapperVideo) patchResult.result;
                            }
                            // Looks the message up by the messageId field, which is the same value
                            // emitted into the chain as pk.
                            MessageVo messageVo = ImFacade.getSessionManager().findMessage(messageId);
                            messageVo.setVideoSize(VideoFileUtil2.getFileLength(generateVideoFile));
                            MessageVoWrapperVideo result = MessageVoWrapperVideo.getInstance(messageVo);
                            if (result != null) {
                                result.setVideoCompressPath(generateVideoFile);
                            }
                            // Saves the message even when the wrapper is null, so the new video
                            // size is stored either way.
                            ImFacade.getSessionManager().saveMessage(messageVo, false, false);
                            return result;

                        }
                    }))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .filter(new Func1<MessageVoWrapperVideo, Boolean>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public Boolean call(MessageVoWrapperVideo vo) {
                            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 61229, new Class[]{MessageVoWrapperVideo.class}, Boolean.class);
                            if (patchResult.isSupported) {
                                return (Boolean) patchResult.result;
                            }
                            // Drops the result when the wrapper, its message or the removed task
                            // is missing, which keeps the subscriber below from dereferencing a
                            // null task.
                            return vo != null && vo.getMessageVo() != null && task != null;
                        }
                    })
                    .subscribe(new Action1<MessageVoWrapperVideo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(MessageVoWrapperVideo vo) {
                            if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 61225, new Class[]{MessageVoWrapperVideo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            WeakReference<ChatUploadVideoProxy.IVideoUploadListener> weakFace = ChatUploadVideoProxy.listeners.get(task.senderId);
                            if (weakFace != null && weakFace.get() != null) {
                                // The stored size is parsed back to a long, with 0 as the fallback
                                // when it cannot be parsed.
                                weakFace.get().compressSuccess(task.receiverId, vo.getVideoCompressPath(),UtilRegistry.getParseUtil().parseLong(vo.getMessageVo().getVideoSize(),0L));
                            }
                            ZLog.traceFormat("upload video , onCompressComplete msgId=%s generateVideoFile=%s", task.receiverId, vo.getVideoCompressPath());
                            String compressPath = vo.getVideoCompressPath();
                            // The upload starts only when PatchProxy does not take over the static
                            // startUpload call; it receives the compressed path rather than the
                            // source file.
                            if (!PatchProxy.proxy(new Object[]{new Long(conversationId), new Long(messageId), localPath, compressPath}, null, ChatUploadVideoProxy.changeQuickRedirect, true, 61205, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                                ChatUploadVideoProxy.startUpload(conversationId, messageId, localPath, compressPath);
                            }
                        }
                    }, new Action1<Throwable>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(Throwable e) {
                            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 61227, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Errors anywhere in the chain end up here and are only reported, so
                            // no listener fail callback and no upload follow.
                            UtilRegistry.getAndroidUtil().postCatchException("ChatUploadVideoProxy_onCompressComplete_exp", e);
                        }
                    });
        } else {
            // A missing task skips the listener and the log, but the failure below is still
            // reported with retCode and desc.
            if (task != null) {
                WeakReference<ChatUploadVideoProxy.IVideoUploadListener> weakFace = ChatUploadVideoProxy.listeners.get(task.senderId);
                if (weakFace != null && weakFace.get() != null) {
                    weakFace.get().fail(task.receiverId);
                }
                ZLog.traceFormat("upload video , compress fail retCode=%s desc=%s msgId=%s", retCode, desc, task.receiverId);
            }
            UtilRegistry.getAndroidUtil().postCatchException("ChatUploadVideoProxy-CompressFail", retCode + ":" + desc);
        }

    }

    @Override
    public void onGenerateProgress(final String videoFilePath, final float progress) {
        if (PatchProxy.proxy(new Object[]{videoFilePath, new Float(progress)}, this, changeQuickRedirect, false, 61217, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ScalarSynchronousObservable.create(progress / 100.0f)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Float progress) {
                        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 61223, new Class[]{Float.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        notifyProgress(VideoCompressCallback.this, videoFilePath, progress);
                    }
                });
    }

    @Override
    public void onStartCompress(final String videoFilePath) {
        if (PatchProxy.proxy(new Object[]{videoFilePath}, this, changeQuickRedirect, false, 61216, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ScalarSynchronousObservable.create(0.0f)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Float progress) {
                        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 61221, new Class[]{Float.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        notifyProgress(VideoCompressCallback.this, videoFilePath, progress);
                    }
                });
    }

    /**
     * Static entry point used by the anonymous subscribers to reach reportProgress on a given
     * callback; it has its own PatchProxy guard.
     */
    public static void notifyProgress(VideoCompressCallback callback, String localPath, float progress) {
        if (PatchProxy.proxy(new Object[]{callback, localPath, new Float(progress)}, null, changeQuickRedirect, true, 61220, new Class[]{VideoCompressCallback.class, String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        callback.reportProgress(localPath, progress);
    }
}
