/*
 * Sends chat image and video messages by registering upload listeners that turn image compression,
 * upload progress, success and failure, and video progress, success and failure, into changes on
 * the matching entries of the presenter's message list, then refreshing that list. When an upload
 * succeeds, sendMessage records the client id in sentMsgs and hands it to the IM message sender
 * with a user type worked out from the goods seller and the chat receiver. release() empties
 * sentMsgs, installs both listeners and starts an asynchronous location load whose coordinates
 * fillParams later copies into message builders. finish() detaches both listeners.
 */
package app.chat.loader;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.module.im.common.utils.upload.ChatImageUploadUtil;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;

import app.log.ZLog;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.chat.url.UrlUtils;
import app.im.message.build.MessageBuilder;
import app.util.impl.UtilRegistry;
import chat.image.upload.ChatImageUploadProxy;
import chat.image.upload.ImageUploadTask;
import im.chat.sm.presenter.ChatSmPresenter;
import im.sdk.facade.ImFacade;

/**
 * 媒体消息（图片、视频）发送逻辑
 */
public class ChatMediaSender extends ChatLoaderBase {

    /**
     * Every method here first asks PatchProxy whether an installed patch handles the call. If it
     * does, the method returns at once, or returns the patch's result, and its own body does not
     * run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 已发送的消息ID
    public LongSparseArray<Boolean> sentMsgs = new LongSparseArray<>();

    // 图片
    public ChatImageUploadUtil.UploadListener uploadListener;

    // 视频
    public ChatUploadVideoProxy.IVideoUploadListener videoUploadListener;

    // 位置
    public String latitude;
    /**
     * Both coordinates stay null until the location request started in release() delivers a
     * non-null LocationVo. A null result leaves the previous values in place.
     */
    public String longitude;

    /**
     * The presenter is kept by ChatLoaderBase and read by every listener and by sendMessage, so it
     * must be the one that owns the message list being updated.
     */
    public ChatMediaSender(ChatSmPresenter presenter) {
        super(presenter);
    }

    /**
     * Each call replaces both listener fields with new instances. The image proxy has a single
     * listener slot, so its old listener is overwritten there. The location result arrives later,
     * so messages built before it arrives get whatever coordinates are present at that moment.
     */
    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58554, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        sentMsgs.clear();

        // 图片上传监听
        uploadListener = new ChatImageUploadUtil.UploadListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            // Every image task callback below returns early unless the task is non-null and has a
            // positive msgId. A task with msgId 0 or a negative msgId never touches the message
            // list and is never sent.
            public final boolean isValidTask(ImageUploadTask task) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 58582, new Class[]{ImageUploadTask.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                return null != task && task.msgId > 0;
            }

            @Override
            public void onStart(ImageUploadTask task) {
            }

