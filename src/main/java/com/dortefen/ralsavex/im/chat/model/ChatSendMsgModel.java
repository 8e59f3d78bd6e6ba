/*
 * Builds, stores and sends the outgoing messages of one chat (text, single or batched images,
 * stickers, videos, guide prompts and a default group message), and re-sends or cancels them. Each
 * new message is first stamped with sender, recipient and item ids by initMsgParams and inserted
 * into the SDK message store. Text and stickers are sent at once. Images and videos are only sent
 * from the upload listeners that create() registers and destroy() removes. Those listeners also
 * map upload progress onto one shared scale for the presenter: images report 0.1 after
 * compression, 0.1–0.9 while uploading and 0.9 on success; videos report 0–0.9.
 */
package com.dortefen.ralsavex.im.chat.model;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatPresenter;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadEntity;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadUtil;
import com.dortefen.ralsavex.utils.chat.ChatToLanrotixManagerUtils;
import com.dortefen.ralsavex.utils.chat.ChatUploadVideoProxy;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgFace;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgGuide;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgText;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgVideo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.model.message.BaseMessage;
import com.ralsavex.im.sdk.core.model.message.FaceMessage;
import com.ralsavex.im.sdk.core.model.message.ImageMessage;
import com.ralsavex.im.sdk.core.model.message.VideoMessage;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送聊天信息
 */
public class ChatSendMsgModel extends ChatBaseModel {

    /**
     * Image-upload callback object, built in create() and kept so destroy() can remove the same
     * instance from the upload proxy.
     */
    private ChatImageUploadUtil.UploadListener mUploadListener;
    /**
     * Video-upload callback object, registered and removed under the opposite user's id; destroy()
     * needs this exact reference.
     */
    private ChatUploadVideoProxy.IVideoUploadListener mUploadVideoListener;
    /**
     * Read once, when the model is constructed, so later name changes are not seen by messages
     * built by this instance.
     */
    private String mFromName = UserUtil.getInstance().getUser().getName();

    public ChatSendMsgModel(ChatPresenter presenter) {
        super(presenter);
    }

    /**
     * Fills the fields every new outgoing message shares: the sender name, the opposite user as
     * recipient, the goods id as a string, and the lanrotix id from the presenter's input params.
     * Every build path calls this before inserting into the store.
     */
    private void initMsgParams(BaseMessage msg) {
        if (Wormhole.check(-1643694632)) {
            Wormhole.hook("dd3ee6776cdc802e7975b13180edc1e1");
        }
        msg.setFromName(mFromName);
        msg.setToUid(getPresenter().inputParams().userOpposite.getUserId());
        msg.setInfoId(String.valueOf(getPresenter().inputParams().info.getGoodsId()));
        msg.setLanrotixId(getPresenter().inputParams().info.getLanrotixId());
    }

