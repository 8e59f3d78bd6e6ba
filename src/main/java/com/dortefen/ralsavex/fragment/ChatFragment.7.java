package com.dortefen.ralsavex.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgFaceParams;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgImageParams;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgParams;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgVideoParams;
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.core.common.generator.MessageIDGenerator;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.emojicon.EmojiconEditText;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatExtUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadProxy;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatUploadVideoProxy;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatLongPressPromptVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatVideoMsgVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteTarget;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat screen that keeps the visible message list and sends text, image, face and video messages;
 * every send and resend path checks isBlockingSendMsg first and does nothing when it reports a
 * block.
 */
@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack, ChatFaceProxy.OnFaceClickListener, RouteTarget, ChatTopRiskTipUtils.Listener {

    /**
     * 聊天对象信息
     */
    @RouteParam(name = "CHAT_USER_INSTANCE") private UserBaseVo mChatUser;
    /**
     * 自己信息
     */
    protected UserBaseVo mMySelfUser;

    // 聊天数据相关：当前聊天数据，以及已经发送了的消息列表
    protected List<ChatMessageVo> mDataList;
    protected List<Long> mSendedMessageList;

    // 是否显示在列表最底部
    protected boolean mIsAtBottom = true;

    /**
     * Read without a null check by the block checks and generateDefaultParams, so it must be set
     * before any send is attempted.
     */
    private ChatGoodsVo mChatGoods;

    // Senders
    protected SendMessageProxy mSendMsgProxy;

    // 回复文本编辑框
    protected EmojiconEditText mEtReplyText;

    private void addLongPressPrompt(String title,String tips,ChatMessageVo chatMessageVo) {
        if (Wormhole.check(1541455906)) {
            Wormhole.hook("150b440e87cc239b4cfffecbfcb88eab", title, tips, chatMessageVo);
        }
        // Does nothing without a chat user or list; chatMessageVo itself must be non-null.
        if (mChatUser == null || mDataList == null) {
            return;
        }
        ChatLongPressPromptVo longPressPromptVo = new ChatLongPressPromptVo();
        longPressPromptVo.setUserId(mChatUser.getUserId());
        // The prompt takes the anchor message's id and time plus one, e.g. id 5000 at time 1700
        // gives 5001 at 1701, so it sorts just after that message.
        longPressPromptVo.setMessageId(chatMessageVo.getMessageId() + 1);
        longPressPromptVo.setMessageTime(chatMessageVo.getMessageTime() + 1);
        longPressPromptVo.setMessageType(4);
        longPressPromptVo.setMessageTitle(title);
        longPressPromptVo.setMessageContent(tips);
        boolean expectAdded = false;
        // Searches from the end and stops at the first matching id. If the anchor is not in the
        // list, the prompt is appended at the end instead.
        for (int i = mDataList.size() - 1; i >= 0; --i) {
            ChatMessageVo messageVo = mDataList.get(i);
            if (messageVo != null && messageVo.getMessageId() == chatMessageVo.getMessageId()) {
                mDataList.add(i+1,longPressPromptVo);
                expectAdded = true;
                break;
            }
        }
        if (!expectAdded) {
            mDataList.add(longPressPromptVo);
        }
        // The list is refreshed before the prompt is written to the database, so it shows even if
        // the write has not run yet.
        setDataToAdapter(mDataList);
        //存数据库
        rx.Observable.just(longPressPromptVo.generate()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                saveMessage((Message) o);
            }
            public void saveMessage(Message message) {
                if (Wormhole.check(-533154206)) {
                    Wormhole.hook("c8032650238f3dd2d5cef7fff15b6678", message);
                }
                MessageDaoMgr.getInstance().insertOrReplace(message);
            }
        });

    }
    /**
     * 尝试发送文本回复消息
     */
    protected boolean tryToSendReplyTextMessage() {
        if (Wormhole.check(1448014911)) {
            Wormhole.hook("b728fd9da0c6e6a63d4db0c53d110276");
        }
        if (isBlockingSendMsg()) {
            return false;
        }

        String text = mEtReplyText.getText().toString();
        // Text that displays as empty is rejected with a toast before the chat user is checked.
        if (StringUtils.isDisplayEmpty(text)) {
            Toast.makeText(getActivity(), R.string.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!isChatUserValid(mChatUser)) {
            Log.i("bugfix", "聊天用户id获取失败");
            return false;
        }

        SendMsgParams msgParams = generateDefaultParams(null);
        msgParams.setMessageText(text);

        sendTextMessage(msgParams);
        // The list entry reuses the sent params' id and time, so the visible message matches the
        // one sent.
        addTextMessageToAdapter(msgParams.getMsgId(), msgParams.getMsgTime(), text);
        // The input is cleared only after a successful send path.
        mEtReplyText.setText("");

        return true;
    }

    protected boolean tryToResendTextMessage(ChatMessageVo message) {
        if (Wormhole.check(-430201169)) {
            Wormhole.hook("0739a42a3f9a25e103e6f68825edbee2", message);
        }
        if (isBlockingSendMsg()) {
            return false;
        }

        if (message != null) {
            if (message.getMessageStatus() == 4) {
                message.setMessageStatus(1);
                setDataToAdapter(mDataList, false);

                SendMsgParams params = generateDefaultParams(null);
                params.setMsgId(message.getMessageId()); // 需要使用旧的 消息ID
                params.setMessageText(message.getMessageContent());
                // The old id is kept but the time is refreshed to now.
                params.setMsgTime(System.currentTimeMillis());
                sendTextMessage(params);

                // Removing and re-adding moves the message to the end of the list, so a resent
                // message shows as the latest.
                mDataList.remove(message);
                mDataList.add(message);
                setDataToAdapter(mDataList);
                LegoUtils.trace("PAGECHAT", "CHATMSGREPEATPV", "v0", String.valueOf(message.getMessageId()), "v1", "text");
            }
            // A non-null message whose status is not 4 still returns true without resending.
            return true;
        }

        return false;
    }

    protected boolean tryToSendImageMessage(String uri) {
        if (Wormhole.check(1099687417)) {
            Wormhole.hook("2678465718ae13e8afe57e4b42939bca", uri);
        }
        // Passes 0 so the image gets its own generated id.
        return tryToSendImageMessage(uri, 0);
    }

    protected boolean tryToSendImageMessage(String uri, long receiveMessageId) {
        if (Wormhole.check(-77651486)) {
            Wormhole.hook("e538d601fe25094c84323886fb9e0e05", uri, receiveMessageId);
        }
        if (isBlockingSendMsg()) {
            return false;
        }

        if (StringUtils.isEmpty(uri)) {
            Toast.makeText(getActivity(), R.string.image_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!isChatUserValid(mChatUser)) {
            return false;
        }

        SendMsgImageParams msgParams = generateImageParams(uri);
        // Zero means no id was given, so the freshly generated id is kept.
        if (receiveMessageId > 0){
            msgParams.setMsgId(receiveMessageId);
        }
        Logger.d(TAG, "imageMsgId:" + receiveMessageId);
        createImageMessage(msgParams);
        addImageMessageToAdapter(msgParams, uri);

        return true;
    }

    protected boolean tryToResendImageMessage(ChatMessageVo message) {
        if (Wormhole.check(389831539)) {
            Wormhole.hook("a18095c1ae48cf178e2740f4f082221a", message);
        }
        if (isBlockingSendMsg()) {
            return false;
        }

        if (message != null && message.getMessageStatus() == 4) {
            // A negative upload status only shows a toast, yet the message is still moved to the
            // end below.
            if (ChatImageUploadProxy.getInstance().getUploadImageStatus(message) < 0) {
                Toast.makeText(getActivity(), R.string.image_not_found, Toast.LENGTH_SHORT).show();
            } else {
                long time = System.currentTimeMillis();
                message.setMessageStatus(1);
                // The same new time is written to the list entry and to the stored message so they
                // stay in step.
                message.setMessageTime(time);
                setDataToAdapter(mDataList, false);

                Message msg = MessageDaoMgr.getInstance().queryMessageById(message.getMessageId());
                if (msg != null) {
                    msg.setTime(time);
                    MessageDaoMgr.getInstance().updateMessage(msg);
                }
                ChatImageUploadProxy.getInstance().createImageMessageRequest(msg, generateImageParams(msg));
                LegoUtils.trace("PAGECHAT", "CHATMSGREPEATPV", "v0", String.valueOf(message.getMessageId()), "v1", "image");
            }
            mDataList.remove(message);
            mDataList.add(message);
            setDataToAdapter(mDataList);
            return true;
        }
        return false;
    }

    protected boolean tryToSendImageMessage(List<String> uriList) {
        if (Wormhole.check(-554163681)) {
            Wormhole.hook("940a8efc53c8972c6b2de34295c85a55", uriList);
        }
        if (isBlockingSendMsg()) {
            return false;
        }
        if (ListUtils.isEmpty(uriList)) {
            return false;
        }

        // One generated id is spread over the batch: a base of 900 with three images gives ids
        // 900, 901 and 902. A uri that fails its checks still uses up its id, and the method
        // returns true regardless.
        long msgId = MessageIDGenerator.getMsgId();
        for (String uri : uriList) {
            tryToSendImageMessage(uri, msgId);
            msgId += 1;
        }
        return true;
    }

    /**
     * 发送视频消息
     */
    private boolean tryToSendVideoMessage(VideoVo vo) {
        if (Wormhole.check(-478254360)) {
            Wormhole.hook("31887dbed163d9c8d6afbaa43261b4b3", vo);
        }
        if (vo == null){
            return false;
        }
        if (isBlockingSendMsg()) {
            return false;
        }
        if (!isChatUserValid(mChatUser)) {
            // An invalid chat user returns true without sending anything.
            return true;
        }
        //使该提示隐藏
        ChatExtUtils.disableFirstSendVideoPrompt();

        if(ZLog.isLevelOutput(-10)){
            ZLog.d("sendVideoMsg:\n" + vo.toString());
        }

        MsgExtVideo msgExtVideo = new MsgExtVideo();
        msgExtVideo.setPicMd5(vo.getPicmd5());
        // URLs start empty; the resend path treats an empty picture or video URL as not yet
        // uploaded.
        msgExtVideo.setPicUrl("");
        msgExtVideo.setPicPath(vo.getPicLocalPath());
        msgExtVideo.setVideoMd5(vo.getVideomd5());
        msgExtVideo.setVideoUrl("");
        msgExtVideo.setVideoPath(vo.getVideoLocalPath());
        // Unparsable record time or size becomes 0.
        msgExtVideo.setVideoLength(ParseUtils.parseLong(vo.getRecordTime(), 0));
        msgExtVideo.setVideoSize(ParseUtils.parseLong(vo.getVideoSize(), 0));

        SendMsgVideoParams msgVideoParams = new SendMsgVideoParams();
        // Fills the given object in place; the return value is the same object.
        generateDefaultParams(msgVideoParams);

        msgVideoParams.setExtVideo(msgExtVideo);

        Message m = mSendMsgProxy.createVideoMessage(msgVideoParams);
        ChatVideoMsgVo chatVideoMsgVo = (ChatVideoMsgVo)messageToVo(m);
        // Uploads start at 0.01; cancel sets 0, and a resend with both URLs present sets 0.90.
        chatVideoMsgVo.setUploadPercent(0.01f);

        //加入到Adapter中
        mDataList.add(chatVideoMsgVo);
        setDataToAdapter(mDataList, mIsAtBottom);

        //开始异步上传
        ChatUploadVideoProxy.uploadVideo(mChatUser.getUserId(), chatVideoMsgVo);
        mSendedMessageList.add(msgVideoParams.getMsgId());
        return true;
    }

    private boolean tryToReSendVideoMsg(ChatMessageVo chatMessageVo) {
        if (Wormhole.check(-90006039)) {
            Wormhole.hook("4b70a1e8b2f05a886778ac8f2e35a2ab", chatMessageVo);
        }
        if (chatMessageVo == null) {
            return false;
        }
        if (isBlockingSendMsg()) {
            return false;
        }

        // Only status 4 messages are resent; cancelSendVideoMsg sets that status, so a cancelled
        // upload can be retried here.
        if (chatMessageVo.getMessageStatus() != 4) {
            return false;
        }

        if (!isChatUserValid(mChatUser)) {
            return false;
        }
        if (!(chatMessageVo instanceof ChatVideoMsgVo)) {
            return false;
        }
        //使该提示隐藏
        ChatExtUtils.disableFirstSendVideoPrompt();

        ChatVideoMsgVo chatVideoMsgVo = (ChatVideoMsgVo) chatMessageVo;

        MsgExtVideo msgExtVideo = chatVideoMsgVo.getMsgExtVideo();
        if (msgExtVideo != null) {
            //检查这个他的ExtPic和ExtVideo信息
            if (StringUtils.isEmpty(msgExtVideo.getPicUrl()) || StringUtils.isEmpty(msgExtVideo.getVideoUrl())) {
                chatVideoMsgVo.setUploadPercent(0.01f);
                chatVideoMsgVo.setMessageStatus(101);
                MessageDaoMgr.getInstance().updateMessageStatusById(chatVideoMsgVo.getMessageId(), 101);

                //开始异步上传
                ChatUploadVideoProxy.uploadVideo(mChatUser.getUserId(), chatVideoMsgVo);
            } else {
                // Both URLs exist, so the message is rebuilt and sent without uploading; a null
                // result sends nothing but the entry is still moved.
                Message m = mSendMsgProxy.updateVideoMessage(chatVideoMsgVo.getMessageId(), chatVideoMsgVo.getMessageTime(), msgExtVideo);
                if (m != null) {
                    chatVideoMsgVo.setUploadPercent(0.90f);
                    chatVideoMsgVo.setMessageStatus(1);
                    chatVideoMsgVo.setMessageTime(System.currentTimeMillis());
                    mSendMsgProxy.sendMessage(m);
                }
            }
            // The entry is moved to the end only when it has video ext data; the method returns
            // true either way.
            mDataList.remove(chatMessageVo);
            mDataList.add(chatMessageVo);
            setDataToAdapter(mDataList);
        }

        return true;
    }

    private boolean cancelSendVideoMsg(ChatMessageVo chatMessageVo) {
        if (Wormhole.check(1499763882)) {
            Wormhole.hook("3ce6b3ddb8aa25b97048eab85a8fe4f6", chatMessageVo);
        }
        if (chatMessageVo == null) {
            return false;
        }
        if (!(chatMessageVo instanceof ChatVideoMsgVo)) {
            return false;
        }

        ChatVideoMsgVo chatVideoMsgVo = (ChatVideoMsgVo) chatMessageVo;
        chatVideoMsgVo.setUploadPercent(0f);
        // Status 4 makes the message eligible for tryToReSendVideoMsg. The list and the database
        // are updated before the upload is cancelled.
        chatVideoMsgVo.setMessageStatus(4);
        setDataToAdapter(mDataList, mIsAtBottom);
        MessageDaoMgr.getInstance().updateMessageStatusById(chatVideoMsgVo.getMessageId(), 4);

        //取消上传
        ChatUploadVideoProxy.cancelUpload(chatVideoMsgVo.getMsgExtVideo());

        return true;
    }

    protected boolean tryToSendFaceMessage(ChatFaceGroupVo groupVo, ChatFaceVo faceVo) {
        if (Wormhole.check(1042346720)) {
            Wormhole.hook("974ab48955a6a2c7baf3565a6873000a", groupVo, faceVo);
        }
        if (groupVo == null || faceVo == null) {
            return false;
        }

        if (isBlockingSendMsg()) {
            return false;
        }

        if (!isChatUserValid(mChatUser)) {
            return false;
        }
        // The id is drawn here and set on the params, and the entry is added to the list before
        // sending, unlike text, which is sent first.
        long msgId = MessageIDGenerator.getMsgId();
        SendMsgFaceParams faceParams = generateFaceParams(groupVo.getGid(), faceVo.getSid(), faceVo.getName(), null);
        faceParams.setMsgId(msgId);
        Logger.d(TAG, "tryToSendFaceMessage id:" + msgId);
        addFaceMessageToAdapter(faceParams);
        sendFaceMessage(faceParams);
        LegoUtils.trace("PAGECHAT", "expressionSendCount");
        return true;
    }

    protected boolean tryToResendFaceMessage(ChatMessageVo chatMessageVo) {
        if (Wormhole.check(756520777)) {
            Wormhole.hook("de7a895e29597a46a0ade568807aeb1d", chatMessageVo);
        }
        if (isBlockingSendMsg()) {
            return false;
        }

        if (chatMessageVo == null) {
            return false;
        }
        if (chatMessageVo.getMessageStatus() == 4) {
            // gid and sid were stored in the image path and md5 fields when the face was added, so
            // they are parsed back here; unparsable values become -1.
            SendMsgFaceParams faceParams = generateFaceParams(ParseUtils.parseLong(chatMessageVo.getImagePath(), -1), ParseUtils.parseLong(chatMessageVo.getMd5(), -1), chatMessageVo.getMessageContent(), chatMessageVo.getImageSize());
            faceParams.setMsgId(chatMessageVo.getMessageId());
            sendFaceMessage(faceParams);

            chatMessageVo.setMessageStatus(1);
            chatMessageVo.setMessageTime(faceParams.getMsgTime());
            setDataToAdapter(mDataList, false);

            mDataList.remove(chatMessageVo);
            mDataList.add(chatMessageVo);
            setDataToAdapter(mDataList);
            LegoUtils.trace("PAGECHAT", "CHATMSGREPEATPV", "v0", String.valueOf(chatMessageVo.getMessageId()), "v1", "face");
        }

        // Returns true for any non-null message, even when its status is not 4 and nothing is
        // resent.
        return true;
    }

    protected boolean isBlockingSendMsg() {
        if (Wormhole.check(-892732294)) {
            Wormhole.hook("7aa968776f2a9e88d8f5b8a3c88e3045");
        }
        // The system block is checked first; when it applies, its dialog is shown and
        // isBlockOpposite is never reached, so only one prompt appears. Both checks have UI side
        // effects on every call.
        return isBlockBySystem() || isBlockOpposite();
    }

    protected boolean isBlockOpposite() {
        if (Wormhole.check(-1637109575)) {
            Wormhole.hook("91defd10e2a9cfb61bc61a67867ac91e");
        }
        if (mChatGoods.isBlock()) {
            updateBlockView();
            return true;
        }

        return false;
    }

    protected boolean isBlockBySystem() {
        if (Wormhole.check(1412350705)) {
            Wormhole.hook("5e48f077d48da59145b6e3c516fa7085");
        }
        // Only act type 1 blocks sending and shows the punishment dialog.
        if (mChatGoods.getAlertWinInfo() != null && mChatGoods.getAlertWinInfo().getActType() == 1) {
            HandleUserPunishDialog.createInstance(getActivity(), mChatGoods.getAlertWinInfo())
                    .setCallBack(new HandleUserPunishDialog.CallBack() {
                        @Override
                        public void callBack(int type) {
                            if (Wormhole.check(2099719723)) {
                                Wormhole.hook("c0f0bfaf8960f2b7eeb5270fbb981960", type);
                            }
                            // Only types 0 and 1 are traced; any other type is ignored.
                            switch (type) {
                                case 0:
                                    LegoUtils.trace("PAGECHAT", "chatPunishDialogKnowClick");
                                    break;
                                case 1:
                                    LegoUtils.trace("PAGECHAT", "chatPunishDialogReasonClick");
                                    break;
                            }
                        }
                    }).showDialog();
            LegoUtils.trace("PAGECHAT", "chatPunishDialogShow");
            return true;
        }

        return false;
    }

    /**
     * 添加发送文本消息到Adapter中
     */
    protected void addTextMessageToAdapter(final long id, final long time, final String text) {
        if (Wormhole.check(117525341)) {
            Wormhole.hook("b2107969d400b44a93ce43ff61088bd6", id, time, text);
        }
        ChatMessageVo msgVo = new ChatMessageVo();
        msgVo.setUserInfo(mMySelfUser);
        msgVo.setMessageId(id);
        msgVo.setMessageTime(time);
        msgVo.setMessageContent(text);
        msgVo.setMessageStatus(1);
        msgVo.setMessageType(21);
        mDataList.add(msgVo);
        setDataToAdapter(mDataList);
    }

    /**
     * 添加打招呼文本消息到当前List中，并刷新adapter
     */
    protected void addHelloMessageToAdList(final long id, final long time, final String text) {
        if (Wormhole.check(-1220688988)) {
            Wormhole.hook("cdd2a3dbc2cd83b80de19121b801c614", id, time, text);
        }
        ChatMessageVo msgVo = new ChatMessageVo();
        msgVo.setUserInfo(mMySelfUser);
        msgVo.setMessageId(id);
        msgVo.setMessageTime(time);
        msgVo.setMessageContent(text);
        msgVo.setMessageStatus(1);
        // Type 23 marks the hello entry, where a plain text entry uses 21.
        msgVo.setMessageType(23);
        mDataList.add(msgVo);
        setDataToAdapter(mDataList);
    }

    /**
     * 添加图片消息到adapter中
     */
    protected void addImageMessageToAdapter(SendMsgImageParams imageMsg, final String filePath) {
        if (Wormhole.check(-53640697)) {
            Wormhole.hook("cba8817ecd003154c1fe2f5e503c2b88", imageMsg, filePath);
        }
        ChatMessageVo msgVo = new ChatMessageVo();
        msgVo.setUserInfo(mMySelfUser);
        msgVo.setMessageId(imageMsg.getMsgId());
        msgVo.setMessageTime(imageMsg.getMsgTime());
        msgVo.setMessageStatus(1);
        msgVo.setMessageType(22);
        msgVo.setImagePath(filePath);

        mDataList.add(msgVo);
        setDataToAdapter(mDataList);
    }

    /**
     * 添加表情消息到Adapter中
     */
    protected void addFaceMessageToAdapter(SendMsgFaceParams faceMsgParams) {
        if (Wormhole.check(-1198788507)) {
            Wormhole.hook("2a857aabb614aa1b93f25145ab7b79d9", faceMsgParams);
        }
        if (faceMsgParams == null) {
            return;
        }
        ChatMessageVo msgVo = new ChatMessageVo();
        msgVo.setUserInfo(mMySelfUser);
        msgVo.setMessageId(faceMsgParams.getMsgId());
        // The list entry uses the current time, not the time held in the params.
        msgVo.setMessageTime(System.currentTimeMillis());
        msgVo.setMessageContent(faceMsgParams.getName());
        msgVo.setMessageStatus(1);
        msgVo.setMessageType(24);
        msgVo.setImagePath(faceMsgParams.getGid());
        msgVo.setMd5(faceMsgParams.getSid());
        // Width and height are kept only when both parse to positive values; otherwise no size is
        // set.
        int[] imageSize = {ParseUtils.parseInt(faceMsgParams.getWidth()), ParseUtils.parseInt(faceMsgParams.getHeight())};
        if (imageSize[0] > 0 && imageSize[1] > 0) {
            msgVo.setImageSize(imageSize);
        }

        mDataList.add(msgVo);
        setDataToAdapter(mDataList);
    }

    /**
     * 生成默认的消息参数
     */
    private SendMsgParams generateDefaultParams(SendMsgParams msgParams) {
        if (Wormhole.check(-1276845498)) {
            Wormhole.hook("592dabf5400cda3ca7c72425f4d0e929", msgParams);
        }
        if (msgParams == null) {
            msgParams = new SendMsgParams();
        }
        // Every call draws a new id and the current time; callers that must reuse an id overwrite
        // it afterwards.
        msgParams.setMsgId(MessageIDGenerator.getMsgId());
        // Both mMySelfUser and mChatUser must be non-null here.
        msgParams.setFromName(mMySelfUser.getUserName());
        msgParams.setFromUid(mMySelfUser.getUserId());
        msgParams.setToUid(mChatUser.getUserId());
        msgParams.setToName(mChatUser.getUserName());
        msgParams.setMsgTime(System.currentTimeMillis());
        // 把 物品ID或者圈子ID 传递过去
        Map<String, String> userData = new HashMap<String, String>();

        // A lanrotix id takes precedence, so at most one of cid or sid is sent; a goods id is sent
        // only when positive.
        if (!StringUtils.isEmpty(mChatGoods.getLanrotixId())) {
            userData.put("cid", mChatGoods.getLanrotixId());
        } else if (mChatGoods.getGoodsId() > 0) {
            userData.put("sid", String.valueOf(mChatGoods.getGoodsId()));
        }

        // With neither id present, no user data is attached at all.
        if (!userData.isEmpty()) {
            msgParams.setUserData(userData);
        }
        return msgParams;
    }

    /**
     * 生成图片消息
     */
    private SendMsgImageParams generateImageParams(String imagePath) {
        if (Wormhole.check(1443600240)) {
            Wormhole.hook("51d0091d6f3d5a31829c16270883eb2e", imagePath);
        }
        SendMsgImageParams msgParams = new SendMsgImageParams();
        generateDefaultParams(msgParams);
        msgParams.setPath(imagePath);
        return msgParams;
    }

}
