/*
 * Prepares a video message for sending and returns the same object. When both the cover URL and
 * the video URL are set, it marks the video for a direct send and sends it by client id. Otherwise
 * it marks an upload state and starts uploading the local cover and video files. Either way, the
 * stored message with that client id gets the new status and time and is saved. A null video is
 * returned as is.
 */
package im.chat.sm.presenter;

import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import app.chat.loader.ChatMediaSender;
import im.sdk.facade.ImFacade;
import app.util.impl.UtilRegistry;

import rx.functions.Func1;

public class VideoMessageSendFunc implements Func1<ChatMsgVideo,ChatMsgVideo> {
    /**
     * The Presenter.
     */
    public final ChatSmPresenter presenter;

    /**
     * Constructor
     *
     * @param presenter the presenter
     */
    public VideoMessageSendFunc(ChatSmPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public ChatMsgVideo call(ChatMsgVideo video) {
        // contactModel is used with no null check in both branches.
        ChatMediaSender contactModel = presenter.contactModel;
        if (video != null) {
            // The client id ties together the adapter message, the send or upload call, and the
            // stored record.
            long clientId = video.getClientId();
            // Cover and video URLs are already set: send without uploading again
            if (!UtilRegistry.string().isNullOrEmpty(video.getVideoPicUrl(), false)
                    && !UtilRegistry.string().isNullOrEmpty(video.getVideoUrl(), false)) {
                // The direct-send path sets progress 0.9 and status 1.
                video.setProgress(0.9F);
                video.setSendStatus(1);
                video.setTime(System.currentTimeMillis());
                contactModel.sendMessage(clientId);
            } else {
                // The upload path sets progress 0.01 and status 6.
                video.setProgress(0.01F);
                video.setSendStatus(6);
                video.setTime(System.currentTimeMillis());
                // The receiver id comes from the input params of the sender's own presenter.
                ChatUploadVideoProxy.uploadVideo(contactModel.presenter.inputParams().receiver.getUserId(), clientId,
                        video.getVideoPicPath(), video.getVideoPath(), false);
            }
            // If no stored record is found, only the in-memory video is updated.
            SmMessageVo vo = ImFacade.getConnectionManager().findSmMessage(clientId);
            if (vo != null) {
                vo.setSendStatus(video.getSendStatus());
                vo.setTimestamp(video.getTime());
                ImFacade.getConnectionManager().saveSmMessage(vo, true, true);
            }
        }
        return video;
    }
}