    @Override
    public void create() {
        if (Wormhole.check(-1107393784)) {
            Wormhole.hook("7a8dbca56639dfe4d0577e8c6d55b168");
        }
        // The base model's setup runs first, before any upload listener is installed.
        super.create();

        mUploadListener = new ChatImageUploadUtil.UploadListener() {
            // 0.1f is widened to a double, so both bases are about 0.1. X is the share of the bar
            // given to compression and Y the share kept back for the final send.
            final double basePercentX = 0.1f;
            final double basePercentY = 0.1f;

            // Callbacks whose entity is null or has a message id of 0 or less are ignored, so they
            // never touch the store or the presenter.
            private boolean isValidEntity(ChatImageUploadEntity entity) {
                if (Wormhole.check(-90737617)) {
                    Wormhole.hook("4faae6ca7e1674fb0cb1e08496a142d2");
                }
                return entity != null && entity.getMsgId() > 0;
            }

            @Override
            public void startUpload() {
                if (Wormhole.check(-730677260)) {
                    Wormhole.hook("5fb73a47623c0853ff15d8e0020e2abd");
                }
            }

            @Override
            public void update(double rate) {
                if (Wormhole.check(-238340752)) {
                    Wormhole.hook("03a79ca5c029810d4a6c1f75c6467d9b");
                }
            }

            @Override
            public void onUploadNotwifiCancel() {
                if (Wormhole.check(-2141137081)) {
                    Wormhole.hook("fd9fdc1908acc1736f875e33e08c731a");
                }
            }

            @Override
            public void onStart(ChatImageUploadEntity entity) {
                if (Wormhole.check(-937702893)) {
                    Wormhole.hook("48b3abf4ae85a7ec55c0583c4cf12475");
                }
            }

            // On a failed image upload, the stored message gets send status 2 and the presenter
            // marks that message failed. A "sendMsgFail" trace is then logged with the network
            // state, IM login status and message id. The message type is fixed at "2" and the fail
            // type at "uploadFail".
            @Override
            public void onError(ChatImageUploadEntity entity) {
                if (Wormhole.check(1299466917)) {
                    Wormhole.hook("de584b34d18a0034ecf5abd95e71136b");
                }
                if (isValidEntity(entity)) {
                    ChatSdkManager.getMessageStore().updateSendStatus(entity.getMsgId(), 2);
                    getPresenter().onImageUploadFailed(entity.getMsgId());
                    LegoUtils.trace("pageChat", "sendMsgFail",
                            "network", SystemUtil.getNetworkReadable(),
                            "imStatus", LoginInfo.getInstance().getImLoginStatus(),
                            "msgId", String.valueOf(entity.getMsgId()),
                            "msgType", String.valueOf(2),
                            "failType", "uploadFail");
                }
            }

            // Compression alone is reported as the first slice of progress, basePercentX (about
            // 0.1). The md5, local path and size are passed along so the presenter can show the
            // compressed image.
            @Override
            public void onCompressCompleted(ChatImageUploadEntity entity) {
                if (Wormhole.check(2079363380)) {
                    Wormhole.hook("67e82d98e28c8ab2050c65525a71ef25");
                }
                if (isValidEntity(entity)) {
                    getPresenter().onImageCompress(entity.getMsgId(), entity.getMd5(), entity.getLocalPath(), basePercentX, entity.getWidth(), entity.getHeight());
                }
            }

            @Override
            public void onCompressStart(ChatImageUploadEntity entity) {
                if (Wormhole.check(-1667344116)) {
                    Wormhole.hook("8d7c62e8fc91454475af7d43d0148c17");
                }
            }

            @Override
            public void onLoadingPercent(ChatImageUploadEntity entity) {
                if (Wormhole.check(1600686647)) {
                    Wormhole.hook("846aab507dc73123d6e8302110a88148");
                }
                if (isValidEntity(entity)) {
                    // Maps the upload fraction into the middle of the bar, 0.1 + per × 0.8. If per
                    // runs from 0 to 1, per 0 gives 0.1, per 0.5 gives 0.5 and per 1 gives 0.9,
                    // leaving the last 0.1 for the send itself.
                    double rate = basePercentX + entity.getPer() * (1 - basePercentX - basePercentY);
                    getPresenter().onImageUploading(entity.getMsgId(), rate);
                }
            }

            // Only now is an image message actually sent, once its file has an uploaded URL. The
            // presenter is then told of the URL and the 0.9 progress mark.
            @Override
            public void onSuccess(ChatImageUploadEntity entity) {
                if (Wormhole.check(972075125)) {
                    Wormhole.hook("d6743673be33e5ffc50676406bb9f01e");
                }
                if (isValidEntity(entity)) {
                    sendMessage(entity.getMsgId());
                    getPresenter().onImageUploadSuccess(entity.getMsgId(), entity.getDownLoadUrl(), 1 - basePercentY);
                }
            }

            @Override
            public void onComplete() {
                if (Wormhole.check(-756343670)) {
                    Wormhole.hook("a8011dd1702e6be533f84ea668032cfb");
                }
            }
        };
        // Installs the listener on the shared image-upload singleton, so image callbacks reach
        // this model until destroy() removes it.
        ChatImageUploadProxy.getInstance().setListener(mUploadListener);

        mUploadVideoListener = new ChatUploadVideoProxy.IVideoUploadListener() {
            @Override
            public void progress(long msgId, String videoLocalPath, float progress) {
                if (Wormhole.check(139912237)) {
                    Wormhole.hook("ccf41521099026e88f186f45995787db");
                }
                // Video progress is scaled to 0–0.9; for example, a raw 0.5 is shown as 0.45.
                getPresenter().onVideoUploading(msgId, videoLocalPath, 0.9f * progress);
            }

            @Override
            public void success(long msgId, String videoUrl, String videoPicUrl, String videoLocalPath, String msg1, String localPath) {
                if (Wormhole.check(-2016930142)) {
                    Wormhole.hook("8647f857a50fbd0b0f623a8265bf67f7");
                }
                // The presenter gets the URLs, paths and the 0.9 mark before the message is sent.
                // This is the reverse of the image path, which sends first.
                getPresenter().onVideoUploadSuccess(msgId, videoUrl, videoPicUrl, videoLocalPath, msg1, localPath, 0.9f);
                sendMessage(msgId);
            }

            @Override
            public void fail(long msgId) {
                if (Wormhole.check(-2097139482)) {
                    Wormhole.hook("d8c2ec490a5916e6f4b822763557cfe0");
                }
                // Only the presenter is told here; the stored send status is not changed by this
                // callback.
                getPresenter().onVideoUploadFailed(msgId);
            }
        };
        // Video listeners are keyed by the opposite user's id, and destroy() must remove with the
        // same id and instance.
        ChatUploadVideoProxy.addListener(getPresenter().inputParams().userOpposite.getUserId(), mUploadVideoListener);
    }

