/*
 * Rx map step that resends an image message after working out what upload work remains. It stamps
 * the current time and resolves an upload state from the message's remote URL and local files.
 * Depending on that state it sends the message directly, restarts an upload from the compressed or
 * the source file, or marks the message with status 2. Afterwards the stored MessageVo found by
 * client id receives the new status and time. Patch hooks can replace the whole call, the typed
 * call, the sender's resend step or either state lookup, and the same message object is returned.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;

import app.im.chat.support.FileUtil2;
import chat.image.upload.ChatImageUploadProxy;
import chat.image.upload.ImageUploadTask;
import app.chat.goods.ChatSendPresenter;
import im.sdk.facade.ImFacade;
import app.platform.util.core.AppUtils;

import rx.functions.Func1;

@NBSInstrumented
public class SendImageMessageFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter sender;

    public SendImageMessageFunc(ChatPresenter sender) {
        this.sender = sender;
    }

    @Override
    public Object call(Object obj) {
        PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57786, new Class[]{Object.class}, Object.class);
        if (bridgeResult.isSupported) {
            return bridgeResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ChatMsgImage message = (ChatMsgImage) obj;
        PatchProxyResult callResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57785, new Class[]{ChatMsgImage.class}, ChatMsgImage.class);
        if (callResult.isSupported) {
            message = (ChatMsgImage) callResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            ChatSendPresenter msgSender = this.sender.msgSender;
            PatchProxyResult resendResult = PatchProxy.proxy(new Object[]{message}, msgSender, ChatSendPresenter.changeQuickRedirect, false, 57461, new Class[]{ChatMsgImage.class}, ChatMsgImage.class);
            if (resendResult.isSupported) {
                message = (ChatMsgImage) resendResult.result;
            } else if (message != null) {
                long clientId = message.getClientId();
                message.setTime(System.currentTimeMillis());
                ChatImageUploadProxy uploadProxy = ChatImageUploadProxy.getInstance();
                // The state lookup has two patchable layers, this message-level one and the
                // path-level one below, and either can supply the state directly.
                PatchProxyResult stateResult = PatchProxy.proxy(new Object[]{message}, uploadProxy, ChatImageUploadProxy.changeQuickRedirect, false, 61073, new Class[]{ChatMsgImage.class}, int.class);
                // 1: already uploaded, -2: compressed file present, -3: source file present, -4: nothing to upload
                int uploadState;
                if (stateResult.isSupported) {
                    uploadState = (Integer) stateResult.result;
                } else {
                    String imgSourcePath = message.getImgSourcePath();
                    String imgCompressPath = message.getImgCompressPath();
                    String imgUrl = message.getImgUrl();
                    PatchProxyResult pathStateResult = PatchProxy.proxy(new Object[]{imgSourcePath, imgCompressPath, imgUrl}, uploadProxy, ChatImageUploadProxy.changeQuickRedirect, false, 61074, new Class[]{String.class, String.class, String.class}, int.class);
                    if (pathStateResult.isSupported) {
                        uploadState = (Integer) pathStateResult.result;
                    } else if (AppUtils.strings().isNullOrEmpty(imgUrl, false)) {
                        if (FileUtil2.isFileExists(imgCompressPath)) {
                            uploadState = -2;
                        } else if (FileUtil2.isFileExists(imgSourcePath)) {
                            uploadState = -3;
                        } else {
                            uploadState = -4;
                        }
                    } else {
                        uploadState = 1;
                    }
                }
                // Dispatch on the state: -3 uploads the source file, -2 uploads the compressed
                // file and 1 sends at once. Every other value, including -4 or an unexpected
                // patched value, sets status 2 without sending. Example: an empty URL, no
                // compressed file and a present source file give -3 and the source upload.
                if (uploadState != -3) {
                    if (uploadState != -2) {
                        if (uploadState != 1) {
                            // Status 2 is set without any upload or send, and it is still copied
                            // to the stored record below.
                            message.setSendStatus(2);
                        } else {
                            message.setSendStatus(1);
                            msgSender.sendMessage(clientId);
                        }
                    } else {
                        message.setSendStatus(1);
                        ChatImageUploadProxy compressedUploadProxy = ChatImageUploadProxy.getInstance();
                        long targetUid = message.getTargetUid();
                        String imgCompressPath = message.getImgCompressPath();
                        // This inline compressed-file upload runs only when the proxy's own patch
                        // hook does not take over; it builds a task from the client id and the
                        // compressed path.
                        if (!PatchProxy.proxy(new Object[]{new Long(clientId), new Long(targetUid), imgCompressPath}, compressedUploadProxy, ChatImageUploadProxy.changeQuickRedirect, false, 61071, new Class[]{long.class, long.class, String.class}, Void.TYPE).isSupported) {
                            ImageUploadTask task = new ImageUploadTask();
                            task.clientId = clientId;
                            task.imagePath = imgCompressPath;
                            // Without an upload utility, the task goes straight to the internal
                            // error listener instead of being uploaded.
                            if (compressedUploadProxy.uploadUtil == null) {
                                compressedUploadProxy.internalListener.onError(task);
                            } else {
                                compressedUploadProxy.compressAndUpload(task, true, false);
                            }
                        }
                    }
                } else {
                    message.setSendStatus(1);
                    // The last argument asks for compression only when the message is not marked
                    // original.
                    ChatImageUploadProxy.getInstance().uploadImage(clientId, message.getTargetUid(), message.getImgSourcePath(), true, !message.isOriginal());
                }
                MessageVo messageVo = ImFacade.getSessionManager().findMessage(clientId);
                if (messageVo != null) {
                    messageVo.setSendStatus(message.getSendStatus());
                    messageVo.setTime(message.getTime());
                    // Unlike the text and video resend steps, this save passes false as its last
                    // flag.
                    ImFacade.getSessionManager().saveMessage(messageVo, true, false);
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return message;
    }
}
