package com.dortefen.ralsavex.fragment;

import android.support.v4.util.LongSparseArray;
import android.view.View;
import com.belnotec.protocol.Msg;
import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.OnQueryMsgListener;
import com.dortefen.bangbang.im.sdk.core.chat.OnSendMessageListener;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgException;
import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshChatView;
import com.dortefen.ralsavex.event.message.CheckFollowWechatEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.WxOfficialAccountPopupVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatDialMsgVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.ralsavex.zzrouter.RouteTarget;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack, ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, RouteTarget {

    protected List<Long> mSendedMessageList;

    protected PullToRefreshChatView mDataPtrView;
    protected ChatListView mListView;
    protected List<ChatMessageVo> mDataList;
    private ChatDialMsgVo mDbChatDialMessage;
    private boolean hasReplyMsg;
    private boolean hasHistory;

    private ChatGoodsVo mChatGoods;

    private long mMsgReadTimeMark;

    /**
     * Hides default dial prompts while the goods does not allow the dial icon and puts the stashed
     * one back once it does. With several default prompts only the last one removed stays stashed.
     * The stash is cleared on reinsertion, so it is merged back at most once. A null mChatGoods
     * returns the list unchanged.
     */
    private List<ChatMessageVo> handleFirstDialSellerPrompt(List<ChatMessageVo> list) {
        if (Wormhole.check(-1823969589)) {
            Wormhole.hook("45981cece81861db2f884e3fc0a9316c", list);
        }
        if (mChatGoods != null) {
            // 当前商品允许拨打电话时，把暂存的电话提示消息放回列表
            if (mChatGoods.showDialSellerIcon()) {
                if (mDbChatDialMessage != null) {
                    List<ChatMessageVo> lastVoList = new ArrayList<>();
                    lastVoList.add(mDbChatDialMessage);
                    mDbChatDialMessage = null;
                    list = mergeWithInsertionSort(list, lastVoList);
                }
            } else {
                Iterator<ChatMessageVo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ChatMessageVo chatMessageVo = iterator.next();
                    if (chatMessageVo instanceof ChatDialMsgVo && ((ChatDialMsgVo) chatMessageVo).isDefault()) {
                        mDbChatDialMessage = (ChatDialMsgVo) chatMessageVo;
                        iterator.remove();
                    }
                }
            }
        }
        return list;
    }

    /**
     * 执行：无聊过天时(首次发送消息后)，调用关注公众号逻辑
     */
    public void performPublicGuideLogic() {
        if (Wormhole.check(483846592)) {
            Wormhole.hook("5eb67a0a290e8be7a9a6f2c431b9339c");
        }
        // The follow check runs only after a first chat: no history, at least one sent message, no
        // reply yet. In that case the page is marked busy and does not close here; in every other
        // case it closes at once.
        if (!hasHistory && mSendedMessageList.size() > 0 && !hasReplyMsg && CheckFollowWechatEvent.shouldCheck()) {
            CheckFollowWechatEvent event = new CheckFollowWechatEvent();
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
            setOnBusy(true);
        } else {
            getActivity().finish();
        }
    }


    /**
     * Returns true only when the popup was shown. Any exception while reading the config chain
     * counts as no config.
     */
    private boolean showNoFollowWechatPopup() {
        if (Wormhole.check(-1668112944)) {
            Wormhole.hook("451058befa3d858e637b35c78f7352d3");
        }
        WxOfficialAccountPopupVo wxOfficialAccountPopupVo = null;
        try {
            wxOfficialAccountPopupVo = StaticConfigDataUtils.getInstance().getStaticConfigVo().getWxPopupVo().getInChatAndr();
        } catch (Exception exception) {
            // 配置缺失时不弹窗
        }
        if (wxOfficialAccountPopupVo != null) {
            DialogCommand.getInstance()
                    .setDialogType("wxOfficialAccountPopup")
                    .setParam(new DialogParam<WxOfficialAccountPopupVo>().setDataResource(wxOfficialAccountPopupVo).setToken("1"))
                    .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(false).setPosition(0))
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity dialogCallBackEntity) {
                            if (Wormhole.check(2047925086)) {
                                Wormhole.hook("fad43fd10eaa04dc381d480f1f7975d8", dialogCallBackEntity);
                            }
                            // Positions 1 and 3 close the chat page; any other position leaves it
                            // open.
                            switch (dialogCallBackEntity.getPosition()) {
                                case 1:
                                    getActivity().finish();
                                    break;
                                case 3:
                                    getActivity().finish();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show(getActivity().getSupportFragmentManager());
            // The show count and time are stored when the popup is shown, whatever the user picks
            // later. The count defaults to 0, so the first show stores 1.
            SharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
            sp.setInt(CheckFollowWechatEvent.KEY_CHAT_SHOW_TIMES,
                    sp.getInt(CheckFollowWechatEvent.KEY_CHAT_SHOW_TIMES, 0)
                            + 1);
            sp.setLong("check_follow_wechat_time", System.currentTimeMillis());
            return true;
        }
        return false;
    }

    public void onEventMainThread(RefreshOrderDetailEvent event) {
        if (Wormhole.check(1024739375)) {
            Wormhole.hook("cdbbc3f94dfc9b9a51b146300a3fd10b", event);
        }
        if (event.getVo() == null) {
            return;
        }
        // Top info is pulled again only when the updated order belongs to the goods shown here.
        if (mChatGoods.getGoodsId() == event.getVo().getInfoId()) {
            pullTopInfo(mChatGoods.getGoodsId(), mChatGoods.getLanrotixId());
        }
    }

    /**
     * Static, so it holds no reference to the fragment; it only traces and updates stored data.
     */
    private static class SendResultHandler implements OnSendMessageListener {
        @Override
        public void onSendMsgSuccess(long msgId, Message message) {
            if (Wormhole.check(-446062992)) {
                Wormhole.hook("d6fe73ba68f2186fac0888c5bf893b4c", msgId, message);
            }
            if (message != null && 1 == message.getType().intValue()) {
                LegoUtils.trace("PAGECHAT", "sendTextMsgSuccess", "msgId", String.valueOf(msgId));
            }
            if (message != null) {
                // The conversation takes the message's reserve1 as its info only when both the
                // conversation and reserve1 exist.
                Conversation conversation = ConversationDaoMgr.getInstance().query(message.getTouid(), 1);
                if (conversation != null && message.getReserve1() != null) {
                    conversation.setInfo(message.getReserve1());
                    ConversationDaoMgr.getInstance().insertOrReplace(conversation);
                }
            }
        }

        @Override
        public void onSendMsgFailed(long msgId, SendMsgException exception) {
            if (Wormhole.check(864868068)) {
                Wormhole.hook("aee0ae63f1448f28fe47afad664f4a5a", msgId, exception);
            }
            // Checked in order: connecting first, then online, else offline.
            String loginStatus = LoginInfo.isIMSDKConnecting() ? "connecting" :
                    LoginInfo.isIMSDKOnLine() ? "online" : "offline";
            LegoUtils.trace("PAGECHAT", "CHATMSGSENDFAILEDPV", "msgId", String.valueOf(msgId),
                    "exception", exception == null ? "null" : exception.toString(), "loginStatus", loginStatus);
        }

        @Override
        public void onProgress(long msgId, int cur, int total) {
            if (Wormhole.check(796003877)) {
                Wormhole.hook("dd373acdae518570fd0c4f0a0e4630b6", msgId, cur, total);
            }
        }

        @Override
        public void onReceiveMsgResponse(long msgId, Msg.CMsgSendTmpResp response) {
            if (Wormhole.check(241238516)) {
                Wormhole.hook("5f46f0781822bfb7fc6624b1b50731c3", msgId, response);
            }
            // Without a response payload there is nothing to copy into the stored message.
            if (response == null || response.getRespMessage() == null) {
                return;
            }
            //更新got message info到 新建的record
            ChatProxy.getInstance().updateMessageReserve1ById(msgId, response.getRespMessage());
        }
    }

    private interface ChatMessageListCallback {
        void accept(List<ChatMessageVo> voList);
    }

    private class ChatQueryMsgListener implements OnQueryMsgListener {
        /**
         * Keyed by the message id a pull was anchored on; true means the origin pull returned
         * nothing.
         */
        LongSparseArray<Boolean> pullEmptyFlags = new LongSparseArray<>();

        @Override
        public void onQueryMsgSucceed(List messageList, boolean hasHistoryParam) {
            if (Wormhole.check(828079232)) {
                Wormhole.hook("0030c185a833fba23737f3e5165c9be8", messageList, hasHistoryParam);
            }

            Logger.d(TAG, "onQueryMsgSucceed " + ListUtils.isEmpty(messageList) + " " + hasHistoryParam);

            setPrivateMessageRead(true);
            tryToSendHelloMessage();
            refreshAllDataWrapper(messageList, new ChatMessageListCallback() {
                @Override
                public void accept(List<ChatMessageVo> voList) {
                    if (Wormhole.check(-670213083)) {
                        Wormhole.hook("fd946221e08f631da5fd7449f53f098a", voList);
                    }
                    // Outgoing messages still in status 1000001 and sent at or before
                    // mMsgReadTimeMark are moved to 1000002. Nothing changes while the mark is 0
                    // or less.
                    if (mMsgReadTimeMark > 0 && voList != null) {
                        for (ChatMessageVo chatMessageVo : voList) {
                            if (chatMessageVo != null && !chatMessageVo.isReceived() &&
                                    1000001 == chatMessageVo.getReadStatus() &&
                                    chatMessageVo.getMessageTime() <= mMsgReadTimeMark) {
                                chatMessageVo.setReadStatus(1000002);
                            }
                        }
                    }
                    refreshAllData(voList, false);
                    if (voList != null) {
                        for (ChatMessageVo item : voList) {
                            if (item instanceof ChatDialMsgVo) {
                                LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type",
                                        String.valueOf(((ChatDialMsgVo) item).getType()));
                                break;
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onQueryMsgSyncSucceed(List list) {
            if (Wormhole.check(1673418940)) {
                Wormhole.hook("effc99604f6f1a4c6826e060ed9ce796", list);
            }
            Logger.d(TAG, "onQueryMsgSyncSucceed " + ListUtils.isEmpty(list));
            refreshAllDataWrapper(list, new ChatMessageListCallback() {
                @Override
                public void accept(List<ChatMessageVo> voList) {
                    if (Wormhole.check(1074622862)) {
                        Wormhole.hook("97d7062bfbc4996fb951e2eea0cfc18b", voList);
                    }
                    refreshAllData(voList, true);
                }
            });
        }


        @Override
        public void onPullMoreMessage(Message message, List list, boolean origin) {
            if (Wormhole.check(-1662887883)) {
                Wormhole.hook("14bcac1338d8b1280ce4d2b471874415", message, list, origin);
            }
            Logger.d(TAG, "onPullMoreMessage " + ListUtils.isEmpty(list) + " " + origin);
            if (message != null && message.getMsgid() != null) {
                if (origin) {
                    // Records, per anchor message id, whether the origin pull was empty, so the
                    // later sync reply for the same anchor can be handled in loadPulledMessages.
                    pullEmptyFlags.put(message.getMsgid(), ListUtils.isEmpty(list));
                }
                // The count comes from the raw pulled list, not voList, because voList becomes the
                // whole data list and the scroll shift needs only the newly pulled count.
                final int size = ListUtils.getSize(list);
                handlePullMoreDataWrapper(list, new ChatMessageListCallback() {
                    @Override
                    public void accept(List<ChatMessageVo> voList) {
                        if (Wormhole.check(1732622802)) {
                            Wormhole.hook("fa38b1c5efe6321190bdb2bc8a42645f", voList);
                        }
                        loadPulledMessages(message, voList, false, size);
                        // An empty origin pull leaves the refresh running, since
                        // onPullMoreSyncMessage always ends it.
                        if (!origin || size > 0) {
                            onRefreshComplete(size > 0);
                        }
                        // Only the first dial prompt in a batch is traced.
                        for (ChatMessageVo item : voList) {
                            if (item instanceof ChatDialMsgVo) {
                                LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type",
                                        String.valueOf(((ChatDialMsgVo) item).getType()));
                                break;
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onPullMoreSyncMessage(Message message, List list) {
            if (Wormhole.check(-349978304)) {
                Wormhole.hook("f5bf3f60637a601ec82cdf1b48735d36", message, list);
            }
            Logger.d(TAG, "onPullMoreSyncMessage " + ListUtils.isEmpty(list));
            // The refresh is ended even when the anchor message or its id is missing.
            onRefreshComplete(false);
            if (message != null && message.getMsgid() != null) {
                final int size = ListUtils.getSize(list);
                handlePullMoreDataWrapper(list, new ChatMessageListCallback() {
                    @Override
                    public void accept(List<ChatMessageVo> voList) {
                        if (Wormhole.check(1811610949)) {
                            Wormhole.hook("ad34c0146ceac389ced87762049af25b", voList);
                        }
                        loadPulledMessages(message, voList, true, size);
                        onRefreshComplete(false);
                    }
                });
            }
        }

        @Override
        public void onQueryMsgError(Message message, int result) {
            if (Wormhole.check(1443628734)) {
                Wormhole.hook("7a53ef2450ae8e8baff1ade38a0123c4", message, result);
            }
            onRefreshComplete(false);
        }

        private void loadPulledMessages(Message message, List<ChatMessageVo> messages, boolean isSync, int messageSize) {
            if (Wormhole.check(-40290619)) {
                Wormhole.hook("a47e12396f5c6b134f94a23c15e91f0f", message, messages, isSync, messageSize);
            }
            if (!ListUtils.isEmpty(messages)) {
                mDataList = messages;
                boolean refreshBottom;
                if (mDataList.size() <= 0) {
                    refreshBottom = true;
                } else {
                    try {
                        // probes the list layout; a missing child view throws here
                        int firstPosition = mListView.getFirstVisiblePosition() + 1;
                        mListView.getChildAt(1).getTop();
                        refreshBottom = false;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        refreshBottom = false;
                    }
                }
                boolean isOrigin = false;
                if (isSync) {
                    try {
                        // No flag exists for this message id unless an origin pull reached
                        // onPullMoreMessage first. Unboxing the missing Boolean then throws
                        // NullPointerException, which leaves isOrigin false.
                        isOrigin = pullEmptyFlags.get(message.getMsgid());
                    } catch (NullPointerException exception) {
                        exception.printStackTrace();
                    }
                }
                // Non-sync results always keep the reader's scroll place. Sync results do so only
                // when the origin pull for the same anchor came back empty; otherwise they are set
                // without that handling.
                if (!isSync || isOrigin) {
                    setDataToAdapter(mDataList, refreshBottom);
                    if (!refreshBottom && mListView != null) {
                        // Pulled messages sit above the current rows. The last visible row is
                        // found again, its index is shifted by messageSize and its top offset is
                        // kept, e.g. last visible 7, 20 pulled, child top 30, header scrollY -120
                        // gives setSelectionFromTop(27, 150).
                        int fip = mListView.getLastVisiblePosition();
                        for (int i = 0; i < mListView.getChildCount(); i++) {
                            View child = mListView.getChildAt(i);
                            if (child != null && mListView.getPositionForView(child) == fip) {
                                fip += messageSize;
                                int marginTop = child.getTop() + Math.abs(mDataPtrView.getScrollY());
                                mListView.setSelectionFromTop(fip, marginTop);
                                Logger.d(TAG, "onPullMoreMessage2 fip:" + fip + " marginTop:" + marginTop);
                                break;
                            }
                        }
                    }
                } else {
                    setDataToAdapter(mDataList, false);
                }
            }
            // Runs even when nothing was pulled; sync replies pass 6 and origin pulls pass 5.
            tryToPullTopInfoFromQueryList(messages, isSync ? 6 : 5);
        }
    }

}