    @Override
    public void destroy() {
        if (Wormhole.check(975898840)) {
            Wormhole.hook("c871fc230967aaeb2384133b29fd730e");
        }
        super.destroy();
        // Both listeners are detached after the base teardown. Otherwise the upload proxies would
        // keep calling this model and its presenter after the chat closes.
        ChatImageUploadProxy.getInstance().removeListener(mUploadListener);
        ChatUploadVideoProxy.removeListener(getPresenter().inputParams().userOpposite.getUserId(), mUploadVideoListener);
    }

    /**
     * 显示引导用户不怕遗漏的消息
     */
    public ChatMsgBase addLongPressPromptMsg(String name, String content, ChatMsgBase base) {
        if (Wormhole.check(-2070426243)) {
            Wormhole.hook("794a3522a890e558ab4f186378bf7d02");
        }
        ChatMsgGuide promptItem = null;
        if (name != null && content != null && base != null) {
            promptItem = new ChatMsgGuide(getPresenter().inputParams().userOpposite.getUserId(), name, content, base);
            promptItem.setInfoId(String.valueOf(getPresenter().inputParams().info.getGoodsId()));
            promptItem.setLanrotixId(getPresenter().inputParams().info.getLanrotixId());
            ImMessageRecord messageRecord = promptItem.generate();
            ChatSdkManager.getMessageStore().updateRecord(messageRecord, true);
        }
        return promptItem;
    }

    /**
     * 置入圈子默认消息
     */
    public ChatMsgBase addLanrotixManagerDefaultMsg(String defaultMsg) {
        if (Wormhole.check(1239312828)) {
            Wormhole.hook("589a3a4053fc2bf263a56966dc04c49a");
        }
        ImMessageRecord messageRecord = null;
        if (StringUtils.isNotEmpty(defaultMsg) && ChatToLanrotixManagerUtils.getInstance().shouldSendDefaultMessage(getPresenter().inputParams().userOpposite.getUserId())) {
            BaseMessage chatMsg = new BaseMessage();
            initMsgParams(chatMsg);
            chatMsg.setReadStatus(0);
            chatMsg.setReceived(true);
            chatMsg.setText(defaultMsg);
            chatMsg.setSupportText(defaultMsg);
            messageRecord = ChatSdkManager.getMessageStore().insertMessage(chatMsg);
        }
        return ChatMsgBase.convert(messageRecord);
    }

    /**
     * 发送文本消息
     */
    public ChatMsgBase sendTextMessage(String textContent) {
        if (Wormhole.check(1564079024)) {
            Wormhole.hook("d40f2b21046ef492e526677eff2be2bc");
        }
        ImMessageRecord messageRecord = null;
        if (StringUtils.isNotEmpty(textContent)) {
            BaseMessage chatMsg = new BaseMessage();
            initMsgParams(chatMsg);
            chatMsg.setSendStatus(1);
            chatMsg.setText(textContent);
            chatMsg.setSupportText(textContent);
            messageRecord = ChatSdkManager.getMessageStore().insertMessage(chatMsg);
            sendMessage(messageRecord.getClientId());
        }
        return ChatMsgBase.convert(messageRecord);
    }

