package com.dortefen.ralsavex.fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.ConversationProxy;
import com.dortefen.bangbang.im.sdk.core.chat.MessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.OnSendMessageListener;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.core.common.manager.ConnectNotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.receiver.ConnectReceiver;
import com.dortefen.bangbang.im.sdk.core.common.receiver.MessageReceiver;
import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ChatInputLayout;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.emojicon.EmojiconEditText;
import com.dortefen.ralsavex.components.pictureselect.LocalMediaPager;
import com.dortefen.ralsavex.components.pictureselect.LocalMediaView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshChatView;
import com.dortefen.ralsavex.event.message.ChatDraftChangedEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.command.ZZCommandController;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatLanrotixInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatDialPromptUtils;
import com.dortefen.ralsavex.utils.chat.ChatDraftUtils;
import com.dortefen.ralsavex.utils.chat.ChatExtUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadUtil;
import com.dortefen.ralsavex.utils.chat.ChatInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatPageBaseUtils;
import com.dortefen.ralsavex.utils.chat.ChatPlusFuncProxy;
import com.dortefen.ralsavex.utils.chat.ChatTopInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatUploadVideoProxy;
import com.dortefen.ralsavex.utils.download.FileDownloadUtil;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatMessageRiskTipVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatDialMsgVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.ralsavex.zzrouter.OnNewArgumentsListener;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack,
        ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, OnNewArgumentsListener {

    /**
     * 消息列表回调
     */
    private interface ChatMessageListCallback {
        void accept(List<ChatMessageVo> messageVos);
    }

    public static final String CHATFRAGMENT_ADDINFO_TIPS_SHOWED = "addinfo_tips_showed";
    public static final String CHATFRAGMENT_SEND_MSG_COUNT = "send_msg_count";
    public static final String CHATFRAGMENT_SHOW_RC_TIPS = "show_rc_tips";
    public static final String CHATFRAGMENT_SHOW_URL_TIPS = "show_url_tips";

    private View mRootView;
    private Handler mMainThreadHandler;

    private ChatGoodsVo mChatGoods;
    /**
     * the chat manager
     */
    protected ChatProxy mChatProxy;
    /**
     * 获取IMSDK状态变化
     */
    protected ConnectNotifyManager mConnectNotifyManager;
    protected ConnectReceiver mConnectReceiver;
    /**
     * 获取IMSDK消息变化
     */
    protected MessageNotifyManager mMessageNotifyManager;
    protected MessageReceiver mMessageReceiver;
    protected OnSendMessageListener mOnSendMessageListener;
    protected SendMessageProxy mSendMsgProxy;
    protected ChatImageUploadUtil.UploadListener mUploadListener;
    protected FileDownloadUtil.ChatDownloadListener mDownloadListener;
    private ChatUploadVideoProxy.IVideoUploadListener mUploadVideoListener;
    protected ChatQueryMsgListener mOnQueryMsgListener;

    protected LocalMediaPager.IImageRefresh mViewBigImageListener;
    private LocalMediaView mBigImageExplorer; // 大图查看

    private boolean mUpdatePrivatePhoneDialog = false;

    /**
     * 立即回复按钮
     */
    protected ZZButton mBtnSendReply;
    /**
     * 查看最新消息浮层
     */
    protected ZZButton mBtnViewNewMessage;

    /**
     * 网络错误提示布局
     */
    protected View layoutNetworkError;
    protected View mDividerTopOfRisk;

    protected PullToRefreshChatView mDataPtrView;
    protected ChatListView mListView;
    protected ChatAdapter mAdapter;
    protected EmojiconEditText mEtReplyText;
    private ChatInputLayout mInputLayout;
    /**
     * 软键盘输入框和加号面板
     */
    protected KPSwitchPanelFrameLayout mLayoutPanel;
    /**
     * 进入页面时的未读消息数
     */
    protected int mUnreadCountBefore = 0,
            /**
             * 未读消息数
             */
    mUnreadCount = 0;

    /**
     * 是否滚动到界面底部
     */
    protected boolean mIsAtBottom = true;
    /**
     * 键盘是否显示
     */
    protected boolean mIsKeyboardShown = false;
    /**
     * 判断是否是第一次打开聊天界面
     */
    public static final String HAS_SHOW_FIRST_CHAT_PROMPT = "HAS_SHOW_FIRST_CHAT_PROMPT";
    public static final String HAS_CHAT = "HAS_CHAT";
    private boolean hasReplyMsg;

    /**
     * 聊天界面的所有消息内容
     */
    protected List<ChatMessageVo> mDataList;
    protected int mListViewOriginalBottom;
    /**
     * 已发送的消息
     */
    protected List<Long> mSendedMessageList;

    private ChatMessageRiskTipVo mHttpRiskTipMessage;
    private int mHttpRiskTipInserted = 0;
    private ChatDialMsgVo mDbChatDialMessage;
    private long mMsgReadTimeMark;

    protected UserBaseVo mMySelfUser;

    private ChatInfoUtils mChatInfoUtils;
    private ChatTopInfoUtils mChatTopInfoUtils;
    private ChatTopRiskTipUtils mChatTopRiskTipUtils;
    private ChatLanrotixInfoUtils mChatLanrotixUtils;
    private ChatPlusFuncProxy mPlusFuncProxy;
    private ChatFaceProxy mFaceProxy;
    private ChatDialPromptUtils mChatDialPromptUtils;
    private ZZCommandController mZZCommandController;
    private DialogFragment mPrivatePhoneDialog;

    private ChatExtUtils mChatExtUtils = new ChatExtUtils();

    @RouteParam(name = "info_page_type")
    public String infoPageType;
    @RouteParam(name = "infoId")
    private long mInfoId;
    @RouteParam(name = "CHAT_SAY_HELLO")
    private String mHelloMsgText;
    @RouteParam(name = "CHAT_GOODS_INSTANCE")
    private GoodsBaseVo mGoodsVo;
    @RouteParam(name = "CHAT_LANROTIX_ID")
    private String mLanrotixId;
    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mChatUser;
    @RouteParam(name = "chat_lanrotix_manager_prompt")
    private String mManagerMsgText;
    @RouteParam(name = "uid")
    private long mToUid;
    @RouteParam(name = "key_source")
    public String source;
    @RouteParam(name = "key_metric")
    public String metric;

    /**
     * Switching to a new conversation in place. The old chat is marked unread-state and its send
     * event is dispatched first, while the fields still point at the old chat user. Nothing is
     * reset when args is null.
     */
    public void onNewArguments(Bundle args) {
        if (Wormhole.check(-2009307686)) {
            Wormhole.hook("08245ead320a0cd1f8e43f57474b5902", args);
        }
        setPrivateMessageRead(false);
        dispatchSendMsgEvent();
        if (args != null) {
            // Unregister before init(), because init() calls registerIMSDK() again and would
            // otherwise leave the old receivers attached.
            unregisterIMSDK();
            // Route params must be re-read into the fields before init(), which reads mChatUser,
            // mInfoId and the rest from them.
            RouterBuilder.inject(this);// 重新注入需要读取的参数

            // 重新进行初始化
            init(args);
            if (mAdapter != null) {
                // Clear the old goods before handing the adapter the fresh, empty mDataList that
                // init() just created.
                mAdapter.setChatGoodsVo(null);
            }
            setDataToAdapter(this.mDataList, true);
            bindReplyView();

            // 重置内容
            ChatPageBaseUtils.sReset(mChatInfoUtils);
            ChatPageBaseUtils.sReset(mChatLanrotixUtils);
            if (mChatTopRiskTipUtils != null) {
                mChatTopRiskTipUtils.reset();
                mChatTopRiskTipUtils.setVisible(false);
            }
            if (mDividerTopOfRisk != null) {
                mDividerTopOfRisk.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(1538208359)) {
            Wormhole.hook("eba443bfea58ca75b2e2e16a9732a7d6", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        EventProxy.register(this);

        mMainThreadHandler = new Handler(Looper.getMainLooper());
        // init() runs here, before onCreateView, so the chat user and goods exist before any view
        // helper is built from them.
        init(getArguments());
    }

    @Override
    public void onStart() {
        if (Wormhole.check(1311023774)) {
            Wormhole.hook("d9f744661070b77b510eba1991497d64");
        }
        super.onStart();
        // A popup update requested earlier is applied on the next start, and the flag is then
        // cleared so it runs only once.
        if (this.mUpdatePrivatePhoneDialog) {
            this.updatePrivatePhonePopup();
            this.mUpdatePrivatePhoneDialog = false;
        }
        // The network error view is shown whenever the IM SDK is offline at start.
        showNetworkFailView(!LoginInfo.isIMSDKOnLine());

        if (hasReplyMsg) {
            // mChatUser must be set whenever hasReplyMsg is true.
            MessageProxy.sendReadMsgNotify(mChatUser.getUserId());
        }

        // These listeners are set up again on every start because onDestroyView removes them and
        // sets the fields to null.
        initImageLoadingListener();
        initVideoLoadingListener();
    }

    @Override
    public void onPause() {
        if (Wormhole.check(-1201622847)) {
            Wormhole.hook("32a9396bec3937eccc79406baffcb4e9");
        }
        super.onPause();
        /**
         *  保存输入框中未发送的文本为草稿
         */
        this.updateDraftBox();
        if (mAdapter != null) {
            mAdapter.dissmissPopMenu();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (Wormhole.check(2050011686)) {
            Wormhole.hook("7c16a772b08e7468421b69f48e41bb44", outState);
        }
        super.onSaveInstanceState(outState);
        // The draft is saved here as well as in onPause, so it is also written when instance state
        // is saved.
        updateDraftBox();
    }

    @Override
    public void onDetach() {
        if (Wormhole.check(68842666)) {
            Wormhole.hook("af1143cbd1a4de613ddc583bae65309b");
        }
        super.onDetach();
    }

    /**
     * 将输入框中未发送的文本保存为草稿
     */
    private void updateDraftBox() {
        if (Wormhole.check(873142266)) {
            Wormhole.hook("ead3a45c9b3af8ca1fdb4aac19b1a1fd");
        }
        // mEtReplyText is null until the reply view is created. The calls below also expect
        // mChatUser and mChatGoods to be non-null.
        if (mEtReplyText != null) {
            String oldDraft = ChatDraftUtils.getInstance().getDraftText(mChatUser.getUserId());
            oldDraft = (oldDraft == null ? "" : oldDraft); // 为了防止空指针比较报错
            String newDraft = mEtReplyText.getText().toString();
            // Input is treated as empty when it shows nothing. With no messages in the chat, an
            // empty draft is stored only if a draft existed before, to record that the user
            // cleared it. Otherwise the draft is removed.
            if (StringUtils.isDisplayEmpty(newDraft)) {
                if (ListUtils.isEmpty(mDataList)) {
                    if (!StringUtils.isEmpty(oldDraft)) {
                        // 用户主动清空了输入框中的草稿, 记录空值
                        ChatDraftUtils.getInstance().setDraft(mChatUser.getUserId(), "", this.mChatGoods.getGoodsId(), this.mChatGoods.getLanrotixId());
                    }
                } else {
                    // 清除draft
                    ChatDraftUtils.getInstance().clearDraft(mChatUser.getUserId());
                }
            } else {
                // 保存草稿并添加草稿会话
                ChatDraftUtils.getInstance().setDraft(mChatUser.getUserId(), newDraft, this.mChatGoods.getGoodsId(), this.mChatGoods.getLanrotixId());
                // Adds a draft conversation stamped with the current time, with an empty
                // last-message text, so the chat can be listed before any message is sent.
                ConversationProxy.getsInstance().tryToAddDraftConversation(mChatUser.getUserId(), System.currentTimeMillis(), mChatUser.getUserName(), "");
            }
            // The change event is posted only when the text differs from the stored draft.
            // oldDraft was set to "" above, so a missing draft compares as "".
            if (!StringUtils.isEqual(newDraft, oldDraft)) {
                EventProxy.post(new ChatDraftChangedEvent());
            }
        }
    }

    @Override
    public void onStop() {
        if (Wormhole.check(-814767173)) {
            Wormhole.hook("02f93141e7599d2abd1ff831345abebf");
        }
        super.onStop();

        // Close the keyboard only when the input holds focus. Clearing focus keeps it from
        // reopening on return.
        if (mEtReplyText != null && mEtReplyText.hasFocus()) {
            KeyBoardUtil.closeKeyboard(mEtReplyText);
            mEtReplyText.clearFocus();
        }
    }

    @Override
    public void onDestroyView() {
        if (Wormhole.check(-1607266798)) {
            Wormhole.hook("3ff7f8995d1903c6eb974060ec56b49f");
        }
        super.onDestroyView();
        // Same teardown order as onNewArguments: the read state is updated and the send event
        // dispatched before the listeners go away.
        setPrivateMessageRead(false);
        dispatchSendMsgEvent();

        // The upload and download proxies are shared instances that outlive this view, so the
        // listeners are removed here. The video listener is keyed by chat user id.
        ChatImageUploadProxy.getInstance().removeListener(mUploadListener);
        ChatImageDownloadProxy.getInstance().removeListener(mDownloadListener);
        ChatUploadVideoProxy.removeListener(mChatUser.getUserId(), mUploadVideoListener);
        mUploadListener = null;
        mDownloadListener = null;
        mUploadVideoListener = null;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(1394184614)) {
            Wormhole.hook("dd1f075e380d0c6efe63da7aab3461fe");
        }
        super.onDestroy();
        // The IM SDK receivers live for the whole fragment, not just the view, so they are
        // released here.
        unregisterIMSDK();
        mFaceProxy.destroy();

        EventProxy.unregister(this);
        if (mChatInfoUtils != null) {
            mChatInfoUtils.destroy();
        }
    }

    /**
     * 初始化聊天数据: 聊天对象、帖子信息、圈子信息、IMSDK注册及历史消息。
     * 各步骤依赖前一步的结果, 需按顺序执行。
     */
    protected void init(Bundle arguments) {
        if (Wormhole.check(-776034343)) {
            Wormhole.hook("2e4d05fd1bb390a23323de68dea11c35", arguments);
        }
        // New lists on every init(), so re-entry through onNewArguments never mixes messages from
        // the previous chat.
        mDataList = new ArrayList<>();
        mSendedMessageList = new ArrayList<>();
        mChatTopInfoUtils = new ChatTopInfoUtils(this);
        // The risk-tip and read-mark state belongs to one conversation and starts over with it.
        mHttpRiskTipInserted = 0;
        mHttpRiskTipMessage = null;
        mMsgReadTimeMark = 0;

        // A new conversation opens scrolled to the bottom.
        setAutoScrollToBottom(true);

        mChatExtUtils.init(arguments);

        getUserInfo(arguments);
        getTopInfo(arguments);
        getLanrotixManagerDefaultMsg(arguments);
        registerIMSDK();
        writeShowPVLog();
        // History loading is told whether the IM SDK is online at this moment.
        queryHistoryMessage(LoginInfo.isIMSDKOnLine());

        getMessageReadStatus();
    }

    /**
     * 页面曝光埋点, 有未读消息时同时上报未读消息
     */
    protected void writeShowPVLog() {
        if (Wormhole.check(878243586)) {
            Wormhole.hook("9853157c1ba02e8687ab4d73056c0bd8");
        }
        LegoUtils.trace("PAGECHAT", "CHATSHOWPV", "TOUID", String.valueOf(mChatUser.getUserId()),
                "source", source, "metric", metric, "groupID", this.mChatGoods.getLanrotixId(), "infoID", String.valueOf(this.mChatGoods.getGoodsId()), "infoPageType",  infoPageType, "infoBarType", ABTestUtils.getInstance().getAbtV("detail_menu"));

        Conversation conversation = ConversationDaoMgr.getInstance().query(mChatUser.getUserId(), 1);
        if (conversation != null) {
            mUnreadCount = ParseUtils.parseInt(conversation.getUnread());
            if (mUnreadCount > 0) {
                // mUnreadCountBefore is a snapshot taken on entry. writeEffectiveLog() reads it
                // once and then sets it to 0.
                mUnreadCountBefore = conversation.getUnread();
                LegoUtils.trace("PAGECHAT", "CHATEFFECTIVEMSGPV", "TOUID", String.valueOf(mChatUser.getUserId()), "READCOUNT", String.valueOf(conversation.getUnread()));
            }
        }

        if (mUnreadCount > 0) {
            // Unread messages are loaded off the main thread. The trace is written back on the
            // main thread.
            Observable.just(mUnreadCount)
                    .subscribeOn(Schedulers.rm())
                    .map(new Func1<Integer, List<Message>>() {
                        @Override
                        public List<Message> call(Integer unread) {
                            if (Wormhole.check(-122763773)) {
                                Wormhole.hook("0003faf1a508b8b9aee4c3068c752cb0", unread);
                            }
                            return mChatProxy.getUnreadMsg(mChatUser.getUserId());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<Message>>() {
                        @Override
                        public void onCompleted() {
                            if (Wormhole.check(-1122385484)) {
                                Wormhole.hook("af0c65ab28c06c9566f541c4a90e8031");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (Wormhole.check(-535330912)) {
                                Wormhole.hook("de9e897a2fe92c1fe4d80e1f68fb3e41", e);
                            }
                            // On error the trace is skipped and the subscription ends.
                            unsubscribe();
                        }

                        @Override
                        public void onNext(List<Message> unreadMsgList) {
                            if (Wormhole.check(-533801950)) {
                                Wormhole.hook("1b042c63a6422156b2197a4923369109", unreadMsgList);
                            }
                            if (unreadMsgList != null) {
                                StringBuilder builder = new StringBuilder();
                                for (Message message : unreadMsgList) {
                                    if (message != null) {
                                        // Each message is written as "id|time," in order. For
                                        // example, ids 11 and 12 at times 100 and 200 give
                                        // "11|100,12|200," before the trim.
                                        builder.append(message.getMsgid()).append('|').append(message.getTime()).append(',');
                                    }
                                }
                                if (builder.length() > 0) {
                                    // Drops the trailing comma. If every entry is null, the empty
                                    // string is sent.
                                    builder.deleteCharAt(builder.length() - 1);
                                }

                                LegoUtils.trace("PAGECHAT", "chatShowUnreadPv", "TOUID", String.valueOf(mChatUser.getUserId()), "source", source, "metric", metric, "groupID", mChatGoods.getLanrotixId(), "infoID", String.valueOf(mChatGoods.getGoodsId()), "msg", builder.toString(), "infoBarType", ABTestUtils.getInstance().getAbtV("detail_menu"));
                            }
                        }
                    });
        }
    }

    /**
     * 有效咨询/回复埋点
     */
    protected void writeEffectiveLog() {
        if (Wormhole.check(-403694647)) {
            Wormhole.hook("811c62466d3185aa49a21cdd24f36c1d");
        }
        // Logged only when there were unread messages on entry and the goods has a seller id.
        if (mUnreadCountBefore > 0 && mChatGoods.getSellerId() > 0) {// 原来有未读信息且有帖子的卖家ID
            // If the current user is the seller, this counts as an effective consult. Otherwise it
            // counts as an effective reply.
            if (mChatGoods.getSellerId() == mMySelfUser.getUserId()) {
                LegoUtils.trace("PAGECHAT", "CHATCONSULTEFFECTIVEPV", "TOUID",
                        String.valueOf(mChatUser.getUserId()));
            } else {
                LegoUtils.trace("PAGECHAT", "CHATREPLYEFFECTIVEPV", "TOUID",
                        String.valueOf(mChatUser.getUserId()));
            }
            // Reset so the effective log is written at most once per entry.
            mUnreadCountBefore = 0;
        }
    }

    private void initCommandeController() {
        if (Wormhole.check(-806732489)) {
            Wormhole.hook("a141a88997d7dce401ba4acb1c9bd220");
        }
        mZZCommandController = new ZZCommandController(getActivity(), 1);
        mZZCommandController.setCallBack(new ZZCommandController.CommandControllerCallBack() {
            @Override
            public void onLoading() {
                if (Wormhole.check(-582292623)) {
                    Wormhole.hook("b0a32de1de16578a227971a182a6a9f5");
                }
                // The busy state is shown while a command loads and cleared when it completes.
                setOnBusy(true, false);
            }

            @Override
            public void onLoadCompleted() {
                if (Wormhole.check(671978038)) {
                    Wormhole.hook("15da3c494d09286ebe4cbe0b272a05a3");
                }
                setOnBusy(false);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-1010939586)) {
            Wormhole.hook("bf674f1cc94db0122a2df5f15291b574", inflater, container, savedInstanceState);
        }
        mRootView = inflater.inflate(R.layout.fragment_chat, container, false);
        mDividerTopOfRisk = mRootView.findViewById(R.id.divider_info_bottom);

        // The command controller, error view, list and reply view are built before the helpers
        // below, which take mRootView.
        initCommandeController();
        initNetworkFailView(mRootView);
        initPullToRefreshView(mRootView);
        initReplyView(mRootView);

        initVideoLoadingListener();
        initImageLoadingListener();
        // Must run after init() in onCreate, because it reads mChatGoods, which init() fills in.
        mChatTopRiskTipUtils = new ChatTopRiskTipUtils(mRootView, this.mChatGoods, this);
        // The host activity must be a BaseActivity, or this cast throws.
        mChatInfoUtils = new ChatInfoUtils(mRootView, (BaseActivity) getActivity(), infoPageType);
        mChatLanrotixUtils = new ChatLanrotixInfoUtils(mRootView);
        return mRootView;
    }

    private boolean hasHistory;
}
