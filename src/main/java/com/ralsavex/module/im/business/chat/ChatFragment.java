/*
 * Runs the chat screen's view layer: it inflates the layout, wires the message list, the reply
 * box, the emoji, plus and quick-reply panels and the top bars, and hands data work to a
 * ChatPresenter created in onCreate. The presenter calls back through the IChatView methods
 * (refreshList, updateViewByInfoDetail, updateViewByDraft and the show and hide dialog methods) to
 * push messages, goods details, drafts and prompts into those views. Scroll state lives in
 * mIsAtBottom and the list's scroll-to-bottom flag, and keyboard state lives in mIsKeyboardShown,
 * which only the root layout's keyboard listener updates. onCreate must run before onCreateView,
 * because view setup reads the presenter's input params. After onDestroy the presenter is null, so
 * hasCancelCallback returns true, and most callbacks check it before acting.
 */
package com.ralsavex.module.im.business.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.modulebasepageapi.IABtestConfig;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.OriginalMediaView;
import com.ralsavex.base.preview.OriginalPicVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;
import com.ralsavex.module.im.business.chat.event.CommentEvent;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.dortefen.ralsavex.im.chat.view.ChatTopRiskTipView;
import com.ralsavex.module.im.business.chat.view.ChatTopSpamView;
import com.ralsavex.module.im.business.chat.view.ChatUserLabel;
import com.ralsavex.module.im.business.chat.view.HomePickupOrderInfoView;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.im.common.utils.chat.ChatInputProxy;
import com.ralsavex.module.im.common.utils.chat.ChatPlusFuncProxy;
import com.ralsavex.module.im.common.utils.chat.ChatQuickReplyProxy;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.ralsavex.module.im.rtc.vo.GoodsInfo;
import com.ralsavex.module.im.rtc.vo.RtcCompanyInfo;
import com.ralsavex.module.im.rtc.vo.RtcInfoVo;
import com.ralsavex.module.im.rtc.vo.UserInfo;
import com.ralsavex.module.im.view.ChatInputLayout;
import com.ralsavex.module.im.view.ChatListView;
import com.ralsavex.module.im.view.PullToRefreshChatView;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelRootLinearLayout;
import com.ralsavex.module.im.vo.ClickPokeMessageResp;
import com.ralsavex.module.im.vo.chat.ButtonSettingsVo;
import com.ralsavex.module.im.vo.chat.ChatCopyCheckVo;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatSpamFakeDeliveryVo;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.module.im.vo.chat.HomePickupOrderInfo;
import com.ralsavex.module.im.vo.chat.IMUserLabelVo;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.storagelibrary.cache.ModuleCacheStaticConfigVo;
import com.ralsavex.storagelibrary.cache.StaticConfigDataUtils;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.module.RealPersonVerifyDialog;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.emojicon.EmojiconEditText;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.uilib.zzcommand.ZZCommandController;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.im.session.UserInfo2;
import app.activity.tracker.AnimRes;
import app.activity.tracker.DimenRes2;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import chat.listeners.ChatInputPanelClickListener;
import chat.listeners.ChatSessionInfo;
import infra.base.module.im.business.chat.CopyTipClickListener;
import app.chat.goods.AutoReplyPresenter;
import app.chat.goods.ChatFlagStore;
import app.chat.presenter.ChatPresenter;
import chat.goodsinfo.ui.BackButtonClickListener;
import chat.goodsinfo.ui.ChatNavigationRight;
import chat.goodsinfo.ui.LanrotixViewHolder;
import chat.goodsinfo.ui.GoodsInfoViewHolder;
import chat.goodsinfo.ui.MorePopupDismissListener;
import chat.goodsinfo.ui.KeywordHighlightUtil;
import chat.goodsinfo.ui.MoreHintClickListener;
import chat.goodsinfo.ui.RiskTipBar;
import chat.goodsinfo.ui.ContactsLoadAction;
import app.chat.config.BaseMelteVio;
import app.chat.config.QuickReplyConfig;
import app.im.timer.VoiceCallManager;
import alrator.AlraTor;
import app.router.RouteHelper;
import ui.bubble.BubblePopup;
import ui.bubble.content.SimpleTextBubble;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 聊天界面 Fragment 层
 */
