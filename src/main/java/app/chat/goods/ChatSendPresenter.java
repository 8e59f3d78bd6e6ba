/*
 * Tracks image and video uploads for a goods chat and mirrors their progress onto the chat list,
 * then hands finished uploads to the message sender. onAttach installs one image listener on the
 * shared ChatImageUploadProxy and one video listener keyed by the peer's user id, and starts an
 * async location lookup; finish removes both listeners. Each upload callback finds messages by
 * client id in the ChatPresenter's message list, updates progress, status or upload data, and
 * refreshes the list only if something matched. createChatMsg and applySendParams build outgoing
 * text messages from the chat's user and goods data plus the cached coordinates. sendMessage
 * records the client id and passes a buyer or seller role to the sender.
 */
package app.chat.goods;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.common.utils.upload.ChatImageUploadUtil;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;

import app.util.text.StringUtils2;
import app.log.ZLog;
import app.activity.tracker.NetworkLogUtil;
import chat.image.upload.ChatImageUploadProxy;
import chat.image.upload.ImageUploadTask;
import app.chat.url.UrlUtils;
import app.chat.presenter.ChatPresenter;
import im.sdk.facade.ImFacade;
import app.im.message.build.MessageBuilder;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.util.impl.UtilRegistry;

public class ChatSendPresenter extends BasePokePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both stay null until the location request started in onAttach returns; applySendParams
     * copies whatever they hold at that moment, so messages built before the callback carry null
     * coordinates.
     */
    public String longitude;
    public String latitude;
    /**
     * Keyed by client id; sendMessage adds an entry for each message it hands off, and onAttach
     * empties it.
     */
    public LongSparseArray<Boolean> sendingMsgIds = new LongSparseArray<>();

    /**
     * Kept in fields so finish can unregister exactly the instances that onAttach registered.
     */
    public ChatImageUploadUtil.UploadListener uploadListener;
    public ChatUploadVideoProxy.IVideoUploadListener videoUploadListener;

    public ChatSendPresenter(ChatPresenter chatPresenter) {
        super(chatPresenter);
    }

    /**
     * Each call builds fresh listeners and replaces the previous ones. Any method here returns
     * early, or uses the patch's result, when a Robust patch reports that it handles the call.
     */
    @Override
    public void onAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears ids left from an earlier attach, so the set only covers messages sent since this
        // attach.
        sendingMsgIds.clear();
        uploadListener = new ChatImageUploadUtil.UploadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Filters out null tasks and client ids of zero or below, so the callbacks below
            // ignore tasks not tied to a local message; a task with clientId 0 is skipped.
            public final boolean isValidTask(ImageUploadTask task) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 57476, new Class[]{ImageUploadTask.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return task != null && task.clientId > 0;
            }

            @Override
            public void onCompressStart(ImageUploadTask imageUploadTask) {
            }


            // Copies compression results onto the matching image message and moves it to progress
            // 0.1 with send status 1. This is the starting point of the range that
            // onLoadingPercent uses.
            @Override
            public void onCompressCompleted(ImageUploadTask imageUploadTask) {
                boolean found = false;
                if (!PatchProxy.proxy(new Object[]{imageUploadTask}, this, changeQuickRedirect, false, 57475, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported && isValidTask(imageUploadTask)) {
                    ChatPresenter chatPresenter = listener;
                    long clientId = imageUploadTask.clientId;
                    String imgMd5 = imageUploadTask.imgMd5;
                    String phash = imageUploadTask.phash;
                    String compressPath = imageUploadTask.compressPath;
                    int width = imageUploadTask.width;
                    int height = imageUploadTask.height;
                    long imgSize = imageUploadTask.imgSize;
                    // The second guard gives a ChatPresenter patch the chance to take over the
                    // list update; isPageClosed skips the update once the page is gone.
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId), imgMd5, phash, compressPath, new Double(0.10000000149011612), new Integer(width), new Integer(height), new Long(imgSize)}, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57557, new Class[]{Long.TYPE, String.class, String.class, String.class, Double.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported && !chatPresenter.isPageClosed()) {
                        // The loop does not stop at the first match, so every message sharing the
                        // client id is updated.
                        for (ChatMsgBase chatMsg : chatPresenter.messages) {
                            ChatMsgImage image = ChatMsgImage.check(chatMsg);
                            if (image != null && image.getClientId() == clientId) {
                                found = true;
                                image.setProgress(0.10000000149011612);
                                image.setSendStatus(1);
                                image.setImgMd5(imgMd5);
                                image.setImgSize(imgSize);
                                image.setImgCompressPath(compressPath);
                                image.setWidth(width);
                                image.setHeight(height);
                                image.setPhash(phash);
                            }
                        }
                        // Refreshing only when a message matched avoids redrawing the list for
                        // uploads that belong to other chats.
                        if (found) {
                            chatPresenter.refreshListAutoScroll(chatPresenter.messages);
                        }
                    }
                    // The log runs even when the page is closed or no message matched.
                    ZLog.verboseFormat("chatImageCompressComplete %d %s %s %s %d %d %d", Long.valueOf(imageUploadTask.clientId), imageUploadTask.imgMd5, imageUploadTask.phash, imageUploadTask.compressPath, Integer.valueOf(imageUploadTask.width), Integer.valueOf(imageUploadTask.height), Long.valueOf(imageUploadTask.imgSize));
                }
            }

            @Override
            public void update(double progress) {
            }


            // Task progress is scaled into the 0.1 to 0.9 range. For example, 0 gives 0.1, 0.5
            // gives 0.5 (0.5 × 0.8 + 0.1), and 1 gives 0.9, the value onSuccess sets.
            @Override
            public void onLoadingPercent(ImageUploadTask imageUploadTask) {
                boolean found = false;
                if (!PatchProxy.proxy(new Object[]{imageUploadTask}, this, changeQuickRedirect, false, 57473, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported && isValidTask(imageUploadTask)) {
                    // Scales upload progress into the range between the compress and success values.
                    double progress = imageUploadTask.progress * 0.7999999970197678 + 0.10000000149011612;
                    ChatPresenter chatPresenter = listener;
                    long clientId = imageUploadTask.clientId;
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId), new Double(progress)}, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57555, new Class[]{Long.TYPE, Double.TYPE}, Void.TYPE).isSupported && !chatPresenter.isPageClosed()) {
                        for (ChatMsgBase chatMsg : chatPresenter.messages) {
                            ChatMsgImage image = ChatMsgImage.check(chatMsg);
                            if (image != null && image.getClientId() == clientId) {
                                found = true;
                                image.setProgress(progress);
                            }
                        }
                        if (found) {
                            chatPresenter.refreshListAutoScroll(chatPresenter.messages);
                        }
                    }
                }
            }


            @Override
            public void onUploadNotwifiCancel() {
            }

            @Override
            public void startUpload() {
            }

            @Override
            public void onStart(ImageUploadTask imageUploadTask) {
            }


            // Sends the message, then stores the normalized image URL and sets progress 0.9 on the
            // matching list entries.
            @Override
            public void onSuccess(ImageUploadTask imageUploadTask) {
                boolean found = false;
                if (!PatchProxy.proxy(new Object[]{imageUploadTask}, this, changeQuickRedirect, false, 57472, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported && isValidTask(imageUploadTask)) {
                    // Called before the page check, so the message goes to the sender even if the
                    // page has closed or no list entry matches.
                    ChatSendPresenter.this.sendMessage(imageUploadTask.clientId);
                    ChatPresenter chatPresenter = listener;
                    long clientId = imageUploadTask.clientId;
                    String url = imageUploadTask.url;
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId), url, new Double(0.8999999985098839)}, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57554, new Class[]{Long.TYPE, String.class, Double.TYPE}, Void.TYPE).isSupported && !chatPresenter.isPageClosed()) {
                        for (ChatMsgBase chatMsg : chatPresenter.messages) {
                            ChatMsgImage image = ChatMsgImage.check(chatMsg);
                            if (image != null && image.getClientId() == clientId) {
                                found = true;
                                image.setProgress(0.8999999985098839);
                                // The URL is normalized through UrlUtils before it is stored on
                                // the message.
                                image.setImgUrl(UrlUtils.normalizeUrl(url));
                            }
                        }
                        if (found) {
                            chatPresenter.refreshListAutoScroll(chatPresenter.messages);
                        }
                    }
                    ZLog.verboseFormat("chatImageUploadSuccess %d %s %s", Long.valueOf(imageUploadTask.clientId), imageUploadTask.imgMd5, imageUploadTask.url);
                }
            }


            // Marks the upload failed: status 2 is written to the session store first, so the
            // stored message records the failure even when the page is closed. Then the matching
            // list entries are reset to progress 0 and status 2.
            @Override
            public void onError(ImageUploadTask imageUploadTask) {
                if (!PatchProxy.proxy(new Object[]{imageUploadTask}, this, changeQuickRedirect, false, 57474, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported && isValidTask(imageUploadTask)) {
                    ImFacade.getSessionManager().setMessageStatus(imageUploadTask.clientId, 2);
                    ChatPresenter chatPresenter = listener;
                    long clientId = imageUploadTask.clientId;
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId)}, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57556, new Class[]{Long.TYPE}, Void.TYPE).isSupported && !chatPresenter.isPageClosed()) {
                        boolean found = false;
                        for (ChatMsgBase chatMsg : chatPresenter.messages) {
                            ChatMsgImage image = ChatMsgImage.check(chatMsg);
                            if (image != null && image.getClientId() == clientId) {
                                found = true;
                                image.setProgress(0.0);
                                image.setSendStatus(2);
                            }
                        }
                        if (found) {
                            chatPresenter.refreshListAutoScroll(chatPresenter.messages);
                        }
                    }
                    // Logs the failure event for message type 2 with failType uploadFail, using
                    // the client id as msgId.
                    NetworkLogUtil.logEventWithState("pageChat", "sendMsgFail", "msgId", String.valueOf(imageUploadTask.clientId), "msgType", String.valueOf(2), "failType", "uploadFail");
                    ZLog.verboseFormat("chatImageUploadError %d %s", Long.valueOf(imageUploadTask.clientId), imageUploadTask.imgMd5);
                }
            }


            @Override
            public void onComplete() {
            }
        };
        // The proxy holds a single listener, so this assignment replaces any listener registered
        // by another presenter.
        ChatImageUploadProxy.getInstance().listener = uploadListener;
        videoUploadListener = new ChatUploadVideoProxy.IVideoUploadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Video progress is applied as given, with no rescaling as images get. Matching uses
            // the client id only; the path does not affect which message is updated.
            @Override
            public void progress(long clientId, String path, float progress) {
                boolean found = false;
                Object[] args = {new Long(clientId), path, new Float(progress)};
                if (!PatchProxy.proxy(args, this, changeQuickRedirect, false, 57477, new Class[]{Long.TYPE, String.class, Float.TYPE}, Void.TYPE).isSupported) {
                    ChatPresenter chatPresenter = listener;
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId), path, new Float(progress)}, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57559, new Class[]{Long.TYPE, String.class, Float.TYPE}, Void.TYPE).isSupported && !chatPresenter.isPageClosed()) {
                        for (ChatMsgBase chatMsg : chatPresenter.messages) {
                            ChatMsgVideo video = ChatMsgVideo.check(chatMsg);
                            if (video != null && video.getClientId() == clientId) {
                                found = true;
                                video.setProgress(progress);
                            }
                        }
                        if (found) {
                            chatPresenter.refreshListAutoScroll(chatPresenter.messages);
                        }
                    }
                }
            }

            // Only messages whose send status is 6 receive the compressed path and size; others
            // with the same client id are left alone.
            @Override
            public void compressSuccess(long clientId, String compressPath, long videoSize) {
                Object[] args = {new Long(clientId), compressPath, new Long(videoSize)};
                if (!PatchProxy.proxy(args, this, changeQuickRedirect, false, 57478, new Class[]{Long.TYPE, String.class, Long.TYPE}, Void.TYPE).isSupported) {
                    ChatPresenter chatPresenter = listener;
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId), compressPath, new Long(videoSize)}, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57558, new Class[]{Long.TYPE, String.class, Long.TYPE}, Void.TYPE).isSupported && !chatPresenter.isPageClosed()) {
                        boolean found = false;
                        for (ChatMsgBase chatMsg : chatPresenter.messages) {
                            ChatMsgVideo video = ChatMsgVideo.check(chatMsg);
                            if (video != null && video.getClientId() == clientId && chatMsg.getSendStatus() == 6) {
                                found = true;
                                video.setVideoCompressPath(compressPath);
                                video.setVideoSize(videoSize);
                            }
                        }
                        if (found) {
                            chatPresenter.refreshListAutoScroll(chatPresenter.messages);
                        }
                    }
                }
            }

            // For status-6 messages with the client id, the URLs and MD5s are copied only when
            // videoPath equals the message's original or compressed path. Progress 0.9, status 1
            // and the current time are set whether or not the path matched.
            @Override
            public void success(long clientId, String videoPath, String videoUrl, String picUrl, String videoMd5, String picMd5) {
                Object[] args = {new Long(clientId), videoPath, videoUrl, picUrl, videoMd5, picMd5};
                if (!PatchProxy.proxy(args, this, changeQuickRedirect, false, 57479, new Class[]{Long.TYPE, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                    ChatPresenter chatPresenter = listener;
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId), videoPath, videoUrl, picUrl, videoMd5, picMd5, new Float(0.9f)}, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57560, new Class[]{Long.TYPE, String.class, String.class, String.class, String.class, String.class, Float.TYPE}, Void.TYPE).isSupported && !chatPresenter.isPageClosed()) {
                        boolean found = false;
                        for (ChatMsgBase chatMsg : chatPresenter.messages) {
                            ChatMsgVideo video = ChatMsgVideo.check(chatMsg);
                            if (video != null && video.getClientId() == clientId && chatMsg.getSendStatus() == 6) {
                                if (UtilRegistry.getStringUtil().isEqual(videoPath, video.getVideoPath()) || UtilRegistry.getStringUtil().isEqual(videoPath, video.getVideoCompressPath())) {
                                    video.setVideoPicUrl(picUrl);
                                    video.setVideoPicMd5(picMd5);
                                    video.setVideoUrl(videoUrl);
                                    video.setVideoMd5(videoMd5);
                                    // found is set only on a path match, so entries that got just
                                    // the status change do not trigger a refresh.
                                    found = true;
                                }
                                video.setProgress(0.9f);
                                video.setSendStatus(1);
                                video.setTime(System.currentTimeMillis());
                            }
                        }
                        if (found) {
                            chatPresenter.refreshListAutoScroll(chatPresenter.messages);
                        }
                    }
                    // Sends after the page check and loop, so this runs even when the page is
                    // closed or no entry matched.
                    ChatSendPresenter.this.sendMessage(clientId);
                }
            }

            // Unlike compressSuccess and success, failure applies to every video with the client
            // id regardless of its current send status.
            @Override
            public void fail(long clientId) {
                if (!PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 57480, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    ChatPresenter chatPresenter = listener;
                    if (!PatchProxy.proxy(new Object[]{new Long(clientId)}, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57561, new Class[]{Long.TYPE}, Void.TYPE).isSupported && !chatPresenter.isPageClosed()) {
                        boolean found = false;
                        for (ChatMsgBase chatMsg : chatPresenter.messages) {
                            ChatMsgVideo video = ChatMsgVideo.check(chatMsg);
                            if (video != null && video.getClientId() == clientId) {
                                found = true;
                                video.setProgress(0.0f);
                                video.setSendStatus(2);
                            }
                        }
                        if (found) {
                            chatPresenter.refreshListAutoScroll(chatPresenter.messages);
                        }
                    }
                }
            }
        };
        // Keyed by the peer's user id; finish removes it with the same key, so toUser must still
        // be set then.
        ChatUploadVideoProxy.addListener(listener.inputParams().toUser.getUserId(), videoUploadListener);
        // Asks the router's main/location/load target for the current location; the callback
        // stores it for later messages.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "location";
        request.action = "load";
        request.enqueue(new ApiCallback(LocationVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int code, Object result) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 57482, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cast expects the router to return a LocationVo or null; a null result leaves
                // the previous coordinates in place.
                LocationVo locationVo = (LocationVo) result;
                if (!PatchProxy.proxy(new Object[]{new Integer(code), locationVo}, this, changeQuickRedirect, false, 57481, new Class[]{Integer.TYPE, LocationVo.class}, Void.TYPE).isSupported && locationVo != null) {
                    latitude = String.valueOf(locationVo.getLatitude());
                    longitude = String.valueOf(locationVo.getLongitude());
                }
            }
        });
    }

    /**
     * Sets the finished flag and detaches both upload listeners.
     */
    @Override
    public void finish() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57448, new Class[0], Void.TYPE).isSupported) {
            this.finished = true;
            ChatImageUploadProxy uploadProxy = ChatImageUploadProxy.getInstance();
            // Clears the shared listener only if it is still this presenter's, so a presenter that
            // registered after this one keeps receiving image callbacks.
            if (uploadProxy.listener == uploadListener) {
                uploadProxy.listener = null;
            }
            ChatUploadVideoProxy.removeListener(listener.inputParams().toUser.getUserId(), videoUploadListener);
        }
    }

    /**
     * Null or empty text builds no message, so convert receives null; that is why the result is
     * marked nullable.
     */
    @Nullable
    public ChatMsgBase createChatMsg(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 57456, new Class[]{String.class}, ChatMsgBase.class);
        if (proxy.isSupported) {
            return (ChatMsgBase) proxy.result;
        }
        MessageVo messageVo = null;
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(text, false)) {
            MessageBuilder messageBuilder = new MessageBuilder();
            // Context fields are filled before the text, so every text message carries the sender
            // name, target, goods data and coordinates.
            applySendParams(messageBuilder);
            messageBuilder.textContent = text;
            messageBuilder.supportText = text;
            messageVo = ImFacade.getSessionManager().buildMessage(messageBuilder, true);
            StringUtils2.onMessageCreated(messageVo, this);
        }
        return ChatMsgBase.convert(messageVo);
    }

    /**
     * Reads fromUser, toUser and goodsInfo with no null checks, so all three must be set before a
     * message is built; sendMessage, by contrast, checks for nulls.
     */
    public final void applySendParams(@NonNull MessageBuilder messageBuilder) {
        if (!PatchProxy.proxy(new Object[]{messageBuilder}, this, changeQuickRedirect, false, 57449, new Class[]{MessageBuilder.class}, Void.TYPE).isSupported) {
            messageBuilder.fromName = listener.inputParams().fromUser.getUserName();
            messageBuilder.targetUid = listener.inputParams().toUser.getUserId();
            // The goods id is converted to a string for infoId; the other goods fields are copied
            // as returned.
            messageBuilder.infoId = String.valueOf(listener.inputParams().goodsInfo.getGoodsId());
            messageBuilder.lanrotixId = listener.inputParams().goodsInfo.getLanrotixId();
            messageBuilder.setMetric(listener.inputParams().goodsInfo.getFirstMetric());
            messageBuilder.orderId = listener.inputParams().goodsInfo.getOrderId();
            messageBuilder.longitude = longitude;
            messageBuilder.latitude = latitude;
        }
    }

    /**
     * Worked cases for the role: sellerId 100 with peer 100 gives BUYER; sellerId 100 with peer
     * 200 gives SELLER; sellerId 0, or a missing listener, toUser or goodsInfo, gives UNKNOWN.
     */
    public void sendMessage(long clientId) {
        if (PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 57467, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        EZZUserType userType = EZZUserType.ZZ_USER_UNKNOWN;
        if (!(listener == null || listener.inputParams().toUser == null || listener.inputParams().goodsInfo == null)) {
            long sellerId = listener.inputParams().goodsInfo.getSellerId();
            if (sellerId > 0) {
                if (sellerId == listener.inputParams().toUser.getUserId()) {
                    userType = EZZUserType.ZZ_USER_BUYER;
                } else {
                    userType = EZZUserType.ZZ_USER_SELLER;
                }
            }
        }
        ZLog.traceMessage("sendMessage " + clientId + " userType=" + userType);
        // The id is recorded before the hand-off, so it is present even if the sender call fails.
        sendingMsgIds.put(clientId, Boolean.TRUE);
        ImFacade.getMessageSender().addBackwardUser(clientId, userType);
    }

}