            @Override
            public void onLoadingPercent(ImageUploadTask task) {
                if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 58579, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!isValidTask(task)) {
                    return;
                }
                // Maps upload progress into the band between the compression value 0.1 and the
                // success value 0.9. For example, task.progress 0.5 gives 0.1 + 0.5 × 0.8 ≈ 0.5,
                // and 1.0 gives about 0.9.
                double progress = 0.10000000149011612 + task.progress * 0.7999999970197678;
                ChatSmPresenter chatPresenter = presenter;
                long msgId = task.msgId;
                // The presenter's own patch hook is checked with the presenter as its target. The
                // list is touched only when no patch takes over and the presenter is not
                // destroyed. The same guard wraps every list update below.
                if (!PatchProxy.proxy(new Object[]{new Long(msgId), new Double(progress)}, chatPresenter,
                        ChatSmPresenter.changeQuickRedirect, false, 58648, new Class[]{Long.TYPE, Double.TYPE},
                        Void.TYPE).isSupported && !chatPresenter.isDestroyed()) {
                    boolean changed = false;
                    // Every message whose client id equals the task's msgId is updated, not just
                    // the first. The list is refreshed once afterwards, and only if at least one
                    // message matched.
                    for (ChatMsgBase base : chatPresenter.msgList) {
                        ChatMsgImage image = ChatMsgImage.check(base);
                        if (image != null && image.getClientId() == msgId) {
                            image.setProgress(progress);
                            changed = true;
                        }
                    }
                    if (changed) {
                        chatPresenter.refreshMsgList(chatPresenter.msgList);
                    }
                }
            }

            @Override
            public void update(double percent) {
            }

            @Override
            public void onCompressStart(ImageUploadTask task) {
            }

            // Copies the compressed file's md5, phash, path, size and dimensions onto the pending
            // image message. It then resets the message's progress to 0.1 and its send status to
            // 1, which is the start of the band that onLoadingPercent then fills.
            @Override
            public void onCompressCompleted(ImageUploadTask task) {
                if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 58581, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!isValidTask(task)) {
                    return;
                }
                ChatSmPresenter chatPresenter = presenter;
                long msgId = task.msgId;
                String md5 = task.md5;
                String phash = task.phash;
                String compressPath = task.compressPath;
                int width = task.width;
                int height = task.height;
                long size = task.size;
                if (!PatchProxy.proxy(new Object[]{new Long(msgId), md5, phash, compressPath, new Double(0.10000000149011612),
                                new Integer(width), new Integer(height), new Long(size)}, chatPresenter,
                        ChatSmPresenter.changeQuickRedirect, false, 58650,
                        new Class[]{Long.TYPE, String.class, String.class, String.class, Double.TYPE, Integer.TYPE,
                                Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported && !chatPresenter.isDestroyed()) {
                    boolean changed = false;
                    for (ChatMsgBase base : chatPresenter.msgList) {
                        ChatMsgImage image = ChatMsgImage.check(base);
                        if (image != null && image.getClientId() == msgId) {
                            image.setProgress(0.10000000149011612);
                            image.setSendStatus(1);
                            image.setImgMd5(md5);
                            image.setImgSize(size);
                            image.setImgCompressPath(compressPath);
                            image.setWidth(width);
                            image.setHeight(height);
                            image.setPhash(phash);
                            changed = true;
                        }
                    }
                    if (changed) {
                        chatPresenter.refreshMsgList(chatPresenter.msgList);
                    }
                }
                // The log line sits outside the guarded block, so it is written even when the
                // presenter is destroyed or patched.
                ZLog.verboseFormat("chatImageCompressComplete %d %s %s %s %d %d %d", task.msgId, task.md5, task.phash,
                        task.compressPath, task.width, task.height, task.size);
            }

            @Override
            public void onSuccess(ImageUploadTask task) {
                if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 58578, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!isValidTask(task)) {
                    return;
                }
                // sendMessage runs before the list update and does not depend on the presenter's
                // destroyed state. The message is handed to the IM sender even if no list entry
                // matches.
                sendMessage(task.msgId);
                ChatSmPresenter chatPresenter = presenter;
                long msgId = task.msgId;
                String url = task.url;
                if (!PatchProxy.proxy(new Object[]{new Long(msgId), url, new Double(0.8999999985098839)}, chatPresenter,
                        ChatSmPresenter.changeQuickRedirect, false, 58647,
                        new Class[]{Long.TYPE, String.class, Double.TYPE}, Void.TYPE).isSupported
                        && !chatPresenter.isDestroyed()) {
                    boolean changed = false;
                    for (ChatMsgBase base : chatPresenter.msgList) {
                        ChatMsgImage image = ChatMsgImage.check(base);
                        if (image != null && image.getClientId() == msgId) {
                            image.setProgress(0.8999999985098839);
                            // Both the stored URL and the progress of 0.9 replace whatever
                            // onLoadingPercent last set for this message.
                            image.setImgUrl(UrlUtils.normalizeUrl(url));
                            changed = true;
                        }
                    }
                    if (changed) {
                        chatPresenter.refreshMsgList(chatPresenter.msgList);
                    }
                }
                ZLog.verboseFormat("chatImageUploadSuccess %d %s %s", task.msgId, task.md5, task.url);
            }

            @Override
            public void onUploadNotwifiCancel() {

            }

            @Override
            public void startUpload() {

            }

            @Override
            public void onError(ImageUploadTask task) {
                if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 58580, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!isValidTask(task)) {
                    return;
                }
                // The connection manager is given status 2 for the message before the list entries
                // get progress 0 and the same status 2. That status change happens even when the
                // presenter is destroyed.
                ImFacade.getConnectionManager().setSmMessageStatus(task.msgId, 2);
                ChatSmPresenter chatPresenter = presenter;
                long msgId = task.msgId;
                if (!PatchProxy.proxy(new Object[]{new Long(msgId)}, chatPresenter, ChatSmPresenter.changeQuickRedirect,
                        false, 58649, new Class[]{Long.TYPE}, Void.TYPE).isSupported && !chatPresenter.isDestroyed()) {
                    boolean changed = false;
                    for (ChatMsgBase base : chatPresenter.msgList) {
                        ChatMsgImage image = ChatMsgImage.check(base);
                        if (image != null && image.getClientId() == msgId) {
                            image.setProgress(0.0);
                            image.setSendStatus(2);
                            changed = true;
                        }
                    }
                    if (changed) {
                        chatPresenter.refreshMsgList(chatPresenter.msgList);
                    }
                }
                // The failure event is tracked after the list update, whether or not any message
                // matched.
                ChatTrackUtils.trackChatEvent("pageChat", "sendMsgFail", "msgId", String.valueOf(task.msgId), "msgType",
                        String.valueOf(2), "failType", "uploadFail");
                ZLog.verboseFormat("chatImageUploadError %d %s", task.msgId, task.md5);
            }

            @Override
            public void onComplete() {

            }
        };
        // finish() clears this slot only if it still holds this same listener instance.
        ChatImageUploadProxy.getInstance().listener = uploadListener;

        // 短视频消息按照指定用户进行拆分
        videoUploadListener = new ChatUploadVideoProxy.IVideoUploadListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void compressSuccess(long clientId, String compressPath, long uuid) {
                // no operation
            }

            @Override
            public void success(long clientId, String localPath, String videoUrl, String videoPicUrl, String videoMd5, String videoPicMd5) {
                // Results are matched by clientId rather than by a task object, so no msgId
                // validity check like isValidTask applies to video callbacks.
                if (PatchProxy.proxy(new Object[]{new Long(clientId), localPath, videoUrl, videoPicUrl, videoMd5, videoPicMd5}, this, changeQuickRedirect, false, 58584, new Class[]{Long.TYPE, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatSmPresenter chatPresenter = presenter;
                if (!PatchProxy.proxy(new Object[]{new Long(clientId), localPath, videoUrl, videoPicUrl, videoMd5,
                                videoPicMd5, new Float(0.9f)}, chatPresenter, ChatSmPresenter.changeQuickRedirect, false,
                        58652, new Class[]{Long.TYPE, String.class, String.class, String.class, String.class,
                                String.class, Float.TYPE}, Void.TYPE).isSupported && !chatPresenter.isDestroyed()) {
                    boolean changed = false;
                    for (ChatMsgBase base : chatPresenter.msgList) {
                        ChatMsgVideo video = ChatMsgVideo.check(base);
                        // Only video messages with this client id and send status 6 are touched.
                        // URLs and MD5s are copied only when localPath equals the message's video
                        // path, as compared by StringUtil. Progress 0.9, status 1 and the current
                        // time are set on every such message whether or not the path matches. The
                        // list is refreshed only when a path matched.
                        if (video != null && video.getClientId() == clientId && base.getSendStatus() == 6) {
                            if (UtilRegistry.getStringUtil().isEqual(localPath, video.getVideoPath())) {
                                video.setVideoPicUrl(videoPicUrl);
                                video.setVideoPicMd5(videoPicMd5);
                                video.setVideoUrl(videoUrl);
                                video.setVideoMd5(videoMd5);
                                changed = true;
                            }
                            video.setProgress(0.9f);
                            video.setSendStatus(1);
                            video.setTime(System.currentTimeMillis());
                        }
                    }
                    if (changed) {
                        chatPresenter.refreshMsgList(chatPresenter.msgList);
                    }
                }
                // sendMessage runs after the list update, even when the presenter is destroyed or
                // no message matched.
                sendMessage(clientId);
            }

            @Override
            public void fail(long clientId) {
                if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 58585, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ChatSmPresenter chatPresenter = presenter;
                if (!PatchProxy.proxy(new Object[]{new Long(clientId)}, chatPresenter, ChatSmPresenter.changeQuickRedirect,
                        false, 58653, new Class[]{Long.TYPE}, Void.TYPE).isSupported && !chatPresenter.isDestroyed()) {
                    boolean changed = false;
                    for (ChatMsgBase base : chatPresenter.msgList) {
                        ChatMsgVideo video = ChatMsgVideo.check(base);
                        // Unlike success, fail matches on client id alone, whatever the current
                        // send status is. It sets progress 0 and status 2 on each match, and it
                        // does not report the status to the connection manager.
                        if (video != null && video.getClientId() == clientId) {
                            video.setProgress(0F);
                            video.setSendStatus(2);
                            changed = true;
                        }
                    }
                    if (changed) {
                        chatPresenter.refreshMsgList(chatPresenter.msgList);
                    }
                }
            }

            @Override
            public void progress(long clientId, String localPath, float per) {
                if (PatchProxy.proxy(new Object[]{new Long(clientId), localPath, new Float(per)}, this, changeQuickRedirect, false, 58583, new Class[]{Long.TYPE, String.class, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ChatSmPresenter chatPresenter = presenter;
                // Scales video progress into the range 0 to 0.9, leaving the final 0.9 to success.
                // For example, per 0.5 gives 0.45 and per 1.0 gives 0.9.
                float progress = per * 0.9f;
                if (!PatchProxy.proxy(new Object[]{new Long(clientId), localPath, new Float(progress)}, chatPresenter,
                        ChatSmPresenter.changeQuickRedirect, false, 58651,
                        new Class[]{Long.TYPE, String.class, Float.TYPE}, Void.TYPE).isSupported
                        && !chatPresenter.isDestroyed()) {
                    boolean changed = false;
                    for (ChatMsgBase base : chatPresenter.msgList) {
                        ChatMsgVideo video = ChatMsgVideo.check(base);
                        if (video != null && video.getClientId() == clientId) {
                            video.setProgress(progress);
                            changed = true;
                        }
                    }
                    if (changed) {
                        chatPresenter.refreshMsgList(chatPresenter.msgList);
                    }
                }
            }

        };
        // The listener is registered under the receiver's user id. finish() reads that id again
        // from inputParams() to remove it, so both calls use the same key only if the receiver has
        // not changed in between.
        ChatUploadVideoProxy.addListener(presenter.inputParams().receiver.getUserId(), videoUploadListener);

        // 加载当前位置
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "location";
        request.action = "load";
        // The callback expects a LocationVo and runs asynchronously, possibly after other loader
        // methods have already used the empty coordinates.
        request.enqueue(new ApiCallback(LocationVo.class) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int callbackId, Object data) {
                if (PatchProxy.proxy(new Object[]{new Integer(callbackId), data}, this, changeQuickRedirect, false, 58587, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // data is cast before the typed patch check, so data of any type other than
                // LocationVo would throw ClassCastException here.
                LocationVo result = (LocationVo) data;
                if (PatchProxy.proxy(new Object[]{new Integer(callbackId), result}, this, changeQuickRedirect, false, 58586, new Class[]{Integer.TYPE, LocationVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }

                // Each coordinate is stored as the String.valueOf form of the loaded value and is
                // copied unchanged by fillParams.
                latitude = String.valueOf(result.getLatitude());
                longitude = String.valueOf(result.getLongitude());
            }
        });

    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // finished is inherited from ChatLoaderBase and set before the listeners are detached.
        finished = true;
        ChatImageUploadProxy image = ChatImageUploadProxy.getInstance();
        ChatImageUploadUtil.UploadListener listener = uploadListener;
        // The comparison is by identity, so a listener installed by another sender instance is
        // left in place.
        if (image.listener == listener) {
            image.listener = null;
        }
        ChatUploadVideoProxy.removeListener(presenter.inputParams().receiver.getUserId(), videoUploadListener);
    }

    /**
     * Copies session, goods and location data into the builder. It needs sender and goodsVo
     * to be non-null. Coordinates are null if the location has not loaded yet.
     */
    public final void fillParams(@NonNull MessageBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 58556, new Class[]{MessageBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        builder.fromName = presenter.inputParams().sender.getUserName();
        builder.targetUid = presenter.inputParams().motherUid;
        builder.sessionId = presenter.inputParams().sonUid;
        // The goods id becomes infoId in its String.valueOf form, and the first metric is passed
        // through setMetric rather than assigned directly.
        builder.infoId = String.valueOf(presenter.inputParams().goodsVo.getGoodsId());
        builder.lanrotixId = presenter.inputParams().goodsVo.getLanrotixId();
        builder.setMetric(presenter.inputParams().goodsVo.getFirstMetric());
        builder.longitude = longitude;
        builder.latitude = latitude;
        builder.messageFlag = presenter.inputParams().lob;
    }

    /**
     * Works out the user type from the goods seller and the receiver. With seller 42 and receiver
     * 42 the type is ZZ_USER_BUYER; with seller 42 and receiver 7 it is ZZ_USER_SELLER. With
     * seller id 0, or a missing presenter, receiver or goodsVo, it stays ZZ_USER_UNKNOWN.
     */
    public void sendMessage(long clientId) {
        if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 58574, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        EZZUserType userType = EZZUserType.ZZ_USER_UNKNOWN;
        ChatSmPresenter p = presenter;
        if (p != null && p.inputParams().receiver != null && p.inputParams().goodsVo != null) {
            long sellerUid = p.inputParams().goodsVo.getSellerId();
            if (sellerUid > 0) {
                if (sellerUid == p.inputParams().receiver.getUserId()) {
                    userType = EZZUserType.ZZ_USER_BUYER;
                } else {
                    userType = EZZUserType.ZZ_USER_SELLER;
                }
            }
        }
        ZLog.traceMessage("sendMessage " + clientId + " userType=" + userType);
        // The id is recorded before the hand-off. A repeated id just overwrites its TRUE entry,
        // and release() empties the whole array.
        sentMsgs.put(clientId, Boolean.TRUE);
        ImFacade.getMessageSender().removeBackwardUser(clientId, userType);
    }
}
