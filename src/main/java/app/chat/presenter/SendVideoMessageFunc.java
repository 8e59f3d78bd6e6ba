/*
 * Rx map step that resends a video message. It decides whether the video needs compressing from
 * its size and from any existing compressed file. When both the cover and the video URLs are
 * present it sends the message straight away; otherwise it starts a fresh upload. The resulting
 * status and time are then copied onto the stored MessageVo found by client id. Patch hooks on the
 * whole call, the typed call and the sender's resend step can each supply the message, and
 * otherwise the same message object is returned.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;

import app.chat.goods.ChatSendPresenter;
import im.sdk.facade.ImFacade;
import app.platform.util.core.AppUtils;

import java.io.File;

import rx.functions.Func1;

@NBSInstrumented
public class SendVideoMessageFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter sender;

    public SendVideoMessageFunc(ChatPresenter sender) {
        this.sender = sender;
    }

    @Override
    public Object call(Object obj) {
        PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 57816, new Class[]{Object.class}, Object.class);
        if (bridgeResult.isSupported) {
            return bridgeResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ChatMsgVideo message = (ChatMsgVideo) obj;
        PatchProxyResult callResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 57815, new Class[]{ChatMsgVideo.class}, ChatMsgVideo.class);
        if (callResult.isSupported) {
            message = (ChatMsgVideo) callResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // A size that cannot be parsed yields 0, so the check below falls back to the length
            // of the file on disk.
            long videoSize = AppUtils.numbers().parseLong(message.getVideoSize(), 0L);
            // Videos larger than 5 MB need compressing unless a compressed file already exists
            int needCompress;
            // 5242880 is 5 × 1024 × 1024. Example: a size of 6000000 exceeds it and needs
            // compressing, while a missing file, whose length reads as 0, does not.
            if ((videoSize <= 0L ? new File(message.getVideoPath()).length() : videoSize) > 5242880L) {
                needCompress = 1;
            } else {
                needCompress = 0;
            }
            // An existing non-empty compressed file clears the flag; when the compressed path is
            // empty, the size decision stands.
            if (needCompress != 0 && !AppUtils.strings().isEmpty(message.getVideoCompressPath())) {
                File compressFile = new File(message.getVideoCompressPath());
                if (compressFile.exists() && compressFile.length() > 0L) {
                    needCompress = 0;
                } else {
                    needCompress = 1;
                }
            }
            ChatSendPresenter msgSender = this.sender.msgSender;
            // The flag reaches the patch hook boxed as a Byte with the value 0 or 1.
            PatchProxyResult resendResult = PatchProxy.proxy(new Object[]{message, new Byte((byte) needCompress)}, msgSender, ChatSendPresenter.changeQuickRedirect, false, 57463, new Class[]{ChatMsgVideo.class, boolean.class}, ChatMsgVideo.class);
            if (resendResult.isSupported) {
                message = (ChatMsgVideo) resendResult.result;
            } else {
                long clientId = message.getClientId();
                // Both URLs must be non-empty to skip uploading; progress 0.9 and status 1 are set
                // before sendMessage runs.
                if (!AppUtils.strings().isNullOrEmpty(message.getVideoPicUrl(), false)
                        && !AppUtils.strings().isNullOrEmpty(message.getVideoUrl(), false)) {
                    message.setProgress(0.9F);
                    message.setSendStatus(1);
                    message.setTime(System.currentTimeMillis());
                    msgSender.sendMessage(clientId);
                } else {
                    // The user id is read through the listener's input params, so the listener, its
                    // params and its user must be non-null.
                    ChatUploadVideoProxy.uploadVideo(msgSender.listener.inputParams().fromUser.getUserId(), clientId, message.getVideoPicPath(), message.getVideoPath(), needCompress != 0);
                    // Once the upload has started, progress resets to 0 and status becomes 6, and
                    // these are the values the stored record receives below.
                    message.setProgress(0.0F);
                    message.setSendStatus(6);
                    message.setTime(System.currentTimeMillis());
                }
                MessageVo messageVo = ImFacade.getSessionManager().findMessage(clientId);
                if (messageVo != null) {
                    messageVo.setSendStatus(message.getSendStatus());
                    messageVo.setTime(message.getTime());
                    ImFacade.getSessionManager().saveMessage(messageVo, true, true);
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return message;
    }
}
