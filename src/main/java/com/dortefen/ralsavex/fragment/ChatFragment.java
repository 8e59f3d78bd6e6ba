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
import com.ralsavex.uilib.emojicon.EmojiconEditText;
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
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVoConverter;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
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

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.Toast;
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.ralsavex.activity.ChatActivity;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.event.GetPrivatePhoneDialogEvent;
import com.dortefen.ralsavex.event.GetPrivatePhoneEvent;
import com.dortefen.ralsavex.event.myself.SubmitUserReportEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.IMEUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatRiskTipsUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.chat.adapter.ChatVideoMsgVo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.zzrouter.IRouteJumper;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import com.google.zxing.Result;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.ralsavex.zxing.decoding.QrUtils;
import com.ralsavex.zzrouter.IRouteTarget;
import com.dortefen.ralsavex.event.message.GetGoodsDetailWhenChatEvent;
import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadEntity;
import com.dortefen.ralsavex.utils.download.ChatImageDownloadEntity;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.UserVo;
import com.ralsavex.zzrouter.RouteTarget;
import java.io.ByteArrayInputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import android.content.Intent;
import com.belnotec.protocol.Msg;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgException;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgParams;
import com.dortefen.bangbang.im.sdk.core.common.generator.MessageIDGenerator;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.utils.MessageXMLUtil;
import com.dortefen.ralsavex.event.ActivityResultEvent;
import com.dortefen.ralsavex.event.myself.BlockUserEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.chat.ChatFragmentUtils;
import com.dortefen.ralsavex.utils.chat.ChatToLanrotixManagerUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatLongPressPromptVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import android.provider.Settings;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.dispatch.DispatchPrivateMessageChangedEvent;
import com.dortefen.ralsavex.event.message.CheckFollowWechatEvent;
import com.dortefen.ralsavex.event.myself.AddReportPersonEvent;
import com.dortefen.ralsavex.utils.PhoneUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.chat.ChatInputProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneVo;
import android.util.Log;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgFaceParams;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgImageParams;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgVideoParams;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.belnotec.bean.message.GetMessageReadResponse;
import com.dortefen.ralsavex.event.order.PayResultConfirmEvent;
import com.dortefen.ralsavex.vo.IUserBaseVo;
import rx.functions.Action1;
import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.view.KeyEvent;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.ralsavex.uilib.vo.MediaVo;
import com.dortefen.ralsavex.vo.message.ChatDraftVo;
import com.ralsavex.zzrouter.IRouteJump;
import com.ralsavex.zzrouter.vo.RouteBus;
import com.dortefen.ralsavex.event.message.NotifyMyselfPhoneChangedEvent;
import com.dortefen.ralsavex.vo.chat.ChatSpamPopupVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.dortefen.bangbang.im.sdk.core.chat.OnQueryMsgListener;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.WxOfficialAccountPopupVo;
import java.util.Iterator;
/**
 * Registered with the router as action "jump", page type "chat", trade line "core"; the fields
 * marked with RouteParam are filled by RouterBuilder.inject from the route arguments, and jump
 * opens ChatActivity for such a route. The fragment is also the listener for clicks, module
 * events, face-panel picks, top risk tip triggers and new route arguments.
 */
