package com.dortefen.ralsavex.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.belnotec.protocol.Msg;
import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.MessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.OnSendMessageListener;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgException;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgParams;
import com.dortefen.bangbang.im.sdk.core.common.generator.MessageIDGenerator;
import com.dortefen.bangbang.im.sdk.core.common.manager.ConnectNotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.receiver.ConnectReceiver;
import com.dortefen.bangbang.im.sdk.core.common.receiver.MessageReceiver;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.bangbang.im.sdk.utils.MessageXMLUtil;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ActivityResultEvent;
import com.dortefen.ralsavex.event.myself.BlockUserEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.chat.ChatExtUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatFragmentUtils;
import com.dortefen.ralsavex.utils.chat.ChatPlusFuncProxy;
import com.dortefen.ralsavex.utils.chat.ChatToLanrotixManagerUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatLongPressPromptVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteTarget;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack, ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, RouteTarget {

    protected MessageReceiver mMessageReceiver;
    protected ConnectReceiver mConnectReceiver;
    protected ConnectNotifyManager mConnectNotifyManager;
    protected SendMessageProxy mSendMsgProxy;
    protected ChatProxy mChatProxy;
    protected OnSendMessageListener mOnSendMessageListener;
    protected MessageNotifyManager mMessageNotifyManager;
    protected ChatListView mListView;
    protected List<ChatMessageVo> mDataList;
    protected int mUnreadCount = 0;
    protected ChatQueryMsgListener mOnQueryMsgListener;
    protected boolean mIsAtBottom = true;
    protected UserBaseVo mMySelfUser;
    private boolean hasReplyMsg; // true表示曾经回复过信息

    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mChatUser;
    private ChatPlusFuncProxy mPlusFuncProxy;
    private ChatGoodsVo mChatGoods;

    /**
     * 来源
     */
    @RouteParam(name = "key_source")
    public String source;

    /**
     * 结构化参数
     */
    @RouteParam(name = "key_metric")
    public String metric;

    @RouteParam(name = "chat_lanrotix_manager_prompt")
    private String mManagerMsgText;

    /**
     * 聊天里面的官方提醒
     */
    private ChatTopInfoUtils mChatTopInfoUtils;
    private ChatExtUtils mChatExtUtils = new ChatExtUtils();

    private interface ChatMessageListCallback {
        void accept(List<ChatMessageVo> result);
    }

    /**
     * 获取圈子消息
     */
    protected void getLanrotixManagerDefaultMsg(Bundle args) {
        if (Wormhole.check(1865223832)) {
            Wormhole.hook("0e37b8ff1cf5a3c21c3d0ca23eb24486", args);
        }
        String text = mManagerMsgText;
        // mChatUser must be non-null. No message is built when the prompt text is empty.
        if (!StringUtils.isEmpty(text) && ChatToLanrotixManagerUtils.getInstance().shouldSendDefaultMessage(mChatUser.getUserId())) {
            //构造消息体
            Message msg = new Message();
            SendMsgParams params = new SendMsgParams();
            params.setFromName(mChatUser.getUserName());
            params.setFromUid(mChatUser.getUserId());
            params.setToUid(mMySelfUser.getUserId());
            params.setToName(mMySelfUser.getUserName());

            //带上商品数据
            Map<String, String> userData = new HashMap<>();
            // A lanrotix id takes precedence over a goods id, so at most one key is put. If neither
            // is set, no user data is attached. mChatGoods must be non-null here, because it is
            // not checked.
            if (!StringUtils.isEmpty(mChatGoods.getLanrotixId())) {
                userData.put("cid", mChatGoods.getLanrotixId());
            } else if (mChatGoods.getGoodsId() > 0) {
                userData.put("sid", String.valueOf(mChatGoods.getGoodsId()));
            }
            if (!userData.isEmpty()) {
                params.setUserData(userData);
            }
            // A message id or time of zero or less in params means none was set, so a generated id
            // and the current time are used instead.
            msg.setMsgid(0 < params.getMsgId() ? params.getMsgId() : MessageIDGenerator.getMsgId());
            msg.setTime(0 < params.getMsgTime() ? params.getMsgTime() : System.currentTimeMillis());
            msg.setFromuid(params.getFromUid());
            msg.setFromName(params.getFromName());
            msg.setTouid(params.getToUid());
            msg.setToName(params.getToName());
            // The message is stored as if received: the chat user is the sender and the current
            // user the recipient. Status 3 is the same value the send listener sets on success.
            msg.setIsrecrived(true);
            msg.setText(text);
            msg.setType(1);
            msg.setStatus(3);
            msg.setContent(MessageXMLUtil.createTextMessage(msg.getFromName(), params));

            // The conversation is updated before the message row is written. Both dispatch calls
            // use the same message and differ only in their second argument (1, then 2).
            ConversationDaoMgr.getInstance().updateConversation(msg, false);
            MessageDaoMgr.getInstance().insertOrReplace(msg);
            PushMessageUtils.dispatchPrivateMessageChanged(msg, 1, 1);
            PushMessageUtils.dispatchPrivateMessageChanged(msg, 2, 1);
        }
    }

    protected void registerIMSDK() {
        if (Wormhole.check(-419405966)) {
            Wormhole.hook("1d57a9a73f7413025cd2ff0b313ae97d");
        }
        mOnQueryMsgListener = new ChatQueryMsgListener();

        // IMSDK消息处理
        mMessageReceiver = new MessageReceiver() {
            @Override
            public void onTextMsgReceiver(Message message, boolean isChatPage) {
                if (Wormhole.check(-183623418)) {
                    Wormhole.hook("6c458723d9daff67f22f4738d5fc7ddf", message, isChatPage);
                }


                // Null messages and messages from anyone other than the current chat user are
                // dropped before they touch the list.
                if (message == null || message.getFromuid() != mChatUser.getUserId()) {//排除不是当前用户发送的消息
                    return;
                }


                ChatMessageVo vo = messageToVo(message);
                vo.setIsNewReceive(true);
                mDataList.add(vo);

                switch (vo.getMessageType()) {
                    case 15:
                        if (ChatExtUtils.isFirstReceivedVideo()) {
                            ChatLongPressPromptVo chatLongPressPromptVo = new ChatLongPressPromptVo();
                            chatLongPressPromptVo.setUserId(mChatUser.getUserId());
                            // The prompt's id and time are one past the video's. A video at time
                            // 1000 gives a prompt at 1001, so the prompt never shares the video's
                            // id or time and is later than it.
                            chatLongPressPromptVo.setMessageId(vo.getMessageId() + 1);
                            chatLongPressPromptVo.setMessageTime(vo.getMessageTime() + 1);
                            chatLongPressPromptVo.setMessageType(4);
                            chatLongPressPromptVo.setMessageTitle(AppUtils.getString(R.string.long_press_video_prompt_title));
                            chatLongPressPromptVo.setMessageContent(AppUtils.getString(R.string.pop_check_video));
                            mDataList.add(chatLongPressPromptVo);

                            rx.Observable.just(chatLongPressPromptVo.generate()).observeOn(rx.schedulers.Schedulers.io()).subscribe(new rx.functions.Action1<Message>() {
                                @Override
                                public void call(Message message) {
                                    if (Wormhole.check(421034431)) {
                                        Wormhole.hook("eecc64bf6a87314a6882929bacb9575d", message);
                                    }

                                    // Persisting the prompt happens inside this callback, after
                                    // the in-memory list has already been updated.
                                    MessageDaoMgr.getInstance().insertOrReplace(message);
                                }
                            });
                        }
                        break;
                    default:
                }

                // When the view is at the bottom, the adapter is updated now and again in a posted
                // pass. The posted pass also restores mIsAtBottom, since it may have changed in
                // between. Otherwise the list is refreshed without the bottom flag and the
                // view-message button is enabled.
                if (mIsAtBottom) {
                    setDataToAdapter(mDataList, true);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(2049281259)) {
                                Wormhole.hook("041b005aa5ccd0d3d6bf1ee5f165e09e");
                            }
                            mIsAtBottom = true;
                            setDataToAdapter(mDataList, true);
                        }
                    });
                } else {
                    setDataToAdapter(mDataList, false);
                    enabledViewMessageButton(true);
                }

                handleReceivedMsgForUserInfo(message);

                checkRiskTipPopup(vo);

                //消息到来肯定说明对方发消息了，所以需要设置对方已读消息
                if (isFragmentVisible()) {
                    MessageProxy.sendReadMsgNotify(mChatUser.getUserId());
                }
                updateMsgReadStatus(mChatUser.getUserId(), vo.getMessageTime());
                hasReplyMsg = true;
                mUnreadCount += 1;
            }

            @Override
            public void onImageReceiver(Message message, boolean isChatPage) {
                if (Wormhole.check(-1981202986)) {
                    Wormhole.hook("f158db2e801a1ffb80d54556c5602526", message, isChatPage);
                }
                // Image, audio and video messages go through the text handler, so the sender
                // filter and list update apply to all types alike.
                onTextMsgReceiver(message, isChatPage);
            }

            @Override
            public void onAudioReceiver(Message message, boolean isChatPage) {
                if (Wormhole.check(-224384846)) {
                    Wormhole.hook("54e35d92c0628dcbd10ecbcd51c33b8d", message, isChatPage);
                }
                onTextMsgReceiver(message, isChatPage);
            }

            @Override
            public void onVideoReceiver(Message message, boolean isChatPage) {
                if (Wormhole.check(-251448095)) {
                    Wormhole.hook("e5f514a275d44812be53b4e77888062a", message, isChatPage);
                }
                onTextMsgReceiver(message, isChatPage);
            }

            @Override
            public void onPushReceiver(SystemMsg msg, boolean isChatPage) {
                if (Wormhole.check(1124224742)) {
                    Wormhole.hook("ce4a1fd905d3062dbe59b711dfdda0b6", msg, isChatPage);
                }
            }

            @Override
            public void onBeenRead(long receiverId, long msgTime) {
                if (Wormhole.check(1382233316)) {
                    Wormhole.hook("0f970ee8e4954f880f0a8a8fc2869834", receiverId, msgTime);
                }

                // Read receipts for other conversations are ignored.
                if (receiverId == mChatUser.getUserId()) {
                    updateMsgReadStatus(receiverId, msgTime);
                }
            }
        };

        mOnSendMessageListener = new OnSendMessageListener() {

            @Override
            public void onSendMsgSuccess(long tmpId, Message message) {
                if (Wormhole.check(-913905709)) {
                    Wormhole.hook("c6c79e20d403f93f8361b7dc14ff4682", tmpId, message);
                }
                Logger.d(TAG, "onSendMsgSuccess " + tmpId);
                updateMessageStatus(tmpId, 3);
                legoTrace();
            }

            @Override
            public void onReceiveMsgResponse(long tmpId, Msg.CMsgSendTmpResp response) {
                if (Wormhole.check(-1924303552)) {
                    Wormhole.hook("0f2f4650eae7447a19c4f2d69d51f8e6", tmpId, response);
                }
                Logger.d(TAG, "onReceiveMsgResponse " + tmpId);
                // Responses with a non-positive temp id or no body are ignored.
                if (0 >= tmpId || response == null) {
                    return;
                }
                // The search runs from the end of the list, where recent sends sit. It stops at
                // the first entry whose id matches and whose response text is non-empty.
                for (int i = mDataList.size() - 1; i >= 0; --i) {
                    ChatMessageVo vo = mDataList.get(i);
                    if (vo.getMessageId() == tmpId && !StringUtils.isEmpty(response.getRespMessage())) {
                        vo.setNoticeContent(response.getRespMessage());
                        setDataToAdapter(mDataList, mIsAtBottom);
                        break;
                    }
                }
            }

            @Override
            public void onSendMsgFailed(long tmpId, SendMsgException exception) {
                if (Wormhole.check(-695395770)) {
                    Wormhole.hook("685319f805267a86bd58266ab5e27d82", tmpId, exception);
                }
                Logger.d(TAG, "onSendMsgFailed " + tmpId + " " + exception);
                // A failure with a non-positive temp id is only logged. Otherwise the entry is
                // marked with status 4. Error code 5 shows the block dialog and code 7 the
                // too-often prompt; other codes only mark the failure.
                if (0 < tmpId) {
                    updateMessageStatus(tmpId, 4);
                    // 处理错误码
                    if (null != exception) {
                        switch (exception.getCode()) {
                            case 5:
                                showUserBlockDialog();

                                break;

                            case 7:
                                ChatFragmentUtils.getInstance().showSendTooOftenPrompt(getActivity());

                                break;
                        }
                    }
                    legoTrace();
                }
            }

            @Override
            public void onProgress(long tmpId, int progress, int max) {
                if (Wormhole.check(129517039)) {
                    Wormhole.hook("20822d87463b515fa92d75d893e04fa6", tmpId, progress, max);
                }
            }

            // Callers pass 3 on success and 4 on failure. Progress is reset to -1 either way. Type
            // 21 entries also get read status 1000001 on success only.
            protected void updateMessageStatus(long tmpId, int status) {
                if (Wormhole.check(1304571791)) {
                    Wormhole.hook("f26732387ab6d97f6fb13a27453dc0e0", tmpId, status);
                }
                if (0 >= tmpId) {
                    return;
                }

                for (int i = mDataList.size() - 1; i >= 0; --i) {
                    ChatMessageVo vo = mDataList.get(i);
                    if (vo.getMessageId() == tmpId) {
                        vo.setMessageStatus(status);
                        vo.setLoadingProgress(-1);
                        if (3 == status && 21 == vo.getMessageType()) {
                            vo.setReadStatus(1000001);
                        }
                        setDataToAdapter(mDataList, false);
                        break;
                    }
                }
            }

            private void legoTrace() {
                if (Wormhole.check(-668491977)) {
                    Wormhole.hook("5468a8ac920cde7cf99f1dec1f2fdc9d");
                }
                // Clearing the flag first means the trace fires at most once per mChatExtUtils
                // instance, on the first reported success or numbered failure.
                if (mChatExtUtils.isNeverSend) {
                    mChatExtUtils.isNeverSend = false;
                    LegoUtils.trace("PAGECHAT", "VALIDDIALOGPV",
                            "TOUID", String.valueOf(mChatUser.getUserId()),
                            "source", source,
                            "metric", metric,
                            "groupID", mChatGoods.getLanrotixId(),
                            "infoID", String.valueOf(mChatGoods.getGoodsId()));
                }
            }
        };

        // IMSDK消息状态监听
        mConnectNotifyManager = new ConnectNotifyManager();
        mConnectReceiver = new ConnectReceiver() {

            @Override
            public void onLoginSuccess() {
                if (Wormhole.check(-12976935)) {
                    Wormhole.hook("67c55fe5acdfd129bb49cab64e16ec24");
                }
                Logger.d("ChatFragment", "socket connect success");
                showNetworkFailView(false);
                mChatTopInfoUtils.pullLastTopInfo();
                // User info is queried only when the chat user is not valid and has a positive id.
                if (!isChatUserValid(mChatUser) && mChatUser.getUserId() > 0) {
                    queryUserInfo(mChatUser.getUserId());
                }
            }

            @Override
            public void onLoginFailed() {
                if (Wormhole.check(-1536586422)) {
                    Wormhole.hook("39c80292aa956357fcb02003900cbe77");
                }
                Logger.d("ChatFragment", "socket connect fail");
                showNetworkFailView(true);
            }

            @Override
            public void onDropped() {
                if (Wormhole.check(-1169843202)) {
                    Wormhole.hook("07eb61cc40576e8d3d4174b90a06b9a7");
                }
                Logger.d("ChatFragment", "socket connect drop");
                // With a network available, the fail view is shown only if the IM SDK is still
                // offline after 3000 ms, so a quick reconnect shows nothing. Without a list view,
                // nothing is shown in that case. With no network, the fail view appears at once.
                if (SystemUtil.isNetAvailable()) {
                    if (mListView != null) {
                        mListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Wormhole.check(2129263397)) {
                                    Wormhole.hook("a0002fb265c1fe5801d56239acbabb5c");
                                }
                                if (!LoginInfo.isIMSDKOnLine()) {
                                    showNetworkFailView(true);
                                }
                            }
                        }, 3000);
                    }
                } else {
                    showNetworkFailView(true);
                }
            }
        };

        mConnectNotifyManager.register(mConnectReceiver);

        mChatProxy = new ChatProxy();
        mSendMsgProxy = new SendMessageProxy();
        mMessageNotifyManager = new MessageNotifyManager();
        mMessageNotifyManager.register(mMessageReceiver);
        // The initialized flag is static, so the shared SendResultHandler is added only once
        // across all instances, and nothing here removes it. The per-fragment listener below is
        // added on every registration and removed in unregisterIMSDK.
        if (!SendMessageProxy.isInitialized()) {
            SendMessageProxy.setInitialized(true);
            SendMessageProxy.addListener(new SendResultHandler());
        }
        // Each registerIMSDK call adds this listener again, so it must be matched by exactly one
        // unregisterIMSDK call, or results get delivered twice.
        SendMessageProxy.addListener(mOnSendMessageListener);
    }

    protected void unregisterIMSDK() {
        if (Wormhole.check(1716378345)) {
            Wormhole.hook("957f30ed705c334a71977f3845226810");
        }
        // This undoes registerIMSDK's three registrations, but not the shared handler.
        mMessageNotifyManager.unregister(mMessageReceiver);
        mConnectNotifyManager.unregister(mConnectReceiver);
        SendMessageProxy.removeListener(mOnSendMessageListener);
    }

    public void onEventMainThread(BlockUserEvent event) {
        if (Wormhole.check(206280874)) {
            Wormhole.hook("7a4ad6c057aa6b424886f9f4292c30d4", event);
        }
        // The event carries the user id as a string, so the chat user's id is compared in text
        // form. Operation 1 blocks, 2 unblocks, and any other value is ignored.
        if (StringUtils.isEqual(String.valueOf(mChatUser.getUserId()), event.getUserId())) {
            switch (event.getOperation()) {
                case 1:
                    if (mChatGoods != null) {
                        mChatGoods.setIsBlock(true);
                    }
                    break;
                case 2:
                    if (mChatGoods != null) {
                        mChatGoods.setIsBlock(false);
                    }
                    break;
            }
        }
    }

    /**
     * 订单状态被修改之后
     */
    public void onEventBackgroundThread(RefreshOrderDetailEvent event) {
        if (Wormhole.check(748850500)) {
            Wormhole.hook("1f22ffd25ea7666bd795dab9e193818e", event);
        }
        // This runs on a background thread and returns early if anything it needs is missing.
        if (mChatTopInfoUtils == null || event == null || StringUtils.isNullOrEmpty(event.getOrderIdIgnoreVo())
                || mChatGoods == null) {
            return;
        }
        // The top info is pulled when the goods has no order id or it matches the event's, and the
        // MD5 values differ or either is empty. Equal, non-empty MD5 values skip the pull.
        if ((mChatGoods.getOrderId() == null || event.getOrderIdIgnoreVo().equals(mChatGoods.getOrderId()))
                && (StringUtils.isNullOrEmpty(mChatGoods.getOrderMd5()) || StringUtils.isNullOrEmpty(event.getMd5()) || !mChatGoods.getOrderMd5().equals(event.getMd5()))) {
            pullTopInfo(mChatGoods.getGoodsId(), mChatGoods.getLanrotixId());
        }
    }

    public void onEventMainThread(ActivityResultEvent event) {
        if (Wormhole.check(645189228)) {
            Wormhole.hook("4fe297913b75f4f14a01088b8a868dec", event);
        }
        // Events for another user, or already consumed ones with a target id of 0, are ignored.
        if (event.getToUid() == 0 || event.getToUid() != mChatUser.getUserId()) {
            return;
        }
        // Zeroing the target id consumes the event, so it is not handled a second time.
        event.setToUid(0);
        switch (event.getRequestCode()) {
            case 1: {
                // Only result code 51111 is acted on. The paths are null when the intent has no
                // extras.
                if (event.getResultCode() == 51111) {
                    Intent data = event.getData();
                    if (null != data && data.hasExtra("dataList")) {
                        Bundle args = data.getExtras();
                        ArrayList<String> paths = args == null ? null : args.getStringArrayList("dataList");
                        recordSendMsgCount(null);
                        tryToSendImageMessage(paths);
                    }
                }
                break;
            }

            case 2: {// 拍照
                // The photo is sent only if the file exists and is a regular file.
                File file = mPlusFuncProxy.getFileTakePhoto();
                if (null != file && file.exists() && file.isFile()) {
                    recordSendMsgCount(null);
                    tryToSendImageMessage(file.getPath());
                }
                break;
            }

            case 3: {
                if (event.getData() != null) {
                    // The parcelable may be absent, in which case null is passed on.
                    VideoVo videoVo = event.getData().getParcelableExtra("recordVideoVo");
                    tryToSendVideoMessage(videoVo);
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1700651396)) {
            Wormhole.hook("8a38afeb70f1eab5ba3d52dd73059260", event);
        }
    }

}