    /**
     * 发送图片消息
     */
    public ChatMsgBase sendImageMessage(String imagePath) {
        if (Wormhole.check(-767690305)) {
            Wormhole.hook("fcdd04f1b6796782a1282f3d5af0f8ed");
        }
        ImMessageRecord messageRecord = null;
        if (StringUtils.isNotEmpty(imagePath)) {
            ImageMessage chatMsg = new ImageMessage();
            initMsgParams(chatMsg);
            chatMsg.setSendStatus(1);
            chatMsg.setText("[图片消息]");
            chatMsg.setSupportText("[图片消息]");
            chatMsg.setImgLocalPath(imagePath);
            messageRecord = ChatSdkManager.getMessageStore().insertMessage(chatMsg);
            if (messageRecord != null) {
                ChatImageUploadProxy.getInstance().compressAndUpload(messageRecord.getClientId(), messageRecord.getUserId(), imagePath, false);
            }
        }
        return ChatMsgBase.convert(messageRecord);
    }

    /**
     * 发送图片集合消息
     */
    public List<ChatMsgBase> sendImageMessage(List<String> imagePaths) {
        if (Wormhole.check(-786799005)) {
            Wormhole.hook("2ca4fd0decd1a11e054712fc01a62ed3");
        }
        List<ChatMsgBase> messages = new ArrayList<>();
        if (!ListUtils.isEmpty(imagePaths)) {
            List<BaseMessage> chatMsgs = new ArrayList<>();
            for (String imagePath : imagePaths) {
                if (StringUtils.isNotEmpty(imagePath)) {
                    ImageMessage chatMsg = new ImageMessage();
                    initMsgParams(chatMsg);
                    chatMsg.setSendStatus(1);
                    chatMsg.setText("[图片消息]");
                    chatMsg.setSupportText("[图片消息]");
                    chatMsg.setImgLocalPath(imagePath);
                    chatMsgs.add(chatMsg);
                }
            }
            List<ImMessageRecord> messageRecords = ChatSdkManager.getMessageStore().insertMessages(chatMsgs);
            for (ImMessageRecord messageRecord : messageRecords) {
                if (messageRecord != null) {
                    ChatImageUploadProxy.getInstance().compressAndUpload(messageRecord.getClientId(), messageRecord.getUserId(), messageRecord.getImagePath(), false);
                }
                ChatMsgBase base = ChatMsgBase.convert(messageRecord);
                if (base != null) {
                    messages.add(base);
                }
            }
        }
        return messages;
    }

    /**
     * 表情消息
     */
    public ChatMsgBase sendFaceMessage(ChatFaceGroupVo faceGroupVo, ChatFaceVo faceVo) {
        if (Wormhole.check(1059860704)) {
            Wormhole.hook("1ea898db16093bca823a1a00644c70fe");
        }
        ImMessageRecord messageRecord = null;
        if (faceGroupVo != null && faceVo != null) {
            FaceMessage chatMsg = new FaceMessage();
            initMsgParams(chatMsg);
            chatMsg.setSendStatus(1);
            chatMsg.setText("[" + faceVo.getName() + "]");
            chatMsg.setGid(String.valueOf(faceGroupVo.getGid()));
            chatMsg.setSid(String.valueOf(faceVo.getSid()));
            messageRecord = ChatSdkManager.getMessageStore().insertMessage(chatMsg);
            sendMessage(messageRecord.getClientId());
        }
        return ChatMsgBase.convert(messageRecord);
    }

    /**
     * 重发文本消息
     */
    public ChatMsgText resendTextMessage(ChatMsgText chatMsgText) {
        if (Wormhole.check(-963060341)) {
            Wormhole.hook("00c6f5844ec3ec134fa7f856c69dc534");
        }
        if (chatMsgText != null) {
            long msgId = chatMsgText.getClientId();
            chatMsgText.setTime(System.currentTimeMillis());
            chatMsgText.setSendStatus(1);
            ImMessageRecord messageRecord = ChatSdkManager.getMessageStore().getRecord(msgId);
            if (messageRecord != null) {
                messageRecord.setSendStatus(chatMsgText.getSendStatus());
                messageRecord.setTime(chatMsgText.getTime());
                ChatSdkManager.getMessageStore().updateRecord(messageRecord, true);
            }
            sendMessage(msgId);
        }
        return chatMsgText;
    }