@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack,
        ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, OnNewArgumentsListener, IRouteJump {

    /**
     * 消息列表回调
     */
    private interface ChatMessageListCallback {
        /**
         * Receives the merged message list on the main thread, or null when the background merge
         * threw.
         */
        void accept(List<ChatMessageVo> messageVos);
    }

    public static final String CHATFRAGMENT_ADDINFO_TIPS_SHOWED = "addinfo_tips_showed";
    /**
     * The same key string is written as a literal in recordSendMsgCount, so changing one without
     * the other splits the counter.
     */
    public static final String CHATFRAGMENT_SEND_MSG_COUNT = "send_msg_count";
    public static final String CHATFRAGMENT_SHOW_RC_TIPS = "show_rc_tips";
    public static final String CHATFRAGMENT_SHOW_URL_TIPS = "show_url_tips";

    /**
     * Set in onCreateView; showChatList toggles its visibility, and it is null until the view
     * exists.
     */
    private View mRootView;
    /**
     * Bound to the main looper in onCreate; post() drops its runnable when this is still null.
     */
    Handler mMainThreadHandler;

    /**
     * Created fresh by getTopInfo on every init and replaced wholesale when goods details arrive;
     * many methods dereference it without a check, so they rely on init having run first.
     */
    private ChatGoodsVo mChatGoods;
    /**
     * the chat manager
     */
    protected ChatProxy mChatProxy;
    /**
     * 获取IMSDK状态变化
     */
    protected ConnectNotifyManager mConnectNotifyManager;
    /**
     * Reacts to IM login success, failure and drop by updating the network banner; registered in
     * registerIMSDK and removed in unregisterIMSDK.
     */
    protected ConnectReceiver mConnectReceiver;
    /**
     * 获取IMSDK消息变化
     */
    protected MessageNotifyManager mMessageNotifyManager;
    /**
     * Receives incoming messages and read receipts for any sender; the handler itself discards
     * messages not from mChatUser.
     */
    protected MessageReceiver mMessageReceiver;
    /**
     * Per-fragment send listener added to SendMessageProxy in registerIMSDK and removed in
     * unregisterIMSDK; it updates the status of the matching entry in mDataList.
     */
    protected OnSendMessageListener mOnSendMessageListener;
    /**
     * Creates, updates and sends messages through the IM SDK; a new instance is made on every
     * registerIMSDK.
     */
    protected SendMessageProxy mSendMsgProxy;
    /**
     * Created once and handed to ChatImageUploadProxy on each initImageLoadingListener call;
     * onDestroyView removes and clears it so the next view builds a fresh one.
     */
    protected ChatImageUploadUtil.UploadListener mUploadListener;
    /**
     * Same life cycle as mUploadListener, but registered with ChatImageDownloadProxy and matching
     * messages by image md5.
     */
    protected FileDownloadUtil.ChatDownloadListener mDownloadListener;
    /**
     * Registered with ChatUploadVideoProxy under the peer's user id, so onNewArguments and
     * onDestroyView must remove it under the same id it was added with.
     */
    private ChatUploadVideoProxy.IVideoUploadListener mUploadVideoListener;
    /**
     * Replaced on every registerIMSDK, which also resets its per-anchor pull flags.
     */
    protected ChatQueryMsgListener mOnQueryMsgListener;

    /**
     * Passed to each new LocalMediaView as its refresh listener in showBigImageExplorer.
     */
    protected LocalMediaPager.IImageRefresh mViewBigImageListener;
    private LocalMediaView mBigImageExplorer; // 大图查看

    /**
     * Set when the user's own phone number changed while the private phone dialog was open;
     * onStart then reopens the dialog and clears the flag.
     */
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
    /**
     * Shown only while the top risk tip is hidden, so the two never appear together.
     */
    protected View mDividerTopOfRisk;

    protected PullToRefreshChatView mDataPtrView;
    protected ChatListView mListView;
    protected ChatAdapter mAdapter;
    protected EmojiconEditText mEtReplyText;
    /**
     * Used by checkBlockSendMsg to swallow all touches on the input area while the user is
     * punished.
     */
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
    /**
     * Set once a message from the peer arrives on this screen; onStart then sends a read notice
     * and performPublicGuideLogic treats the chat as answered.
     */
    private boolean hasReplyMsg;

    /**
     * 聊天界面的所有消息内容
     */
    protected List<ChatMessageVo> mDataList;
    /**
     * Recorded when the list is first created; a touch on the list while its bottom differs from
     * this value is taken to mean a keyboard or panel is open.
     */
    protected int mListViewOriginalBottom;
    /**
     * 已发送的消息
     */
    protected List<Long> mSendedMessageList;

    /**
     * The server-side risk tip message, kept so that later list rebuilds can append it again
     * without duplicating it.
     */
    private ChatMessageRiskTipVo mHttpRiskTipMessage;
    /**
     * Bit mask of the data sources that have arrived: 1 for history, 16 for goods details; the tip
     * is considered only when it reaches 17.
     */
    private int mHttpRiskTipInserted = 0;
    /**
     * Holds a default dial prompt removed from the list while the goods disallow dialing, so it
     * can be merged back when dialing is allowed.
     */
    private ChatDialMsgVo mDbChatDialMessage;
    /**
     * Latest read-receipt time from the peer; history loaded afterwards marks own messages up to
     * this time as read.
     */
    private long mMsgReadTimeMark;

    /**
     * Built in getUserInfo from the stored login uid and profile; used as sender of every outgoing
     * message.
     */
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

    /**
     * Keeps the route arguments' extra state, including the isNeverSend flag that gates the
     * one-time valid-dialog trace.
     */
    private ChatExtUtils mChatExtUtils = new ChatExtUtils();

    @RouteParam(name = "info_page_type")
    public String infoPageType;
    /**
     * Used as the goods id only when no CHAT_GOODS_INSTANCE was routed in.
     */
    @RouteParam(name = "infoId")
    private long mInfoId;
    /**
     * Sent as a hello message after the first successful history query, then cleared so later
     * queries do not send it again.
     */
    @RouteParam(name = "CHAT_SAY_HELLO")
    private String mHelloMsgText;
    @RouteParam(name = "CHAT_GOODS_INSTANCE")
    GoodsBaseVo mGoodsVo;
    @RouteParam(name = "CHAT_LANROTIX_ID")
    private String mLanrotixId;
    @RouteParam(name = "CHAT_USER_INSTANCE")
    UserBaseVo mChatUser;
    /**
     * When non-empty, inserted once as a local message shown as coming from the peer, subject to
     * ChatToLanrotixManagerUtils.
     */
    @RouteParam(name = "chat_lanrotix_manager_prompt")
    private String mManagerMsgText;
    /**
     * Used only when no CHAT_USER_INSTANCE was routed in, to build a bare peer user from this id.
     */
    @RouteParam(name = "uid")
    private long mToUid;
    @RouteParam(name = "key_source")
    public String source;
    @RouteParam(name = "key_metric")
    public String metric;

    /**
     * Reopens the page for new route arguments without recreating it: the old chat is marked read
     * and its sent messages announced, the receivers are dropped, the fields re-injected and init
     * run again on fresh lists.
     */
    public void onNewArguments(Bundle args) {
        if (Wormhole.check(-2009307686)) {
            Wormhole.hook("08245ead320a0cd1f8e43f57474b5902", args);
        }
        // Runs before any field changes, so the read notice and send event still refer to the
        // previous peer.
        setPrivateMessageRead(false);
        dispatchSendMsgEvent();
        if (args != null) {
            // Unregistered before init, because init registers new receivers and would otherwise
            // leave the old ones attached.
            unregisterIMSDK();
            // Captured before injection because RouterBuilder.inject may replace mChatUser with
            // the new route's user.
            long oldUserId = mChatUser.getUserId();
            RouterBuilder.inject(this);// 重新注入需要读取的参数

            // 重新进行初始化
            init(args);
            // Moves the video upload listener from the old peer id to the new one, so progress for
            // the new chat reaches this screen.
            if (mUploadVideoListener != null) {
                ChatUploadVideoProxy.removeListener(oldUserId, mUploadVideoListener);
                ChatUploadVideoProxy.addListener(mChatUser.getUserId(), mUploadVideoListener);
            }
            // Drops the previous goods from the adapter until the new goods details arrive.
            if (mAdapter != null) {
                mAdapter.setChatGoodsVo(null);
            }
            // init left mDataList empty, so this clears the old messages from the screen.
            setDataToAdapter(this.mDataList, true);
            // Loads the new peer's draft into the input box.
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
        // Registers for bus events before init, so replies to the requests init posts can be
        // delivered; init runs here, before onCreateView, so view fields are still null while it
        // runs.
        if (Wormhole.check(1538208359)) {
            Wormhole.hook("eba443bfea58ca75b2e2e16a9732a7d6", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        EventProxy.register(this);

        mMainThreadHandler = new Handler(Looper.getMainLooper());
        init(getArguments());
    }

    @Override
    public void onStart() {
        if (Wormhole.check(1311023774)) {
            Wormhole.hook("d9f744661070b77b510eba1991497d64");
        }
        super.onStart();
        // Reopens the private phone dialog with fresh data when the phone number changed while the
        // user was away.
        if (this.mUpdatePrivatePhoneDialog) {
            this.updatePrivatePhonePopup();
            this.mUpdatePrivatePhoneDialog = false;
        }
        // Reflects the current IM connection state when the page becomes visible again.
        showNetworkFailView(!LoginInfo.isIMSDKOnLine());

        // Once the peer has replied during this visit, each return to the page sends another read
        // notice.
        if (hasReplyMsg) {
            MessageProxy.sendReadMsgNotify(mChatUser.getUserId());
        }

        // Re-attaches the upload and download listeners; onDestroyView clears them, and this
        // creates new ones only if needed.
        initImageLoadingListener();
        initVideoLoadingListener();
    }

    @Override
    public void onPause() {
        // Saves unsent input as a draft and closes any open message pop menu when the page leaves
        // the foreground.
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
        // Also saves the draft here, so it survives the process being killed after this call.
        if (Wormhole.check(2050011686)) {
            Wormhole.hook("7c16a772b08e7468421b69f48e41bb44", outState);
        }
        super.onSaveInstanceState(outState);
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
        // Draft rules: empty input with no messages records an empty draft only when a non-empty
        // one existed; empty input with messages clears the draft; non-empty input saves it with
        // the goods and lanrotix ids and adds a draft conversation timestamped now. Example: old
        // draft "hi", input cleared, three messages shown: clearDraft is called and a change event
        // posted.
        if (mEtReplyText != null) {
            String oldDraft = ChatDraftUtils.getInstance().getDraftText(mChatUser.getUserId());
            // The stored draft may be null, so it is compared as an empty string.
            oldDraft = (oldDraft == null ? "" : oldDraft); // 为了防止空指针比较报错
            String newDraft = mEtReplyText.getText().toString();
            // isDisplayEmpty treats input that shows nothing as empty, so such text is never saved
            // as a draft.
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
                ConversationProxy.getsInstance().tryToAddDraftConversation(mChatUser.getUserId(), System.currentTimeMillis(), mChatUser.getUserName(), "");
            }
            // Listeners are told only when the saved text actually changed, which avoids needless
            // conversation list refreshes.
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

        // Closes the keyboard and drops focus when the page is stopped, so it does not reopen over
        // another screen.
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
        // Marks the chat read and announces sent messages when the view goes away, as
        // onNewArguments does.
        setPrivateMessageRead(false);
        dispatchSendMsgEvent();

        // Removes and clears every transfer listener; the video one is removed under the current
        // peer id, which matches where it was added.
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
        // Drops the IM receivers and the face panel; mFaceProxy is created in initReplyView, so
        // this expects the view to have been created.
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
        // Each init starts from new lists and resets the risk tip state, so reopening with new
        // arguments cannot mix chats.
        mDataList = new ArrayList<>();
        mSendedMessageList = new ArrayList<>();
        mChatTopInfoUtils = new ChatTopInfoUtils(this);
        mHttpRiskTipInserted = 0;
        mHttpRiskTipMessage = null;
        mMsgReadTimeMark = 0;

        // The list starts pinned to the bottom so the newest messages are in view.
        setAutoScrollToBottom(true);

        mChatExtUtils.init(arguments);

        // Order matters: the users must exist before getTopInfo and the manager message, and
        // registerIMSDK must create mChatProxy and the query listener before writeShowPVLog and
        // queryHistoryMessage use them.
        getUserInfo(arguments);
        getTopInfo(arguments);
        getLanrotixManagerDefaultMsg(arguments);
        registerIMSDK();
        writeShowPVLog();
        // The query asks for server sync only when the IM connection is online.
        queryHistoryMessage(LoginInfo.isIMSDKOnLine());

        // Asks the server how far the peer has read, so own messages can show as read.
        getMessageReadStatus();
    }

    /**
     * 页面曝光埋点, 有未读消息时同时上报未读消息
     */
    protected void writeShowPVLog() {
        if (Wormhole.check(878243586)) {
            Wormhole.hook("9853157c1ba02e8687ab4d73056c0bd8");
        }
        // Page view trace with the peer id, route source and metric, goods and lanrotix ids and
        // the detail_menu test value.
        LegoUtils.trace("PAGECHAT", "CHATSHOWPV", "TOUID", String.valueOf(mChatUser.getUserId()),
                "source", source, "metric", metric, "groupID", this.mChatGoods.getLanrotixId(), "infoID", String.valueOf(this.mChatGoods.getGoodsId()), "infoPageType",  infoPageType, "infoBarType", ABTestUtils.getInstance().getAbtV("detail_menu"));

        // Looks up the conversation with this peer (conversation type 1) to learn the unread count
        // at entry.
        Conversation conversation = ConversationDaoMgr.getInstance().query(mChatUser.getUserId(), 1);
        if (conversation != null) {
            // mUnreadCountBefore is set only when positive and later consumed once by
            // writeEffectiveLog.
            mUnreadCount = ParseUtils.parseInt(conversation.getUnread());
            if (mUnreadCount > 0) {
                mUnreadCountBefore = conversation.getUnread();
                LegoUtils.trace("PAGECHAT", "CHATEFFECTIVEMSGPV", "TOUID", String.valueOf(mChatUser.getUserId()), "READCOUNT", String.valueOf(conversation.getUnread()));
            }
        }

        // Reads the unread messages on an IO thread and traces them on the main thread as
        // "id|time" pairs joined by commas. Example: ids 5 and 6 at times 100 and 200 give
        // "5|100,6|200".
        if (mUnreadCount > 0) {
            Observable.just(mUnreadCount)
                    .subscribeOn(Schedulers.io())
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
                            // On error the trace is simply skipped.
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
                                        builder.append(message.getMsgid()).append('|').append(message.getTime()).append(',');
                                    }
                                }
                                // Removes the trailing comma left by the loop.
                                if (builder.length() > 0) {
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
        // Fires only once per entry with unread messages and a known seller: the consult trace
        // when the user is the seller, the reply trace otherwise; resetting the count stops a
        // second trace when goods reload.
        if (mUnreadCountBefore > 0 && mChatGoods.getSellerId() > 0) {// 原来有未读信息且有帖子的卖家ID
            if (mChatGoods.getSellerId() == mMySelfUser.getUserId()) {
                LegoUtils.trace("PAGECHAT", "CHATCONSULTEFFECTIVEPV", "TOUID",
                        String.valueOf(mChatUser.getUserId()));
            } else {
                LegoUtils.trace("PAGECHAT", "CHATREPLYEFFECTIVEPV", "TOUID",
                        String.valueOf(mChatUser.getUserId()));
            }
            mUnreadCountBefore = 0;
        }
    }

    private void initCommandeController() {
        if (Wormhole.check(-806732489)) {
            Wormhole.hook("a141a88997d7dce401ba4acb1c9bd220");
        }
        // The command controller is shared with the adapter and the big image viewer; its loading
        // callbacks show and hide the busy overlay.
        mZZCommandController = new ZZCommandController(getActivity(), 1);
        mZZCommandController.setCallBack(new ZZCommandController.CommandControllerCallBack() {
            @Override
            public void onLoading() {
                if (Wormhole.check(-582292623)) {
                    Wormhole.hook("b0a32de1de16578a227971a182a6a9f5");
                }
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
        // Creation order matters: the command controller must exist before initListView builds the
        // adapter with it.
        mRootView = inflater.inflate(R.layout.fragment_chat, container, false);
        mDividerTopOfRisk = mRootView.findViewById(R.id.divider_info_bottom);

        initCommandeController();
        initNetworkFailView(mRootView);
        initPullToRefreshView(mRootView);
        initReplyView(mRootView);

        // Transfer listeners are attached here too, because onDestroyView cleared them and onStart
        // may not have run yet for this view.
        initVideoLoadingListener();
        initImageLoadingListener();
        // The risk tip card is built from the goods holder init created; it is refilled when goods
        // details arrive.
        mChatTopRiskTipUtils = new ChatTopRiskTipUtils(mRootView, this.mChatGoods, this);
        // Requires the host activity to be a BaseActivity; the cast throws otherwise.
        mChatInfoUtils = new ChatInfoUtils(mRootView, (BaseActivity) getActivity(), infoPageType);
        mChatLanrotixUtils = new ChatLanrotixInfoUtils(mRootView);
        return mRootView;
    }

    /**
     * Set once refreshAllData receives any messages; performPublicGuideLogic reads it to tell a
     * new chat from an old one.
     */
    private boolean hasHistory;


    /**
     * 初始化网络错误view
     *
     * @param view ViewParent
     */
    private void initNetworkFailView(View view) {
        if (Wormhole.check(-2128048162)) {
            Wormhole.hook("a84e764cd536c86e1562ae62fbb32522", view);
        }
        layoutNetworkError = view.findViewById(R.id.layout_imsdk_fail);
        layoutNetworkError.setOnClickListener(this);

        // The banner starts hidden when the IM user is online or push messaging has been
        // initialised.
        boolean connected = UserInfo.getInstance().isOnline() || PushMessageUtils.isInitial();
        showNetworkFailView(!connected);
    }


    /**
     * 获取私密电话弹窗
     */
    public void getPrivatePhonePopup() {
        if (Wormhole.check(315633776)) {
            Wormhole.hook("08cd9dfe72fa21822ed30a20a556913c");
        }
        // Requests the private phone dialog data; the reply arrives in eventCallBackMainThread,
        // which clears the busy state and shows the dialog.
        GetPrivatePhoneDialogEvent event = new GetPrivatePhoneDialogEvent();
        event.setInfoId(String.valueOf(mChatGoods.getGoodsId()));
        event.setOtherUid(String.valueOf(mChatUser.getUserId()));
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        setOnBusy(true);
    }

    /**
     * 获取私密电话（不弹窗）
     */
    private void getPrivatePhone() {
        if (Wormhole.check(-613261154)) {
            Wormhole.hook("5a6190e911e97c9db0266cf9aaf961ef");
        }
        // Requests the number to dial without a dialog; callers set the busy state themselves, and
        // the reply clears it.
        GetPrivatePhoneEvent event = new GetPrivatePhoneEvent();
        event.setInfoId(String.valueOf(mChatGoods.getGoodsId()));
        event.setOtherUid(String.valueOf(mChatUser.getUserId()));
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 处理更新商品信息界面
     */
    protected void updateTopInfoView() {
        if (Wormhole.check(-1555836941)) {
            Wormhole.hook("041db03d0ce3d7d540cfa58bd4b3f709");
        }
        // The lanrotix card takes priority: the goods card is filled only while the lanrotix card
        // is not visible.
        if (mChatGoods != null) {
            //处理圈子信息,优先于商品信息显示
            if (mChatLanrotixUtils != null) {
                mChatLanrotixUtils.setLanrotixData(mChatGoods);
            }
            //处理商品信息
            if (mChatInfoUtils != null && !ChatPageBaseUtils.sIsVisible(mChatLanrotixUtils)) {
                // The second argument tells the card whether the user is the seller of these
                // goods.
                mChatInfoUtils.setInfoData(mChatGoods, mChatGoods.getSellerId() == mMySelfUser.getUserId());
            }
        }
    }

    /**
     * 通知头部栏更新商品和用户信息
     *
     * @param isShownBlockDialog 是否显示拉黑提示
     */
    protected void updateHeadBar(boolean isShownBlockDialog) {
        if (Wormhole.check(1962300665)) {
            Wormhole.hook("96b13b379e1fc4fe9a757e2dbe8765ce", isShownBlockDialog);
        }
        // ChatActivity's head bar listens for this event; the block flag asks it to show the block
        // prompt.
        ChatActivity.HeadBarChangedEvent event = new ChatActivity.HeadBarChangedEvent();
        event.setChatGoods(mChatGoods);
        event.setToUid(mChatUser.getUserId());
        event.setBlockPrompt(isShownBlockDialog);
        EventProxy.post(event);
    }

    /**
     * 去掉头部栏的商品信息,标题显示聊天用户名
     */
    protected void updateHeadBarTitle() {
        if (Wormhole.check(-385002293)) {
            Wormhole.hook("525e8110425d71949514a3b44c8a3e90");
        }
        // Clears the goods from the head bar and shows the peer's name as the title.
        ChatActivity.HeadBarChangedEvent event = new ChatActivity.HeadBarChangedEvent();
        event.setChatGoods(null);
        event.setToUid(mChatUser.getUserId());
        event.setTitle(mChatUser.getUserName());
        EventProxy.post(event);
    }

    protected void updateTopRiskTip() {
        if (Wormhole.check(1590434389)) {
            Wormhole.hook("f5e47b4a57724a6f7f696cad8171893b");
        }
        if (mChatTopRiskTipUtils != null) {
            mChatTopRiskTipUtils.setData(mChatGoods);
            // The divider is shown only when the risk tip is hidden.
            mDividerTopOfRisk.setVisibility(mChatTopRiskTipUtils.isVisible() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示拉黑弹窗
     */
    private void updateBlockView() {
        if (Wormhole.check(974227020)) {
            Wormhole.hook("883bbebd3fdcae2fb59a88569517750b");
        }
        // Shows the dialog telling the user this peer is blocked.
        showUserBlockDialog();
    }


    /**
     * 初始化PullToRefreshChatView,设置下拉刷新相应
     *
     * @param view 父布局
     */
    protected void initPullToRefreshView(View view) {
        if (Wormhole.check(-1236151613)) {
            Wormhole.hook("3b17af85a79aee56357f5f7432cbc2ab", view);
        }
        mDataPtrView = (PullToRefreshChatView) view.findViewById(R.id.ptr_listview);
        // Pulling down loads the older page through updateData.
        mDataPtrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ChatListView>() {
            @Override
            public void onRefresh(com.ralsavex.uilib.pulltorefresh.PullToRefreshBase<ChatListView> refreshView) {
                if (Wormhole.check(-164876409)) {
                    Wormhole.hook("7ba9b4fe302fa9cc7bf41497e4325821", refreshView);
                }
                updateData();
            }
        });
        initListView();
    }


    /**
     * 初始化ListView,设置聊天列表
     */
    protected void initListView() {
        if (Wormhole.check(-1869664256)) {
            Wormhole.hook("63a236462d8b2abd5559e8856c5533ba");
        }
        mListView = mDataPtrView.getRefreshableView();
        // Captured right after the list is obtained, for comparison in the touch listener.
        mListViewOriginalBottom = mListView.getBottom();
        mListView.setDivider(new ColorDrawable(0));
        mListView.setDividerHeight(AppUtils.getDimensionPixelOffset(R.dimen.dp18));
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 初始化的时候不需要阴影
        mListView.setVerticalFadingEdgeEnabled(false);
        // Tracks whether the user is at the bottom, which decides if new messages scroll the list
        // or only light the new message button.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (Wormhole.check(1805239525)) {
                    Wormhole.hook("982aa56ed17fc01cb6882ba67d2dff78", view, scrollState);
                }
                // A finger scroll hides the keyboard and both input panels.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        IMEUtils.hideIME(getActivity(), mEtReplyText);
                        mPlusFuncProxy.hide();
                        mFaceProxy.hide();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (Wormhole.check(776277716)) {
                    Wormhole.hook("8d8a398b1edfd2512535931334abf0bd", view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                // With the second-to-last row as last visible, the list still counts as at the
                // bottom when that row's bottom edge is inside the list. Example: 20 rows, last
                // visible position 18, its bottom at or above the list bottom: auto scroll on and
                // the button hidden.
                if (view.getLastVisiblePosition() == totalItemCount - 2) {

                    View lastChild = view.getChildAt(visibleItemCount - 1);

                    /**
                     * detect we can scroll to the last item or not
                     */
                    if (lastChild != null && lastChild.getBottom() <= mListView.getBottom()) {
                        setAutoScrollToBottom(true);
                        if (mBtnViewNewMessage.isShown()) {
                            enabledViewMessageButton(false);
                        }
                    } else {
                        setAutoScrollToBottom(false);
                    }
                } else if (view.getLastVisiblePosition() == totalItemCount - 1) {
                    setAutoScrollToBottom(true);
                    enabledViewMessageButton(false);
                } else {
                    setAutoScrollToBottom(false);
                }

            }

        });

        // Returns false so the list still handles the touch after the panels are hidden.
        mListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Wormhole.check(-422329682)) {
                    Wormhole.hook("f3be932f2c56c2989a6937a3419e2f1c", v, event);
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // listView's bottom has changed, so the keyboard or a panel is shown: hide them
                        if (mListView != null && mListView.getBottom() != mListViewOriginalBottom) {
                            IMEUtils.hideIME(getActivity(), mEtReplyText);
                            mPlusFuncProxy.hide();
                            mFaceProxy.hide();
                        }
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
        // The adapter is created with the shared command controller and first filled with the
        // spam-filtered list.
        mAdapter = new ChatAdapter(getActivity(), mZZCommandController);
        //过滤垃圾消息
        mDataList = ChatMessageVoConverter.filterSpamMsg(mDataList);
        mAdapter.setData(ChatMessageVoConverter.toChatMsgList(mDataList));
        mAdapter.setChatGoodsVo(mChatGoods);
        mAdapter.setItemListener(new IListItemListener() {

            @Override
            public void onItemClick(View v, int viewType, int position, Object item) {
                if (Wormhole.check(2039870522)) {
                    Wormhole.hook("2acafd2046c49123b17c50410a863556", v, viewType, position, item);
                }
                // Adapter rows are ChatMsgBase items; they are turned back into ChatMessageVo
                // before the type-specific handling.
                item = item instanceof ChatMsgBase ? ChatMessageVoConverter.toChatMessageVo(item) : item;
                switch (viewType) {
                    // View type 7 is a risk tip row: with the report keyword and no url it files a
                    // report built from the nearest chat message above, otherwise it opens the
                    // tip's url; either way the click is traced with the received flag "0" or sent
                    // flag "1", or "-1" when unknown.
                    case 7:
                        //风险提示点击逻辑
                        if (item instanceof ChatInfoRiskTipVo) {
                            ChatInfoRiskTipVo vo = (ChatInfoRiskTipVo) item;
                            //v0映射，立即举报的时候前台给一个关键词，无跳转
                            String v0 = vo.getUrl();
                            ChatMessageVo chatMessageVo = ChatMessageVoConverter.toChatMessageVo(mAdapter.getItem(position));
                            String isReceived = "-1";
                            if (chatMessageVo != null) {
                                isReceived = chatMessageVo.isReceived() ? "0" : "1";
                            }
                            if (vo.getKeyword() != null && vo.getKeyword().contains("立即举报") && StringUtils.isEmpty(vo.getUrl())) {
                                String jsonStr = "";
                                // Adapter positions are used as indexes into mDataList here.
                                ChatMessageVo msgVo = getRelatedMsgByRiskTipPosition(position);
                                if (msgVo != null && msgVo.getMessageContent() != null) {
                                    jsonStr = msgVo.getMessageContent();
                                }
                                SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(String.valueOf(mChatUser.getUserId())
                                        , vo.getCauseId(), "", jsonStr, "", "1");
                                event.setRequestQueue(getRequestQueue());
                                event.setCallBack(ChatFragment.this);
                                EventProxy.postEventToModule(event);
                                v0 = "立即举报";
                            } else if (!StringUtils.isEmpty(vo.getUrl())) {
                                RouterBuilder.parse(vo.getUrl()).navigate(getActivity());
                            }
                            String v1 = vo.getTip();
                            LegoUtils.trace("PAGECHAT", "chatRiskTipClick",
                                    "v0", v0, "v1", v1, "causeId", vo.getCauseId(), "isReceived", isReceived);
                        }
                        break;
                    // View types 8, 9 and 10 add a long-press prompt after the pressed text, image
                    // or mixed message.
                    case 8:
                        // 文本消息长按
                        getLongPressPrompt(R.string.long_press_text_prompt_title, R.string.pop_check_url, (ChatMessageVo) item);
                        break;
                    case 9:
                        // 图片消息长按
                        getLongPressPrompt(R.string.long_press_pic_prompt_title, R.string.pop_check_rc, (ChatMessageVo) item);
                        break;
                    case 10:
                        // 文本图片消息长按
                        getLongPressPrompt(R.string.long_press_text_pic_prompt_title, R.string.popup_addinfo_tips_text, (ChatMessageVo) item);
                        break;
                    // View type 11 reports a video message with report type "5", attaching its
                    // picture and video md5s and urls when present.
                    case 11: {
                        //举报视频消息
                        ChatVideoMsgVo vo = (ChatVideoMsgVo) item;
                        if (vo != null) {
                            MsgExtVideo bean = vo.getMsgExtVideo();
                            SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(String.valueOf(mChatUser.getUserId()), "0", "",
                                    bean != null ? bean.getVideoUrl() : "", "", "5");
                            if (bean != null) {
                                event.setPicMd5(bean.getPicMd5());
                                event.setPicUrl(bean.getPicUrl());
                                event.setVideoMd5(bean.getVideoMd5());
                                event.setVideoUrl(bean.getVideoUrl());
                            }
                            event.setRequestQueue(getRequestQueue());
                            event.setCallBack(ChatFragment.this);
                            EventProxy.postEventToModule(event);
                            LegoUtils.trace("PAGECHAT", "chatMessageReport", "type", "2");
                        }
                        break;
                    }
                    // View type 12 reports an image message with report type "4".
                    case 12: {
                        //举报图片消息
                        ChatMessageVo vo = (ChatMessageVo) item;
                        if (vo != null) {
                            SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(String.valueOf(mChatUser.getUserId()), "0", "",
                                    vo.getImageUrlLarge(), "", "4");
                            event.setPicMd5(vo.getMd5());
                            event.setPicUrl(vo.getImageUrlLarge());
                            event.setRequestQueue(getRequestQueue());
                            event.setCallBack(ChatFragment.this);
                            EventProxy.postEventToModule(event);
                            LegoUtils.trace("PAGECHAT", "chatMessageReport", "type", "1");
                        }
                        break;
                    }
                    // View type 14 opens the viewer on a video with sound muted.
                    case 14:
                        //查看视频消息
                        if (item instanceof ChatVideoMsgVo && ((ChatVideoMsgVo) item).getMsgExtVideo() != null) {
                            showBigImageExplorer(((ChatVideoMsgVo) item).getMessageId(), null, false, false, true);
                        }
                        break;

                    // The remaining view types act on the row's message, looked up by position;
                    // rows that do not convert are ignored.
                    default:
                        ChatMessageVo messageVo = ChatMessageVoConverter.toChatMessageVo(mAdapter.getItem(position));
                        if (messageVo == null) {
                            return;
                        }
                        switch (viewType) {
                            // View type 1 is the resend tap: text 21, image 22, hello 23 and face
                            // 24 are resent when failed; for video 25, a failed one (status 4) is
                            // resent and an uploading one (status 101) is cancelled.
                            case 1:
                                // 重发消息
                                switch (messageVo.getMessageType()) {
                                    case 21:
                                        // 重发文本
                                        tryToResendTextMessage(messageVo);
                                        break;
                                    case 22:
                                        // 重发图片
                                        tryToResendImageMessage(messageVo);
                                        break;
                                    case 23:
                                        // 重发打招呼
                                        tryToResendHelloMessage(messageVo);
                                        break;
                                    case 24:
                                        // 重发表情
                                        tryToResendFaceMessage(messageVo);
                                        break;
                                    case 25:
                                        switch (messageVo.getMessageStatus()) {
                                            case 4:
                                                //视频消息重发
                                                tryToReSendVideoMsg(messageVo);
                                                break;
                                            case 101:
                                                //取消上传
                                                cancelSendVideoMsg(messageVo);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            // View type 2 opens the tapped user's home page with the goods
                            // category and source "3".
                            case 2:
                                // 查看用户资料
                                if (getActivity() != null) {
                                    HomePageFragment.jump(getActivity(), String
                                            .valueOf(messageVo.getUserId()),mChatGoods.getInfoCateId(), "3");
                                }
                                break;
                            // View types 3 and 4 report or block the peer through
                            // ChatRiskTipsUtils.
                            case 3:
                                // 举报用户
                                ChatRiskTipsUtils.complainUser(mChatUser.getUserId(), messageVo.getNoticeContent(),
                                        messageVo.getMessageContent(), getRequestQueue(), ChatFragment.this);
                                Logger.d(TAG, "点击举报");
                                break;
                            case 4:
                                // 屏蔽用户
                                ChatRiskTipsUtils.blockUser(mChatUser.getUserId(), getRequestQueue(), ChatFragment.this);
                                Logger.d(TAG, "点击屏蔽");
                                break;
                            // View type 5 opens the image viewer; a failed download is first
                            // removed from the download proxy and the list redrawn, and an image
                            // with no local path yet only shows a downloading toast.
                            case 5:
                                // 查看大图
                                if (ChatImageDownloadProxy.getInstance().isRequestError(messageVo.getMd5())) {
                                    ChatImageDownloadProxy.getInstance().removeRequest(messageVo.getMd5());
                                    setDataToAdapter(mDataList, false);
                                } else if (messageVo.getImagePath() == null) {
                                    Toast.makeText(getActivity(), "图片正在下载中", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Type 22 images get the add-to-publish menu only when the
                                    // goods and their pictures are editable; other images get the
                                    // check-url menu.
                                    if (messageVo.getMessageType() == 22) {
                                        if ("1".equals(mChatGoods.getIsEdit()) && "1".equals(mChatGoods.getIsEditPics())) {
                                            showBigImageExplorer(messageVo.getMessageId(), messageVo.getImagePath(), false, true);
                                        } else {
                                            showBigImageExplorer(messageVo.getMessageId(), messageVo.getImagePath(), false, false);
                                        }
                                    } else {
                                        showBigImageExplorer(messageVo.getMessageId(), messageVo.getImagePath(), true, false);
                                    }
                                }
                                break;
                            // View type 6 is the dial prompt: the default prompt requests the
                            // private phone dialog, any other opens the dial action sheet for the
                            // goods' order.
                            case 6:
                                // 点击电话提示
                                if (messageVo instanceof ChatDialMsgVo) {
                                    ChatDialMsgVo dialMsgVo = (ChatDialMsgVo) messageVo;
                                    if (dialMsgVo.isDefault()) {
                                        setOnBusy(true);
                                        getPrivatePhonePopup();
                                    } else {
                                        if (mChatDialPromptUtils == null) {
                                            mChatDialPromptUtils = new ChatDialPromptUtils(ChatFragment.this);
                                        }
                                        mChatDialPromptUtils.showActionSheet(mChatGoods.getOrderId());
                                    }
                                    LegoUtils.trace("PAGECHAT", "chatPhoneTipClick", "type", String.valueOf(dialMsgVo.getType()));
                                }
                                break;
                            // View type 13 opens the viewer on a video with sound.
                            case 13:
                                //查看视频消息
                                if (messageVo instanceof ChatVideoMsgVo && ((ChatVideoMsgVo) messageVo).getMsgExtVideo() != null) {
                                    showBigImageExplorer(messageVo.getMessageId(), null, false, false);
                                }
                                break;

                            default:
                                break;
                        }
                        break;
                }
            }
        });

        mListView.setAdapter(mAdapter);
    }

    protected void initReplyView(View rootView) {
        if (Wormhole.check(-429877474)) {
            Wormhole.hook("2bc96e09804f9ad8788f4b81901a7862", rootView);
        }
        mBtnViewNewMessage = (ZZButton) rootView.findViewById(R.id.btn_new_message);
        mBtnViewNewMessage.setOnClickListener(this);

        mInputLayout = (ChatInputLayout) rootView.findViewById(R.id.layout_send_reply);

        mBtnSendReply = (ZZButton) rootView.findViewById(R.id.btn_send_reply);
        mEtReplyText = (EmojiconEditText) rootView.findViewById(R.id.et_reply_text);
        //绑定回复框
        bindReplyView();

        mBtnSendReply.setOnClickListener(this);
        mEtReplyText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(585667882)) {
                    Wormhole.hook("34fe7d37c1f23893ae77f20fd08c7549", s, start, before, count);
                }
                //如果输入框没有内容 按钮不可点击
                if (s != null && s.length() > 0) {
                    enabledSendButton(true);
                } else {
                    enabledSendButton(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(1486736771)) {
                    Wormhole.hook("33d050723fd6fef6bfdc5097d19fa019", s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(422249439)) {
                    Wormhole.hook("c4b143ddee02de8e59b9905608f72721", s);
                }

            }
        });

        // Both panels share this fragment as click listener for their trigger views; onClick
        // switches between them.
        mPlusFuncProxy = new ChatPlusFuncProxy(rootView, mEtReplyText);
        mPlusFuncProxy.getTriggerView().setOnClickListener(this);

        //表情控件
        mFaceProxy = new ChatFaceProxy((BaseActivity) getActivity(), rootView, this);
        mFaceProxy.getTriggerView().setOnClickListener(this);


        //键盘弹出监听
        mLayoutPanel = (KPSwitchPanelFrameLayout) rootView.findViewById(R.id.panel_root);
        // The panel keeps its own height rather than taking the keyboard's recorded height.
        mLayoutPanel.setIgnoreRecommendHeight(true);
        // Records whether the soft keyboard is showing, for the input box's touch handling.
        cn.dreamtobe.kpswitch.util.KeyboardUtil.attach(getActivity(), mLayoutPanel, new cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (Wormhole.check(656052475)) {
                    Wormhole.hook("8d23f73b7b724d8d6d95742e8b3b7e9d", isShowing);
                }
                mIsKeyboardShown = isShowing;
            }
        });

        // On finger up with the keyboard closed, the panel is swapped for the keyboard and the
        // list scrolled to the bottom; returning false lets the box still take the touch.
        mEtReplyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Wormhole.check(1970482483)) {
                    Wormhole.hook("1a2f62e1f0e3986deb6fc6f3f7113d2e", v, event);
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //键盘没有打开 输入框的点击才有效
                        Logger.d(TAG, "onTouch EditText isKeyboardShown:" + mIsKeyboardShown);
                        if (!mIsKeyboardShown) {
                            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.showKeyboard(mLayoutPanel, mEtReplyText);
                            toListViewBottom();
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 绑定回复框
     */
    private void bindReplyView() {
        if (Wormhole.check(-854690563)) {
            Wormhole.hook("01b4564f9a8d988f595e1d7f413a650f");
        }
        //绑定草稿
        String draftText = ChatDraftUtils.getInstance().getDraftText(mChatUser.getUserId());
        boolean hasDraft = !StringUtils.isEmpty(draftText);
        if (mEtReplyText != null) {
            mEtReplyText.setText(hasDraft ? draftText : "");
            // After 200 ms, a non-empty box gets focus, the keyboard and the cursor at its end
            // with send enabled; an empty box closes the keyboard and disables send.
            mEtReplyText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(-553203167)) {
                        Wormhole.hook("a841a8130ea5588f9fd1c56f6fda5f99");
                    }
                    if (mEtReplyText != null) {
                        String text = mEtReplyText.getText().toString();
                        if (StringUtils.isEmpty(text)) {
                            KeyBoardUtil.closeKeyboard(mEtReplyText);
                            enabledSendButton(false);
                        } else {
                            KeyBoardUtil.openKeyboard(mEtReplyText);
                            mEtReplyText.requestFocus();
                            mEtReplyText.setSelection(text.length());
                            enabledSendButton(true);
                        }
                    }
                }
            }, 200);

        }
    }

    private void initVideoLoadingListener() {
        if (Wormhole.check(234227681)) {
            Wormhole.hook("f31d7ccef3c20ed2d9fc520a4701696c");
        }
        // Built only once per view; it is registered under the current peer id and re-keyed in
        // onNewArguments.
        if (mUploadVideoListener == null) {
            mUploadVideoListener = new ChatUploadVideoProxy.IVideoUploadListener() {

                @Override
                public void progress(long msgId, String videoPath, float percent) {
                    if (Wormhole.check(368821880)) {
                        Wormhole.hook("03322e0d88ef3a7fc3cf26ebbdac8232", msgId, videoPath, percent);
                    }
                    boolean refresh = false;
                    // Only a video message (type 25) that is uploading (status 101) with the same
                    // local path is updated.
                    for (ChatMessageVo vo : mDataList) {
                        if (vo.getMessageId() == msgId && vo.getMessageType() == 25) {
                            //只处理视频消息
                            //刷新进度
                            if (vo.getMessageStatus() == 101 && vo instanceof ChatVideoMsgVo) {
                                ChatVideoMsgVo vVo = (ChatVideoMsgVo) vo;
                                MsgExtVideo msgExtVideo = vVo.getMsgExtVideo();
                                if (msgExtVideo != null && StringUtils.isEqual(videoPath, msgExtVideo.getVideoPath())) {
                                    // Upload fills the first 90% of the bar, the rest being the
                                    // send. Example: 0.5 uploaded shows 0.45.
                                    vVo.setUploadPercent(percent * 0.9f);
                                    refresh = true;
                                }
                            }
                        }
                    }
                    //刷新进度
                    if (refresh) {
                        // The list is redrawn once after the loop, keeping the scroll position
                        // unless at the bottom.
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }

                @Override
                public void complete(int errCode, long msgId, String videoPath, String videoUrl, String videoPicUrl, String videoMd5, String videoPicMd5) {
                    if (Wormhole.check(-1875763304)) {
                        Wormhole.hook("1e46d040fcd6012ba415485fcfd36651", errCode, msgId, videoPath, videoUrl, videoPicUrl, videoMd5, videoPicMd5);
                    }
                    boolean refresh = false;
                    // On completion the matching uploading video gets its server urls and md5s;
                    // success then moves it to sending, failure marks it failed in memory and in
                    // the database.
                    for (ChatMessageVo vo : mDataList) {
                        if (vo.getMessageId() == msgId
                                && vo.getMessageType() == 25) {
                            if (vo.getMessageStatus() == 101 && vo instanceof ChatVideoMsgVo) {
                                ChatVideoMsgVo vVo = (ChatVideoMsgVo) vo;
                                MsgExtVideo msgExtVideo = vVo.getMsgExtVideo();
                                if (msgExtVideo != null && StringUtils.isEqual(videoPath, msgExtVideo.getVideoPath())) {
                                    msgExtVideo.setPicUrl(videoPicUrl);
                                    msgExtVideo.setPicMd5(videoPicMd5);
                                    msgExtVideo.setVideoUrl(videoUrl);
                                    msgExtVideo.setVideoMd5(videoMd5);
                                    refresh = true;
                                }
                                if (errCode == 0) {
                                    //上传成功 更新视频消息 进行下一步的发送
                                    vVo.setUploadPercent(0.9f);
                                    vVo.setMessageStatus(1);
                                    vVo.setMessageTime(System.currentTimeMillis());
                                    rx.Observable.just(vVo).map(new Func1<ChatVideoMsgVo, Message>() {
                                        @Override
                                        public Message call(ChatVideoMsgVo vo) {
                                            if (Wormhole.check(1520676864)) {
                                                Wormhole.hook("3b0efd27a8d91be33b94f4ede031fbf8", vo);
                                            }
                                            Message updateMsg = mSendMsgProxy.updateVideoMessage(vo.getMessageId(), vo.getMessageTime(), vo.getMsgExtVideo());
                                            // When the stored message cannot be updated, the
                                            // database status is set to 4 and the main thread
                                            // marks the row failed.
                                            if (updateMsg == null) {
                                                //更新数据库失败
                                                mChatProxy.updateMessageStatusById(vVo.getMessageId(), 4);
                                            }
                                            return updateMsg;
                                        }
                                    }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Message>() {
                                        @Override
                                        public void call(Message message) {
                                            if (Wormhole.check(286437205)) {
                                                Wormhole.hook("523c2839ef16f9751ec7b76ee7661811", message);
                                            }
                                            if (message != null) {
                                                mSendMsgProxy.sendMessage(message);
                                            } else {
                                                //设置为失败 并刷新进度
                                                vVo.setUploadPercent(0f);
                                                vVo.setMessageStatus(4);
                                                setDataToAdapter(mDataList, mIsAtBottom);
                                            }
                                        }
                                    });
                                } else {
                                    //上传失败 设置数据库 设置失败状态
                                    vVo.setUploadPercent(0f);
                                    vVo.setMessageStatus(4);
                                    MessageDaoMgr.getInstance().updateMessageStatusById(msgId, vVo.getMessageStatus());
                                }
                            }
                        }
                    }
                    if (refresh) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }
            };
            ChatUploadVideoProxy.addListener(mChatUser.getUserId(), mUploadVideoListener);
        }
    }

    /**
     * 二维码识别
     */
    private Result decodeImage(String path) {
        if (Wormhole.check(177549404)) {
            Wormhole.hook("80b0917f5c6d4986efc45b1499e33bb3", path);
        }
        // Decodes a QR code from the image file: the bitmap is sampled down to about 256 by 256,
        // converted to YUV420sp and passed to the decoder; null when the file cannot be read or
        // has no size.
        Result rawResult = null;
        Bitmap bitmap = QrUtils.decodeSampledBitmapFromFile(path, 256, 256);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                rawResult = QrUtils.decodeImage(QrUtils.getYUV420sp(width, height, bitmap), width, height);
            }
        }
        return rawResult;
    }

    protected void initImageLoadingListener() {
        if (Wormhole.check(-1093891348)) {
            Wormhole.hook("c0dcaa04c0d6fcbbbd511ddd53237fbc");
        }

        // Image upload progress is drawn as: compress start about 1%, compress done about 10%,
        // upload mapped into 10% to 90%, success 90% followed by the send.
        if (mUploadListener == null) {
            mUploadListener = new ChatImageUploadUtil.UploadListener() {
                final double startProgress = 0.10000000149011612;
                final double baseProgress = 0.10000000149011612;

                @Override
                public void startUpload() {
                    if (Wormhole.check(1897391603)) {
                        Wormhole.hook("68443fbcd7f189c4c39fe20ef9d2edc1");
                    }
                }

                @Override
                public void update(double percent) {
                    if (Wormhole.check(180112003)) {
                        Wormhole.hook("ebf170b0fd61d2059b5e72e5e15943a6", percent);
                    }
                }

                @Override
                public void onSuccess(ChatImageUploadEntity entity) {
                    if (Wormhole.check(-827821114)) {
                        Wormhole.hook("8f3a4552005826f9ded2461158d345b0", entity);
                    }
                    // Events without a positive message id cannot be matched to a row and are
                    // ignored.
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    String imageUrl = entity.getDownLoadUrl();
                    // The returned url is normalised by the download proxy, and a 400-size variant
                    // is used as the thumbnail.
                    imageUrl = ChatImageDownloadProxy.getDownloadUrl(imageUrl);
                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            chatMessageVo.setLoadingProgress(0.8999999985098839);
                            chatMessageVo.setImagePath(entity.getLocalPath());
                            chatMessageVo.setMd5(entity.getMd5());
                            chatMessageVo.setImageUrlSmall(ImageUtils.convertImageUrlSpecifiedSize(imageUrl, 400));
                            chatMessageVo.setImageUrlLarge(imageUrl);
                            chatMessageVo.setFileUploadFlag("upload_finished");
                            // The image message is sent only now, once its upload finished;
                            // createImageMessage did not send it.
                            sendImageMessage(chatMessageVo.getMessageId());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }

                @Override
                public void onComplete() {
                    if (Wormhole.check(315957633)) {
                        Wormhole.hook("f79dbe560880b11132af084df693da6e");
                    }
                }

                @Override
                public void onStart(ChatImageUploadEntity entity) {
                    if (Wormhole.check(-417104278)) {
                        Wormhole.hook("b8973d485a9fe969d0ebd3309d29a182", entity);
                    }
                }

                @Override
                public void onLoadingPercent(ChatImageUploadEntity entity) {
                    if (Wormhole.check(2067358567)) {
                        Wormhole.hook("2e8832f7bc70cec0cda9536fbe12e137", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            // Maps upload share into 10% to 90%. Example: 0.5 uploaded gives about
                            // 0.1 + 0.5 × 0.8 = 0.5.
                            double value = entity.getPer() * 0.7999999970197678 + 0.10000000149011612;
                            chatMessageVo.setLoadingProgress(value);
                            changed = true;
                        }
                    }
                    if (changed) {
                        // Progress redraws keep the scroll position so the list does not jump
                        // during an upload.
                        setDataToAdapter(mDataList, false);
                    }
                }

                @Override
                public void onUploadNotwifiCancel() {
                    if (Wormhole.check(-1419485368)) {
                        Wormhole.hook("2cbbbc476294ba30c9c611de0f8a6360");
                    }
                }

                @Override
                public void onError(ChatImageUploadEntity entity) {
                    if (Wormhole.check(978439771)) {
                        Wormhole.hook("a3e2f3f9da1ac68b21c73a804ec1d17d", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            // A failed upload clears progress and marks the message failed (status
                            // 4).
                            chatMessageVo.setLoadingProgress(0.0);
                            chatMessageVo.setMessageStatus(4);
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                @Override
                public void onCompressStart(ChatImageUploadEntity entity) {
                    if (Wormhole.check(509038435)) {
                        Wormhole.hook("a0d4493b435457dcb0144fa1a2948d28", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            double value = 0.009999999776482582;
                            chatMessageVo.setLoadingProgress(value);
                            chatMessageVo.setMessageStatus(1);
                            chatMessageVo.setImagePath(entity.getLocalPath());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }

                @Override
                public void onCompressCompleted(ChatImageUploadEntity entity) {
                    if (Wormhole.check(1195956694)) {
                        Wormhole.hook("dc0ef3ef2c73694633c5a09f4372f1e4", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            double value = 0.10000000149011612;
                            chatMessageVo.setLoadingProgress(value);
                            chatMessageVo.setMessageStatus(1);
                            chatMessageVo.setImagePath(entity.getLocalPath());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }

                }

                private boolean isEntityValid(ChatImageUploadEntity entity) {
                    if (Wormhole.check(-669945589)) {
                        Wormhole.hook("a1990a1be4fca60053b229253edc0b74", entity);
                    }
                    if (entity == null || entity.getMsgId() <= 0) {
                        return false;
                    }

                    return true;
                }
            };
        }
        // Set on every call, so the proxy always reports to this fragment's current listener.
        ChatImageUploadProxy.getInstance().setListener(mUploadListener);

        if (mDownloadListener == null) {
            // Download events are matched by image md5, so every row showing the same image is
            // updated together.
            mDownloadListener = new FileDownloadUtil.ChatDownloadListener() {

                @Override
                public void startDownload() {
                    if (Wormhole.check(959835764)) {
                        Wormhole.hook("938566fa170c0b49b920fa5cef37e4dd");
                    }
                }

                @Override
                public void update(double percent) {
                    if (Wormhole.check(-1246753891)) {
                        Wormhole.hook("0b8566e29dcf2163ae9f135dd099c81e", percent);
                    }
                }

                @Override
                public void onSuccess(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(1581704707)) {
                        Wormhole.hook("dda4606aca3e1123a56dab0ddaf0ff95", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (StringUtils.isEqual(chatMessageVo.getMd5(), entity.getMd5())) {
                            // A finished download clears the progress and points the row at the
                            // saved file.
                            chatMessageVo.setLoadingProgress(0.0);
                            chatMessageVo.setImagePath(entity.getLocalSavePath());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }

                @Override
                public void onComplete() {
                    if (Wormhole.check(1495644064)) {
                        Wormhole.hook("c87285cf44bc8556d18f2285e386105c");
                    }
                }

                @Override
                public void onStart(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(-1882879723)) {
                        Wormhole.hook("a34377bf12f7e9a8715b3d237212daa2", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (StringUtils.isEqual(chatMessageVo.getMd5(), entity.getMd5())) {

                            chatMessageVo.setLoadingProgress(0.009999999776482582);
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                @Override
                public void onLoadingPercent(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(1613774099)) {
                        Wormhole.hook("05b49f2349d0f52da79bc6551a4b74c2", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (StringUtils.isEqual(chatMessageVo.getMd5(), entity.getMd5())) {
                            // Download progress is shown as reported, without the upload's
                            // scaling.
                            chatMessageVo.setLoadingProgress(entity.getPer());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                @Override
                public void onError(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(583684473)) {
                        Wormhole.hook("fb18fa525b9fc7ffe145a6563faa7991", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (StringUtils.isEqual(chatMessageVo.getMd5(), entity.getMd5())) {
                            chatMessageVo.setLoadingProgress(0.0);
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                private boolean isEntityValid(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(1615489005)) {
                        Wormhole.hook("2749b64b63c61ee0ed7928a39336b0c1", entity);
                    }
                    if (entity == null || entity.getMsgId() <= 0) {
                        return false;
                    }

                    return true;
                }
            };
        }
        ChatImageDownloadProxy.getInstance().setListener(mDownloadListener);
    }

    protected void getUserInfo(Bundle savedInstanceState) {
        if (Wormhole.check(-1472362207)) {
            Wormhole.hook("e8fa45ae9d5c79ec653843a6a3489929", savedInstanceState);
        }

        // The self user comes from the stored profile and login uid; Long.parseLong throws when
        // the uid is not a number.
        UserVo userVo = UserUtil.getInstance().getUser();
        mMySelfUser = new UserBaseVo();
        mMySelfUser.setUserId(Long.parseLong(LoginInfo.getInstance().getUid()));
        mMySelfUser.setUserIconUrl(ImageUtils.convertHeadImage(userVo.getPortrait()));
        mMySelfUser.setUserName(userVo.getNickname());

        // Without a routed user object, a bare peer is built from the uid parameter.
        if (mChatUser == null) {
            mChatUser = new UserBaseVo();
            mChatUser.setUserId(mToUid);
        }

        // A peer missing its name or icon is completed by a request answered in
        // eventCallBackMainThread.
        if (mChatUser.getUserId() > 0) {
            if (StringUtils.isEmpty(mChatUser.getUserName())
                    || StringUtils.isEmpty(mChatUser.getUserIconUrl())) {
                queryUserInfo(mChatUser.getUserId());
            }
        } else {
            ZLog.w("聊天页没有有效的用户id");
        }

        // Gives the IM SDK the user's own display name.
        LoginInfo.setIMSDKUserName(mMySelfUser.getUserName());
    }

    /**
     * 从消息中取出sid和cid，并拉取顶部信息
     */
    protected void handleReceivedMsgForUserInfo(Message message) {
        if (Wormhole.check(-441083648)) {
            Wormhole.hook("2895d75c912650bac07c6b67b85e94cc", message);
        }
        if (message != null) {
            // Pulls top info at stage 2 from the sid and cid of a received message; an unparsable
            // or missing sid counts as 0.
            String[] goodsIds = getGoodsIdFromMessage(message.getContent());
            long sid = ParseUtils.parseLong(goodsIds[0], 0L);
            String cid = goodsIds[1];
            mChatTopInfoUtils.pullTopInfo(2, sid, cid);
        }
    }

    /**
     * 从消息中获取sid和cid
     */
    protected String[] getGoodsIdFromMessage(String message) {
        if (Wormhole.check(754150739)) {
            Wormhole.hook("b8bef23bc0448fe82cb2143d9a9d4b72", message);
        }
        // Returns {sid, cid} from the first userdata tag; a missing attribute comes back null from
        // XmlPullParser, and a parse error or no such tag gives two empty strings. Example: a body
        // containing userdata with sid "12" and cid "" yields {"12", ""}.
        String sid = "", cid = "";
        if (message != null) {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser pullParser = factory.newPullParser();
                pullParser.setInput(new ByteArrayInputStream(message.getBytes()),
                        "utf-8");

                int eventType = pullParser.getEventType();

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("userdata")) {
                                sid = pullParser.getAttributeValue("",
                                        "sid");
                                cid = pullParser.getAttributeValue("",
                                        "cid");
                                return new String[]{sid, cid};
                            }
                            break;
                    }

                    eventType = pullParser.next();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new String[]{sid, cid};
    }

    private void queryUserInfo(long uid) {
        if (Wormhole.check(-1604202081)) {
            Wormhole.hook("ee00e2444a9f02f8e8236857dd46f330", uid);
        }
        Logger.d(TAG, "queryUserInfo " + uid);

        // Asks for the name and icon of this one user; the answer is handled in
        // eventCallBackMainThread.
        GetUserNameAndIconEvent event = new GetUserNameAndIconEvent();
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        ArrayList<Long> list = new ArrayList<Long>();
        list.add(uid);
        event.setUserIds(list);
        EventProxy.postEventToModule(event);
    }

    void showUserBlockDialog() {
        if (Wormhole.check(-757628744)) {
            Wormhole.hook("7a783882e1dc401fb9a3e2be32f22907");
        }

        // A two-button dialog saying the peer is blocked; callback position 1002 opens the
        // blocked-users page, any other position only closes it.
        DialogCommand.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam<>()
                        .setContent(AppUtils.getString(R.string.chat_user_blocked_prompt))
                        .setBtnText(new String[]{AppUtils.getString(R.string.cancel),
                                AppUtils.getString(R.string.go_to_settings)}))
                .setDialogWindowStyle(new DialogWindowStyle()
                        .setPosition(0))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(1197008701)) {
                            Wormhole.hook("f6eccda73d138fdbb423004a383d5e1d", entity);
                        }
                        switch (entity.getPosition()) {
                            case 1002:
                                if (getActivity() != null) {
                                    SelfMaskFragment.jumpToSelfMaskFragment(getActivity());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getFragmentManager());

    }

    protected void getTopInfo(Bundle savedInstanceState) {
        if (Wormhole.check(618117806)) {
            Wormhole.hook("d359bf303d11f1de3677ce326af33488", savedInstanceState);
        }

        // The goods id comes from the routed goods object when present, otherwise from the infoId
        // parameter; the stage 1 pull also carries the routed lanrotix id.
        mChatGoods = new ChatGoodsVo();

        if (mGoodsVo == null) {
            mChatGoods.setGoodsId(mInfoId);
        } else {
            mChatGoods.setGoodsId(mGoodsVo.getGoodsId());
        }
        mChatTopInfoUtils.pullTopInfo(1,
                mChatGoods.getGoodsId(), mLanrotixId);
    }

    public void pullTopInfo(long infoId, String lanrotixId) {
        if (Wormhole.check(316826850)) {
            Wormhole.hook("49ebdb7aded6c84ab09fe8635173ce97", infoId, lanrotixId);
        }
        // Requests goods details for this chat without the no-network dialog; the reply replaces
        // mChatGoods in eventCallBackMainThread.
        GetGoodsDetailWhenChatEvent event = new GetGoodsDetailWhenChatEvent();
        event.hideNoNetworkPromptDialog(true);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setChatUserId(mChatUser.getUserId());
        event.setGoodsId(String.valueOf(infoId));
        event.setLanrotixId(lanrotixId);
        event.setMetric(metric);
        EventProxy.postEventToModule(event);
        // A non-positive id keeps the goods id already stored.
        if (infoId > 0) {
            mChatGoods.setGoodsId(infoId);
        }
        // An empty lanrotix id leaves the previously stored one in place.
        if (!StringUtils.isEmpty(lanrotixId)) {
            mChatGoods.setLanrotixId(lanrotixId);
        }
    }

    /**
     * 获取圈子消息
     */
    protected void getLanrotixManagerDefaultMsg(Bundle args) {
        if (Wormhole.check(1865223832)) {
            Wormhole.hook("0e37b8ff1cf5a3c21c3d0ca23eb24486", args);
        }
        String text = mManagerMsgText;
        // Inserts, at most once as decided by ChatToLanrotixManagerUtils, a local text message
        // shown as received from the peer, stored with status 3 in the message and conversation
        // tables and announced twice with status 1 and 2.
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
            // The params' own id and time are used when positive, otherwise a new id and the
            // current time.
            msg.setMsgid(0 < params.getMsgId() ? params.getMsgId() : MessageIDGenerator.getMsgId());
            msg.setTime(0 < params.getMsgTime() ? params.getMsgTime() : System.currentTimeMillis());
            msg.setFromuid(params.getFromUid());
            msg.setFromName(params.getFromName());
            msg.setTouid(params.getToUid());
            msg.setToName(params.getToName());
            msg.setIsrecrived(true);
            msg.setText(text);
            msg.setType(1);
            msg.setStatus(3);
            msg.setContent(MessageXMLUtil.createTextMessage(msg.getFromName(), params));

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
        // A new query listener per registration, so pull flags from earlier registrations are
        // dropped.
        mOnQueryMsgListener = new ChatQueryMsgListener();

        // IMSDK消息处理
        mMessageReceiver = new MessageReceiver() {
            @Override
            public void onTextMsgReceiver(Message message, boolean isChatPage) {
                if (Wormhole.check(-183623418)) {
                    Wormhole.hook("6c458723d9daff67f22f4738d5fc7ddf", message, isChatPage);
                }


                // Only messages sent by the current peer are handled.
                if (message == null || message.getFromuid() != mChatUser.getUserId()) {//排除不是当前用户发送的消息
                    return;
                }


                // Received messages are appended at the end of the list, not merged by time.
                ChatMessageVo vo = messageToVo(message);
                vo.setIsNewReceive(true);
                mDataList.add(vo);

                switch (vo.getMessageType()) {
                    // Type 15 is a received video; the first one ever gets a long-press prompt
                    // with id and time one greater, so it sorts right after the video, and the
                    // prompt is stored on an IO thread.
                    case 15:
                        if (ChatExtUtils.isFirstReceivedVideo()) {
                            ChatLongPressPromptVo chatLongPressPromptVo = new ChatLongPressPromptVo();
                            chatLongPressPromptVo.setUserId(mChatUser.getUserId());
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

                                    MessageDaoMgr.getInstance().insertOrReplace(message);
                                }
                            });
                        }
                        break;
                    default:
                }

                // At the bottom the list is redrawn now and again from a posted runnable that
                // first sets mIsAtBottom back to true; off the bottom it keeps its position and
                // shows the new message button.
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

                // Refreshes the top info from the ids carried in the message.
                handleReceivedMsgForUserInfo(message);

                checkRiskTipPopup(vo);

                //消息到来肯定说明对方发消息了，所以需要设置对方已读消息
                if (isFragmentVisible()) {
                    MessageProxy.sendReadMsgNotify(mChatUser.getUserId());
                }
                // A reply means the peer has seen everything sent before it, so own messages up to
                // its time are marked read.
                updateMsgReadStatus(mChatUser.getUserId(), vo.getMessageTime());
                hasReplyMsg = true;
                // Counting the new message makes setPrivateMessageRead clear the push notification
                // later.
                mUnreadCount += 1;
            }

            @Override
            public void onImageReceiver(Message message, boolean isChatPage) {
                if (Wormhole.check(-1981202986)) {
                    Wormhole.hook("f158db2e801a1ffb80d54556c5602526", message, isChatPage);
                }
                // Image, audio and video arrivals go through the same handling as text.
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
                // Status 3 marks the row sent; see updateMessageStatus.
                updateMessageStatus(tmpId, 3);
                legoTrace();
            }

            @Override
            public void onReceiveMsgResponse(long tmpId, Msg$CMsgSendTmpResp response) {
                if (Wormhole.check(-1924303552)) {
                    Wormhole.hook("0f2f4650eae7447a19c4f2d69d51f8e6", tmpId, response);
                }
                Logger.d(TAG, "onReceiveMsgResponse " + tmpId);
                if (0 >= tmpId || response == null) {
                    return;
                }
                // The newest matching row gets the server's notice text; the search runs from the
                // end because recent sends are there.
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
                if (0 < tmpId) {
                    // Failure marks the row with status 4; error code 5 shows the blocked dialog
                    // and code 7 the sending-too-often prompt.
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

            protected void updateMessageStatus(long tmpId, int status) {
                if (Wormhole.check(1304571791)) {
                    Wormhole.hook("f26732387ab6d97f6fb13a27453dc0e0", tmpId, status);
                }
                // Temporary ids of zero or less match nothing.
                if (0 >= tmpId) {
                    return;
                }

                // Searches from the newest row and updates only the first match, clearing its
                // progress indicator.
                for (int i = mDataList.size() - 1; i >= 0; --i) {
                    ChatMessageVo vo = mDataList.get(i);
                    if (vo.getMessageId() == tmpId) {
                        vo.setMessageStatus(status);
                        vo.setLoadingProgress(-1);
                        // A sent text starts with read status 1000001, which updateMsgReadStatus
                        // later turns into 1000002 once the peer has read it.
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
                // The valid-dialog trace fires once, on the first send result of any kind.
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
                // On login the banner is hidden, the last top info pulled again and the peer's
                // details fetched if still incomplete.
                showNetworkFailView(false);
                mChatTopInfoUtils.pullLastTopInfo();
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
                // A drop with the network available waits 3 seconds and shows the banner only if
                // still offline; with no network it is shown at once.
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
        // The shared SendResultHandler is added once per process, guarded by the static flag,
        // while each fragment adds its own listener below.
        if (!SendMessageProxy.isInitialized()) {
            SendMessageProxy.setInitialized(true);
            SendMessageProxy.addListener(new SendResultHandler());
        }
        SendMessageProxy.addListener(mOnSendMessageListener);
    }

    protected void unregisterIMSDK() {
        if (Wormhole.check(1716378345)) {
            Wormhole.hook("957f30ed705c334a71977f3845226810");
        }
        // Undoes the three registrations made in registerIMSDK.
        mMessageNotifyManager.unregister(mMessageReceiver);
        mConnectNotifyManager.unregister(mConnectReceiver);
        SendMessageProxy.removeListener(mOnSendMessageListener);
    }

    public void onEventMainThread(BlockUserEvent event) {
        if (Wormhole.check(206280874)) {
            Wormhole.hook("7a4ad6c057aa6b424886f9f4292c30d4", event);
        }
        // Operation 1 marks the peer blocked and 2 unblocked; isBlockOpposite reads this flag
        // before every send.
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
        // Runs on a background thread; it re-pulls top info when the order id is unknown or
        // matches, and the stored or event md5 is missing or they differ. Example: same order,
        // stored md5 "a" and event md5 "a": nothing is pulled; event md5 "b": goods are pulled
        // again.
        if (mChatTopInfoUtils == null || event == null || StringUtils.isNullOrEmpty(event.getOrderIdIgnoreVo())
                || mChatGoods == null) {
            return;
        }
        if ((mChatGoods.getOrderId() == null || event.getOrderIdIgnoreVo().equals(mChatGoods.getOrderId()))
                && (StringUtils.isNullOrEmpty(mChatGoods.getOrderMd5()) || StringUtils.isNullOrEmpty(event.getMd5()) || !mChatGoods.getOrderMd5().equals(event.getMd5()))) {
            pullTopInfo(mChatGoods.getGoodsId(), mChatGoods.getLanrotixId());
        }
    }

    public void onEventMainThread(ActivityResultEvent event) {
        if (Wormhole.check(645189228)) {
            Wormhole.hook("4fe297913b75f4f14a01088b8a868dec", event);
        }
        // Only results addressed to this peer are handled, and setting the target to 0 keeps any
        // other chat instance from handling the same event.
        if (event.getToUid() == 0 || event.getToUid() != mChatUser.getUserId()) {
            return;
        }
        event.setToUid(0);
        switch (event.getRequestCode()) {
            // Request 1 is the gallery: result code 51111 with a "dataList" extra sends every
            // picked path.
            case 1: {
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

            // Request 2 is the camera: the photo file is sent only if it exists and is a regular
            // file.
            case 2: {// 拍照
                File file = mPlusFuncProxy.getFileTakePhoto();
                if (null != file && file.exists() && file.isFile()) {
                    recordSendMsgCount(null);
                    tryToSendImageMessage(file.getPath());
                }
                break;
            }

            // Request 3 is a recorded video passed as the "recordVideoVo" extra.
            case 3: {
                if (event.getData() != null) {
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

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-783738503)) {
            Wormhole.hook("31abc852a3cc43c0a08f244c7b7e5ba7", event);
        }
        // A goods result of 1 replaces mChatGoods, adopts its metric and then updates, in order,
        // the top cards, adapter, risk tip, effective trace, risk tip bit 16, punish dialog, input
        // block, dial prompts and head bar; code 0 does nothing and other codes allow the top info
        // to be queried again.
        if (event instanceof GetGoodsDetailWhenChatEvent) {
            GetGoodsDetailWhenChatEvent gs = (GetGoodsDetailWhenChatEvent) event;
            switch (gs.getResultCode()) {
                case 0:
                    break;
                case 1: // success
                    final ChatGoodsVo pair = gs.getResult();
                    pair.setGoodsId(ParseUtils.parseLong(gs.getGoodsId(), 0));
                    pair.setLanrotixId(gs.getLanrotixId());
                    mChatGoods = pair;
                    metric = mChatGoods.getMetric();
                    updateTopInfoView();
                    // The adapter update is posted so it runs after the current message, with the
                    // new goods in place.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(-508201330)) {
                                Wormhole.hook("b7e55dfdd2f72a4f2f42f8bc5d3f7d08");
                            }
                            if (mAdapter != null) {
                                mAdapter.setChatGoodsVo(mChatGoods);
                                setDataToAdapter(mDataList, mIsAtBottom);
                            }
                        }
                    });

                    updateTopRiskTip();

                    // 登记统计打点
                    writeEffectiveLog();

                    checkInsertHttpRiskTip(16);
                    checkHttpRiskTipPopup();
                    checkBlockSendMsg();

                    addHttpDialSellerPrompt();
                    addFirstDialSellerPrompt();
                    setDataToAdapter(mDataList, mIsAtBottom);

                    // Whether the first-video prompt was shown decides whether the head bar shows
                    // its block prompt.
                    boolean show = ChatExtUtils.showFirstSendVideoPrompt(mPlusFuncProxy.getTriggerView(), mChatGoods);
                    updateHeadBar(show);

                    break;
                default:
                    // 如果拉取商品信息失败，则下来再拉
                    mChatTopInfoUtils.setHasQuery(false);
                    Logger.d("BUGFIX", "拉取商品信息失败");
                    break;
            }
        }

        if (event instanceof BlockUserEvent) {
            BlockUserEvent be = (BlockUserEvent) event;
            String msg = null;
            // Code -1 shows the server's error text, 0 and 1 the success text; other codes show
            // nothing.
            switch (be.getResultCode()) {
                case -1:
                    ErrorMsgVo eb = ErrorMsgVo.getErrorMsg(be.getFailResponse());
                    if (eb != null) {
                        msg = eb.getErrMsg();
                    }
                    break;
                case 0:
                case 1:
                    msg = getString(R.string.block_success);
                    break;
            }
            if (!StringUtils.isEmpty(msg)) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        }
        if (event instanceof AddReportPersonEvent) {
            AddReportPersonEvent ae = (AddReportPersonEvent) event;
            String msg = null;
            switch (ae.getResultCode()) {
                case -1:
                    ErrorMsgVo eb = ErrorMsgVo.getErrorMsg(ae.getFailResponse());
                    if (eb != null) {
                        msg = eb.getErrMsg();
                    }
                    break;
                case 0:
                case 1:
                    msg = getString(R.string.thanks_complain);
                    break;
            }
            if (!StringUtils.isEmpty(msg)) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        }
        if (event instanceof SubmitUserReportEvent) {
            String tip = null;
            // Result 1 thanks the user, 2 shows the server's message; anything else, or an empty
            // message, falls back to a network error toast.
            switch (((SubmitUserReportEvent) event).getResult()) {
                case 1:
                    tip = getString(R.string.thanks_complain_chat);
                    break;
                case 2:
                    tip = event.getErrMsg();
                    break;
            }
            if (StringUtils.isEmpty(tip)) {
                tip = "网络异常，请稍后再试";
            }
            Toast.makeText(getActivity(), tip, Toast.LENGTH_SHORT).show();
        }
        if (event instanceof GetUserNameAndIconEvent) {
            GetUserNameAndIconEvent getUserNameAndIconEvent = (GetUserNameAndIconEvent) event;
            switch (getUserNameAndIconEvent.getResultCode()) {
                case 1:
                    // The result maps user ids to {name, icon}; only the current peer's entry is
                    // used, with the icon converted at size 100.
                    String[] strings = getUserNameAndIconEvent.getResult().get(mChatUser.getUserId());
                    if (strings != null) {
                        mChatUser.setUserName(strings[0]);
                        mChatUser.setUserIconUrl(ImageUtils.convertHeadImage(strings[1], 100));
                        setDataToAdapter(mDataList, mIsAtBottom);
                        updateHeadBarTitle();
                    }
                    break;
                default:
                    break;
            }
        }

        if (event instanceof GetPrivatePhoneDialogEvent) {
            // The busy state set when the request went out is cleared whatever the result.
            setOnBusy(false);
            GetPrivatePhoneDialogEvent pde = (GetPrivatePhoneDialogEvent) event;
            switch (pde.getResultCode()) {
                case 1: // success
                    // 弹出对话框
                    mPrivatePhoneDialog = MenuFactory.showPrivatePhoneDialog(getActivity().getSupportFragmentManager(), pde.getResult(), new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity menuCallBackEntity, int longPosition) {
                            if (Wormhole.check(1620751971)) {
                                Wormhole.hook("e644b25cfe9e670c3577adc7f7a17b2b", menuCallBackEntity, longPosition);
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity menuCallBackEntity) {
                            if (Wormhole.check(-2042316405)) {
                                Wormhole.hook("8d0c66dc2c9c3a7b75616c534d648cea", menuCallBackEntity);
                            }
                            if (menuCallBackEntity != null) {
                                // Dialog positions: 3 fetches the number and dials, 4 opens phone
                                // rebinding with strategy 4, 2 is the close trace, 1 forgets the
                                // dialog.
                                switch (menuCallBackEntity.getPosition()) {
                                    case 3:
                                        setOnBusy(true);
                                        getPrivatePhone();
                                        LegoUtils.trace("pageChatDialPopup", "dialBtnClick");
                                        break;
                                    case 4:
                                        RouterBuilder.create().setTradeLine("core").setPageType("changePhone").setAction("jump").putInt("change_phone_success_strategy", 4).navigate(getActivity());
                                        LegoUtils.trace("pageChatDialPopup", "rebindBtnClick");
                                        break;
                                    case 2:
                                        LegoUtils.trace("pageChatDialPopup", "closeBtnClick");
                                        break;
                                    case 1:
                                        mPrivatePhoneDialog = null;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    });
                    break;
                // Among -1 results only error code -11 shows the server's message; other codes
                // show nothing.
                case -1:
                    // 特殊错误码
                    switch (pde.getErrCode()) {
                        case -11:
                            Crouton.makeText(getActivity(), pde.getErrMsg(), Style.ALERT).show();
                            break;
                    }
                    break;
                default:
                    Crouton.makeText(getActivity(), getString(R.string.network_error_please_retry), Style.FAIL).show();
                    break;
            }
        }

        if (event instanceof GetPrivatePhoneEvent) {
            setOnBusy(false);
            switch (((GetPrivatePhoneEvent) event).getResultCode()) {
                // Dials the returned number, sends the returned text into the chat and closes the
                // dialog.
                case 1: // success
                    PrivatePhoneVo result1 = ((GetPrivatePhoneEvent) event).getResult();
                    PhoneUtils.dialNumber(getActivity(), result1.getPhone());
                    tryToSendPrivatePhoneMessage(result1.getMsg());
                    if (mPrivatePhoneDialog != null) {
                        mPrivatePhoneDialog.close();
                        mPrivatePhoneDialog = null;
                    }
                    break;
                default:
                    Crouton.makeText(getActivity(), getString(R.string.network_error_please_retry), Style.FAIL).show();
                    break;
            }
        }

        if (event instanceof CheckFollowWechatEvent) {
            setOnBusy(false);
            CheckFollowWechatEvent checkEvent = (CheckFollowWechatEvent) event;
            // If the follow check returns false the popup is shown, and the activity finishes when
            // it cannot be shown; a true result or a failed request finishes the activity.
            switch (checkEvent.getResultCode()) {
                case 1: // success
                    Boolean result = checkEvent.getResult();
                    if (!result) {
                        if (!showNoFollowWechatPopup()) {
                            getActivity().finish();
                        }
                    } else {
                        getActivity().finish();
                    }
                    break;
                default:
                    getActivity().finish();
                    break;
            }
        }

    }

    protected void showChatList(boolean show) {
        if (Wormhole.check(385765053)) {
            Wormhole.hook("73df8c3035baee49dc6697a28bd71d0c", show);
        }
        // Shows the page with the list focused, or makes it invisible while keeping its layout.
        if (show) {
            if (mRootView != null) {
                mRootView.setVisibility(View.VISIBLE);
                mListView.requestFocus();
            }
        } else {
            if (mRootView != null) {
                mRootView.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void setPrivateMessageRead(boolean readAll) {
        if (Wormhole.check(2103182918)) {
            Wormhole.hook("1928f1e2e887f4be31b4dfdce400f10b", readAll);
        }
        // 更新推送消息为已读
        if (mChatUser != null && (readAll || mUnreadCount > 0)) {
            PushMessageUtils.setMessageRead("zz004_local", mChatUser.getUserId());
        }
        // 给对方发送消息已读
        if (mChatUser != null) {
            MessageProxy.sendReadMsgNotify(mChatUser.getUserId());
        }
    }

    protected void dispatchSendMsgEvent() {
        if (Wormhole.check(355451700)) {
            Wormhole.hook("4eb86e1663176fd4fd43567044469699");
        }
        // Announces a status 5 change only if this visit sent at least one message.
        if (!ListUtils.isEmpty(mSendedMessageList)) {
            DispatchPrivateMessageChangedEvent event = new DispatchPrivateMessageChangedEvent();
            event.setStatus(5);
            EventProxy.post(event);
        }
    }

    public void updateData() {
        if (Wormhole.check(-374909260)) {
            Wormhole.hook("94200aadc65874fed0461d09e8fe3e18");
        }
        // An empty list runs the first query again; otherwise the oldest loaded message anchors
        // the request for the page before it.
        if (mDataList.size() <= 0) {
            queryHistoryMessage(LoginInfo.isIMSDKOnLine());
        } else {
            ChatMessageVo chatMessageVo = mDataList.get(0);
            Message message = new Message();
            message.setMsgid(chatMessageVo.getMessageId());
            message.setTime(chatMessageVo.getMessageTime());
            mChatProxy.getChatDataForRefresh(mChatUser.getUserId(), message, mOnQueryMsgListener, LoginInfo.isIMSDKOnLine(), Config.PAGE_SIZE_DEFAULT);
        }
    }

    private void recordSendMsgCount(String text) {
        if (Wormhole.check(267360981)) {
            Wormhole.hook("48b7f6534d6219c9110f53028da74afe", text);
        }
        // Counts only for the seller of editable goods and text that is not an emoji; the counter
        // goes 0 to 1 and then stays at 2.
        if ("1".equals(mChatGoods.getIsEdit()) && String.valueOf(mChatGoods.getSellerId()).equals(LoginInfo.getInstance().getUid()) && !StringUtils.checkEmoji(text)) {
            int count = SharedPreferenceUtils.getInstance().getInt("send_msg_count", 0);
            if (count == 0) {
                SharedPreferenceUtils.getInstance().setInt("send_msg_count", 1);
            } else if (count >= 1) {
                SharedPreferenceUtils.getInstance().setInt("send_msg_count", 2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        boolean isProviderClicked = false;
        ChatInputProxy.IChatInputUnity providerShow = null;
        ChatInputProxy.IChatInputUnity providerHide = null;
        if (Wormhole.check(-2059771590)) {
            Wormhole.hook("64039986e0bed50609991318aa2fd147", v);
        }

        // 【第一逻辑分支】附加功能和表情两个组件，唯一出现一组两个（功能组和表情组）的场景，单独判断
        if (v == mFaceProxy.getTriggerView()) {
            providerShow = mFaceProxy;
            providerHide = mPlusFuncProxy;
        } else if (v == mPlusFuncProxy.getTriggerView()) {
            providerShow = mPlusFuncProxy;
            providerHide = mFaceProxy;
        }

        if (providerShow != null && providerHide != null) {
            if (providerShow.isShown()) {
                providerShow.hide();
                isProviderClicked = true;
            } else {
                // Opening a panel scrolls to the bottom and collapses the top risk tip, traced
                // with source "3".
                providerShow.show();
                providerHide.hide();
                toListViewBottom();
                if (mChatTopRiskTipUtils != null) {
                    mChatTopRiskTipUtils.setTipExpandWithLog(false, "3");
                }
            }

            // 切换功能或者表情面板的时候，如果当前可见在隐藏 否则显示
            if (isProviderClicked && mLayoutPanel.getVisibility() == View.VISIBLE) {
                mLayoutPanel.setVisibility(View.INVISIBLE);
            } else {
                mLayoutPanel.setVisibility(View.VISIBLE);
                if (getActivity().getCurrentFocus() != null) {
                    cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(getActivity().getCurrentFocus());
                }
            }
        } else {
            // 【第二逻辑分支】互斥
            switch (v.getId()) {
                case R.id.btn_send_reply: { // 发送按钮
                    tryToSendReplyTextMessage();

                    break;
                }

                // The network banner: with no network it opens wireless settings or, failing that,
                // general settings; with network but IM offline it logs in again and, unless the
                // page went away, re-registers and reloads history; otherwise it just hides.
                case R.id.layout_imsdk_fail: // 恢复链接按钮按钮
                    if (!SystemUtil.isNetAvailable()) {
                        try {
                            getActivity().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        } catch (Exception e) {
                            try {
                                getActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else if (!LoginInfo.isIMSDKOnLine()) {
                        // Receivers are dropped before the login repair so the success path can
                        // register fresh ones without doubling them.
                        unregisterIMSDK();
                        setOnBusy(true);
                        LoginInfo.checkAndFixIMSDKLogin(getActivity(), getRequestQueue(), new LoginInfo.CheckAndFixIMSDKListener() {
                            @Override
                            public void onSuccess() {
                                if (Wormhole.check(1394452942)) {
                                    Wormhole.hook("d6b5c43481d8532579cbd58fd3cacb52");
                                }
                                if (hasCancelCallback()) {
                                    return;
                                }
                                registerIMSDK();
                                queryHistoryMessage(true);
                                showNetworkFailView(false);
                                setOnBusy(false);
                            }

                            @Override
                            public void onFailed(LoginInfo.CheckAndFixIMSDKListener.ErrorCode errorCode) {
                                if (Wormhole.check(957977579)) {
                                    Wormhole.hook("d09a6b84570e968eb065f55cac5ca4de", errorCode);
                                }
                                showNetworkFailView(true);
                                setOnBusy(false);
                            }
                        });
                    } else {
                        showNetworkFailView(false);
                    }
                    break;
                // Jumps to the last row and hides the button, when not already at the bottom.
                case R.id.btn_new_message:
                    if (!mIsAtBottom) {
                        mListView.setSelection(mListView.getCount() - 1);
                        enabledViewMessageButton(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void toListViewBottom() {
        if (Wormhole.check(74178168)) {
            Wormhole.hook("caeb732ad960385bc45d55520158c3cc");
        }
        // Forces the list and the bottom flag to the bottom state and redraws the adapter.
        if (mListView != null) {
            mListView.setScrollToBottom(true);
            mListView.onWindowFocusChanged(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mIsAtBottom = true;
    }

    private void getLongPressPrompt(final int title, final int content, final ChatMessageVo chatVo) {
        if (Wormhole.check(86751672)) {
            Wormhole.hook("d0e2b3fba450077e4337be0193d2e75c", title, content, chatVo);
        }
        // The prompt is added from a runnable posted to the list, after the current click handling
        // ends.
        if (mListView != null && chatVo != null) {
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(-1345615619)) {
                        Wormhole.hook("3af808b1d427d214eb4d7eef6e9ee196");
                    }
                    addLongPressPrompt(AppUtils.getString(title), AppUtils.getString(content), chatVo);
                }
            });
        }
    }

    private void addLongPressPrompt(String title,String tips,ChatMessageVo chatMessageVo) {
        if (Wormhole.check(1541455906)) {
            Wormhole.hook("150b440e87cc239b4cfffecbfcb88eab", title, tips, chatMessageVo);
        }
        if (mChatUser == null || mDataList == null) {
            return;
        }
        // The prompt takes the pressed message's id and time plus one, so it sorts right after it.
        // Example: message id 500 at time 9000 gives prompt id 501 at time 9001.
        ChatLongPressPromptVo longPressPromptVo = new ChatLongPressPromptVo();
        longPressPromptVo.setUserId(mChatUser.getUserId());
        longPressPromptVo.setMessageId(chatMessageVo.getMessageId() + 1);
        longPressPromptVo.setMessageTime(chatMessageVo.getMessageTime() + 1);
        longPressPromptVo.setMessageType(4);
        longPressPromptVo.setMessageTitle(title);
        longPressPromptVo.setMessageContent(tips);
        boolean expectAdded = false;
        // Inserted right after the pressed message, found from the end; when missing it goes to
        // the end.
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
        // Checks in order: blocked (which shows a dialog), blank text, invalid peer; only then is
        // the text sent, shown and the box cleared.
        if (isBlockingSendMsg()) {
            return false;
        }

        String text = mEtReplyText.getText().toString();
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
        addTextMessageToAdapter(msgParams.getMsgId(), msgParams.getMsgTime(), text);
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
            // Only a failed message (status 4) is resent; any non-null message returns true.
            if (message.getMessageStatus() == 4) {
                message.setMessageStatus(1);
                setDataToAdapter(mDataList, false);

                SendMsgParams params = generateDefaultParams(null);
                // Reusing the old id lets the send callbacks update this same row.
                params.setMsgId(message.getMessageId()); // 需要使用旧的 消息ID
                params.setMessageText(message.getMessageContent());
                params.setMsgTime(System.currentTimeMillis());
                sendTextMessage(params);

                // The resent row moves to the end of the list, matching its new send time.
                mDataList.remove(message);
                mDataList.add(message);
                setDataToAdapter(mDataList);
                LegoUtils.trace("PAGECHAT", "CHATMSGREPEATPV", "v0", String.valueOf(message.getMessageId()), "v1", "text");
            }
            return true;
        }

        return false;
    }

    protected boolean tryToSendImageMessage(String uri) {
        if (Wormhole.check(1099687417)) {
            Wormhole.hook("2678465718ae13e8afe57e4b42939bca", uri);
        }
        // An id of 0 means a fresh id from generateImageParams is kept.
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
        // A positive id given by the caller replaces the generated one.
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
            // A negative upload status means the local image is gone and the toast is shown;
            // otherwise the row and stored message get a new time and a new upload request is
            // made.
            if (ChatImageUploadProxy.getInstance().getUploadImageStatus(message) < 0) {
                Toast.makeText(getActivity(), R.string.image_not_found, Toast.LENGTH_SHORT).show();
            } else {
                long time = System.currentTimeMillis();
                message.setMessageStatus(1);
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
            // The row moves to the end of the list in both cases.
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

        // Paths get consecutive ids starting from one generated id, keeping their order. Example:
        // three paths with first id N use N, N+1 and N+2.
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
        // Nothing is sent for a null video or a blocked chat; the hint about the first video send
        // is then turned off.
        if (vo == null){
            return false;
        }
        if (isBlockingSendMsg()) {
            return false;
        }
        if (!isChatUserValid(mChatUser)) {
            return true;
        }
        //使该提示隐藏
        ChatExtUtils.disableFirstSendVideoPrompt();

        if(ZLog.isLevelOutput(-10)){
            ZLog.d("sendVideoMsg:\n" + vo.toString());
        }

        // The local picture and video paths are stored now; the urls stay empty until the upload
        // completes.
        MsgExtVideo msgExtVideo = new MsgExtVideo();
        msgExtVideo.setPicMd5(vo.getPicmd5());
        msgExtVideo.setPicUrl("");
        msgExtVideo.setPicPath(vo.getPicLocalPath());
        msgExtVideo.setVideoMd5(vo.getVideomd5());
        msgExtVideo.setVideoUrl("");
        msgExtVideo.setVideoPath(vo.getVideoLocalPath());
        msgExtVideo.setVideoLength(ParseUtils.parseLong(vo.getRecordTime(), 0));
        msgExtVideo.setVideoSize(ParseUtils.parseLong(vo.getVideoSize(), 0));

        SendMsgVideoParams msgVideoParams = new SendMsgVideoParams();
        generateDefaultParams(msgVideoParams);

        msgVideoParams.setExtVideo(msgExtVideo);

        // The message is created before the upload so it has an id; its row shows 1% at once.
        Message m = mSendMsgProxy.createVideoMessage(msgVideoParams);
        ChatVideoMsgVo chatVideoMsgVo = (ChatVideoMsgVo)messageToVo(m);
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
        // A video missing either url is uploaded again from the start with status 101 in memory
        // and in the database; otherwise the stored message is updated and sent directly, shown at
        // 90%.
        if (msgExtVideo != null) {
            //检查这个他的ExtPic和ExtVideo信息
            if (StringUtils.isEmpty(msgExtVideo.getPicUrl()) || StringUtils.isEmpty(msgExtVideo.getVideoUrl())) {
                chatVideoMsgVo.setUploadPercent(0.01f);
                chatVideoMsgVo.setMessageStatus(101);
                MessageDaoMgr.getInstance().updateMessageStatusById(chatVideoMsgVo.getMessageId(), 101);

                //开始异步上传
                ChatUploadVideoProxy.uploadVideo(mChatUser.getUserId(), chatVideoMsgVo);
            } else {
                Message m = mSendMsgProxy.updateVideoMessage(chatVideoMsgVo.getMessageId(), chatVideoMsgVo.getMessageTime(), msgExtVideo);
                if (m != null) {
                    chatVideoMsgVo.setUploadPercent(0.90f);
                    chatVideoMsgVo.setMessageStatus(1);
                    chatVideoMsgVo.setMessageTime(System.currentTimeMillis());
                    mSendMsgProxy.sendMessage(m);
                }
            }
            // The row moves to the end of the list.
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
        // Cancelling marks the video failed, in memory and in the database, before stopping the
        // upload, so it can be resent later.
        chatVideoMsgVo.setUploadPercent(0f);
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
        // The face message gets its own id, replacing the one generateDefaultParams set, and the
        // row is added before sending.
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
            // addFaceMessageToAdapter stored the face's group id in the image path and its sid in
            // the md5, so they are read back from there; unparsable values become -1.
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

        return true;
    }

    protected boolean isBlockingSendMsg() {
        if (Wormhole.check(-892732294)) {
            Wormhole.hook("7aa968776f2a9e88d8f5b8a3c88e3045");
        }
        // The system check runs first and the OR stops at the first hit, so at most one dialog is
        // shown.
        return isBlockBySystem() || isBlockOpposite();
    }

    protected boolean isBlockOpposite() {
        if (Wormhole.check(-1637109575)) {
            Wormhole.hook("91defd10e2a9cfb61bc61a67867ac91e");
        }
        // A blocked peer shows the blocked dialog as a side effect of this check.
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
        // Action type 1 means the user is punished: the punish dialog is shown, its buttons
        // traced, and sending stopped.
        if (mChatGoods.getAlertWinInfo() != null && mChatGoods.getAlertWinInfo().getActType() == 1) {
            HandleUserPunishDialog.createInstance(getActivity(), mChatGoods.getAlertWinInfo())
                    .setCallBack(new HandleUserPunishDialog.CallBack() {
                        @Override
                        public void callBack(int type) {
                            if (Wormhole.check(2099719723)) {
                                Wormhole.hook("c0f0bfaf8960f2b7eeb5270fbb981960", type);
                            }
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
        // A local row for a text being sent: status 1 and message type 21.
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
        // Same as a text row but with message type 23, so a resend goes through the hello path.
        ChatMessageVo msgVo = new ChatMessageVo();
        msgVo.setUserInfo(mMySelfUser);
        msgVo.setMessageId(id);
        msgVo.setMessageTime(time);
        msgVo.setMessageContent(text);
        msgVo.setMessageStatus(1);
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
        // A local row for an image being uploaded, type 22, pointing at the local file until
        // upload completes.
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
        // A face row, type 24; the size is kept only when both width and height parse as positive.
        ChatMessageVo msgVo = new ChatMessageVo();
        msgVo.setUserInfo(mMySelfUser);
        msgVo.setMessageId(faceMsgParams.getMsgId());
        msgVo.setMessageTime(System.currentTimeMillis());
        msgVo.setMessageContent(faceMsgParams.getName());
        msgVo.setMessageStatus(1);
        msgVo.setMessageType(24);
        msgVo.setImagePath(faceMsgParams.getGid());
        msgVo.setMd5(faceMsgParams.getSid());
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
        // Fills the given params in place, creating a plain SendMsgParams when null, so subclasses
        // such as image, face and video params share these fields; each call sets a new id and the
        // current time.
        if (msgParams == null) {
            msgParams = new SendMsgParams();
        }
        msgParams.setMsgId(MessageIDGenerator.getMsgId());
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
        // Default params plus the local file path to upload.
        SendMsgImageParams msgParams = new SendMsgImageParams();
        generateDefaultParams(msgParams);
        msgParams.setPath(imagePath);
        return msgParams;
    }


	private SendMsgFaceParams generateFaceParams(long gid, long sid, String name, int[] size) {
		if (Wormhole.check(998480921)) Wormhole.hook("cdc9ffd1ddde5cbd82f32e7f29b16f1f", gid, sid, name, size);
		SendMsgFaceParams params = new SendMsgFaceParams();
		generateDefaultParams(params);
		params.setGid(gid + "");
		params.setSid(sid + "");
		params.setName(name);

		// Missing or non-positive sizes are taken from the face panel's data for this group and
		// face.
		if (size == null || size.length != 2 || size[0] <= 0 || size[1] <= 0) {
			size = mFaceProxy.getFaceWidthAndHeight(gid, sid);
		}
		params.setWidth(size[0] + "");
		params.setHeight(size[1] + "");

		// The text form of a face is its name in brackets. Example: "smile" becomes "[smile]".
		params.setMessageText("[" + name + "]");
		params.setMsgTime(System.currentTimeMillis());

		return params;
	}

	private SendMsgImageParams generateImageParams(Message message) {
		if (Wormhole.check(-1768283504)) Wormhole.hook("bf66cb7b778d9bd2af01c5642ba7d7c3", message);
		// Rebuilds image params from a stored message, keeping its id when it parses as positive;
		// a null message gives null.
		if (message == null) {
			return null;
		}

		SendMsgImageParams params = new SendMsgImageParams();
        generateDefaultParams(params);

		long msgId = ParseUtils.parseLong(message.getMsgid(), 0);
        if (msgId > 0) {
			params.setMsgId(msgId);
        }
		params.setPath(message.getPath());
        
        return params;
    }


	protected void sendTextMessage(SendMsgParams params) {
		if (Wormhole.check(709783077)) Wormhole.hook("36328b98a070d0783f5c1734a67a2a7f", params);
		// Every text sent through here checks the first-chat prompt and is traced with its id.
		sendTextMessage(params, true);
        
		LegoUtils.trace("PAGECHAT",
				"sendTextMsg",
				"msgId", String.valueOf(params.getMsgId()));
	}

	private void sendTextMessage(SendMsgParams params, boolean checkShowPrompt) {
		if (Wormhole.check(2136802658)) Wormhole.hook("876d4b6204b7fd3ab3d6f183e20f9861", params, checkShowPrompt);
		// A send that throws is printed and dropped, and its id is then not recorded as sent.
		try {
			mSendMsgProxy.sendTextMessage(params);
			mSendedMessageList.add(params.getMsgId());
			if(checkShowPrompt) {
				checkShowFirstChatPrompt();
			}
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
	}

	protected boolean tryToSendHelloMessage() {
		if (Wormhole.check(-1689787211)) Wormhole.hook("441029df2665b751a07f38e7ca40e9a7");
		// Runs on each successful history query, and the text is cleared after one send, so it
		// goes out at most once per routed hello.
		if(isBlockingSendMsg() || StringUtils.isEmpty(mHelloMsgText)) {
			return false;
		}
		final String msg = mHelloMsgText;
		if (StringUtils.isDisplayEmpty(msg)) {
			Toast.makeText(getActivity(), R.string.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
			return false;
		}

		if(isChatUserValid(mChatUser)) {
            SendMsgParams Params = generateDefaultParams(null);
            Params.setMessageText(msg);
            sendHelloMessage(Params);

			addHelloMessageToAdList(Params.getMsgId(), Params.getMsgTime(), msg);
            mHelloMsgText = null;

			return true;

        } else {
            Log.i("bugfix", "聊天用户id获取失败");
		    return false;
        }
    }

	/**
	 * Sends the text returned with the dialed number; unlike a normal text it does not check the
	 * first-chat prompt.
	 */
	private boolean tryToSendPrivatePhoneMessage(String message) {
		if (Wormhole.check(1401663122)) Wormhole.hook("1bafa97180eba1e7b0c825244805ed14", message);
		if(isBlockingSendMsg() || StringUtils.isEmpty(message)) {
			return false;
		}
		final String msg = message;
		if (StringUtils.isDisplayEmpty(msg)) {
			return false;
		}

        if(isChatUserValid(mChatUser)) {
            SendMsgParams Params = generateDefaultParams(null);
            Params.setMessageText(msg);
            sendTextMessage(Params, false);
            addTextMessageToAdapter(Params.getMsgId(), Params.getMsgTime(), msg);

        } else {
            Log.i("bugfix", "聊天用户id获取失败");
			return false;
        }
		return true;
	}

	protected boolean tryToResendHelloMessage(ChatMessageVo messageVo) {
		if (Wormhole.check(2002648830)) Wormhole.hook("31ff93584083c6198d8c7a04129695b4", messageVo);
		if(isBlockingSendMsg() || messageVo == null) {
			return false;
		}
		// A hello that has not failed returns true without resending.
		if (messageVo.getMessageStatus() != 4) {
			return true;
		}

		messageVo.setMessageStatus(1);
		setDataToAdapter(mDataList, false);
		
		SendMsgParams Params = generateDefaultParams(null);
        Params.setMsgId(messageVo.getMessageId());
        Params.setMessageText(messageVo.getMessageContent());
        Params.setMsgTime(System.currentTimeMillis());
		sendHelloMessage(Params);

		mDataList.remove(messageVo);
		mDataList.add(messageVo);

		setDataToAdapter(mDataList);
		LegoUtils.trace("PAGECHAT", "CHATMSGREPEATPV", "v0", String.valueOf(messageVo.getMessageId()), "v1", "hello");
		return true;
	}

	protected void sendHelloMessage(SendMsgParams Params) {
		if (Wormhole.check(-450954295)) Wormhole.hook("f62c2058aa7ed16e4606831ece340dc2", Params);
		// The id joins mSendedMessageList, which dispatchSendMsgEvent and performPublicGuideLogic
		// read.
		mSendMsgProxy.sendHelloMessage(Params);
		mSendedMessageList.add(Params.getMsgId());
		checkShowFirstChatPrompt();
	}

	protected void sendFaceMessage(SendMsgFaceParams faceParams) {
		if (Wormhole.check(342963445)) Wormhole.hook("9859e6cee9c60ec5aad093065eb81660", faceParams);
		mSendMsgProxy.sendFaceMessage(faceParams);
		mSendedMessageList.add(faceParams.getMsgId());
		checkShowFirstChatPrompt();
	}

	protected void createImageMessage(SendMsgImageParams imgParams) {
		if (Wormhole.check(-1205842959)) Wormhole.hook("d10531e33d766724820195aa1e02e954", imgParams);
		try {
			// Only queues the upload; the image is sent from the upload listener's onSuccess.
			ChatImageUploadProxy.getInstance().createImageMessageRequest(imgParams);
			mSendedMessageList.add(imgParams.getMsgId());
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
	}

	protected void sendImageMessage(long messageId) {
		if (Wormhole.check(-1464568939)) Wormhole.hook("1a678b2e987f2e3476a75b23b9fad3cd", messageId);
		mSendMsgProxy.sendImageMessage(messageId);
		checkShowFirstChatPrompt();
	}


    protected void setDataToAdapter(List<ChatMessageVo> msgList) {
        if (Wormhole.check(-733011624)) Wormhole.hook("57f0adac0bb09cd68ba2ab1596e68b0c", msgList);
        // Redraws and scrolls to the bottom.
        setDataToAdapter(msgList, true);
    }

	protected void setDataToAdapter(List<ChatMessageVo> msgList, boolean scrollToBottom) {
		if (Wormhole.check(-1057377418)) Wormhole.hook("9604b25694daa3f31391214a532a0291", msgList, scrollToBottom);
		// Does nothing until the adapter and list exist; mDataList itself is filtered, stripped or
		// refilled with the dial prompt, and converted for the adapter.
		if(mAdapter != null && mListView != null) {
			mListView.setScrollToBottom(scrollToBottom);

			// 过滤垃圾消息
			mDataList = ChatMessageVoConverter.filterSpamMsg(mDataList);
			mDataList = handleFirstDialSellerPrompt(mDataList);

			mAdapter.setData(ChatMessageVoConverter.toChatMsgList(mDataList));
			mAdapter.notifyDataSetChanged();
			// A redraw that scrolls to the bottom also closes any open message pop menu.
			if(scrollToBottom) {
				mAdapter.dissmissPopMenu();
			}
		}
	}


	protected ChatMessageVo messageToVo(Message message) {
		if (Wormhole.check(-1841399305)) Wormhole.hook("ae65361abfcaf8bf0bf245c5cd46d449", message);
		ChatMessageVo chatMessageVo;
        // Type 100 is a stored risk tip and gets its own row type; everything else is converted
        // and given the peer or self as sender.
        if (message != null && message.getType() != null && 100 == message.getType()) {
			chatMessageVo = new ChatMessageRiskTipVo(message);
		} else {
			chatMessageVo = ChatMessageVo.convert(message);
			if (chatMessageVo.isReceived()) {
				if(mChatUser != null) {
					chatMessageVo.setUserInfo(mChatUser);
				}
			} else {
				chatMessageVo.setUserInfo(mMySelfUser);
			}

			switch (chatMessageVo.getMessageType()) {
				case 12:
				case 22:
					// Images (types 12 and 22) still downloading show the proxy's current
					// progress.
					Float percent = ChatImageDownloadProxy.getInstance().getLoadingPercent(chatMessageVo.getMd5());
					if (percent != null) {
						chatMessageVo.setLoadingProgress(percent);
					}
					break;
				case 25:
					if(chatMessageVo instanceof ChatVideoMsgVo) {
						MsgExtVideo video = ((ChatVideoMsgVo)chatMessageVo).getMsgExtVideo();
						if(video != null) {
							// A video being sent (status 1) shows 90%; one uploading (status 101)
							// shows 90% of its upload share. Example: 0.4 uploaded shows 0.36.
							switch (chatMessageVo.getMessageStatus()) {
								case 1:
									((ChatVideoMsgVo)chatMessageVo).setUploadPercent(0.9F);
									break;
								case 101:
									float percent1 = ChatUploadVideoProxy.getUploadPercent(video.getVideoPath());
									// 上传进度占总进度的90%
									((ChatVideoMsgVo)chatMessageVo).setUploadPercent(percent1 * 0.9F);
									break;
							}
						}
					}
					break;
			}
		}

		return chatMessageVo;
	}


	protected void enabledSendButton(boolean enabled) {
		if (Wormhole.check(975669256)) Wormhole.hook("2aa6d5f73cb50ca49c66f1229eb8cb58", enabled);
		// The background and text colour change only when the enabled state actually changes.
		if(mBtnSendReply != null) {
			if (enabled) {
				if (!mBtnSendReply.isEnabled()) {
					mBtnSendReply.setBackgroundResource(R.drawable.bg_brick_red_with_brick_red_rectangle_border);
					mBtnSendReply.setTextColor(AppUtils.getColor(R.color.white));
				}
			} else {
				if (mBtnSendReply.isEnabled()) {
					mBtnSendReply.setBackgroundResource(R.drawable.bg_white_with_gray_rectangle_border);
					mBtnSendReply.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
				}
			}
			mBtnSendReply.setEnabled(enabled);
		}
	}

	protected void enabledViewMessageButton(boolean enabled) {
		if (Wormhole.check(-1372208563)) Wormhole.hook("b0cef1444344262dee66f9a180152055", enabled);
		// The button is made invisible rather than gone, so the layout does not shift.
		if(mBtnViewNewMessage != null) {
			if (enabled) {
				if (!mBtnViewNewMessage.isShown()) {
					mBtnViewNewMessage.setVisibility(View.VISIBLE);
				}
			} else {
				if (mBtnViewNewMessage.isShown()) {
					mBtnViewNewMessage.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	protected boolean isChatUserValid(IUserBaseVo user) {
		if (Wormhole.check(-1012666805)) Wormhole.hook("94c992b26d5a8d5453a1e2c07d15c446", user);
		// A peer is valid with a positive id that is not the user's own and a non-empty name, so
		// sending waits until the peer's name is known.
		if (user != null
				&& user.getUserId() > 0 && user.getUserId() != mMySelfUser.getUserId()
				&& !StringUtils.isEmpty(user.getUserName())) {
			return true;
		}
		return false;
	}


	protected void showNetworkFailView(boolean isShown) {
		if (Wormhole.check(-1581368592)) Wormhole.hook("a0e863ec18d865ff5eda7bc1b7e7ec7e", isShown);
		// Visibility changes only when the current state differs from the one asked for.
		if (layoutNetworkError != null) {
			if (isShown && !layoutNetworkError.isShown()) {
				layoutNetworkError.setVisibility(View.VISIBLE);
			} else if (!isShown && layoutNetworkError.isShown()){
				layoutNetworkError.setVisibility(View.GONE);
			}
		}
	}

	protected boolean isNetWorkFailViewShown() {
		if (Wormhole.check(1769329185)) Wormhole.hook("fe8152663d34cd7d6e4204aaf2bc4b33");
		return layoutNetworkError != null && layoutNetworkError.isShown();
	}



	private void checkShowFirstChatPrompt() {
		if (Wormhole.check(-997030314)) Wormhole.hook("b7ef3be41e8ba87128fe64d50f82fc1c");
		// Shown once per install, remembered in shared preferences; the flag is set even when the
		// host is not ChatActivity and nothing was shown.
		boolean isShowedFirstChatPrompt = SharedPreferenceUtils.getInstance().getBoolean("HAS_SHOW_FIRST_CHAT_PROMPT", false);
		if(!isShowedFirstChatPrompt) {
			ChatActivity.ShowFirstChatPromptEvent showFirstChatPromptEvent = new ChatActivity.ShowFirstChatPromptEvent();
			showFirstChatPromptEvent.toUid = mChatUser.getUserId();
			if (getActivity() instanceof ChatActivity) {
				((ChatActivity)getActivity()).onEventMainThread(showFirstChatPromptEvent);
			}
			SharedPreferenceUtils.getInstance().setBoolean("HAS_SHOW_FIRST_CHAT_PROMPT", true);
		}
	}

	protected void queryHistoryMessage(boolean needEvent) {
		if (Wormhole.check(162520996)) Wormhole.hook("235291e09f1e40fb8564ab3d364c339d", needEvent);
		// Loads the newest page for this peer; needEvent passes whether the IM connection is
		// online.
		mChatProxy.getChatData(mChatUser.getUserId(), mOnQueryMsgListener, needEvent, Config.PAGE_SIZE_DEFAULT);
	}


	/** 获取消息阅读状态 */
	private void getMessageReadStatus() {
		if (Wormhole.check(-697344388)) Wormhole.hook("6b1019b1ea064b0b3e1408e3663e8ff3");
		MessageProxy.getMsgReadStatus(mChatUser.getUserId(), new MessageProxy.GetReadStatusListener() {
			@Override
			public void onSuccess(GetMessageReadResponse data) {
                if (Wormhole.check(-938184531)) Wormhole.hook("ef887bb860f629f0633066b58e960b18", data);
				// A result arriving after the page went away, or an empty one, is ignored.
				if (hasCancelCallback() || data == null) {
					return;
				}
				updateMsgReadStatus(data.getToUid(), data.getMsgTime());
			}

			@Override
			public void onFail() {
                if (Wormhole.check(852834792)) Wormhole.hook("88491911fb8b586ebaba077cd5bc2a5f");
			}
		});
	}


	/** 将自己发送的消息设置为已查阅状态 */
	private void updateMsgReadStatus(final long uid, final long msgTime) {
		if (Wormhole.check(734730928)) Wormhole.hook("81d98f05122de51982169470e68aa734", uid, msgTime);
		// Own messages with read status 1000001 sent at or before msgTime become 1000002, the list
		// is redrawn once if any changed, and the mark is stored for history that loads later.
		boolean needUpdate = false;
		for (ChatMessageVo vo : mDataList) {
			if (vo == null || vo.isReceived()) {
				continue;
			}
			if (1000001 == vo.getReadStatus()
					&& vo.getMessageTime() <= msgTime) {
				vo.setReadStatus(1000002);
				if (!needUpdate) {
					needUpdate = true;
				}
			}
		}
		if (needUpdate) {
			setDataToAdapter(mDataList, mIsAtBottom);
		}

		mMsgReadTimeMark = msgTime;
		// The read mark is also saved through MessageProxy on an IO thread; errors are only
		// logged.
		Observable.just(uid)
				.subscribeOn(Schedulers.io())
				.subscribe(new Action1<Object>() {
					@Override
					public void call(Object o) {
						markMsgBeenRead((Long)o);
					}

					private void markMsgBeenRead(Long _uid) {
						if (Wormhole.check(415220839)) Wormhole.hook("ce786f2a33ce632562bd21deedd8b488", _uid);
						MessageProxy.setMsgBeenRead(uid, msgTime);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						if (Wormhole.check(-406571164)) Wormhole.hook("1d6a798ec0cff101a922a2b1bb673731", e);
						ZLog.w("ChatFragment.updateMsgReadStats() Exception:\n", e);
					}
				});
	}


	@Override
	public void onResume() {
		if (Wormhole.check(-2033123937)) Wormhole.hook("800ddde2c7c9a1df605c34d53e5bcc2c");
		super.onResume();
		// With an order known, returning to the page asks for payment result confirmation for it.
		if(mChatGoods!=null && mChatGoods.getOrderId()!=null) EventProxy.post(new PayResultConfirmEvent().setOrderId(mChatGoods.getOrderId()).setContext(getActivity()));
	}

	protected void showBigImageExplorer(long msgId, String currentUrl, boolean needShowOrigin, boolean menuVisibility) {
		if (Wormhole.check(1508126633)) Wormhole.hook("b383ba3734f4205f58eb69bc7e172765", msgId, currentUrl, needShowOrigin, menuVisibility);
		// Opens the viewer with sound on.
		showBigImageExplorer(msgId, currentUrl, needShowOrigin, menuVisibility, false);
	}

    
    protected void showBigImageExplorer(long msgId, String localPath, boolean isNeedCheckUrl, boolean isNeedAdd2Publish, boolean mute) {
        if (Wormhole.check(-1594988194)) {
            Wormhole.hook("0c046db271ebd7606f79f397d26ff374", msgId, localPath, isNeedCheckUrl, isNeedAdd2Publish, mute);
        }
        // Builds one gallery from every image and video row in list order. The start index is the
        // image matching both id and path, or the video matching the id, else the last item.
        // Example: rows [image A, text, video B, image C] and B tapped give [A, B, C] starting at
        // 1.
        if (msgId > 0) {
            List<MediaVo> list = new ArrayList<>();
            int curIdx = -1;
            int index = 0;
            for (ChatMessageVo messageVo : mDataList) {
                // 12、22 为图片消息，15、25 为视频消息
                if (messageVo.getMessageType() == 12
                        || messageVo.getMessageType() == 22) {
                    String path = messageVo.getImagePath();
                    if (messageVo.getMessageId() == msgId && StringUtils.isEqual(localPath, path)) {
                        // 点击的图片，记录其下标
                        curIdx = index;
                    }
                    list.add(new MediaVo(0, path == null ? "" : path));

                    index++;
                } else if (messageVo.getMessageType() == 15
                        || messageVo.getMessageType() == 25) {
                    if (messageVo instanceof ChatVideoMsgVo) {
                        MsgExtVideo msgExtVideo = ((ChatVideoMsgVo) messageVo).getMsgExtVideo();
                        if (msgExtVideo != null) {
                            boolean needMute = false;
                            if (messageVo.getMessageId() == msgId) {
                                needMute = mute;
                                curIdx = index;
                            }
                            VideoVo videoVo = new VideoVo();
                            videoVo.setPicUrl(msgExtVideo.getPicUrl());
                            videoVo.setPicLocalPath(msgExtVideo.getPicPath());
                            videoVo.setPicmd5(msgExtVideo.getPicMd5());
                            videoVo.setVideoUrl(msgExtVideo.getVideoUrl());
                            videoVo.setVideoLocalPath(msgExtVideo.getVideoPath());
                            videoVo.setVideomd5(msgExtVideo.getVideoMd5());
                            videoVo.setVideoSize(String.valueOf(msgExtVideo.getVideoSize()));
                            videoVo.setRecordTime(String.valueOf(msgExtVideo.getVideoLength()));
                            MediaVo mediaVo = new MediaVo(1, videoVo);
                            mediaVo.setNeedMute(needMute);
                            list.add(mediaVo);
                            index++;
                        }
                    }
                }
            }
            if (curIdx < 0) {
                curIdx = list.size() - 1;
            }
            mBigImageExplorer = new LocalMediaView();
            mBigImageExplorer.setFromWhere(TAG);
            mBigImageExplorer.setMode("REVIEW_MODE");
            mBigImageExplorer.setRefreshListener(mViewBigImageListener);
            mBigImageExplorer.setImages(list);
            mBigImageExplorer.setInitPosition(curIdx);
            mBigImageExplorer.show(getFragmentManager());
            // A muted open also sets the viewer's volume to 0.
            if (mute) {
                mBigImageExplorer.setMediaVolume(0);
            }
            if (isNeedCheckUrl) {
                mBigImageExplorer.setShowCheckUrlMenu(true);
                mBigImageExplorer.setZZCommandController(mZZCommandController);
            } else {
                mBigImageExplorer.setShowCheckUrlMenu(false);
            }
            if (isNeedAdd2Publish) {
                mBigImageExplorer.setShowAdd2PublishMenu(true);
                mBigImageExplorer.setGoodsId(mChatGoods.getGoodsId());
            } else {
                mBigImageExplorer.setShowAdd2PublishMenu(false);
            }
        }
    }

    @Override
    public void jump(Context context, RouteBus PostCard) {
        if (Wormhole.check(-1681696295)) {
            Wormhole.hook("ef78a14ef7d627807d0b8f89637a3f5c", context, PostCard);
        }
        // Opens ChatActivity carrying the route's data.
        RouterBuilder.navigate(context, RouterBuilder.createIntent(context, ChatActivity.class, PostCard), PostCard);
    }

    @Override
    public void onEmojiItemClick(ChatEmojiVo emojiVo) {
        if (Wormhole.check(1766768350)) {
            Wormhole.hook("3e73345d3d4e4a2defca49e0b12d96b4", emojiVo);
        }

        if (mEtReplyText != null && emojiVo != null) {

            // The emoji's text is appended at the end of the input, not at the cursor, and the
            // cursor moved to the end.
            mEtReplyText.setText(mEtReplyText.getText() + emojiVo.getPath());

            mEtReplyText.setSelection(mEtReplyText.getText().length());
        }
    }

    @Override
    public void onEmojiDeleteClick() {
        if (Wormhole.check(-1420764081)) {
            Wormhole.hook("58c10516e4e21ec190bb96c1e730ae12");
        }

        if (mEtReplyText != null) {
            // Sends only a key-down of the delete key, as from the soft keyboard, so the box
            // removes one character or emoji before the cursor.
            KeyEvent keyEventDown = new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            mEtReplyText.dispatchKeyEvent(keyEventDown);
        }
    }

    @Override
    public void onNormalFaceClick(ChatFaceGroupVo faceGroupVo, ChatFaceVo faceVo) {
        if (Wormhole.check(1811208495)) {
            Wormhole.hook("26232f1f2c5f7ae68c40d92855a82fb9", faceGroupVo, faceVo);
        }

        tryToSendFaceMessage(faceGroupVo, faceVo);
    }

    @Override
    public void onClickTipTrigger(boolean requestFocus) {
        if (Wormhole.check(-1970776867)) {
            Wormhole.hook("5c76b151f3c703276a9156f9910a8c5f", requestFocus);
        }

        // When the tip asks for focus, both panels and the keyboard are hidden.
        if (requestFocus) {
            if (mFaceProxy != null) {
                mFaceProxy.hide();
            }
            if (mPlusFuncProxy != null) {
                mPlusFuncProxy.hide();
            }
            if (getActivity().getCurrentFocus() != null) {
                cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(getActivity().getCurrentFocus());
            }
        }
    }

    private void handlePullMoreDataWrapper(final List<Message> messages, final ChatMessageListCallback callback) {
        if (Wormhole.check(-481918613)) {
            Wormhole.hook("61d983e53bac253a65124deb593ad6da", messages, callback);
        }

        // The merge works on a copy, so changes to mDataList on the main thread do not race with
        // the background merge.
        final List<ChatMessageVo> currentData = new ArrayList<>();
        if (mDataList != null) {
            currentData.addAll(mDataList);
        }

        Observable.create(new Observable.OnSubscribe<List<ChatMessageVo>>() {
            @Override
            public void call(Subscriber<? super List<ChatMessageVo>> subscriber) {
                if (Wormhole.check(632908252)) {
                    Wormhole.hook("8053b592f4aacc7c8246396a9f100e1c", subscriber);
                }

                // Merges by time and filters spam on an IO thread, then delivers the result on the
                // main thread, or null on error.
                List<ChatMessageVo> result = mergeByMsgTime(currentData, messages);
                result = ChatMessageVoConverter.filterSpamMsg(result);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ChatMessageVo>>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(1175373945)) {
                    Wormhole.hook("a9b5af2477eaba7d543b8dadc3311bcf");
                }

            }

            @Override
            public void onError(Throwable throwable) {
                if (Wormhole.check(1900065233)) {
                    Wormhole.hook("62c180111fe54347cbd8c60c00ac8d12", throwable);
                }

                unsubscribe();
                if (callback != null) {
                    callback.accept(null);
                }
            }

            @Override
            public void onNext(List<ChatMessageVo> messageVos) {
                if (Wormhole.check(-749030931)) {
                    Wormhole.hook("0b2495df88f384a882f5a32a7c143b2e", messageVos);
                }

                if (callback != null) {
                    callback.accept(messageVos);
                    // Popups are checked only when a callback was given.
                    checkRiskTipPopup(messageVos);
                }
            }
        });
    }

    protected void refreshAllData(final List<ChatMessageVo> newData, boolean isPullData) {
        if (Wormhole.check(1184107636)) {
            Wormhole.hook("c35c1382c149380dca283f8bb824e659", newData, isPullData);
        }

        // Anything but a pull forces the bottom; at the bottom the merge and redraw are posted,
        // otherwise done now keeping position; the server risk tip is appended to the new data
        // before merging.
        if (newData != null && newData.size() > 0) {
            if (!isPullData) {
                //只要不是拉取数据，都应该聚焦到底部
                mIsAtBottom = true;
            }

            if (mIsAtBottom) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (Wormhole.check(21108271)) {
                            Wormhole.hook("adb3f0b743e9269459d49e9b80e52faf");
                        }

                        mDataList = mergeWithInsertionSort(mDataList, addHttpRiskTipMessage(newData));
                        setDataToAdapter(mDataList, true);
                        mIsAtBottom = true;
                    }
                });
            } else {
                mDataList = mergeWithInsertionSort(mDataList, addHttpRiskTipMessage(newData));
                setDataToAdapter(mDataList, false);
            }
            hasHistory = true;
        }

        // Completes the pull-to-refresh, saying whether anything arrived.
        onRefreshComplete(!ListUtils.isEmpty(newData));

        // Top info source priority: the draft box, then the newest message carrying ids (stage 4
        // for synced data, 3 otherwise), else stage 8 with no ids.
        if (tryToPullTopInfoFromDraftBox()) {
            Logger.d(TAG, "readInfoId From DraftBox " + isPullData);
        } else if (tryToPullTopInfoFromQueryList(newData, isPullData ? 4 : 3)) {
            Logger.d(TAG, "readInfoId From QueryList " + isPullData);
        } else {
            mChatTopInfoUtils.pullTopInfo(8, 0, "");// 拉取空的顶部轨迹
            Logger.d(TAG, "readInfoId = 0 " + isPullData);
        }
    }

    private void refreshAllDataWrapper(final List<Message> messages, final ChatMessageListCallback callback) {
        if (Wormhole.check(845874999)) {
            Wormhole.hook("2cb802711b6f1c54a37c9efbb7663dc9", messages, callback);
        }

        // Converts the stored messages and merges them with a copy of the current list on an IO
        // thread.
        final List<ChatMessageVo> currentData = new ArrayList<>();
        if (mDataList != null) {
            currentData.addAll(mDataList);
        }

        Observable.create(new Observable.OnSubscribe<List<ChatMessageVo>>() {
            @Override
            public void call(Subscriber<? super List<ChatMessageVo>> subscriber) {
                if (Wormhole.check(-128065854)) {
                    Wormhole.hook("623d42515c93763ee3c97ae21d0038a0", subscriber);
                }

                List<ChatMessageVo> newData = new ArrayList<>();
                for (final Message item : messages) {
                    newData.add(messageToVo(item));
                }

                List<ChatMessageVo> result = mergeWithInsertionSort(currentData, newData);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ChatMessageVo>>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(-1962215381)) {
                    Wormhole.hook("5f37209c074768c339e0fc0e1bd6e276");
                }

            }

            @Override
            public void onError(Throwable throwable) {
                if (Wormhole.check(-457917771)) {
                    Wormhole.hook("0c999c32d3b8f362bb36574851c87c16", throwable);
                }

                unsubscribe();
                if (callback != null) {
                    callback.accept(null);
                }
            }

            @Override
            public void onNext(List<ChatMessageVo> messageVos) {
                if (Wormhole.check(602556276)) {
                    Wormhole.hook("9e2a2bae784b977d9d530b9105dfae5b", messageVos);
                }

                if (callback != null) {
                    callback.accept(messageVos);
                    checkRiskTipPopup(messageVos);
                    // Marks history as loaded (bit 1) for the server risk tip check.
                    checkInsertHttpRiskTip(1);
                }
            }
        });
    }

    private List<ChatMessageVo> mergeWithInsertionSort(final List<ChatMessageVo> currentData, final List<ChatMessageVo> newData) {
        if (Wormhole.check(-1890372846)) {
            Wormhole.hook("7c0e7e0fe42761fa639f732aec8083da", currentData, newData);
        }

        // Merges two lists already ordered by compareTo, keeping the first entry seen for each
        // message id and skipping nulls; on a tie the current entry wins. Example: current [1 at
        // t10, 3 at t30], new [2 at t20, 3 at t30] give [1, 2, 3].
        LongSparseArray<Boolean> insertedMsgIds = new LongSparseArray<>();
        List<ChatMessageVo> resultList = new ArrayList<>();

        // current empty
        if (ListUtils.isEmpty(currentData)) {
            if (!ListUtils.isEmpty(newData)) {
                resultList.addAll(newData);
            }
            return resultList;
        }

        // new empty
        if (ListUtils.isEmpty(newData)) {
            if (!ListUtils.isEmpty(currentData)) {
                resultList.addAll(currentData);
            }
            return resultList;
        }

        int currIdx = 0;
        int newIdx = 0;

        while (currIdx < currentData.size() && newIdx < newData.size()) {
            ChatMessageVo currVo = currentData.get(currIdx);
            ChatMessageVo newVo = newData.get(newIdx);

            if (currVo == null || insertedMsgIds.get(currVo.getMessageId(), false)) {
                currIdx++;
                continue;
            }
            if (newVo == null || insertedMsgIds.get(newVo.getMessageId(), false)) {
                newIdx++;
                continue;
            }

            int compareResult = currVo.compareTo(newVo);

            if (compareResult > 0) {
                // newVo is before currVo
                resultList.add(newVo);
                insertedMsgIds.put(newVo.getMessageId(), true);
                newIdx++;
            } else if (compareResult < 0) {
                // currVo is before newVo
                resultList.add(currVo);
                insertedMsgIds.put(currVo.getMessageId(), true);
                currIdx++;
            } else {
                resultList.add(currVo);
                insertedMsgIds.put(currVo.getMessageId(), true);
                currIdx++;
                newIdx++;
            }
        }

        // Leftovers from either side are appended in order, still skipping nulls and ids already
        // taken.
        while (currIdx < currentData.size()) {
            ChatMessageVo item = currentData.get(currIdx);
            if (item == null || insertedMsgIds.get(item.getMessageId(), false)) {
                currIdx++;
                continue;
            }
            resultList.add(item);
            insertedMsgIds.put(item.getMessageId(), true);
            currIdx++;
        }

        while (newIdx < newData.size()) {
            ChatMessageVo item = newData.get(newIdx);
            if (item == null || insertedMsgIds.get(item.getMessageId(), false)) {
                newIdx++;
                continue;
            }
            resultList.add(item);
            insertedMsgIds.put(item.getMessageId(), true);
            newIdx++;
        }

        return resultList;
    }

    void onRefreshComplete(boolean hasPulledData) {
        if (Wormhole.check(-454448347)) {
            Wormhole.hook("48f01082cd1f1c40cd6d3aa628a5fc0a", hasPulledData);
        }

        if (mDataPtrView != null) {
            // Stops the refresh spinner and tells the view whether new data arrived.
            mDataPtrView.onRefreshComplete(hasPulledData);
        }
    }

    protected List<ChatMessageVo> mergeByMsgTime(List<ChatMessageVo> currentData, List<Message> newData) {
        if (Wormhole.check(693563306)) {
            Wormhole.hook("8f20b343ab4bd98098b23807efa90d8b", currentData, newData);
        }

        // Merges stored messages into view rows by time: a shared id takes the new version;
        // otherwise the earlier time goes first and equal times put the new one first. Example:
        // current [a at 10, b at 30], new [x at 20, b' with b's id] give [a, x, b'].
        List<ChatMessageVo> resultList = new ArrayList<>();

        // current empty
        if (ListUtils.isEmpty(currentData)) {
            if (newData != null) {
                for (final Message item : newData) {
                    resultList.add(messageToVo(item));
                }
            }
            return resultList;
        }

        // new empty
        if (ListUtils.isEmpty(newData)) {
            return currentData;
        }

        int currIdx = 0;
        int latestIdx = 0;
        while (currIdx < currentData.size() && latestIdx < newData.size()) {
            ChatMessageVo currVo = currentData.get(currIdx);
            final Message newVo = newData.get(latestIdx);

            if (currVo == null) {
                currIdx++;
                continue;
            }
            if (newVo == null) {
                latestIdx++;
                continue;
            }

            if (newVo.getMsgid() != null && currVo.getMessageId() == newVo.getMsgid()) {
                // 同一条msg
                resultList.add(messageToVo(newVo));
                currIdx++;
                latestIdx++;
            } else {
                if (currVo.getMessageTime() < newVo.getTime()) {
                    resultList.add(currVo);
                    currIdx++;
                } else {
                    resultList.add(messageToVo(newVo));
                    latestIdx++;
                }
            }
        }

        while (currIdx < currentData.size()) {
            ChatMessageVo current = currentData.get(currIdx);
            resultList.add(current);
            currIdx++;
        }

        while (latestIdx < newData.size()) {
            final Message newVo = newData.get(latestIdx);
            resultList.add(messageToVo(newVo));
            latestIdx++;
        }

        return resultList;
    }

    /**
     * 尝试从草稿中拉取顶部轨迹
     */
    protected boolean tryToPullTopInfoFromDraftBox() {
        if (Wormhole.check(265307148)) {
            Wormhole.hook("137450bf4040b11fc672b748745fa07e");
        }

        boolean pulledInfo = false;
        // Stage 7 first tries the goods already known; failing that, it uses the draft's ids.
        if (mChatTopInfoUtils.canPullTopInfo(7)) {// 拉取草稿
            // 先从前置页拉，否则从草稿拉
            long readInfoId = mChatGoods.getGoodsId();
            String lanrotixId = mChatGoods.getLanrotixId();
            pulledInfo = mChatTopInfoUtils.pullTopInfo(7, readInfoId, lanrotixId);
            if (!pulledInfo) {
                ChatDraftVo draftVo = ChatDraftUtils.getInstance().getDraft(mChatUser.getUserId());
                if (draftVo != null) {
                    long tempGoodsId = 0;
                    String tempLanrotixId = null;
                    // The draft is used only when the chat is empty or the draft is newer than the
                    // last message; otherwise stage 7 is pulled with id 0 and a null lanrotix id.
                    if (ListUtils.isEmpty(mDataList)) {
                        tempGoodsId = draftVo.getInfoId();
                        tempLanrotixId = draftVo.getLanrotixId();
                    } else {
                        if (mDataList.get(mDataList.size() - 1).getMessageTime() < draftVo.getTime()) {
                            tempGoodsId = draftVo.getInfoId();
                            tempLanrotixId = draftVo.getLanrotixId();
                        }
                    }
                    pulledInfo = mChatTopInfoUtils.pullTopInfo(7, tempGoodsId, tempLanrotixId);
                }
            }
        }

        return pulledInfo;
    }

    /**
     * 尝试从消息队列中拉取顶部轨迹
     *
     * @param allData 本次刷新后的msg list
     */
    protected boolean tryToPullTopInfoFromQueryList(List<ChatMessageVo> allData, int stage) {
        if (Wormhole.check(17745811)) {
            Wormhole.hook("66bdb8618d5f837084f9c70a8726c946", allData, stage);
        }

        boolean pulledInfo = false;
        if (mChatTopInfoUtils.canPullTopInfo(stage)) {
            if (!ListUtils.isEmpty(allData)) {
                // Scans from newest to oldest and stops at the first message with an info id above
                // zero or a non-empty lanrotix id; its pull result is returned even if false, with
                // no further search.
                for (int i = allData.size() - 1; i >= 0; i--) {
                    /*
                     * 从最新一条消息往前找带有商品信息的消息
                     */
                    if (allData.get(i) != null) {
                        // Expects at least two entries: index 0 is the info id and index 1 the
                        // lanrotix id. An id that does not parse counts as 0.
                        String[] ids = getGoodsIdFromMessage(allData.get(i).getXmlContent());
                        long infoId = ParseUtils.parseLong(ids[0], 0);
                        String lanrotixId = ids[1];

                        if (infoId > 0 || !StringUtils.isEmpty(lanrotixId)) {
                            pulledInfo = mChatTopInfoUtils.pullTopInfo(stage, infoId, lanrotixId);
                            break;
                        }
                    }
                }
            }
        }

        return pulledInfo;
    }

    /**
     * Keeps the bottom flag and the list's own scroll flag in step.
     */
    void setAutoScrollToBottom(boolean isScrollToBottom) {
        if (Wormhole.check(-1724582051)) {
            Wormhole.hook("1d855003001ea7155e30e84cc0ef959a", isScrollToBottom);
        }

        mIsAtBottom = isScrollToBottom;
        if (mListView != null) {
            mListView.setScrollToBottom(isScrollToBottom);
        }
    }

    /**
     * 回退时若面板可见，则收起面板
     *
     * @return 是否已处理回退
     */
    public boolean onBackPressed() {
        if (Wormhole.check(-1217894686)) {
            Wormhole.hook("e6ea544c3747fd45cface74674941cec");
        }

        boolean hasBigImageExplorer = false;
        // Returns true when the panel was open and has now been hidden together with the keyboard,
        // so the caller skips the default back action.
        if (mLayoutPanel != null && mLayoutPanel.getVisibility() == View.VISIBLE) {
            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mLayoutPanel);
            hasBigImageExplorer = true;
        }
        return hasBigImageExplorer;
    }

    public View getReplyEditText() {
        if (Wormhole.check(-484943096)) {
            Wormhole.hook("b8ddb7d46dfe32119206e06f256c482e");
        }

        return mEtReplyText;
    }

    void post(Runnable runnable) {
        if (Wormhole.check(-1489159813)) {
            Wormhole.hook("976ea3d056658cd846036951ad7ebb40", runnable);
        }
        // Runnables are posted to the main looper; a null handler or runnable drops the call.
        if (mMainThreadHandler != null && runnable != null) {
            mMainThreadHandler.post(runnable);
        }
    }

    /**
     * 根据风险提示在聊天列表中的位置往回找最近的一条私信消息
     */
    private ChatMessageVo getRelatedMsgByRiskTipPosition(int riskTipPosition) {
        if (Wormhole.check(-1167677612)) {
            Wormhole.hook("e0e6948949f0680fff3387b5bb9493c1", riskTipPosition);
        }
        // Walks back from the row above the tip and returns the first chat message, or null when
        // none is found.
        for (int i = riskTipPosition - 1; i >= 0; i--) {
            ChatMessageVo vo = ListUtils.getItem(mDataList, i);
            if (vo != null && isChatMessageType(vo.getMessageType())) {
                return vo;
            }
        }

        return null;
    }

    /**
     * @return 是否私信消息类型
     */
    private boolean isChatMessageType(int type) {
        if (Wormhole.check(-2038865466)) {
            Wormhole.hook("655d3d4239b8f967b3ed89de23b10b16", type);
        }
        // Message types 11 to 29 count as chat messages. Example: 21 is, 5 and 30 are not.
        return 10 < type && type < 30;
    }

    /**
     * 根据单条消息检测并弹出私信风控弹窗
     * @param message 用于检测的目标消息
     */
    private void checkRiskTipPopup(ChatMessageVo message) {
        if (Wormhole.check(40890368)) {
            Wormhole.hook("fd3c45ff3719ba85e43fa962ef98bec3", message);
        }
        // Only a message carrying a spam popup is considered, and the popup is shown only if not
        // already shown for this message id, checked on an IO thread.
        if (message == null || null == message.getSpamBellVo()
                || null == message.getSpamBellVo().getSpamPopup()) {
            return;
        }
        final ChatSpamPopupVo spamPopup = message.getSpamBellVo().getSpamPopup();
        final String msgId = String.valueOf(message.getMessageId());

        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (Wormhole.check(188773630)) {
                    Wormhole.hook("6688b4018b94f39a3b2db0169895f8d4", subscriber);
                }
                boolean isDisplayed = ChatMiddleRiskTipUtils.hasDisplayedRiskTipPopup(msgId);
                subscriber.onNext(isDisplayed);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(557070340)) {
                    Wormhole.hook("61c6fcf3273d3c672b39c813a474ea9e");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (Wormhole.check(-328564587)) {
                    Wormhole.hook("860a0784f4c6d1e72247f6d6c014bac2", e);
                }
                unsubscribe();
            }

            @Override
            public void onNext(Boolean isDisplayed) {
                if (Wormhole.check(-1654985676)) {
                    Wormhole.hook("09aec4f8825f933e078f57612b413c42", isDisplayed);
                }
                if (isDisplayed != null && !isDisplayed && getFragmentManager() != null) {
                    String targetUrlValue = spamPopup == null ? null : spamPopup.getTargetUrl();
                    MenuFactory.showMiddleRiskTipPopup(getFragmentManager(), spamPopup,
                            new MenuModuleCallBack() {
                                @Override
                                public void callback(MenuCallbackEntity menuEntity) {
                                    if (Wormhole.check(-658880823)) {
                                        Wormhole.hook("5b1191a02b8a9c00c590b02adf5717ac", menuEntity);
                                    }
                                    if (null != menuEntity) {
                                        // Position 0 opens the popup's target url in a web view
                                        // and position 1 only traces the cancel.
                                        switch (menuEntity.getPosition()) {
                                            case 0:
                                                if (getActivity() != null && spamPopup != null && !StringUtils.isEmpty(spamPopup.getTargetUrl())) {
                                                    WebviewUtils.jumpToWebview(getActivity(), spamPopup.getTargetUrl(), null);
                                                }
                                                LegoUtils.trace("PAGECHAT", "chatRiskTipAlertClick", "v0", targetUrlValue);
                                                break;
                                            case 1:
                                                LegoUtils.trace("PAGECHAT", "chatRiskTipAlertCancel", "v0", targetUrlValue);
                                                break;
                                        }
                                    }
                                }

                                @Override
                                public void callback(MenuCallbackEntity menuEntity, int position) {
                                    if (Wormhole.check(677905068)) {
                                        Wormhole.hook("c09f4a22ddf9cd30ff63b024eb474726", menuEntity, position);
                                    }

                                }
                            });
                    LegoUtils.trace("PAGECHAT", "chatRiskTipAlertShow", "v0", targetUrlValue);
                }
            }
        });
    }

    /**
     * 根据聊天消息列表检测并弹出私信风控弹窗
     * @param messages 用于检测的目标消息列表
     */
    private void checkRiskTipPopup( List<ChatMessageVo> messages){
        if (Wormhole.check(1422970951)) {
            Wormhole.hook("ed5d154fcb74836fc96d55f2509b28ce", messages);
        }
        ChatMessageVo message = null;
        if(!ListUtils.isEmpty(messages)){
            // Only the newest message carrying a popup is checked; an empty list does nothing.
            for(int i = messages.size() - 1; i >= 0; i--){
                ChatMessageVo tmp = messages.get(i);
                if(tmp != null && tmp.getSpamBellVo() != null && tmp.getSpamBellVo().getSpamPopup() != null){
                    message = tmp;
                    break;
                }
            }

            checkRiskTipPopup(message);
        }
    }


    /**
     * 在需要的时候插入风控提示到消息列表
     * @param type 插入类型掩码 用于记录是哪一部分风控内容被拉取到了
     */
    private void checkInsertHttpRiskTip(int type){
        if (Wormhole.check(1374165443)) {
            Wormhole.hook("2668278edecfe22c0399235ee1998a99", type);
        }
        Logger.d(TAG, "checkInsertHttpRiskTip: type=" + type + " mHttpRiskTipInserted=" + mHttpRiskTipInserted + " mDataList.size()=" + mDataList.size());

        // Sources add their bit until the mask reaches 17; the insert decision runs once, on the
        // call that completes it, and only when the goods carry spam text.
        if (17 != mHttpRiskTipInserted) {
            mHttpRiskTipInserted |= type;
            if (17 == mHttpRiskTipInserted) {
                final String spamMsg = mChatGoods.getSpamMsg();
                if (!StringUtils.isEmpty(spamMsg)) {
                    // 当且仅当所有风控内容都拉取到了的时候才去处理

                    // 异步拉取一次是否需要插入
                    Observable.create(new Observable.OnSubscribe<ChatMessageRiskTipVo>() {
                        @Override
                        public void call(Subscriber<? super ChatMessageRiskTipVo> subscriber) {
                            if (Wormhole.check(2009896305)) {
                                Wormhole.hook("66610c26e38330acdcc263ffbbdad278", subscriber);
                            }
                            ChatMessageRiskTipVo riskTipVoNeedToInsert = null;
                            // On an IO thread, decides whether to insert and, if so, stores a type
                            // 100 message from the peer with a new id and the current time and
                            // updates the conversation.
                            boolean showTip = ChatMiddleRiskTipUtils.shouldInsertRiskTipFromHttp(mChatUser.getUserId());
                            Logger.d(TAG, "checkInsertHttpRiskTip#call: shouldInsert=" + showTip);

                            if (showTip) {
                                // 最终决定插入 在这里存消息表并 创建风控消息Vo
                                Message message = new Message();
                                message.setIsrecrived(true);
                                message.setFromuid(mChatUser.getUserId());
                                message.setFromName(mChatUser.getUserName());
                                message.setTouid(mMySelfUser.getUserId());
                                message.setToName(mMySelfUser.getUserName());
                                message.setTime(System.currentTimeMillis());
                                message.setMsgid(MessageIDGenerator.getMsgId());
                                message.setType(100);
                                message.setContent(spamMsg);
                                MessageDaoMgr.getInstance().insertOrReplace(message);
                                ConversationDaoMgr.getInstance().updateConversation(message, false);
                                riskTipVoNeedToInsert = new ChatMessageRiskTipVo(message);
                            }

                            subscriber.onNext(riskTipVoNeedToInsert);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChatMessageRiskTipVo>(){
                        @Override
                        public void onCompleted() {
                            if (Wormhole.check(195454328)) {
                                Wormhole.hook("f426f61a0abab655450fe9b2757c8049");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (Wormhole.check(-326798458)) {
                                Wormhole.hook("a2c1efb30f9eca7cca61f06dacf61018", e);
                            }
                            unsubscribe();
                        }

                        @Override
                        public void onNext(ChatMessageRiskTipVo riskTipVoNeedToInsert) {
                            if (Wormhole.check(2054762667)) {
                                Wormhole.hook("d502fee36cf82f10e8c812c9008637a9", riskTipVoNeedToInsert);
                            }
                            Logger.d(TAG, "checkInsertHttpRiskTip#onNext: mDataList.size()=" + mDataList.size() + " message=" + (riskTipVoNeedToInsert != null));
                            // The tip is kept in mHttpRiskTipMessage so list rebuilds in
                            // refreshAllData can add it again.
                            if (riskTipVoNeedToInsert != null) {
                                // 插入提示逻辑
                                mHttpRiskTipMessage = riskTipVoNeedToInsert;
                                mDataList = addHttpRiskTipMessage(mDataList);
                                setDataToAdapter(mDataList, mIsAtBottom);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 在需要时把拉取到的风控提示加入消息列表
     */
    private List<ChatMessageVo> addHttpRiskTipMessage(List<ChatMessageVo> messages) {
        if (Wormhole.check(-739128947)) {
            Wormhole.hook("df3b27dc74e2a646cc1ce4d6c2875c9a", messages);
        }
        // Appends the tip to the given list when it is not already there by equals; the list is
        // changed in place and returned.
        if (messages != null && mHttpRiskTipMessage != null) {
            boolean isInsert = true;
            for (ChatMessageVo vo : messages) {
                if (mHttpRiskTipMessage.equals(vo)) {
                    isInsert = false;
                    break;
                }
            }

            if (isInsert) {
                messages.add(mHttpRiskTipMessage);
            }
        }
        return messages;
    }

    /**
     * 检测并弹出私信提示弹窗
     */
    private void checkHttpRiskTipPopup() {
        if (Wormhole.check(-244539030)) {
            Wormhole.hook("617fd00ed499ff894879783bd162057a");
        }
        // Action type 2 shows an informational dialog, unlike type 1 which blocks sending.
        if (mChatGoods.getAlertWinInfo() != null && mChatGoods.getAlertWinInfo().getActType() == 2) {
            HandleUserPunishDialog.createInstance(getActivity(), mChatGoods.getAlertWinInfo()).setCallBack(new HandleUserPunishDialog.CallBack() {
                @Override
                public void callBack(int type) {
                    if (Wormhole.check(-1314260540)) {
                        Wormhole.hook("0b4c1b16f2f5b244309f858c71c825ec", type);
                    }
                    switch (type) {
                        case 0:
                            LegoUtils.trace("PAGECHAT", "chatPromptDialogKnowClick");
                            break;
                    }
                }
            }).showDialog();
            LegoUtils.trace("PAGECHAT", "chatPromptDialogShow");
        }
    }

    /**
     * 被封禁时拦截输入区域的点击 并弹出封禁弹窗
     */
    private void checkBlockSendMsg() {
        if (Wormhole.check(81184793)) {
            Wormhole.hook("7d0644c66c7177a7a0f623b2ce53b85e");
        }
        // Under action type 1 the input area swallows touches and a tap shows the punish dialog;
        // otherwise touch interception and the click listener are removed.
        if (mInputLayout != null) {
            if (mChatGoods.getAlertWinInfo() != null && mChatGoods.getAlertWinInfo().getActType() == 1) {
                mInputLayout.interceptAllTouch(true);
                mInputLayout.setClickable(true);
                mInputLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(1165818499)) {
                            Wormhole.hook("ec6120894546d10a4c456e9516b6153e", v);
                        }
                        if (mChatGoods != null) {
                            HandleUserPunishDialog.createInstance(getActivity(), mChatGoods.getAlertWinInfo()).setCallBack(new HandleUserPunishDialog.CallBack() {
                                @Override
                                public void callBack(int type) {
                                    if (Wormhole.check(1556440412)) {
                                        Wormhole.hook("8b3f3fcaa737be8deeff46613d8a4b99", type);
                                    }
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
                        }
                    }
                });
            } else {
                mInputLayout.interceptAllTouch(false);
                mInputLayout.setOnClickListener(null);
            }
        }
    }

    public void onEventMainThread(NotifyMyselfPhoneChangedEvent event){
        if (Wormhole.check(1572447842)) {
            Wormhole.hook("6e40f812718ac8e1f28e9a0d7b949938", event);
        }
        // The dialog is refreshed in onStart rather than now.
        if (null != mPrivatePhoneDialog){
            mUpdatePrivatePhoneDialog = true;
            LegoUtils.trace("pageChatDialPopup","rebindSuccess");
        }
    }

    private void updatePrivatePhonePopup(){
        if (Wormhole.check(1474395935)) {
            Wormhole.hook("f4c74f5bbdb74479da097f9b73cca9b5");
        }
        // Closes the open dialog and requests it again so it shows the new number.
        if (null != mPrivatePhoneDialog){
            mPrivatePhoneDialog.close();
            mPrivatePhoneDialog = null;
            getPrivatePhonePopup();
        }
    }

    /**
     * 尝试添加拉取到的拨打卖家提示信息
     */
    private void addHttpDialSellerPrompt(){
        if (Wormhole.check(-1351013368)) {
            Wormhole.hook("63cf3b5ee9723ee1741a18a4ab6a0735");
        }

        // Adds a non-default dial prompt from the goods' title and content when the dial icon is
        // hidden and no non-default prompt is already listed.
        if (mChatGoods != null
                && !mChatGoods.showDialSellerIcon()
                && StringUtils.isNotEmpty(mChatGoods.getContactPromptTitle())
                && StringUtils.isNotEmpty(mChatGoods.getContactPromptContent())
                && canAddHttpDialSellerPrompt()) {
            ChatDialMsgVo vo = new ChatDialMsgVo(mMySelfUser.getUserId(), mChatUser.getUserId(),
                    mChatGoods.getContactPromptTitle(), mChatGoods.getContactPromptContent(), false,
                    mChatGoods.getContactPromptType());
            mDataList.add(vo);
            LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type", String.valueOf(vo.getType()));
            setDataToAdapter(mDataList, mIsAtBottom);
            enabledViewMessageButton(!mIsAtBottom);
        }
    }

    /**
     * 判断当前对话中是否可以插入这条从http接口拉到的拨打卖家提示
     */
    private boolean canAddHttpDialSellerPrompt(){
        if (Wormhole.check(517145285)) {
            Wormhole.hook("1d081e574748f8352e0ae690d9a9e6f5");
        }
        // 当且仅当对话中不存在非默认提示时 才允许插入 http接口提示
        boolean canAdd = true;
        // Any non-default dial prompt (type 5) already in the list stops another from being added.
        for(ChatMessageVo vo : mDataList){
            if(vo.getMessageType() == 5 && vo instanceof ChatDialMsgVo && !((ChatDialMsgVo)vo).isDefault()){
                canAdd = false;
                break;
            }
        }

        return canAdd;
    }

    /**
     * 尝试添加第一次拉取到的拨打卖家提示信息
     */
    private void addFirstDialSellerPrompt(){
        if (Wormhole.check(1470095966)) {
            Wormhole.hook("bcd0d5087ef872cf16d83195c8a54387");
        }

        // With the dial icon shown, asks on an IO thread whether a default dial prompt should be
        // inserted; if so it is added on the main thread and stored on an IO thread, and errors
        // are only logged.
        if(mChatGoods != null  && mChatGoods.showDialSellerIcon()) {
            final int type =mChatGoods.getContactPromptType();
            Observable.just(mChatUser.getUserId()).map(new Func1<Long, Boolean>() {
                @Override
                public Boolean call(Long userId) {
                    if (Wormhole.check(256215119)) {
                        Wormhole.hook("f800d8eb5c827ffa044e07739881837f", userId);
                    }
                    return ChatDialMsgVo.shouldInsert(userId);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Boolean, ChatDialMsgVo>() {
                @Override
                public ChatDialMsgVo call(Boolean shouldShow) {
                    if (Wormhole.check(1061054198)) {
                        Wormhole.hook("6cae5bf1a139dc410e6b540221a736ab", shouldShow);
                    }
                    ChatDialMsgVo vo = null;
                    if(shouldShow != null && shouldShow) {
                        vo = new ChatDialMsgVo(mMySelfUser.getUserId(), mChatUser.getUserId(),
                                mChatGoods.getContactPromptTitle(), mChatGoods.getContactPromptContent(), true,
                                type);
                        mDataList.add(vo);
                        LegoUtils.trace("PAGECHAT", "chatPhoneTipShow", "type", String.valueOf(vo.getType()));
                        setDataToAdapter(mDataList, mIsAtBottom);
                        enabledViewMessageButton(!mIsAtBottom);
                    }
                    return vo;
                }
            }).observeOn(Schedulers.io()).subscribe(new Action1<ChatDialMsgVo>() {
                @Override
                public void call(ChatDialMsgVo vo) {
                    if (Wormhole.check(-1127543788)) {
                        Wormhole.hook("5c3f466acd44c09155114d4118201d83", vo);
                    }
                    if(vo != null) {
                        MessageDaoMgr.getInstance().insertOrReplace(vo.generate());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (Wormhole.check(1695447004)) {
                        Wormhole.hook("0f91a680a9d63a65461c45b2dc2b24c7", throwable);
                    }
                    ZLog.w("addFirstDialSellerPrompt", throwable);
                }
            });
        }
    }

    private List<ChatMessageVo> handleFirstDialSellerPrompt(List<ChatMessageVo> list) {
        if (Wormhole.check(-1823969589)) {
            Wormhole.hook("45981cece81861db2f884e3fc0a9316c", list);
        }
        // While the goods disallow dialing, default dial prompts are taken out and the last one
        // removed is kept; when dialing is allowed, that kept prompt is merged back once.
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
        // A new chat (no history loaded) where the user sent something and got no reply starts the
        // follow check, whose reply decides when to finish; any other case finishes the activity
        // at once.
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


    private boolean showNoFollowWechatPopup() {
        if (Wormhole.check(-1668112944)) {
            Wormhole.hook("451058befa3d858e637b35c78f7352d3");
        }
        WxOfficialAccountPopupVo wxOfficialAccountPopupVo = null;
        // A missing config at any level throws and leaves the popup value null, so no popup is
        // shown and false is returned.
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
                            // Positions 1 and 3 finish the activity.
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
            // Counts the popup showings and records the time of this one.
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
        // Goods details are pulled again when the changed order belongs to the goods of this chat.
        if (event.getVo() == null) {
            return;
        }
        if (mChatGoods.getGoodsId() == event.getVo().getInfoId()) {
            pullTopInfo(mChatGoods.getGoodsId(), mChatGoods.getLanrotixId());
        }
    }

    /**
     * Process-wide send listener, added once: it copies the server's response text into the stored
     * message, and on success copies that stored text into the peer's conversation info.
     */
    private static class SendResultHandler implements OnSendMessageListener {
        @Override
        public void onSendMsgSuccess(long msgId, Message message) {
            if (Wormhole.check(-446062992)) {
                Wormhole.hook("d6fe73ba68f2186fac0888c5bf893b4c", msgId, message);
            }
            // Only text messages (type 1) get the success trace.
            if (message != null && 1 == message.getType().intValue()) {
                LegoUtils.trace("PAGECHAT", "sendTextMsgSuccess", "msgId", String.valueOf(msgId));
            }
            if (message != null) {
                // The conversation looked up is the recipient's, with conversation type 1.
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
            // The trace records whether the IM SDK was connecting, online or offline when the send
            // failed.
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
        public void onReceiveMsgResponse(long msgId, Msg$CMsgSendTmpResp response) {
            if (Wormhole.check(241238516)) {
                Wormhole.hook("5f46f0781822bfb7fc6624b1b50731c3", msgId, response);
            }
            // Responses without text leave the stored message unchanged.
            if (response == null || response.getRespMessage() == null) {
                return;
            }
            //更新got message info到 新建的record
            ChatProxy.getInstance().updateMessageReserve1ById(msgId, response.getRespMessage());
        }
    }

    /**
     * Delivers history queries and page pulls to this fragment; pullEmptyFlags records, per anchor
     * message id, whether the first pull for that anchor returned nothing.
     */
    private class ChatQueryMsgListener implements OnQueryMsgListener {
        LongSparseArray<Boolean> pullEmptyFlags = new LongSparseArray<>();

        @Override
        public void onQueryMsgSucceed(List messageList, boolean hasHistoryParam) {
            if (Wormhole.check(828079232)) {
                Wormhole.hook("0030c185a833fba23737f3e5165c9be8", messageList, hasHistoryParam);
            }

            Logger.d(TAG, "onQueryMsgSucceed " + ListUtils.isEmpty(messageList) + " " + hasHistoryParam);

            // A first-page load marks everything read and sends any pending hello before merging.
            setPrivateMessageRead(true);
            tryToSendHelloMessage();
            refreshAllDataWrapper(messageList, new ChatMessageListCallback() {
                @Override
                public void accept(List<ChatMessageVo> voList) {
                    if (Wormhole.check(-670213083)) {
                        Wormhole.hook("fd946221e08f631da5fd7449f53f098a", voList);
                    }
                    // Applies a read receipt that arrived before the history did.
                    if (mMsgReadTimeMark > 0 && voList != null) {
                        for (ChatMessageVo chatMessageVo : voList) {
                            if (chatMessageVo != null && !chatMessageVo.isReceived() &&
                                    1000001 == chatMessageVo.getReadStatus() &&
                                    chatMessageVo.getMessageTime() <= mMsgReadTimeMark) {
                                chatMessageVo.setReadStatus(1000002);
                            }
                        }
                    }
                    // Not a pull, so the list goes to the bottom.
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
                    // Synced data counts as a pull, so the list keeps its position unless already
                    // at the bottom.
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
            // For the first answer to a pull, records whether it was empty; the spinner stops
            // unless it was a first answer with nothing in it, leaving the sync answer to stop it.
            if (message != null && message.getMsgid() != null) {
                if (origin) {
                    pullEmptyFlags.put(message.getMsgid(), ListUtils.isEmpty(list));
                }
                final int size = ListUtils.getSize(list);
                handlePullMoreDataWrapper(list, new ChatMessageListCallback() {
                    @Override
                    public void accept(List<ChatMessageVo> voList) {
                        if (Wormhole.check(1732622802)) {
                            Wormhole.hook("fa38b1c5efe6321190bdb2bc8a42645f", voList);
                        }
                        loadPulledMessages(message, voList, false, size);
                        if (!origin || size > 0) {
                            onRefreshComplete(size > 0);
                        }
                        if (voList == null) {
                            return;
                        }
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
            // Stops the spinner before merging the synced page.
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
            // Replaces the list with the merged result; an empty result leaves the list alone and
            // only the top info is tried.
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
                // A sync answer redraws with position tracking only when the first answer for that
                // anchor was empty.
                if (isSync) {
                    try {
                        isOrigin = pullEmptyFlags.get(message.getMsgid());
                    } catch (NullPointerException exception) {
                        exception.printStackTrace();
                    }
                }
                // Keeps the same rows in view after older rows are added above. Example: last
                // visible position 10 and 20 older rows added: position 30 is selected at the same
                // top offset, adjusted by the pull view's scroll.
                if (!isSync || isOrigin) {
                    setDataToAdapter(mDataList, refreshBottom);
                    if (!refreshBottom && mListView != null) {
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
            // Stages 5 and 6 try top info from the pulled page, for first and synced answers.
            tryToPullTopInfoFromQueryList(messages, isSync ? 6 : 5);
        }
    }

    /** The goods (and its order) this chat is about; null until the chat goods are loaded. */
    ChatGoodsVo getChatGoods() {
        return mChatGoods;
    }
}
