/*
 * Receives upload events for chat videos and maps them onto the shared task and listener tables in
 * ChatUploadVideoProxy. Upload percentages become the 20%–90% stretch of the overall bar,
 * following the compression stage. On completion the pending task is removed. A zero code stores
 * the remote video and thumbnail URLs and MD5s on the message off the main thread, then either
 * tells the listener or sends the message itself. Any other code marks the message failed, tells
 * the listener and records the failure. The same PatchProxy early-return guard opens most methods.
 */
package chat.image.upload;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.log.ZLog;
import app.activity.tracker.NetworkLogUtil;
import app.im.chat.support.MsgNotifier;
import app.upload.model.VideoUploadResult;
import app.util.impl.UtilRegistry;
import app.tools.text.builder.StringBuilderHelper;
import im.sdk.facade.ImFacade;

import java.lang.ref.WeakReference;

import rx.Subscriber;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Description : 腾讯视频上传回调
 */
public class VideoUploadCallback implements TencentVideoUploadManager.IUploadShortVideoListener {

    /**
     * Static slot passed to the PatchProxy.proxy calls made for this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onLoadingPercent(String videoFilePath, int percent) {
        if (PatchProxy.proxy(new Object[]{videoFilePath, new Integer(percent)}, this, changeQuickRedirect, false, 61206, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 上传进度映射到总进度的 20%~90%
        float progress = 0.2f + 0.7f * (percent / 100f);
        ChatUploadVideoProxy.UploadTask2 task = ChatUploadVideoProxy.pendingTasks.get(videoFilePath);
        if (task != null) {
            WeakReference<ChatUploadVideoProxy.IVideoUploadListener> weakFace = ChatUploadVideoProxy.listeners.get(task.senderId);
            if (weakFace != null && weakFace.get() != null) {
                weakFace.get().progress(task.receiverId, videoFilePath, progress);
            }
            ZLog.traceMessage(StringBuilderHelper.newBuilder("upload video progress ")
                      .append(task.receiverId).append(" ").append(progress).toString());
        }
    }

    @Override
    public void onUploadComplete(@NonNull VideoUploadResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 61207, new Class[]{VideoUploadResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removing the task here means later progress events for the same path find nothing and
        // are ignored.
        ChatUploadVideoProxy.UploadTask2 task = ChatUploadVideoProxy.pendingTasks.remove(result.videoFilePath);
        if (task != null) {
            // The weak listener reference is fetched now but read only later on the main thread,
            // so it may have been cleared by then.
            final WeakReference<ChatUploadVideoProxy.IVideoUploadListener> weakFace = ChatUploadVideoProxy.listeners.get(task.senderId);
            if (result.code == 0) {
                // The thumbnail URL is built once and shared by the stored message and the
                // listener callback.
                final String thumbUrl = UIImageUtils.buildImageUrl(result.thumbUrl, 0, 0);
                ScalarSynchronousObservable.create(task.receiverId)
                        .map(new Func1<Long, MessageVo>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public MessageVo call(Long pk) {
                                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{pk}, this, changeQuickRedirect, false, 61210, new Class[]{Long.class}, MessageVo.class);
                                if (patchResult.isSupported) {
                                    return (MessageVo) patchResult.result;
                                }
                                // task.receiverId is used as the message key for this lookup; a
                                // missing message skips the update and emits null.
                                MessageVo messageVo = ImFacade.getSessionManager().findMessage(pk);
                                if (messageVo != null) {
                                    messageVo.setVideoPicUrl(thumbUrl);
                                    messageVo.setVideoPicMd5(result.thumbMd5);
                                    messageVo.setVideoUrl(result.videoUrl);
                                    messageVo.setVideoMd5(result.videoMd5);
                                    // The send status 1 and the saveMessage flags are passed as
                                    // given; only this success path writes the remote URLs and
                                    // MD5s.
                                    messageVo.setSendStatus(1);
                                    ImFacade.getSessionManager().saveMessage(messageVo, true, false);
                                }
                                return messageVo;
                            }
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Action1<MessageVo>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(MessageVo vo) {
                                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 61208, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A live listener takes over sending; without one, the message is
                                // sent directly by its client id, and only when it was found.
                                if (weakFace != null && weakFace.get() != null) {
                                    weakFace.get().success(task.receiverId, result.videoFilePath, result.videoUrl, thumbUrl, result.videoMd5, result.thumbMd5);
                                } else if (vo != null) {
                                    //没有监听者时直接发送
                                    ImFacade.getMessageSender().sendMessage(vo.getClientId(), EZZUserType.ZZ_USER_UNKNOWN);
                                }
                            }
                        });
            } else {
                ScalarSynchronousObservable.create(task.receiverId)
                        .map(new Func1<Long, Boolean>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public Boolean call(Long pk) {
                                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{pk}, this, changeQuickRedirect, false, 61214, new Class[]{Long.class}, Boolean.class);
                                if (patchResult.isSupported) {
                                    return (Boolean) patchResult.result;
                                }
                                // Marks the message with status 2 on the io thread before the
                                // listener hears of the failure.
                                ImFacade.getSessionManager().setMessageStatus(task.receiverId, 2);
                                return true;
                            }
                        })
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Boolean>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onNext(Boolean vo) {
                                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 61212, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (weakFace != null && weakFace.get() != null) {
                                    weakFace.get().fail(task.receiverId);
                                }
                            }

                            // Errors from the status update end here with no further action.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                //上报发送失败
                NetworkLogUtil.logEventWithState("pageChat", "sendMsgFail",
                        "msgId", String.valueOf(task.receiverId),
                        "msgType", String.valueOf(4),
                        "failType", "uploadFail",
                        "videoErrorCode", String.valueOf(result.code),
                        "videoException", null);
                // The failure event and this notification fire right after subscribing, without
                // waiting for the status update to finish.
                MsgNotifier.notifySendMsgFailed();
            }
            // Logs the result code and URLs for every completed task, whether the upload succeeded
            // or not.
            StringBuilderHelper.appendAndLog(StringBuilderHelper.newBuilder("ChatUploadVideoLog ---> upload video success ")
                    .append(task.receiverId).append(" ").append(result.code)
                    .append(" ").append(result.videoUrl).append(" "), result.thumbUrl);
            // A non-zero code is also posted as a caught exception, in addition to the event
            // logged above.
            if (result.code != 0) {
                UtilRegistry.getAndroidUtil().postCatchException("buglyVideo", result.code + " " + (String) null);
            }
        }
        // Runs even when no pending task matched; a null videoUrl is skipped, while any other
        // value not starting with "http" is reported.
        if (result.videoUrl != null && !result.videoUrl.startsWith("http")) {
            UtilRegistry.getAndroidUtil().postCatchException("ChatUploadVideoException", result.videoUrl);
        }

    }
}