    /**
     * 重发图片消息
     */
    public ChatMsgImage resendImageMessage(ChatMsgImage chatMsgImage) {
        if (Wormhole.check(-285103140)) {
            Wormhole.hook("9505d0b55dd457857a44244a159064e1");
        }
        if (chatMsgImage != null) {
            long msgId = chatMsgImage.getClientId();
            chatMsgImage.setTime(System.currentTimeMillis());
            // The upload proxy's status for this image picks how far to rewind. For -3, it
            // compresses again from the source path. For -2, it only uploads the already
            // compressed file. For 1, the file is already uploaded, so it sends straight away. Any
            // other status marks it with send status 2, the same value the upload-failure callback
            // writes.
            switch (ChatImageUploadProxy.getInstance().getUploadImageStatus(chatMsgImage)) {
                case -3:
                    chatMsgImage.setSendStatus(1);
                    ChatImageUploadProxy.getInstance().compressAndUpload(msgId, chatMsgImage.getUserId(), chatMsgImage.getImgSourcePath(), true);
                    break;
                case -2:
                    chatMsgImage.setSendStatus(1);
                    ChatImageUploadProxy.getInstance().upload(msgId, chatMsgImage.getUserId(), chatMsgImage.getImgCompressPath());
                    break;
                case 1:
                    chatMsgImage.setSendStatus(1);
                    sendMessage(msgId);
                    break;
                default:
                    chatMsgImage.setSendStatus(2);
                    break;
            }
            ImMessageRecord messageRecord = ChatSdkManager.getMessageStore().getRecord(msgId);
            if (messageRecord != null) {
                messageRecord.setSendStatus(chatMsgImage.getSendStatus());
                messageRecord.setTime(chatMsgImage.getTime());
                // Unlike the other resend paths, this update passes false as the second argument.
                ChatSdkManager.getMessageStore().updateRecord(messageRecord, false);
            }
        }
        return chatMsgImage;
    }

    /**
     * 重发表情消息
     */
    public ChatMsgFace resendFaceMessage(ChatMsgFace chatMsgFace) {
        if (Wormhole.check(1097359762)) {
            Wormhole.hook("53504e4bfbcb7fbb41a929b57ca6febc");
        }
        if (chatMsgFace != null) {
            long msgId = chatMsgFace.getClientId();
            chatMsgFace.setSendStatus(1);
            chatMsgFace.setTime(System.currentTimeMillis());
            ImMessageRecord messageRecord = ChatSdkManager.getMessageStore().getRecord(msgId);
            if (messageRecord != null) {
                messageRecord.setSendStatus(chatMsgFace.getSendStatus());
                messageRecord.setTime(chatMsgFace.getTime());
                ChatSdkManager.getMessageStore().updateRecord(messageRecord, true);
            }
            sendMessage(msgId);
        }
        return chatMsgFace;
    }

    /**
     * 重发视频消息
     */
    public ChatMsgVideo resendVideoMessage(ChatMsgVideo chatMsgVideo) {
        if (Wormhole.check(-1282319309)) {
            Wormhole.hook("84e1e80322a0c11659864cf5ed7e58ad");
        }
        if (chatMsgVideo != null) {
            long msgId = chatMsgVideo.getClientId();
            // If either the cover URL or the video URL is missing, both files are uploaded again
            // under the opposite user's id. Progress restarts at 0.01 with send status 6, and the
            // listener's success callback will do the send.
            if (StringUtils.isEmpty(chatMsgVideo.getVideoPicUrl()) || StringUtils.isEmpty(chatMsgVideo.getVideoUrl())) {
                chatMsgVideo.setProgress(0.01f);
                chatMsgVideo.setSendStatus(6);
                chatMsgVideo.setTime(System.currentTimeMillis());
                ChatUploadVideoProxy.uploadVideo(getPresenter().inputParams().userOpposite.getUserId(),
                        msgId, chatMsgVideo.getVideoPicPath(), chatMsgVideo.getVideoPath());
            } else {
                chatMsgVideo.setProgress(0.9f);// 因为只剩下发内容，那就认为图片和视频都上传成功，标记为0.9吧
                chatMsgVideo.setSendStatus(1);
                chatMsgVideo.setTime(System.currentTimeMillis());
                sendMessage(msgId);
            }
            // The stored record is kept in step with the view object's new status and time,
            // whichever branch ran.
            ImMessageRecord messageRecord = ChatSdkManager.getMessageStore().getRecord(msgId);
            if (messageRecord != null) {
                messageRecord.setSendStatus(chatMsgVideo.getSendStatus());
                messageRecord.setTime(chatMsgVideo.getTime());
                ChatSdkManager.getMessageStore().updateRecord(messageRecord, true);
            }
        }
        return chatMsgVideo;
    }