@Route(action = "jump", pageType = "chat", tradeLine = "core")
@NBSInstrumented
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener,
        ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipView.Listener, IRouteJumper, IChatView {

    /**
     * Intent extra key read in the picker branch (case 1) of the four-argument onActivityResult to
     * decide whether the picked images are sent as originals. It is public so the page that
     * returns the result can use the same key.
     */
    public static final String IS_ALL_ORIGINAL = "isAllOriginal";

    public static final String HAS_SHOW_FIRST_CHAT_PROMPT = "HAS_SHOW_FIRST_CHAT_PROMPT";

    /**
     * 输入框文字限制最大长度
     */
    private final int TEXT_MSG_MAX_LENGTH = 500;

    // region # 所有View
    /**
     * ChatFragment 根布局
     */
    private SwitchPanelRootLinearLayout mRootView;

    /**
     * 发送消息
     */
    private ChatInputLayout mInputLayout;

    /**
     * 输入栏的快捷回复区域
     */
    private ZZLinearLayout mLayoutInputQuickReply;

    /**
     * 显示无法连接时候的UI
     */
    public View layoutNetworkError;

    /**
     * 列表
     */
    public PullToRefreshChatView mDataPtrView;
    /**
     * Taken from mDataPtrView in initListView, so it stays null until onCreateView has run. Every
     * method that scrolls or counts rows checks it or runs only after view setup.
     */
    public ChatListView mListView;
    /**
     * Built in initListView with mZZCommandController, so onCreateView must create the controller
     * before it calls initPullToRefreshView. It also owns the copy tip popup that copyChecked
     * fills and that onPause dismisses.
     */
    public ChatAdapter mAdapter;
    public ZZButton mBtnSendReply;

    /**
     * 点击查看新消息 按钮
     */
    public ZZButton mBtnViewNewMessage;

    /**
     * 输入框 ,面板
     */

    public EmojiconEditText mEtReplyText;
    /**
     * The panel root that holds the emoji, plus and quick-reply panels. It is handed to
     * KPSwitchConflictUtil whenever the keyboard is shown from code, and onBackPressedDispatch
     * checks whether it is visible to decide if a back press only closes panels.
     */
    public SwitchPanelFrameLayout mLayoutPanel;

    public FrameLayout mViewSwitcher;

    /**
     * 面板 触发按钮
     */
    private ImageButton mIBPlus;

    /**
     * 顶部导航
     */
    private ChatNavigationRight mViewHead;

    /**
     * 物品信息View
     */
    private GoodsInfoViewHolder mChatInfoView;

    /**
     * 圈子信息View
     */
    private LanrotixViewHolder mChatLanrotixView;

    /**
     * 顶部风险固定提示
     */
    private RiskTipBar mChatTopRiskTipFixedView;
    /**
     * Gets the latest goods value through setData each time updateTopRiskTip runs. It is looked up
     * in onCreateView and has no null check in updateTopRiskTip, so that method must not run
     * before the view exists.
     */
    private ChatTopSpamView mChatTopSpamView;

    /**
     * 上门取件订单信息
     */
    private HomePickupOrderInfoView homePickupOrderInfoView;

    /**
     * 浮动工具 View
     */
    private ZZSimpleDraweeView mSdvFloatTool;
    // endregion

    // region # 资源
    /**
     * ChatListView 原始bottom ,用于计算键盘弹出前与弹出后bottom 是否发生改变
     */
    public int mListViewOriginalBottom;
    // endregion

    // region # 常量
    /**
     * 当前页面 是否处于 列表底部 的标识
     */
    public boolean mIsAtBottom = true;

    /**
     * Written only by the root layout's keyboard listener in initReplyView. The reply box touch
     * handler and appendInputEditText read it to decide whether to raise the keyboard, and
     * onBackButtonClick reads it to defer finishing until the keyboard is down.
     */
    public boolean mIsKeyboardShown = false;

    /**
     * 标识当有草稿时，不收起键盘
     */
    private boolean mDonHideImeWhenHasDraft = false;

    /**
     * Set by showNoFollowWechatPopup and cleared by the callback from
     * getShowPushOrWechatDialogCallBack. While it is true, both back paths finish the activity at
     * once instead of asking the presenter's beforeExit.
     */
    private boolean mIsWechatPopupShown = false;

    /**
     * 键盘收起后退出页面
     */
    private boolean mExitOnKeyboardHide = false;

    /**
     * Set together with the next field when a list item reports click id 30. While it is set, the
     * keyboard listener skips scrolling to the bottom. Instead it finds the visible row whose
     * et_input tag equals the stored position, focuses that field, and resets both fields.
     */
    private boolean mOtherEditTextClicked = false;
    private int mOtherEditTextClickedPosition = -1;

    // endregion

    // region # 输入框功能代理及控制器
    /**
     * 快捷回复控制代理
     */
    private ChatQuickReplyProxy mQuickReplyProxy;
    /**
     * 功能面板控制代理
     */
    private ChatPlusFuncProxy mPlusFuncProxy;
    /**
     * 表情面板控制代理
     */
    private ChatFaceProxy mFaceProxy;
    /**
     * 面板以及输入框的点击控制器
     */
    private ChatInputPanelClickListener mProxyController;

    /**
     * Presenter 处理基础数据
     */
    private IChatPresenter mPresenter;

    /**
     * Request code given to the slide captcha route in jumpToCaptchaView. The
     * two-argument-plus-intent onActivityResult matches it before forwarding the result code to
     * the presenter.
     */
    private final int CODE_CAPTCHA = 1234;
    /**
     * 实人认证弹框
     */
    private CloseableDialog mRealPersonVerifyDialog;

    /**
     * 拨打电话弹框
     */
    private CloseableDialog mPrivatePhoneDialog;

    /**
     * Holds the dialog opened by showPokeSettingDialog. hidePokeSettingDialog closes it, and the
     * dialog's own callback clears it after any result.
     */
    private CloseableDialog mPrivatePhoneDialogV2;

    /**
     * 当前展示的商品信息
     */
    private ChatGoodsVo mChatGoodsVo;
    /**
     * 虚假发货提示弹框
     */
    private CloseableDialog spamFakeDeliveryDialog;
    /**
     * 语音通话页面需要传递的信息
     */
    @RouteParam(name = "voiceRoomInfo")
    private RtcInfoVo voiceRoomInfo;

    /**
     * Bound to the main looper at the start of onCreate. post() drops runnables while it is still
     * null, so a goods update that arrives earlier would skip its adapter refresh.
     */
    private Handler mMainThreadHandler;

    /**
     * 等待拷贝检测结果的列表项 View
     */
    private View mCopyCheckItemView;
    /**
     * Created in onCreateView before the list adapter and before any media viewer uses it. Its
     * loading callbacks map to showLoading, so a command in progress shows the fragment's busy
     * state.
     */
    private ZZCommandController mZZCommandController;

    /**
     * 商品信息要求拦截时，点击输入栏弹出处罚说明
     */
    private void checkBlockSendMsg(ChatGoodsVo goodsVO) {
        if (mInputLayout == null || goodsVO == null) {
            return;
        }
        if (goodsVO.getAlertWinInfo() != null && goodsVO.getAlertWinInfo().getActType() == 1) {
            mInputLayout.interceptEnabled = true;
            mInputLayout.setClickable(true);
            mInputLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HandleUserPunishDialog dialog = HandleUserPunishDialog.create(getActivity(), goodsVO.getAlertWinInfo());
                    dialog.callBack = new HandleUserPunishDialog.CallBack() {
                        @Override
                        public void callBack(int actionCode) {
                            switch (actionCode) {
                                case 0:
                                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatPunishDialogKnowClick");
                                    break;
                                case 1:
                                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatPunishDialogReasonClick");
                                    break;
                                default:
                                    break;
                            }
                        }
                    };
                    dialog.show();
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatPunishDialogShow");
                }
            });
        } else {
            mInputLayout.interceptEnabled = false;
            mInputLayout.setOnClickListener(null);
        }
    }

    // region 构造函数
    public ChatFragment() {
    }

    // endregion

    // region # View 绑定和初始化
    private void initNetworkFailView(View rootView) {
        // The IM failure bar. A tap goes through onClick to the presenter's
        // onClickNetworkFailedView. The bar starts visible whenever UserInfo2 reports that it has
        // not loaded, and onResume repeats the same check.
        layoutNetworkError = rootView.findViewById(ViewIds.layout_imsdk_fail);
        layoutNetworkError.setOnClickListener(this);
        showNetworkFailedPrompt(!UserInfo2.getInstance().loaded);
    }

    /**
     * Pads the content container down by the status bar height, because onCreate calls
     * initStatusBarTranslated on the activity and content would otherwise start under the status
     * bar.
     */
    private void initStatusBar(View rootView) {
        ((LinearLayout) rootView.findViewById(ViewIds.ll_content_container)).setPadding(0, UtilExport.STATUS_BAR.getStatusBarHeight(), 0, 0);
    }

    /**
     * 处理PullToRefreshView<br/>
     * 初始化主要的聊天信息列表
     */
    public void initPullToRefreshView(View rootView) {
        // Pulling the list down calls updateData, which asks the presenter for more history with
        // updateData(false). The presenter then ends the pull through updateDataFinish.
        // initListView must run after mDataPtrView is assigned, since it reads the refreshable
        // view from it.
        mDataPtrView = (PullToRefreshChatView) rootView.findViewById(ViewIds.ptr_listview);
        mDataPtrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ChatListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ChatListView> refreshView) {
                updateData();
            }
        });
        initListView();
    }

    /**
     * 初始化聊天列表 View
     */
    public void initListView() {
        mListView = mDataPtrView.getRefreshableView();
        // The baseline the touch listener below compares against. A later bottom that differs
        // means the keyboard or a panel has resized the list.
        mListViewOriginalBottom = mListView.getBottom();
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setVerticalFadingEdgeEnabled(false);
        // Decides whether the list counts as being at the bottom. Example: with 20 rows, a last
        // visible position of 19 means bottom, and the new-message button is hidden. A last
        // visible position of 18 means bottom only if the last child's bottom fits inside the
        // list. Any other position means not at the bottom, so new messages will not pull the view
        // down.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getLastVisiblePosition() == totalItemCount - 2) {
                    // last - 1
                    View lastView = view.getChildAt(visibleItemCount - 1);
                    if (lastView != null && lastView.getBottom() <= mListView.getBottom()) {
                        // at bottom
                        setAutoScrollToBottom(true);
                        if (mBtnViewNewMessage.isShown()) {
                            showNewMessagePrompt(false);
                        }
                    } else {
                        // not at bottom
                        setAutoScrollToBottom(false);
                    }
                } else if (view.getLastVisiblePosition() == totalItemCount - 1) {
                    // last
                    setAutoScrollToBottom(true);
                    showNewMessagePrompt(false);
                } else {
                    setAutoScrollToBottom(false);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Starting a finger drag closes both the keyboard and any open input panel, so
                // scrolling through history gives the list its full height.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    KeyboardUtil.hideKeyboard(mEtReplyText);
                    mProxyController.hidePanels();
                }
            }
        });

        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only when the list's bottom has moved from the baseline does a touch close
                    // the keyboard and panels. Returning false lets the list go on handling the
                    // same touch for scrolling and clicks.
                    if (mListView != null && mListView.getBottom() != mListViewOriginalBottom) {
                        KeyboardUtil.hideKeyboard(mEtReplyText);
                        mProxyController.hidePanels();
                    }
                }
                return false;
            }
        });

        // The adapter shares the fragment's command controller. itemListener is the adapter's only
        // way back to the fragment and the presenter for row clicks.
        mAdapter = new ChatAdapter(getActivity(), mZZCommandController);
        mAdapter.itemListener = new IListItemListener() {
            @Override
            public void onItemClick(View v, int clickId, int position, Object item) {
                // Click id 30 treats v as an editable field inside a row: it records the position,
                // stops auto-scrolling and raises the keyboard on v, and the keyboard listener
                // later refocuses that field. Click id 43 stores v so that copyChecked can anchor
                // its menu or tip to it when the presenter's result arrives.
                switch (clickId) {
                    case 30:
                        mOtherEditTextClicked = true;
                        mOtherEditTextClickedPosition = position;
                        setAutoScrollToBottom(false);
                        KeyboardUtil.showKeyboard(v);
                        break;
                    case 43:
                        mCopyCheckItemView = v;
                        break;
                    default:
                        break;
                }
                // Every click, including ids 30 and 43, still reaches the presenter after the
                // local handling above.
                getPresenter().onClickListItem(clickId, position, item);
            }
        };
        mListView.setAdapter(mAdapter);
    }

    /**
     * 初始化底部的 回复文字栏，快捷回复，面板等
     */
    public void initReplyView(SwitchPanelRootLinearLayout rootView) {
        // 输入联想词区域
        mLayoutInputQuickReply = (ZZLinearLayout) rootView.findViewById(ViewIds.layout_input_quick_reply);

        // 浮动工具 View
        mSdvFloatTool = (ZZSimpleDraweeView) rootView.findViewById(ViewIds.sdv_float_icon);

        // 最新消息提示按钮
        mBtnViewNewMessage = (ZZButton) rootView.findViewById(ViewIds.btn_new_message);
        // The new-message button and the send button both go through onClick, which switches on
        // the view id.
        mBtnViewNewMessage.setOnClickListener(this);

        // 底部回复文字框
        mInputLayout = (ChatInputLayout) rootView.findViewById(ViewIds.layout_send_reply);
        mBtnSendReply = (ZZButton) rootView.findViewById(ViewIds.btn_send_reply);
        mEtReplyText = (EmojiconEditText) rootView.findViewById(ViewIds.et_reply_text);
        mViewSwitcher = (FrameLayout) rootView.findViewById(ViewIds.chat_switcher_view);
        mIBPlus = (ImageButton) rootView.findViewById(ViewIds.ib_plus);

        // onClick clears the reply box only when the presenter's sendTextMessage returns true, so
        // a refused send keeps the typed text.
        mBtnSendReply.setOnClickListener(this);
        mEtReplyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text swaps the plus button for the send button, and clearing the
                // text swaps them back, through enabledSendButton.
                if (s != null && s.length() > 0) {
                    enabledSendButton(true);
                } else {
                    enabledSendButton(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = mEtReplyText.getSelectionStart();
                int selectionEnd = mEtReplyText.getSelectionEnd();
                // Trims overflow just before the cursor. Example: with the 500 limit, a paste that
                // leaves 510 characters with the cursor at 510 gives minus 10, deletes 500 to 510,
                // puts the cursor back at 500 and shows the length toast.
                int minus = s.length() - TEXT_MSG_MAX_LENGTH;

                if (minus > 0 && selectionStart > 0 && selectionEnd > 0) {
                    ZLog.traceMessage("afterTextChanged start=" + selectionStart + " end=" + selectionEnd + " s.length()=" + s.length() + " minus=" + minus);
                    s.delete(selectionEnd - minus, selectionEnd);
                    mEtReplyText.setText(s);
                    mEtReplyText.setSelection(selectionEnd - minus);
                    Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_text_max_length_prompt), ToastStyle.NORMAL).show();
                } else if (mPresenter != null && mPresenter.inputParams().goodsInfo.imBuyer()) {
                    String content = s.toString();
                    ScalarSynchronousObservable.create(content)
                            .observeOn(rx.schedulers.Schedulers.io())
                            .map(new Func1<String, List<String>>() {
                                @Override
                                public List<String> call(String s) {
                                    return AutoReplyPresenter.queryMatchingReplies(s);
                                }
                            })
                            .map(new Func1<List<String>, List>() {
                                @Override
                                public List call(List<String> replies) {
                                    return KeywordHighlightUtil.highlightKeywords(content, replies);
                                }
                            })
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Action1<List>() {
                                @Override
                                public void call(@Nullable List associateReplies) {
                                    // Results are used only if the reply box still holds the exact
                                    // text they were computed for. Example: if "ab" and then "abc"
                                    // are typed fast and the "ab" result lands after the second
                                    // keystroke, it goes to the else branch and the row is hidden.
                                    if (mEtReplyText != null && mPresenter != null && mEtReplyText.getText().toString().equals(content)) {
                                        // The show event is logged only when there is at least one
                                        // suggestion. The row is still filled either way, and an
                                        // empty list gives an empty row.
                                        if (!UtilRegistry.getCollectionUtil().isEmpty(associateReplies)) {
                                            NetworkLogUtil.logEventWithState("PAGECHAT", "chatAssociateWordViewShow",
                                                    "questions", UtilRegistry.getCollectionUtil().join(associateReplies, "|"),
                                                    "cateId", mPresenter.inputParams().goodsInfo.getInfoCateId(),
                                                    "count", String.valueOf(UtilRegistry.getCollectionUtil().getSize(associateReplies)),
                                                    "keyWord", content);
                                        }
                                        // Picking a suggestion replaces the whole input, moves the
                                        // cursor to the end and hides the row. The rank is logged
                                        // 1-based, as position + 1. Each tag view holds its plain
                                        // text as its tag and is followed by a separator view.
                                        KeywordHighlightUtil.fillTagLayout(mLayoutInputQuickReply, associateReplies, v -> {
                                            String replyText = (String) v.getTag();
                                            // Example: the tag view at child index 4, after two
                                            // tag and separator pairs, gives position 2 and is
                                            // logged as rank 3.
                                            int position = mLayoutInputQuickReply.indexOfChild(v) / 2;
                                            mEtReplyText.setText(replyText);
                                            mEtReplyText.setSelection(replyText.length());
                                            mLayoutInputQuickReply.setVisibility(View.GONE);
                                            NetworkLogUtil.logEventWithState("PAGECHAT", "chatAssociateWordClick",
                                                    "rank", String.valueOf(position + 1), "content", replyText,
                                                    "cateId", mPresenter.inputParams().goodsInfo.getInfoCateId(), "infoId", String.valueOf(mPresenter.inputParams().goodsInfo.getGoodsId()));
                                        });
                                    } else {
                                        // Reached when the input has changed since the lookup
                                        // started, or when the reply box or presenter is gone. The
                                        // suggestion row is hidden rather than showing matches for
                                        // stale text.
                                        mLayoutInputQuickReply.setVisibility(View.GONE);
                                    }
                                }
                            });
                }
            }
        });

        // The plus panel proxy needs the reply box, so it is built only after mEtReplyText has
        // been found above.
        mPlusFuncProxy = new ChatPlusFuncProxy(rootView, mEtReplyText, this);
        // The static config can be missing, for example before it has loaded. An empty
        // ModuleCacheStaticConfigVo is used instead, so QuickReplyConfig always receives an
        // object.
        ModuleCacheStaticConfigVo globalConfig = StaticConfigDataUtils.getInstance().getStaticConfigVo();
        if (globalConfig == null) {
            globalConfig = new ModuleCacheStaticConfigVo();
        }
        List<String> midQuickReplies = QuickReplyConfig.getMidReplies(globalConfig);
        mQuickReplyProxy = new ChatQuickReplyProxy(rootView, this, midQuickReplies);
        // The cast requires the hosting activity to be a BaseActivity; any other host fails here
        // with a ClassCastException.
        mFaceProxy = new ChatFaceProxy((BaseActivity) getActivity(), rootView, this);

        SwitchPanelFrameLayout panelRoot = (SwitchPanelFrameLayout) rootView.findViewById(ViewIds.panel_root);
        mLayoutPanel = panelRoot;
        // The controller holds all three panel proxies and the panel root. It switches between
        // panels, tracks the open one in currentUnity, and provides hidePanels for the scroll,
        // touch and tip handlers.
        mProxyController = new ChatInputPanelClickListener();
        mProxyController.faceProxy = mFaceProxy;
        mProxyController.plusFuncProxy = mPlusFuncProxy;
        mProxyController.quickReplyProxy = mQuickReplyProxy;
        mProxyController.panelLayout = panelRoot;
        int minKeyboardHeight = (int) UtilExport.APP.getDimension(DimenRes2.dp240);
        if (KeyboardUtil.getKeyboardHeight(UtilRegistry.getAppUtil().getApplicationContext()) > minKeyboardHeight) {
        }
        // 三个面板的触发按钮都交给控制器处理
        mProxyController.plusFuncProxy.plusButton.setOnClickListener(mProxyController);
        mProxyController.quickReplyProxy.triggerButton.setOnClickListener(mProxyController);
        mProxyController.faceProxy.triggerButton.setOnClickListener(mProxyController);
        // The controller needs the fragment so that the keyboard listener can move focus back to
        // the reply box through getReplyEditText.
        mProxyController.chatFragment = this;

        // Central keyboard callback. It keeps mIsKeyboardShown current, scrolls to the newest
        // message, finishes a pending exit, refocuses in-row fields and toggles the floating tool,
        // in that order.
        rootView.setShowListener(new SwitchPanelRootLinearLayout.OnKeyboardShowListener() {
            @Override
            public void onKeyboardShow(boolean isKeyboardShowing) {
                ZLog.debugFormat("onKeyboardShowing:%b", isKeyboardShowing);
                mIsKeyboardShown = isKeyboardShowing;
                if (mIsKeyboardShown) {
                    // A keyboard raised for the reply box scrolls to the newest message. One
                    // raised for a field inside a row leaves the scroll position alone, so that
                    // row stays visible.
                    if (!mOtherEditTextClicked) {
                        toListViewBottom();
                    }
                } else {
                    // mExitOnKeyboardHide is set only by onBackButtonClick. Consuming it here
                    // makes the page finish after the keyboard has actually closed, and the flag
                    // is reset first so it fires once.
                    if (mExitOnKeyboardHide) {
                        mExitOnKeyboardHide = false;
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    // The suggestion row under the reply box is hidden every time the keyboard
                    // goes down.
                    mLayoutInputQuickReply.setVisibility(View.GONE);
                }

                if (mOtherEditTextClicked) {
                    mOtherEditTextClicked = false;
                    // Scans only the visible children for the field whose Integer tag matches the
                    // recorded position. Focus is requested after 300 ms, and the position is
                    // reset to -1 so later passes match nothing.
                    for (int i = 0; i < mListView.getChildCount(); i++) {
                        View child = mListView.getChildAt(i);
                        if (child == null) {
                            continue;
                        }
                        ZZEditText editText = (ZZEditText) child.findViewById(ViewIds.et_input);
                        if (editText != null
                                && editText.getTag() instanceof Integer
                                && (Integer) editText.getTag() == mOtherEditTextClickedPosition) {
                            final EditText finalEditText = editText;
                            editText.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (finalEditText != null) {
                                        finalEditText.requestFocus();
                                    }
                                }
                            }, 300);
                            mOtherEditTextClickedPosition = -1;
                        }
                    }
                } else if (isKeyboardShowing) {
                    // 键盘弹起时收起当前展示的输入面板，并让输入框获取焦点
                    ChatInputProxy.IChatInputUnity showingUnity = mProxyController.currentUnity;
                    // Clearing currentUnity tells the controller that no panel is open, so its
                    // next trigger click opens a panel instead of toggling the hidden one.
                    if (showingUnity != null) {
                        showingUnity.hide();
                        mProxyController.currentUnity = null;
                    }
                    ChatFragment chatFragment = mProxyController.chatFragment;
                    if (chatFragment != null && chatFragment.getReplyEditText() != null) {
                        mProxyController.chatFragment.getReplyEditText().requestFocus();
                    }
                }

                // The floating tool is made INVISIBLE, which keeps its layout space, while the
                // keyboard is up. When the keyboard goes down it returns only if no panel is open,
                // which matches the rule in onPanelShowing.
                if (mSdvFloatTool != null) {
                    if (isKeyboardShowing) {
                        mSdvFloatTool.setVisibility(View.INVISIBLE);
                    } else {
                        ChatInputProxy.IChatInputUnity showingUnity = mProxyController.currentUnity;
                        boolean panelShowing = showingUnity != null && showingUnity.isShown();
                        if (!panelShowing) {
                            mSdvFloatTool.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        mEtReplyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up with the keyboard down, the keyboard is raised through
                // KPSwitchConflictUtil together with the panel root, so an open panel and the
                // keyboard are switched as a pair. Returning false lets the EditText still place
                // the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ZLog.traceMessage(TAG + " -> onTouch EditText isKeyboardShown:" + mIsKeyboardShown);
                    if (!mIsKeyboardShown) {
                        KPSwitchConflictUtil.showKeyboard(mLayoutPanel, mEtReplyText);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void setAutoScrollToBottom(boolean isAtBottom) {
        // Keeps mIsAtBottom and the list's own scroll-to-bottom flag equal. isAtListBottom and the
        // one-argument refreshList read the field.
        mIsAtBottom = isAtBottom;
        if (mListView != null) {
            mListView.setScrollToBottom(mIsAtBottom);
        }
    }
    // endregion

    @Override
    public void onClickTipTrigger(boolean closeTip) {
        // Closing the tip always hides the panels. The keyboard is hidden too, unless
        // updateViewByDraft has just restored a draft, in which case the flag is consumed once and
        // the keyboard stays up.
        if (closeTip) {
            mProxyController.hidePanels();
            if (mDonHideImeWhenHasDraft) {
                mDonHideImeWhenHasDraft = false;
            } else if (getActivity().getCurrentFocus() != null) {
                KeyboardUtil.hideKeyboard(getActivity().getCurrentFocus());
            }
        }
    }

    @Override
    public void refreshList(ChatGoodsVo chatGoodsVo) {
    }

    /**
     * Uses the current bottom state, so a user reading older messages is not pulled down by new
     * ones.
     */
    public void refreshList(List<ChatMsgBase> chatMsgList) {
        refreshList(chatMsgList, isAtListBottom());
    }

    @Override
    public void refreshList(List<ChatMsgBase> chatMsgList, boolean shouldScrollToBottom) {
        if (mAdapter == null || mListView == null) {
            return;
        }

        mListView.setScrollToBottom(shouldScrollToBottom);
        mAdapter.setData(chatMsgList);
        mAdapter.notifyDataSetChanged();
        // 当前列表已经位于底部，有新消息，强制屏幕列表滚动到底部
        if (shouldScrollToBottom) {
            // Math.max keeps the selection at 0 when the list is empty, where count minus 1 would
            // be -1.
            mAdapter.dismissPopup();
            // 当前已处于底部位置，直接定位到底部即可
            mListView.setSelection(Math.max(mListView.getCount() - 1, 0));
        }
    }

    @Override
    public void updateViewByInfoDetail(final ChatGoodsVo chatGoodsVo) {
        // After the presenter is gone, goods updates are ignored entirely.
        if (hasCancelCallback()) {
            return;
        }
        if (mViewHead != null) {
            // The header gets the block state and the target user id. ContactsLoadAction then runs
            // with that id on the io scheduler.
            mViewHead.blocked = chatGoodsVo.isBlockOpposite();
            long targetUserId = getPresenter().inputParams().toUser.getUserId();
            mViewHead.targetUid = targetUserId;
            ScalarSynchronousObservable.create(targetUserId).observeOn(rx.schedulers.Schedulers.io()).subscribe(new ContactsLoadAction(mViewHead));
            // Assumes the presenter is a ChatPresenter, which onCreate guarantees. The header
            // takes its cancellable as the request tag.
            mViewHead.requestTag = ((ChatPresenter) getPresenter()).getCancellable();
            // The header reports a changed block state as a Boolean, and the new state is
            // forwarded to the presenter. Values of any other type are ignored.
            mViewHead.blockEvent = new CommentEvent() {
                @Override
                public void event(Object object) {
                    if (object != null && object instanceof Boolean) {
                        if (mPresenter != null) {
                            mPresenter.updateIsBlockOpposite((boolean) object);
                        }
                    }
                }
            };
        }
        // The top goods card and quick-reply setup are refreshed first. The list's goods value is
        // then updated on the next main-thread pass through post.
        updateTopInfoView(chatGoodsVo);

        // 更新列表中的商品信息
        post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.setGoodsVo(chatGoodsVo);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // Also stores the goods value in mChatGoodsVo. showNetworkFailedPrompt reuses it later to
        // redraw the risk bar.
        updateTopRiskTip(chatGoodsVo);

        ChatNavigationRight viewHead = mViewHead;
        // The more button, the user labels and the guide bubble are set up only while the header's
        // enabled flag is false. onCreateView sets it false and onDestroyView sets it true.
        if (!viewHead.enabled && chatGoodsVo != null) {
            viewHead.goodsVo = chatGoodsVo;
            // 顶部导航 更多按钮
            if (!viewHead.enabled) {
                viewHead.moreView.setImageResource(DrawableIds.module_im_icon_more);
                viewHead.moreView.setVisibility(View.VISIBLE);
                viewHead.moreView.setOnClickListener(new MoreHintClickListener(viewHead));
            }
            // 顶部导航 用户标签，超出可用宽度的不再添加
            List<IMUserLabelVo> userLabelsInfo = chatGoodsVo.getUserLabelsInfo();
            if (userLabelsInfo != null && userLabelsInfo.size() > 0) {
                viewHead.labelContainer.setVisibility(View.VISIBLE);
                viewHead.labelContainer.removeAllViews();
                // Labels are added while their running width fits in the display width minus 112
                // dp, and every label after the first counts a 4 dp start margin. Example: with a
                // 744 px budget and 300 px labels, the totals are 300, 612 and 924, so the third
                // label is dropped. The total only grows, so once one label is dropped every later
                // one is too, and the index i never passes the child count.
                int maxWidth = UtilExport.DEVICE.getDisplayWidth() - UtilExport.MATH.dp2px(112.0F);
                int totalWidth = 0;
                for (int i = 0; i < userLabelsInfo.size(); i++) {
                    ChatUserLabel label = new ChatUserLabel(viewHead.panelView.getContext());
                    label.bindData(userLabelsInfo.get(i));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2,
                            (int) UtilExport.APP.getDimension(DimenRes2.dp14));
                    // Measuring with 0, 0 means UNSPECIFIED in both directions, so each label
                    // reports its natural width before the fit check.
                    label.measure(0, 0);
                    int measuredWidth = label.getMeasuredWidth();
                    if (i > 0) {
                        params.setMarginStart((int) UtilExport.APP.getDimension(DimenRes2.dp4));
                        measuredWidth = (int) (UtilExport.APP.getDimension(DimenRes2.dp4) + measuredWidth);
                    }
                    totalWidth += measuredWidth;
                    if (totalWidth <= maxWidth) {
                        viewHead.labelContainer.addView(label, i, params);
                    }
                }
            } else {
                viewHead.labelContainer.setVisibility(View.GONE);
            }
            // 首次聊天时在更多按钮上展示引导气泡
            if (!viewHead.enabled) {
                PopupWindow guidePopup = viewHead.contactCard;
                // The bubble is shown only when none is already showing and the one-time
                // preference is unset. The preference is set and committed before showing, so the
                // bubble appears at most once while that preference keeps its value.
                if (guidePopup == null || !guidePopup.isShowing()) {
                    SharePreferenceUtil preferences = UtilExport.SHARE_PREFERENCE;
                    if (!preferences.getBoolean("shown_first_chat_popup_3.6", false)) {
                        preferences.setBoolean("shown_first_chat_popup_3.6", true);
                        preferences.commit();
                        viewHead.contactCard = new BubblePopup(viewHead.panelView.getContext());
                        SimpleTextBubble bubble = new SimpleTextBubble();
                        bubble.setText4(viewHead.getStringRes(StringRes2.more_features_see_here));
                        viewHead.contactCard.setContentProvider(bubble);
                        // Gravity 17 is Gravity.CENTER in the Android framework.
                        bubble.textView.setGravity(17);
                        viewHead.contactCard.getContentView().setOnClickListener(new MorePopupDismissListener(viewHead));
                        viewHead.contactCard.setTouchMode(1);
                        MathUtil math = UtilExport.MATH;
                        viewHead.contactCard.showArrowAt(viewHead.moreView, BubbleContent.BubbleArrowOrientation.TOP,
                                BubbleContent.BubbleFlags.packFlags(false, true, math.dp2px(4.0F)), math.dp2px(6.0F),
                                -math.dp2px(7.0F));
                        // The bubble's text field keeps the same preference key that guards it.
                        viewHead.contactCard.text = "shown_first_chat_popup_3.6";
                    }
                }
            }
        }
        // Runs on every goods update, even when the header block above was skipped.
        updateFloatTool(chatGoodsVo);
        if (chatGoodsVo != null) {
            // 卖家是否支持快捷回复
            boolean enableQuickReplySeller = chatGoodsVo.isEnableQuickReplySeller();
            // Each plus panel item's enable flag is followed by refreshFuncItems, so the panel is
            // rebuilt after each change.
            mPlusFuncProxy.replyItem.enable = enableQuickReplySeller;
            mPlusFuncProxy.refreshFuncItems();
            if (enableQuickReplySeller) {
                NetworkLogUtil.logEventWithState("quickMessagePageType", "quickMessageSellerChatEnterShow");
            }
            ButtonSettingsVo button = chatGoodsVo.getButtonSettings();
            if (button != null) {
                // 语音按钮
                boolean enableVoice = button.getVoice() != null && button.getVoice().isEnable();
                mPlusFuncProxy.voiceItem.enable = enableVoice;
                mPlusFuncProxy.refreshFuncItems();
                if (enableVoice) {
                    ChatFragment voiceFragment = mPlusFuncProxy.chatFragment;
                    if (voiceFragment != null && !voiceFragment.hasCancelCallback()) {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "chatVoiceFunctionShow", "infoId",
                                String.valueOf(mPlusFuncProxy.chatFragment.getPresenter().inputParams().goodsInfo.getGoodsId()),
                                "isSeller", mPlusFuncProxy.chatFragment.getPresenter().inputParams().goodsInfo.imSeller() ? "1" : "0");
                    }
                }
                // 相册按钮
                boolean showAlbum = button.album != null && button.album.isEnableDefaultShow();
                mPlusFuncProxy.albumItem.enable = showAlbum;
                mPlusFuncProxy.albumItem.button = button.album;
                mPlusFuncProxy.refreshFuncItems();
                ChatFragment albumFragment = mPlusFuncProxy.chatFragment;
                if (albumFragment != null && !albumFragment.hasCancelCallback()) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatAlbumFunctionState", "infoId",
                            String.valueOf(mPlusFuncProxy.chatFragment.getPresenter().inputParams().goodsInfo.getGoodsId()),
                            "isSeller", mPlusFuncProxy.chatFragment.getPresenter().inputParams().goodsInfo.imSeller() ? "1" : "0",
                            "show", showAlbum ? "1" : "0");
                }
                // 位置按钮，直接根据是否展示来判断
                mPlusFuncProxy.locationItem.enable = button.getLocation() == null || button.getLocation().isEnableDefaultShow();
                mPlusFuncProxy.refreshFuncItems();
                // 分享
                mPlusFuncProxy.shareItem.enable = button.getGoodsShare() == null || button.getGoodsShare().isEnableDefaultShow();
                mPlusFuncProxy.refreshFuncItems();
                // 名片按钮，根据名片状态决定展示哪一个入口
                String cardStatus = button.getContactCard() == null ? null : button.getContactCard().getStatus();
                if (UtilRegistry.getStringUtil().isEmpty(cardStatus, false)) {
                    mPlusFuncProxy.businessCardItem.enable = true;
                    mPlusFuncProxy.wxCardItem.enable = false;
                    mPlusFuncProxy.wxCardDisabledItem.enable = false;
                } else if ("1".equals(cardStatus)) {
                    mPlusFuncProxy.businessCardItem.enable = true;
                    mPlusFuncProxy.wxCardItem.enable = false;
                    mPlusFuncProxy.wxCardDisabledItem.enable = false;
                } else if ("2".equals(cardStatus)) {
                    mPlusFuncProxy.businessCardItem.enable = false;
                    mPlusFuncProxy.wxCardItem.enable = false;
                    mPlusFuncProxy.wxCardDisabledItem.enable = false;
                } else if ("3".equals(cardStatus)) {
                    mPlusFuncProxy.businessCardItem.enable = false;
                    mPlusFuncProxy.wxCardItem.enable = true;
                    mPlusFuncProxy.wxCardDisabledItem.enable = false;
                } else if ("4".equals(cardStatus)) {
                    mPlusFuncProxy.businessCardItem.enable = false;
                    mPlusFuncProxy.wxCardItem.enable = false;
                    mPlusFuncProxy.wxCardDisabledItem.enable = true;
                } else {
                    mPlusFuncProxy.businessCardItem.enable = false;
                    mPlusFuncProxy.wxCardItem.enable = false;
                    mPlusFuncProxy.wxCardDisabledItem.enable = false;
                }
                mPlusFuncProxy.refreshFuncItems();
                mPlusFuncProxy.tipText = button.getContactCard() == null ? null : button.getContactCard().getTip();
                // 置换按钮
                boolean enableExchange = button.exchange != null && button.exchange.isEnable();
                mPlusFuncProxy.exchangeItem.enable = enableExchange;
                mPlusFuncProxy.funcItems[10].button = button.exchange;
                mPlusFuncProxy.refreshFuncItems();
                ChatFragment exchangeFragment = mPlusFuncProxy.chatFragment;
                if (exchangeFragment != null && !exchangeFragment.hasCancelCallback()) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatAlbumFunctionState", "infoId",
                            String.valueOf(mPlusFuncProxy.chatFragment.getPresenter().inputParams().goodsInfo.getGoodsId()),
                            "isSeller", mPlusFuncProxy.chatFragment.getPresenter().inputParams().goodsInfo.imSeller() ? "1" : "0",
                            "show", enableExchange ? "1" : "0");
                }

                // The hint falls back to the input_box_hint string when the server gives no
                // default input text.
                String defaultHint = UtilExport.STRING.isEmpty(button.getDefaultChatInputText())
                        ? UtilExport.APP.getStringById(StringRes2.input_box_hint) : button.getDefaultChatInputText();
                mEtReplyText.setHint(defaultHint);
            }
        }
        if (chatGoodsVo != null) {
            // The pickup order view is shown only for a non-empty order list. When chatGoodsVo is
            // null, the view keeps its previous state.
            List<HomePickupOrderInfo> orderInfos = chatGoodsVo.getHomePickupOrderInfos();
            if (orderInfos != null && !orderInfos.isEmpty()) {
                homePickupOrderInfoView.setVisibility(View.VISIBLE);
                homePickupOrderInfoView.setData(orderInfos);
            } else {
                homePickupOrderInfoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateViewByUserDetail(UserBaseVo userBaseVo) {
        // User details arriving after the presenter is gone, or as null, leave the header
        // unchanged.
        if (!hasCancelCallback() && userBaseVo != null) {
            mViewHead.bindUserInfo(userBaseVo);
        }
    }

    @Override
    public void updateViewByDraft(final String draft) {
        // A null or empty draft clears the box. The flag keeps the next closing tip from hiding
        // the keyboard. After 200 ms, if the box holds text, the keyboard is raised, the cursor
        // moves to the end and the send button is enabled.
        boolean hasDraft = !UtilRegistry.getStringUtil().isNullOrEmpty(draft, false);
        if (mEtReplyText != null) {
            mDonHideImeWhenHasDraft = true;
            mEtReplyText.setText(hasDraft ? draft : "");
            mEtReplyText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mEtReplyText == null) {
                        return;
                    }
                    String txt = mEtReplyText.getText().toString();
                    if (!UtilRegistry.getStringUtil().isNullOrEmpty(txt, false)) {
                        KeyboardUtil.showKeyboard(mEtReplyText);
                        mEtReplyText.requestFocus();
                        mEtReplyText.setSelection(txt.length());
                        enabledSendButton(true);
                    }
                }
            }, 200);
        }
    }

    /**
     * 更新触底数据,定位到最新的聊天信息位置
     */
    public void toListViewBottom() {
        // Sets the list's flag to scroll to the bottom and then notifies the adapter, so the next
        // layout pass ends on the newest row. mIsAtBottom is written directly, without going
        // through setAutoScrollToBottom.
        if (mListView != null) {
            mListView.setScrollToBottom(true);
            mListView.onWindowFocusChanged(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mIsAtBottom = true;
    }

    /**
     * 在主线程执行
     */
    private void post(Runnable runnable) {
        // Runnables are dropped while the handler is null, that is before onCreate, and when the
        // runnable itself is null.
        if (mMainThreadHandler != null && runnable != null) {
            mMainThreadHandler.post(runnable);
        }
    }

    // region # 装饰

    /**
     * 是否锁定发送消息
     *
     * @return
     */
    public boolean isBlockingSendMsg() {
        // Delegates to the presenter, so it must not be called after onDestroy has cleared it.
        return getPresenter().isBlockingSendMsg();
    }

    /**
     * 根据{@link #mIsAtBottom}判断是否处于底部
     *
     * @return
     */
    @Override
    public boolean isAtListBottom() {
        return mIsAtBottom;
    }

    /**
     * 如{@link #getReplyEditText()}文字栏不为空时<br/>
     * 将可以触发发送按钮 {@link #mBtnSendReply}
     *
     * @param show
     */
    public void enabledSendButton(boolean show) {
        if (mBtnSendReply == null) {
            return;
        }
        // The send button and the plus button always take turns: exactly one of them is visible
        // after each call.
        if (show) {
            mBtnSendReply.setVisibility(View.VISIBLE);
            mIBPlus.setVisibility(View.GONE);
        } else {
            mBtnSendReply.setVisibility(View.GONE);
            mIBPlus.setVisibility(View.VISIBLE);
        }
        mBtnSendReply.setEnabled(show);
    }

    /**
     * 显示或者关闭 新消息 按钮
     *
     * @param showOrClose
     */
    @Override
    public void showNewMessagePrompt(boolean showOrClose) {
        if (mBtnViewNewMessage == null) {
            return;
        }
        // isShown also checks the ancestors, so a button hidden by its parent is shown again.
        // Hiding uses INVISIBLE, which keeps the button's layout space.
        if (showOrClose) {
            if (!mBtnViewNewMessage.isShown()) {
                mBtnViewNewMessage.setVisibility(View.VISIBLE);
            }
        } else {
            if (mBtnViewNewMessage.isShown()) {
                mBtnViewNewMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 获取输入框，主要用于获取焦点 以及键盘的方式
     *
     * @return
     */
    public View getReplyEditText() {
        return mEtReplyText;
    }

    /**
     * 显示或隐藏 IM 连接失败提示条
     *
     * @param showOrClose
     */
    @Override
    public void showNetworkFailedPrompt(boolean showOrClose) {
        // The offline event is logged only when the bar changes to visible. The risk bar is then
        // redrawn with the last goods value, and updateTopRiskTip hides its container while this
        // bar is visible.
        if (layoutNetworkError != null) {
            if (showOrClose && layoutNetworkError.getVisibility() != View.VISIBLE) {
                layoutNetworkError.setVisibility(View.VISIBLE);
                NetworkLogUtil.logEventWithState("PAGECHAT", "chatImOfflineBarShow");
            } else if (!showOrClose) {
                layoutNetworkError.setVisibility(View.GONE);
            }
        }
        updateTopRiskTip(mChatGoodsVo);
    }

    @Override
    public void showPokeSettingDialog(ChatMsgBase chatMsgBase, ClickPokeMessageResp clickPokeMessageResp) {
        if (clickPokeMessageResp == null || hasCancelCallback()) {
            return;
        }
        // Result code 1003 confirms the poke through the presenter, unless the fragment has been
        // cancelled. 1004 only logs, with type 0. Every result clears the stored dialog.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentTopAndBottomTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.content = clickPokeMessageResp.getContent();
        args.buttons = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.poke_setting_dialog_btn_positive),
                UtilRegistry.getAppUtil().getStringById(StringRes2.poke_setting_dialog_btn_negative)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                switch (result.code) {
                    case 1003:
                        if (!hasCancelCallback()) {
                            getPresenter().confirmPoke(chatMsgBase);
                        }
                        NetworkLogUtil.logEventWithState("PAGECHAT", "chatPokeEnterMsgAlertBtnClick", "type", "1");
                        break;
                    case 1004:
                        NetworkLogUtil.logEventWithState("PAGECHAT", "chatPokeEnterMsgAlertBtnClick", "type", "0");
                        break;
                    default:
                        break;
                }
                mPrivatePhoneDialogV2 = null;
            }
        };
        mPrivatePhoneDialogV2 = launcher.show(getFragmentManager());
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatPokeEnterMsgAlertShow");
    }

    @Override
    public void showSelectContactCardDialog(String callback) {
        // Logs the entrance click with the callback value as isActive, then lets the presenter
        // decide what to show.
        NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardEntranceClick", "isActive", callback);
        getPresenter().showContactCardEntrance(callback);
    }

    @Override
    public void showSelectContactCardDialog2(GetUserWechatResponse data, DialogCallback callback) {
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "chatSelectCard";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = data;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        launcher.config = config;
        // Forwards the result only while the fragment is live. This dialog uses the parent
        // fragment manager, unlike the other dialogs here.
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (!hasCancelCallback()) {
                    callback.callback(result);
                }
            }
        };
        launcher.show(getParentFragmentManager());
    }

    @Override
    public void showContactCardConfirmDialog(String title, String content, String[] options,
                                             DialogCallback callback) {
        // The caller's callback is used as it is, so the caller handles every result code.
        if (hasCancelCallback()) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = title;
        args.content = content;
        args.buttons = options;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 0;
        launcher.config = config;
        launcher.callback = callback;
        launcher.show(getFragmentManager());
    }

    @Override
    public void showBlockOppositePrompt() {
        // Result code 1002 sends a jumpToSelfMask request to the main module with no callback, and
        // only while the activity exists.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.content = UtilRegistry.getAppUtil().getStringById(StringRes2.chat_user_block_prompt);
        args.buttons = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.cancel),
                UtilRegistry.getAppUtil().getStringById(StringRes2.go_to_settings)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                switch (result.code) {
                    case 1002:
                        NetworkLogUtil.logEventWithState("PAGECHAT", "chatGoSetBlackList");
                        if (getActivity() != null) {
                            ApiRequest request = ApiRouter.getInstance().createRequest();
                            request.module = "main";
                            request.target = "ApiBradge";
                            request.action = "jumpToSelfMask";
                            request.enqueue(null);
                        }
                        break;
                    default:
                        break;
                }

            }
        };
        launcher.show(getFragmentManager());
    }

    @Override
    public void showBlockedByOppositePrompt() {
        // Shown as a toast rather than a dialog.
        Toaster.makeText(getActivity(), getString(StringRes2.chat_user_blocked_prompt), ToastStyle.NORMAL).show();
    }

    /**
     * 处理拷贝检测结果
     *
     * @param chatMsgBase
     * @param copyCheckVo
     */
    @Override
    public void copyChecked(ChatMsgBase chatMsgBase, ChatCopyCheckVo copyCheckVo) {
        // Acts only when a row view from click id 43 is waiting. Result code "1" shows the
        // forbidden tip anchored at that row and resets copyChecked, so the next attempt checks
        // again. Any other result shows the adapter's popup menu. The stored view is cleared in
        // every case.
        if (mCopyCheckItemView != null) {
            chatMsgBase.setCopyChecked(true);
            if (copyCheckVo != null && "1".equals(copyCheckVo.getResultcode())) {
                // 禁止拷贝时展示提示气泡
                Context context = mCopyCheckItemView.getContext();
                if (context != null) {
                    View tipView = LayoutInflater.from(context).inflate(LayoutRes2.popup_copy_forbiden_tip, null);
                    // Wrap-content size in both directions and focusable. The transparent
                    // ColorDrawable background lets taps outside the popup dismiss it, and a tap
                    // on the tip goes to CopyTipClickListener.
                    mAdapter.popupWindow = new PopupWindow(tipView, -2, -2, true);
                    mAdapter.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    mAdapter.popupWindow.setTouchable(true);
                    tipView.setOnClickListener(new CopyTipClickListener(mAdapter));
                    ((TextView) tipView.findViewById(ViewIds.tv_tip_content)).setText(copyCheckVo.getMsg());
                    mAdapter.showPopupAt(mCopyCheckItemView, tipView, false);
                }
                chatMsgBase.setCopyChecked(false);
            } else {
                mAdapter.showPopupMenu(mCopyCheckItemView);
            }
        }
        mCopyCheckItemView = null;
    }

    @Override
    public void showSendVoiceDialog(String businessCode) {
        if (hasCancelCallback()) {
            return;
        }

        // 检测abtest
        IABtestConfig config = AlraTor.getInstance().createProxy(IABtestConfig.class, true);
        // The chatNavCall experiment value becomes an empty string when no config proxy is
        // available, and is only logged as abv.
        String value = config != null ? config.getABTestConfig("chatNavCall") : "";

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "";
        args.content = "是否与对方进行语音通话？";
        args.buttons = new String[]{"取消", "确认"};
        launcher.params = args;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.canceledOnTouch = false;
        dialogConfig.showMask = false;
        dialogConfig.type = 0;
        launcher.config = dialogConfig;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (result.code == 1002) {
                    ChatSessionInfo session = getPresenter().inputParams();
                    NetworkLogUtil.logEventWithState("PAGECHAT", "voiceMsgConfirmClick",
                            "from", businessCode,
                            "infoId", String.valueOf(session.goodsInfo.getGoodsId()),
                            "isSeller", session.goodsInfo.imSeller() ? "1" : "0",
                            "abv", value
                    );
                    // If VoiceCallManager has reported a call with a different peer, a toast is
                    // shown and nothing opens. A call with the same peer goes on to the calling
                    // page.
                    if (VoiceCallManager.getInstance().reported
                            && !VoiceCallManager.getInstance().isPeerId(String.valueOf(session.toUser.getUserId()))) {
                        Toaster.makeWithStyle("正在语音通话，无法再次发起", ToastStyle.ALERT).show();
                        return;
                    }
                    // The calling page receives both users' names and icons, the goods id, price,
                    // image and title, the seller flag and the business code.
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("callingPage")
                            .setAction("jump")
                            .putString("selfUserName", session.fromUser.getUserName())
                            .putString("selfPortrait", session.fromUser.getUserIconUrl())
                            .putString("userName", session.toUser.getUserName())
                            .putString("userIcon", session.toUser.getUserIconUrl())
                            .putLongObject("infoId", session.goodsInfo.getGoodsId())
                            .putLongObject("targetUid", session.toUser.getUserId())
                            .putString("infoPrice", session.goodsInfo.getGoodsPrice_f())
                            .putString("infoIcon", session.goodsInfo.getGoodsImageUrl())
                            .putString("infoDesc", session.goodsInfo.getGoodsTitle())
                            .putString("isSeller", session.goodsInfo.imSeller() ? "1" : "0")
                            .putString("businessCode", businessCode)
                            .jump3(getContext());
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    @Override
    public void showSpamFakeDeliveryDialog(@NonNull ChatSpamFakeDeliveryVo chatSpamFakeDeliveryVo) {
        // Only one fake-delivery dialog exists at a time, and its callback clears the field so a
        // later request can show it again.
        if (spamFakeDeliveryDialog != null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "chatSpamFakeDeliveryDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = chatSpamFakeDeliveryVo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.gravity = 16;
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 7;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                spamFakeDeliveryDialog = null;
            }
        };
        spamFakeDeliveryDialog = launcher.show(getFragmentManager());
    }

    /**
     * 展示拉起拨打电话框
     *
     * @param privatePhoneDialogVo
     */
    @Override
    public void showDialSellerDialog(PrivatePhoneDialogVo privatePhoneDialogVo) {
        // Result code 1002 sets the busy state and then asks the presenter to dial, while 1001
        // only logs. Any result clears mPrivatePhoneDialog, which hideDialSellerDialog also
        // closes.
        if (privatePhoneDialogVo == null || hasCancelCallback()) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = privatePhoneDialogVo.getTitle();
        args.content = privatePhoneDialogVo.getContent();
        args.buttons = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.dialog_default_cancel),
                UtilRegistry.getAppUtil().getStringById(StringRes2.dial)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                switch (result.code) {
                    case 1001:
                        NetworkLogUtil.logEventWithState("pageChatDialPopup", "closeBtnClick",
                                "sourceType", "1",
                                "infoId", String.valueOf(getPresenter().inputParams().goodsInfo.getGoodsId()));
                        break;
                    case 1002:
                        setOnBusy(true);
                        getPresenter().dialSeller();
                        NetworkLogUtil.logEventWithState("pageChatDialPopup", "dialBtnClick",
                                "sourceType", "1",
                                "infoId", String.valueOf(getPresenter().inputParams().goodsInfo.getGoodsId()));
                        break;
                    default:
                        break;
                }
                mPrivatePhoneDialog = null;
            }
        };
        mPrivatePhoneDialog = launcher.show(getFragmentManager());
        NetworkLogUtil.logEventWithState("pageChatDialPopup", "popupShow",
                "sourceType", "1",
                "infoId", String.valueOf(getPresenter().inputParams().goodsInfo.getGoodsId()));
    }

    @Override
    public void hideDialSellerDialog() {
        if (mPrivatePhoneDialog != null) {
            mPrivatePhoneDialog.close();
            mPrivatePhoneDialog = null;
        }
    }

    @Override
    public void hidePokeSettingDialog() {
        if (mPrivatePhoneDialogV2 != null) {
            mPrivatePhoneDialogV2.close();
            mPrivatePhoneDialogV2 = null;
        }
    }

    /**
     * 展示风险拦截弹框
     */
    @Override
    public void showMiddleRiskTipPopup(ChatSpamPopupVo chatSpamPopupVo) {
        // Shown only while a fragment manager exists. The callback closes the dialog through its
        // controller first. Code 0 opens the target URL in the web page when one is set, and the
        // URL, possibly null, is logged for both codes.
        if (this.getFragmentManager() != null) {
            String targetUrl = chatSpamPopupVo == null ? null : chatSpamPopupVo.getTargetUrl();
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "IMDialogRiskTip";
            DialogConfig config = new DialogConfig();
            config.showMask = false;
            config.type = 0;
            launcher.config = config;
            ArgsBuilder args = new ArgsBuilder<>();
            args.data = chatSpamPopupVo;
            launcher.params = args;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result, IDialogController controller) {
                    if (controller != null) {
                        controller.close(null);
                    }
                    switch (result.code) {
                        case 0:

                            if (getActivity() != null && chatSpamPopupVo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(chatSpamPopupVo.getTargetUrl(), false)) {
                                RouteHelper.newJumpRouteBus()
                                        .setTradeLine("core")
                                        .setPageType("web")
                                        .setAction("jump")
                                        .putString("url", chatSpamPopupVo.getTargetUrl())
                                        .jump3(getActivity());
                            }
                            NetworkLogUtil.logEventWithState("PAGECHAT", "chatRiskTipAlertClick", "v0", targetUrl);
                            break;
                        case 1:
                            NetworkLogUtil.logEventWithState("PAGECHAT", "chatRiskTipAlertCancel", "v0", targetUrl);
                            break;
                        default:
                            break;
                    }
                }
            };
            launcher.show(this.getFragmentManager());
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatRiskTipAlertShow", "v0", targetUrl);
        }
    }
    // endregion

    /**
     * 是否处于展示状态
     */
    @Override
    public boolean isShown() {
        // Visibility comes from the base fragment's own tracking.
        return isFragmentVisible();
    }

    /**
     * 跳转到当前Fragment
     *
     * @param bus
     * @return
     */
    @Override
    public Intent jump(final Context context, RouteBus bus) {
        // Routing to this page opens ChatActivity. No route data is copied into the intent here.
        return new Intent(context, ChatActivity.class);
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    // region # 系统方法
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before the presenter starts, because presenter callbacks can use
        // post. init then marks the list as at the bottom and passes the arguments to the
        // presenter.
        mMainThreadHandler = new Handler(Looper.getMainLooper());

        mPresenter = new ChatPresenter(this);
        init(getArguments());
        if (getActivity() != null) {
            UtilExport.STATUS_BAR.initStatusBarTranslated(getActivity(), true);
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                // The activity intent loses its "from" extra after init, so later reads of that
                // intent no longer see it.
                intent.removeExtra("from");
            }
        }
    }

    public void init(Bundle bundle) {
        // Starting at the bottom means the first refreshList shows the newest messages.
        setAutoScrollToBottom(true);
        mPresenter.create(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        // Order matters here: the command controller comes before the list adapter, initReplyView
        // comes before the header, and getFirstData comes last, so every view exists before the
        // presenter's first callbacks.
        mRootView = (SwitchPanelRootLinearLayout) inflater.inflate(LayoutRes2.fragment_chat, container, false);
        mChatTopRiskTipFixedView = new RiskTipBar(mRootView);
        mChatTopSpamView = (ChatTopSpamView) mRootView.findViewById(ViewIds.top_spam_view);
        homePickupOrderInfoView = (HomePickupOrderInfoView) mRootView.findViewById(ViewIds.home_pickup_order_info);

        mChatInfoView = new GoodsInfoViewHolder(mRootView, (BaseActivity) getActivity(),
                this.getPresenter().inputParams().extraValue);
        mChatLanrotixView = new LanrotixViewHolder(mRootView);
        mZZCommandController = new ZZCommandController(getActivity(), 1);
        mZZCommandController.callBack = new ZZCommandController.CommandControllerCallBack() {
            @Override
            public void onLoading() {
                showLoading(true, false);
            }

            @Override
            public void onLoadCompleted() {
                showLoading(false);
            }
        };

        initStatusBar(mRootView);
        // 网络好自动消失的条目
        initNetworkFailView(mRootView);
        initPullToRefreshView(mRootView);
        // 底部回复、表情、快捷方式的自定义View
        initReplyView(mRootView);
        // 顶部导航栏
        mViewHead = new ChatNavigationRight(this);
        mViewHead.panelView = mRootView;
        mViewHead.enabled = false;
        mViewHead.userNameView = (ZZTextView) mRootView.findViewById(ViewIds.tv_head_bar_title);
        mViewHead.backButton = (ZZImageView) mRootView.findViewById(ViewIds.iv_head_bar_back);
        mViewHead.moreView = (ZZImageView) mRootView.findViewById(ViewIds.iv_head_bar_more);
        mViewHead.labelContainer = (LinearLayout) mRootView.findViewById(ViewIds.ll_head_bar_label_container);
        mViewHead.backButton.setOnClickListener(new BackButtonClickListener(mViewHead));
        // The header first shows the target user from the input params. updateViewByUserDetail
        // replaces this when fuller details arrive.
        mViewHead.bindUserInfo(mViewHead.fragment.getPresenter().inputParams().toUser);
        // 数据加载
        mPresenter.getFirstData();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mRootView;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        mPresenter.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The connection state may have changed while the page was in the background, so the
        // failure bar is checked again.
        showNetworkFailedPrompt(!UserInfo2.getInstance().loaded);
        // voiceRoomInfo comes in as a route param. The incoming call page opens once and the field
        // is cleared, so a later resume does not open it again. Missing user, goods or company
        // parts are sent as empty strings.
        if(null != voiceRoomInfo) {
            UserInfo userInfo = voiceRoomInfo.getUserInfo();
            GoodsInfo goodsInfo = voiceRoomInfo.getGoodInfo();
            RtcCompanyInfo companyInfo = voiceRoomInfo.getCompanyInfo();
            RouteBus bus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("receiveCallPage")
                    .setAction("jump");
            bus.enterAnimation = AnimRes.slide_in_from_top;
            bus.exitAnimation = AnimRes.slide_out_to_top;
            bus.putString("roomId", voiceRoomInfo.getRoomId())
                    .putString("targetUid", userInfo == null ? "" : userInfo.getUid())
                    .putString("userName", userInfo == null ? "" : userInfo.getName())
                    .putString("userIcon", userInfo == null ? "" : userInfo.getIcon())
                    .putString("infoId", goodsInfo == null ? "" : goodsInfo.getInfoId())
                    .putString("infoDesc", goodsInfo == null ? "" : goodsInfo.getTitle())
                    .putString("infoIcon", goodsInfo == null ? "" : goodsInfo.getPic())
                    .putString("infoPrice", goodsInfo == null ? "" : goodsInfo.getPrice())
                    .putString("companyName", companyInfo == null ? "" : companyInfo.getCompanyName())
                    .putString("companyIcon", companyInfo == null ? "" : companyInfo.getCompanyIcon())
                    .putString("businessCode", voiceRoomInfo.getBusinessCode() == null ? "" : voiceRoomInfo.getBusinessCode())
                    .jump3(getContext());
            voiceRoomInfo = null;
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mEtReplyText != null) {
            // The draft is saved on every pause. The adapter's popup is dismissed before the
            // presenter pauses.
            mPresenter.saveDraft(mEtReplyText.getText().toString());
        }

        if (mAdapter != null) {
            mAdapter.dismissPopup();
        }
        mPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
        // The keyboard is hidden and focus is dropped only if the reply box still has focus when
        // the page stops.
        if (mEtReplyText != null && mEtReplyText.hasFocus()) {
            KeyboardUtil.hideKeyboard(mEtReplyText);
            mEtReplyText.clearFocus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The face panel saves its position. The header drops its panel view and fragment
        // references, and enabled becomes true, before the field itself is nulled.
        mFaceProxy.saveInitPosition();

        mViewHead.panelView = null;
        mViewHead.enabled = true;
        mViewHead.fragment = null;
        mViewHead = null;

        mRealPersonVerifyDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the presenter is null, so hasCancelCallback returns true for any late
        // callback.
        mPresenter.destroy();
        mPresenter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Also saves the draft here, in case the state is saved without a matching pause path.
        if (mEtReplyText != null) {
            mPresenter.saveDraft(mEtReplyText.getText().toString());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The plus panel items are resized for the new configuration, for example a rotation.
        if (mPlusFuncProxy != null) {
            mPlusFuncProxy.adjustItemWidth(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZLog.verboseFormat("onActivityResult resultCode=%s resultCode=%s data=%s", requestCode, resultCode, data);
        // Results are ignored once the fragment is cancelled, and only the captcha request code is
        // handled.
        if (hasCancelCallback()) {
            return;
        }
        if (requestCode == CODE_CAPTCHA) {
            getPresenter().notifyCaptchaVerifyResult(resultCode);
        }
    }

    @Override
    public void jumpToCaptchaView() {
        // The captcha address carries type 2, the own user id as uuid, and scene 11. The route's
        // requestCode sends the result back to onActivityResult.
        String newUrl = UtilExport.URI.appendGetParamsByKeyValue("https://captcha.example/spam?clientid=slidecaptcha", "type",
                "2", "uuid", "" + getPresenter().inputParams().fromUser.getUserId(), "scene", "11");
        RouteBus bus = RouteHelper.parseRouteBusFromString("ralsavex://jump/core/slideCaptcha/jump")
                .putString("url", newUrl);
        bus.requestCode = CODE_CAPTCHA;
        bus.jump2(this);
    }

    @Override
    public void jumpToRealPersonVerify() {
        if (hasCancelCallback()) {
            return;
        }

        // While one verify dialog is open, further requests are ignored. The callback clears the
        // field on any result.
        if (mRealPersonVerifyDialog != null) {
            //如果已经有该dialog 先不跳转
            return;
        }

        RealPersonVerifyDialog.Vo vo = new RealPersonVerifyDialog.Vo();
        vo.btnText = "去认证";
        vo.imageUrl = "res:///" + DrawableIds.real_person_verify_dialog_chat;
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "realPersonVerifyDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = vo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                mRealPersonVerifyDialog = null;
                // Result code 1 asks the main module for a jump URL and falls back to a built-in
                // route when the answer is empty. The click event is logged for every result.
                if (result.code == 1) {
                    ApiRequest request = ApiRouter.getInstance().createRequest();
                    request.module = "main";
                    request.target = "ApiBradge";
                    request.action = "getRealPersonVerifyJumpUrlForChat";
                    request.enqueue(new ApiCallback<String>(String.class) {
                        @Override
                        public void onResult(int code, String s) {
                            if (!hasCancelCallback()) {
                                final String jumpUrl = (UtilRegistry.getStringUtil().isEmpty(s, false))
                                        ? "ralsavex://jump/core/realPersonAuth/jump?sourcecode=im_page" : s;
                                RouteHelper.parseRouteBusFromString(jumpUrl).jump3(getActivity());
                            }
                        }
                    });
                }
                NetworkLogUtil.logEventWithState("authRealName", "guideGoAuthClick", "sourceType", "1");
            }
        };
        mRealPersonVerifyDialog = launcher.show(getFragmentManager());
        NetworkLogUtil.logEventWithState("authRealName", "guideAutoPageShow", "sourceType", "1");
    }

    /**
     * 处理聊天功能页面（相册、拍摄、位置、商品分享等）返回的结果，仅处理当前会话对方的结果
     */
    public void onActivityResult(int bus, int id, Intent intent, long viewId) {
        // Accepts a result only for the current chat partner. A viewId of 0, or a result meant for
        // user 42 while chatting with user 7, is dropped.
        if (viewId == 0 || viewId != getPresenter().inputParams().toUser.getUserId()) {
            return;
        }

        switch (bus) {
            // A recorded video comes in as the recordVideoVo extra, is marked with fromLocal "0",
            // and is sent right away.
            case 3:
                if (null == intent) {
                    return;
                }
                VideoVo ret = intent.getParcelableExtra("recordVideoVo");
                if (null != ret) {
                    ret.setFromLocal("0");
                }
                getPresenter().sendVideoMessage(ret, false);
                break;

            case 1:
                // Picker results are split: all images go out in one sendImageMessage call with
                // the original flag, and only the first picked video is built on the io scheduler
                // and then sent with fromLocal "1".
                if (id == Activity.RESULT_OK && intent != null && intent.hasExtra("dataListWithData")) {
                    boolean isAllOriginal = intent.getBooleanExtra(IS_ALL_ORIGINAL, false);
                    ArrayList<ImageViewVo> imageVos = intent.getParcelableArrayListExtra("dataListWithData");
                    ArrayList<ImageViewVo> imageList = new ArrayList<>();
                    List<ImageViewVo> videoList = new ArrayList<>();
                    for (ImageViewVo imageViewVo : imageVos) {
                        if ("video".equals(imageViewVo.getType())) {
                            videoList.add(imageViewVo);
                            continue;
                        }

                        imageList.add(imageViewVo);
                    }

                    getPresenter().sendImageMessage(imageList, isAllOriginal);
                    if (!videoList.isEmpty()) {
                        ScalarSynchronousObservable.create(videoList.get(0))
                                .observeOn(rx.schedulers.Schedulers.io())
                                .map(new Func1<ImageViewVo, VideoVo>() {
                                    @Override
                                    public VideoVo call(ImageViewVo imageViewVo) {
                                        VideoVo videoVo = new VideoVo();
                                        videoVo.setFromLocal("1");
                                        videoVo.setPicLocalPath(imageViewVo.getThumbnailPath());
                                        videoVo.setPicmd5(imageViewVo.getPicMd5());
                                        videoVo.setVideoLocalPath(imageViewVo.getActualPath());
                                        videoVo.setVideomd5(imageViewVo.getVideoMd5());
                                        videoVo.setRecordTime(imageViewVo.getDuringTime() + "");
                                        // The picker's video size is used when present. Otherwise
                                        // the file length is used, which File.length reports as 0
                                        // for a missing file, and "0" is used if reading throws.
                                        if (!UtilRegistry.getStringUtil().isEmpty(imageViewVo.getVideoSize())) {
                                            videoVo.setVideoSize(imageViewVo.getVideoSize());
                                        } else {
                                            try {
                                                File file = new File(videoVo.getVideoLocalPath());
                                                long fileSize = file.length();
                                                videoVo.setVideoSize(fileSize + "");
                                            } catch (Exception e) {
                                                videoVo.setVideoSize("0");
                                            }
                                        }
                                        return videoVo;
                                    }
                                })
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Action1<VideoVo>() {
                                    @Override
                                    public void call(VideoVo videoVo) {
                                        getPresenter().sendVideoMessage(videoVo, true);
                                    }
                                });
                    }
                }
                break;
            case 4:
                if (null == intent) {
                    return;
                }
                // The selectedGoods extra is sent as a goods card message.
                if (intent.hasExtra("selectedGoods")) {
                    ChatGoodsShareParams params = intent.getParcelableExtra("selectedGoods");
                    getPresenter().sendGoodsInfoMessage(params);
                }
                break;
            case 5:
                // The whole extras bundle goes to the presenter as a poke message.
                if (getPresenter() == null || intent == null) {
                    return;
                }
                Bundle bundle = intent.getExtras();
                getPresenter().sendPokeMessage(bundle);
                break;
            case 1007:
                // Shot photos are accepted only with id 111. Entries with an empty actual path are
                // skipped, and the remaining paths are sent in one call.
                if (111 != id || intent == null) {
                    break;
                }
                ArrayList<ImageViewVo> imgVoList = intent.getParcelableArrayListExtra("shootPhotoResult");
                if (imgVoList != null) {
                    ArrayList<String> imgPathList = new ArrayList<>();
                    for (ImageViewVo imgVo : imgVoList) {
                        if (imgVo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(imgVo.getActualPath(), false)) {
                            imgPathList.add(imgVo.getActualPath());
                        }
                    }
                    getPresenter().sendImageMessage(imgPathList);
                }
                break;
            case 1001:
                // A location needs both the location and thumbnail extras. The zoom level defaults
                // to 6 when absent.
                if (null == intent || !intent.hasExtra("locationInfo") || !intent.hasExtra("mapThumbnail")) {
                    return;
                }
                VillageVo loctionVo = intent.getParcelableExtra("locationInfo");
                getPresenter().sendLocationMessage(loctionVo, intent.getIntExtra("mapZoomLevel", 6), intent.getStringExtra("mapThumbnail"));
                break;
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        if (hasCancelCallback()) {
            return false;
        }
        // Back first closes an open panel, together with the keyboard and each of the three
        // proxies, and consumes the press. Then the wechat popup state, then the presenter's
        // beforeExit, and only then the default handling.
        if (mLayoutPanel != null && mProxyController != null && mLayoutPanel.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(mLayoutPanel);
            // 收起所有输入面板
            if (mProxyController.faceProxy != null) {
                mProxyController.faceProxy.hide();
            }
            if (mProxyController.plusFuncProxy != null) {
                mProxyController.plusFuncProxy.hide();
            }
            if (mProxyController.quickReplyProxy != null) {
                mProxyController.quickReplyProxy.hide();
            }
            return true;
        }
        if (mIsWechatPopupShown) {
            finish();
            return true;
        }
        if (getPresenter().beforeExit()) {
            return true;
        }
        KeyboardUtil.hideKeyboard(mEtReplyText);
        return super.onBackPressedDispatch();
    }


    /**
     * The header back button skips the panel check. If the keyboard is up, it arms
     * mExitOnKeyboardHide and lets the keyboard listener finish the page once the keyboard is
     * down.
     */
    public boolean onBackButtonClick() {
        if (hasCancelCallback()) {
            return false;
        }
        if (mIsWechatPopupShown) {
            finish();
            return true;
        }
        if (getPresenter().beforeExit()) {
            return true;
        }
        if (mIsKeyboardShown) {
            mExitOnKeyboardHide = true;
            KeyboardUtil.hideKeyboard(mEtReplyText);
            return true;
        }

        getActivity().finish();
        return true;
    }

    @Override
    public void updateDataFinish(int visibleCount) {
        // Ends the pull and passes whether any new rows arrived.
        if (mDataPtrView != null && mDataPtrView.isRefreshing()) {
            mDataPtrView.onRefreshComplete(visibleCount > 0);
        }
        // 刷新完成之后定位到原位置
        if (mDataPtrView == null || mListView == null || isAtListBottom()) {
            return;
        }
        // Keeps the reader's place after older rows are added on top. Example: with last visible
        // position 10 and 15 rows loaded, the list jumps to position 25 at the same top offset.
        // When the header was still visible and the last scroll value is negative, that distance
        // is added to the offset.
        boolean shouldCalcLoadingViewHeight = mListView.getFirstVisiblePosition() < mListView.getHeaderViewsCount();
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View lastView = mListView.getChildAt(i);
            int lastVisiblePosition = mListView.getLastVisiblePosition();
            if (lastView != null && mListView.getPositionForView(lastView) == lastVisiblePosition) {
                int index = lastVisiblePosition + visibleCount;
                int marginTop = lastView.getTop();
                ZLog.traceFormat("getScrollY() = %d, getHeaderSize() = %d, getLastScrollValue() = %d, shouldCalcLoadingViewHeight = %b",
                        mDataPtrView.getScrollY(), mDataPtrView.getHeaderSize(), mDataPtrView.getLastScrollValue(), shouldCalcLoadingViewHeight);
                if (shouldCalcLoadingViewHeight && mDataPtrView.getLastScrollValue() < 0) {
                    marginTop += Math.abs(mDataPtrView.getLastScrollValue());
                }
                mListView.setSelectionFromTop(index, marginTop);
                ZLog.traceMessage("updateDataFinish index:" + index + " marginTop:" + marginTop);
                break;
            }
        }
    }

    public void updateData() {
        if (getPresenter() != null) {
            getPresenter().updateData(false);
        }
    }

    /**
     * 进度条
     */
    @Override
    public void showLoading(boolean isShow) {
        setOnBusy(isShow);
    }

    /**
     * 进度条
     */
    @Override
    public void showLoading(boolean loading, boolean isCancelable) {
        setOnBusy(loading, isCancelable);
    }

    /**
     * 展示大图浏览页面
     */
    @Override
    public void showBigImageExplorer(List<ChatMsgBase> chatMsgBaseList, long startClientId, String bizKey, boolean supportSaveToGallery, boolean supportSwitchToGoodsPublish, boolean needMute) {
        // Only images and valid videos that are not marked backward enter the viewer. Example:
        // messages text, image A, video B (the start one), image C give media A, B, C with
        // startPosition 1. If the start id is not found, the last item is opened.
        if (startClientId <= 0) {
            return;
        }

        // 获取大图浏览的媒体列表
        ArrayList<MediaVo> images = new ArrayList<>();
        int index = 0;
        int startPosition = -1;
        for (ChatMsgBase baseMessage : chatMsgBaseList) {
            ChatMsgImage imgMsg = ChatMsgImage.check(baseMessage);
            if (imgMsg == null || imgMsg.isBackward()) {
                ChatMsgVideo videoMsg = ChatMsgVideo.check(baseMessage);
                if (videoMsg == null || !videoMsg.isValid() || videoMsg.isBackward()) {
                    continue;
                }

                MediaVo mediaVo;
                boolean videoNeedMute = false;
                if (videoMsg.getClientId() == startClientId) {
                    videoNeedMute = needMute;
                    startPosition = index;
                }

                VideoVo bigVideo = new VideoVo();
                bigVideo.setPicUrl(videoMsg.getVideoPicUrl());
                bigVideo.setPicLocalPath(videoMsg.getVideoPicPath());
                bigVideo.setPicmd5(videoMsg.getVideoPicMd5());
                bigVideo.setVideoUrl(videoMsg.getVideoUrl());
                // The compressed video path is preferred over the original recording path when it
                // exists.
                bigVideo.setVideoLocalPath(!UtilRegistry.getStringUtil().isEmpty(videoMsg.getVideoCompressPath()) ?
                        videoMsg.getVideoCompressPath() : videoMsg.getVideoPath());
                bigVideo.setVideomd5(videoMsg.getVideoMd5());
                bigVideo.setVideoSize(String.valueOf(videoMsg.getVideoSize()));
                bigVideo.setRecordTime(String.valueOf(videoMsg.getVideoLength()));

                mediaVo = new MediaVo(1, bigVideo);
                mediaVo.setNeedMute(videoNeedMute);
                images.add(mediaVo);
                index++;

                continue;
            }

            MediaVo mediaVo;
            if (imgMsg.isOriginal()) {
                OriginalPicVo originalPicVo = new OriginalPicVo();
                originalPicVo.setOnlinePath(imgMsg.getImgUrl());
                // Original images keep their online, local and size data, with an 800 size
                // thumbnail URL built from the online URL.
                originalPicVo.setThumbnailPath(UIImageUtils.getImageUrl(imgMsg.getImgUrl(), 800));
                originalPicVo.setLocalPath(imgMsg.getImgSourcePath());
                originalPicVo.setOriginalFileLength(imgMsg.getImgSize());
                mediaVo = new MediaVo(2, originalPicVo);
            } else {
                // Other images use the remote URL, then the compressed path, then the source path,
                // whichever is first non-empty.
                String url = imgMsg.getImgUrl();
                if (UtilRegistry.getStringUtil().isNullOrEmpty(url, false)) {
                    url = imgMsg.getImgCompressPath();
                }
                if (UtilRegistry.getStringUtil().isNullOrEmpty(url, false)) {
                    url = imgMsg.getImgSourcePath();
                }
                mediaVo = new MediaVo(0, url);
            }

            if (imgMsg.getClientId() == startClientId) {
                startPosition = index;
            }

            images.add(mediaVo);
            index++;
        }
        startPosition = startPosition < 0 ? images.size() - 1 : startPosition;

        OriginalMediaView mediaView = new OriginalMediaView();
        mediaView.setFromWhere(TAG);
        mediaView.setMode("REVIEW_MODE");
        mediaView.setRefreshListener(null);
        mediaView.setImages(images);
        mediaView.setInitPosition(startPosition);
        mediaView.show(getFragmentManager());
        // Muting is applied after show, and the muted flag is already set on the start video's
        // MediaVo.
        if (needMute) {
            mediaView.setMediaVolume(0);
        }

        // The long-press menu gets the command controller only when saving to the gallery is
        // allowed.
        mediaView.setShowCheckUrlMenu(supportSaveToGallery);
        if (supportSaveToGallery) {
            // 展示长按菜单
            mediaView.setZZCommandController(mZZCommandController);
        }

        mediaView.setShowAdd2PublishMenu(supportSwitchToGoodsPublish);
        if (supportSwitchToGoodsPublish) {
            mediaView.setGoodsId(getPresenter().inputParams().goodsInfo.getGoodsId());
        }

        // 关闭顶部导航的引导气泡
        PopupWindow guidePopup = mViewHead.contactCard;
        if (guidePopup != null && guidePopup.isShowing()) {
            mViewHead.contactCard.dismiss();
            mViewHead.contactCard = null;
        }
    }

    // region # 输入框和功能按键处理 （快捷回复，位置发送，等等）
    private void updateFloatTool(ChatGoodsVo mChatGoodsVo) {
        // Resets the tool first, so a null goods value or a missing floatTool leaves it hidden
        // with no click action. The show event is logged only when the tag is unset or holds a
        // different jump URL, so the same URL is logged once.
        if (mSdvFloatTool != null) {
            mSdvFloatTool.setVisibility(View.GONE);
            mSdvFloatTool.setOnClickListener(null);
        }
        if (mChatGoodsVo == null || mSdvFloatTool == null) {
            return;
        }
        if (mChatGoodsVo.getFloatTool() != null) {
            mSdvFloatTool.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(mSdvFloatTool, mChatGoodsVo.getFloatTool().getImageUrl());
            final String jumpUrl = mChatGoodsVo.getFloatTool().getJumpUrl();
            String isSeller = mChatGoodsVo.imSeller() ? "1" : "0";
            String infoId = String.valueOf(mChatGoodsVo.getGoodsId());
            if (mSdvFloatTool.getTag() == null || mSdvFloatTool.getTag() instanceof String
                    && !UtilRegistry.getStringUtil().isEqual((String) mSdvFloatTool.getTag(), jumpUrl)) {
                NetworkLogUtil.logEventWithState("PAGECHAT", "OfferPriceShow", "isSeller", isSeller, "infoId", infoId);
            }
            mSdvFloatTool.setTag(jumpUrl);
            mSdvFloatTool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteBus bus = RouteHelper.parseRouteBusFromString(jumpUrl);
                    bus.jump3(getActivity());
                    NetworkLogUtil.logEventWithState("PAGECHAT", "OfferPriceClick", "isSeller", isSeller, "infoId", infoId);
                }
            });
        }
    }

    private void updateTopInfoView(final ChatGoodsVo mChatGoodsVo) {
        // A null goods value leaves the top cards and quick replies unchanged.
        if (mChatGoodsVo == null) {
            return;
        }

        // The lanrotix card is bound first. The goods card is bound only when no lanrotix card is
        // shown.
        if (mChatLanrotixView != null) {
            mChatLanrotixView.bindLanrotix(mChatGoodsVo);
        }

        // The goods card is bound only when the lanrotix card is not shown, and imSeller compares
        // the seller id with the own user id.
        if (mChatInfoView != null && (!BaseMelteVio.isLanrotixShown(mChatLanrotixView))) {
            boolean imSeller = mChatGoodsVo.getSellerId() == getPresenter().inputParams().fromUser.getUserId();
            mChatInfoView.bindGoods(mChatGoodsVo, imSeller);
        }

        // 处理快捷回复
        if (TextUtils.isEmpty(mChatGoodsVo.getLanrotixId()) && mChatGoodsVo.getGoodsId() != 0 && mQuickReplyProxy != null) {
            ModuleCacheStaticConfigVo staticConfig = StaticConfigDataUtils.getInstance().getStaticConfigVo();
            boolean sellerRole = mChatGoodsVo.imSeller();
            if (!UtilRegistry.getCollectionUtil().isEmpty(mChatGoodsVo.getQuickHint())) {
                mQuickReplyProxy.setQuickReplies(mChatGoodsVo.getQuickHint());
            } else {
                mQuickReplyProxy.setQuickReplies(sellerRole ?
                        QuickReplyConfig.getSellerReplies(staticConfig) : QuickReplyConfig.getBuyerReplies(staticConfig));
            }
            mQuickReplyProxy.roleType = sellerRole ? 2 : 1;

            long buyerId = getPresenter().inputParams().toUser.getUserId();
            // A zero partner id or a goods item with no price stops here, before the first-chat
            // check, so the flag is not set.
            if (buyerId == 0 || mChatGoodsVo.isNoPrice()) {
                return;
            }

            // Flag 2 is stored per partner id and set right away, so the quick-reply panel opens
            // by itself at most once per partner while the store keeps the flag. It opens only if
            // the box is empty, after 260 ms, and while the page is still attached and live.
            boolean needReplay = !ChatFlagStore.instance.hasFlag(buyerId, 2L);
            ZLog.traceMessage(buyerId + " quick replay first chat " + needReplay);

            if (needReplay) {
                // 第一次咨询需要弹出快捷回复引导层，那么就显示快捷文案
                mQuickReplyProxy.showType = 1;
                ChatFlagStore.instance.addFlag(buyerId, 2L);

                final View view = mQuickReplyProxy.triggerButton;
                String inputText = mEtReplyText == null ? null : mEtReplyText.getText().toString();
                if (view != null && TextUtils.isEmpty(inputText)) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 延时后页面仍有效时才触发
                            if (!isDetached() && !hasCancelCallback()) {
                                view.callOnClick();
                            }
                        }
                    }, 260);
                }
            }
        }
    }

    /**
     * 刷新顶部风险提示
     *
     * @param chatGoodsVO
     */
    private void updateTopRiskTip(ChatGoodsVo chatGoodsVO) {
        // Stores the value first, so showNetworkFailedPrompt can redraw with it later. While the
        // network failure bar is visible, the risk bar's container is hidden.
        this.mChatGoodsVo = chatGoodsVO;
        if (mChatTopRiskTipFixedView != null) {
            mChatTopRiskTipFixedView.showRiskTips(chatGoodsVO);
            mChatTopRiskTipFixedView.isTipShowing();
        }
        if (layoutNetworkError != null && layoutNetworkError.getVisibility() == View.VISIBLE) {
            if (mChatTopRiskTipFixedView != null) {
                mChatTopRiskTipFixedView.setContainerShown(false);
            }
        }
        mChatTopSpamView.setData(chatGoodsVO);
    }

    public IChatPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The failure bar tap hands the reconnect action to the presenter.
        if (id == ViewIds.layout_imsdk_fail) {
            getPresenter().onClickNetworkFailedView();
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatImOfflineBarClick");
        } else if (id == ViewIds.btn_new_message) {
            if (!mIsAtBottom) {
                // not at bottom
                mListView.setSelection(mListView.getCount() - 1);
                showNewMessagePrompt(false);
            }
        } else if (id == ViewIds.btn_send_reply
                // 发送
                && getPresenter().sendTextMessage(0, mEtReplyText.getText().toString())) {
            // The box is cleared only when the presenter accepted the text.
            mEtReplyText.setText("");
        }
    }
    // endregion

    @Override
    public void onEmojiItemClick(ChatEmojiVo emoji) {
        // The emoji path is inserted at the selection end. Example: 498 characters plus a
        // 4-character path gives 502, which is over 500, so a warning toast is shown and nothing
        // is inserted.
        int cursor = mEtReplyText == null ? -1 : mEtReplyText.getSelectionEnd();
        if (cursor >= 0 && emoji != null && emoji.getPath() != null) {
            ZLog.traceFormat("cursor=%d emoji.length=%d", cursor, emoji.getPath().length());
            // 如果字串超过限制，需要警示一下用户
            int currentLength = mEtReplyText.getText().length();
            if (currentLength + emoji.getPath().length() > TEXT_MSG_MAX_LENGTH) {
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_text_max_length_prompt), ToastStyle.WARNING).show();
            } else {
                mEtReplyText.getText().insert(cursor, emoji.getPath());
            }
        }
    }

    @Override
    public void onEmojiDeleteClick() {
        if (mEtReplyText != null) {
            // Sends a DEL key-down flagged as coming from the soft keyboard, so deletion goes
            // through the EditText's normal key handling instead of editing the text directly.
            KeyEvent keyEventDown = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            mEtReplyText.dispatchKeyEvent(keyEventDown);
        }
    }

    @Override
    public void onNormalFaceClick(ChatFaceGroupVo group, ChatFaceVo item) {
        // Sticker faces are sent as their own message and never enter the reply box.
        getPresenter().sendFaceMessage(group, item);
    }

    /**
     * 控制 底部悬浮 view 的显示隐藏<br/>
     * 面板展示时隐藏
     *
     * @param show
     */
    public void onPanelShowing(boolean show) {
        // Opening a panel scrolls to the newest message. The floating tool is INVISIBLE while a
        // panel shows and VISIBLE otherwise.
        ZLog.debugFormat("onPanelShowing:%b", show);
        if (show) {
            toListViewBottom();
        }
        if (mSdvFloatTool != null) {
            mSdvFloatTool.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void appendInputEditText(String msg) {
        if (mEtReplyText != null && msg != null) {
            // Appends to the current text, moves the cursor to the end and raises the keyboard
            // with the panel root if it is down.
            mEtReplyText.setText(mEtReplyText.getText() + msg);
            mEtReplyText.setSelection(mEtReplyText.getText().length());
            if (!mIsKeyboardShown) {
                KPSwitchConflictUtil.showKeyboard(mLayoutPanel, mEtReplyText);
            }
        }
    }

    @Override
    public boolean hasCancelCallback() {
        // Also returns true once onDestroy has cleared the presenter, which many callbacks here
        // rely on before touching it.
        return super.hasCancelCallback() || getPresenter() == null;
    }

	@Override
    public void showUserPunishDialog(UserPunishVo punishVo) {
	    // Action codes 0 and 1 are logged under separate event names, and other codes are ignored.
	    HandleUserPunishDialog dialog = HandleUserPunishDialog.create(getActivity(), punishVo);
        dialog.callBack = new HandleUserPunishDialog.CallBack() {
            @Override
            public void callBack(int actionCode) {
                switch (actionCode) {
                    case 0:
                        NetworkLogUtil.logEventWithState("PAGECHAT", "chatPunishDialogKnowClick");
                        break;
                    case 1:
                        NetworkLogUtil.logEventWithState("PAGECHAT", "chatPunishDialogReasonClick");
                        break;
                    default:
                        break;
                }
            }
        };
        dialog.show();
    }

    @Override
    public void showNoFollowWechatPopup() {
        // Only records the state, which makes both back paths finish the page at once.
        mIsWechatPopupShown = true;
    }

    @Override
    public DialogCallback getShowPushOrWechatDialogCallBack() {
        return new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                // Result codes 1, 3 and 4 clear the popup state and finish the page, while other
                // codes leave both unchanged.
                switch (result.code) {
                    case 1:
                    case 3:
                        mIsWechatPopupShown = false;
                        finish();
                        break;
                    case 4:
                        mIsWechatPopupShown = false;
                        finish();
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