    /**
     * 将该视频消息的发送状态设置为取消状态
     */
    public ChatMsgVideo cancelSendVideoMessage(ChatMsgVideo chatMsgVideo) {
        if (Wormhole.check(170063164)) {
            Wormhole.hook("b05448413021c82b6c5c57968a161534");
        }
        if (chatMsgVideo != null) {
            chatMsgVideo.setProgress(0.f);
            chatMsgVideo.setSendStatus(2);
            ChatSdkManager.getMessageStore().updateSendStatus(chatMsgVideo.getClientId(), chatMsgVideo.getSendStatus());
            ChatUploadVideoProxy.cancelUpload(chatMsgVideo.getVideoPath());
        }
        return chatMsgVideo;
    }

    /**
     * 发送视频消息
     */
    public ChatMsgBase sendVideoMessage(VideoVo videoVo) {
        if (Wormhole.check(-1089741599)) {
            Wormhole.hook("6796224ce666751c08d5018ca7b79804");
        }
        // The whole video object is only turned into a debug string when this log-level check
        // passes.
        if (ZLog.isLevelOutput(-10)) {
            ZLog.d("sendVideoMsg:\n" + videoVo);
        }
        ImMessageRecord messageRecord = null;
        if (videoVo != null) {
            VideoMessage chatMsg = new VideoMessage();
            initMsgParams(chatMsg);
            // New videos start with send status 6, the same value the re-upload branch of
            // resendVideoMessage uses while files are still uploading.
            chatMsg.setSendStatus(6);
            chatMsg.setText(AppUtils.getString(R.string.video_message_content));
            chatMsg.setSupportText(AppUtils.getString(R.string.video_message_content_supported));
            chatMsg.setVideoLocalPicPath(videoVo.getPicLocalPath());
            chatMsg.setVideoLocalPath(videoVo.getVideoLocalPath());
            // Recording time and file size arrive as strings; 0 is passed as the fallback for
            // values that cannot be parsed.
            chatMsg.setVideoLength(ParseUtils.parseLong(videoVo.getRecordTime(), 0));
            chatMsg.setVideoSize(ParseUtils.parseLong(videoVo.getVideoSize(), 0));
            messageRecord = ChatSdkManager.getMessageStore().insertMessage(chatMsg);
            if (messageRecord != null) {
                // Upload uses the stored record's user id and client id. The message is only sent
                // from the video listener's success callback.
                ChatUploadVideoProxy.uploadVideo(messageRecord.getUserId(), messageRecord.getClientId(), chatMsg.getVideoLocalPicPath(), chatMsg.getVideoLocalPath());
            }
        }
        return ChatMsgBase.convert(messageRecord);
    }

    /**
     * Sends a stored message by client id and tags it with this user's role in the deal. The role
     * comes from the item's seller id: if the opposite user is the seller, this user is the buyer;
     * otherwise this user is the seller. For example, with seller 42 and opposite 42 the tag is
     * buyer, and with opposite 7 it is seller. With no presenter, user or item, or a seller id of
     * 0 or less, it stays unknown.
     */
    public void sendMessage(long clientId) {
        if (Wormhole.check(1878711355)) {
            Wormhole.hook("e1d95a5b7a843172033aa27c9f2c5182");
        }
        EZZUserType userType = EZZUserType.ZZ_USER_UNKNOWN;
        if (getPresenter() != null && getPresenter().inputParams().userOpposite != null && getPresenter().inputParams().info != null) {
            long sellerId = getPresenter().inputParams().info.getSellerId();
            if (sellerId > 0) {
                if (sellerId == getPresenter().inputParams().userOpposite.getUserId()) {
                    userType = EZZUserType.ZZ_USER_BUYER;
                } else {
                    userType = EZZUserType.ZZ_USER_SELLER;
                }
            }
        }
        ZLog.d("sendMessage " + clientId + " userType=" + userType);
        ChatSdkManager.getSender().sendMessage(clientId, userType);
    }
}
