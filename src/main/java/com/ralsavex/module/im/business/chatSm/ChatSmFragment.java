/*
 * Runs a chat screen as a fragment: a pull-to-refresh message list, a text input with a send
 * button, and face, plus and quick-reply panels that a SwitchPanelController switches between,
 * plus a header menu and top goods and risk cards. User actions go to an IChatSmPresenter, and the
 * presenter draws results back through the IChatSmView methods here (refreshList, updateViewBy*,
 * show*). onCreate builds the presenter and calls presenter.create; onCreateView wires every view
 * before getFirstData; onDestroy destroys the presenter and nulls it, which makes
 * hasCancelCallback true. Shared flags (mIsAtBottom, mIsKeyboardShown, mOtherEditTextClicked,
 * mExitOnKeyboardHide) link the scroll, keyboard and back-key handlers.
 */
package com.ralsavex.module.im.business.chatSm;

import android.text.Spannable;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.modulebasepageapi.IABtestConfig;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.OriginalMediaView;
import com.ralsavex.base.preview.OriginalPicVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.business.chat.event.CommentEvent;
import com.ralsavex.module.im.business.chat.view.ChatSmActivity;
import com.dortefen.ralsavex.im.chat.view.ChatTopRiskTipView;
import com.ralsavex.module.im.business.chat.view.ChatTopSpamView;
import com.ralsavex.module.im.business.chat.view.ChatUserLabel;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.im.common.utils.chat.ChatInputProxy;
import com.ralsavex.module.im.common.utils.chat.ChatSmQuickReplyProxy;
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
import com.ralsavex.module.im.vo.chat.ButtonSettingsVo;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.module.im.vo.chat.IMUserLabelVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.storagelibrary.cache.ModuleCacheStaticConfigVo;
import com.ralsavex.storagelibrary.cache.StaticConfigDataUtils;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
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

import app.log.ZLog;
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
import app.chat.goods.AutoReplyPresenter;
import app.chat.goods.ChatFlagStore;
import chat.goodsinfo.ui.LanrotixViewHolder;
import chat.goodsinfo.ui.GoodsInfoViewHolder;
import chat.goodsinfo.ui.KeywordHighlightUtil;
import chat.goodsinfo.ui.RiskTipBar;
import i.p0.m0.x.r.chatpanel.AssociateWordClickListener;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import i.p0.m0.x.r.chatpanel.SwitchPanelController;
import chat.ui.listener.BackButtonClickListener;
import chat.ui.listener.ChatMenuBase;
import chat.ui.listener.ChatMoreMenu;
import chat.ui.listener.ContactLoadAction;
import chat.ui.listener.DismissPopupListener;
import chat.ui.listener.MoreHintClickListener;
import chat.ui.listener.PersonHomeClickListener;
import im.chat.sm.presenter.ChatSmPresenter;
import app.chat.config.BaseMelteVio;
import app.chat.config.ChatPlusMenu;
import app.chat.config.QuickReplyConfig;
import app.im.timer.VoiceCallManager;
import alrator.AlraTor;
import app.router.RouteHelper;
import ui.bubble.BubblePopup;
import ui.bubble.content.SimpleTextBubble;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

@NBSInstrumented
@Route(action = "jump", pageType = "chatSm", tradeLine = "core")
@RouteParam
public class ChatSmFragment extends BaseFragment implements View.OnClickListener, ChatFaceProxy.OnFaceClickListener,
        ChatTopRiskTipView.Listener, IRouteJumper, IChatSmView {
    /**
     * Passed to every PatchProxy.proxy guard in this class. When a guard reports isSupported, the
     * method returns the guard's result (or nothing) and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The one character cap for the reply box. afterTextChanged enforces it by trimming typed or
     * pasted text, and onEmojiItemClick enforces it by refusing an emoji that would go past it.
     */
    private final int TEXT_MSG_MAX_LENGTH = 500;
    /**
     * Request code for the slide-captcha page opened by jumpToCaptchaView. onActivityResult
     * matches it to pass the result code to the presenter.
     */
    private final int CODE_CAPTCHA = 1234;
    public PullToRefreshChatView mDataPtrView;
    public ChatListView mListView;
    public ChatAdapter mAdapter;
    public FrameLayout mViewSwitcher;
    public EmojiconEditText mEtReplyText;
    public ZZButton mBtnSendReply;
    public ZZButton mBtnViewNewMessage;
    public SwitchPanelFrameLayout mLayoutPanel;
    public View layoutNetworkError;
    /**
     * True while the list shows its last item. setAutoScrollToBottom keeps it in step with
     * ChatListView's scroll-to-bottom flag. refreshList(data) and updateDataFinish read it to
     * choose between jumping to new messages and keeping the reader's place.
     */
    public boolean mIsAtBottom = true;
    /**
     * Written only by the keyboard show listener in initReplyView. The back-key handler, the
     * EditText touch listener and appendInputEditText read it to decide whether to open or close
     * the keyboard.
     */
    public boolean mIsKeyboardShown = false;
    private ZZLinearLayout mLayoutInputQuickReply;
    private View mRootView;
    private IChatSmPresenter mPresenter;
    private ChatMoreMenu mViewHead;
    private ZZSimpleDraweeView mSdvFloatTool;
    /**
     * 恢复草稿时，不隐藏键盘
     */
    private boolean mDonHideImeWhenHasDraft = false;
    /**
     * Set by showNoFollowWechatPopup and cleared by the dialog callback for result codes 1, 3 and
     * 4. While it is set, both back handlers finish the activity at once instead of asking the
     * presenter.
     */
    private boolean mIsWechatPopupShown = false;
    /**
     * Set when back is pressed with the keyboard up. The keyboard-hide branch of the show listener
     * then finishes the activity, so leaving waits until the keyboard has closed.
     */
    private boolean mExitOnKeyboardHide = false;
    /**
     * Read from the list view in initListView. The list's touch listener compares the current
     * bottom with it: a different bottom means the list was resized, for example by the keyboard
     * or a panel, so a tap closes them.
     */
    public int mListViewOriginalBottom;
    /**
     * 点击了列表的其他EditText
     */
    private boolean mOtherEditTextClicked = false;
    /**
     * Holds the list position of the item-type-30 view that was tapped, or -1 when none is
     * pending. The keyboard listener resets it once it has refocused the matching et_input.
     */
    private int mOtherEditTextClickedPosition = -1;
    private ZZCommandController mZZCommandController;
    /**
     * Handler on the main looper, created in onCreate. post() drops runnables until it exists.
     */
    private Handler mMainThreadHandler;
    private ChatFaceProxy mFaceProxy;
    private ChatSmQuickReplyProxy mQuickReplyProxy;
    private ChatPlusMenu mPlusFuncProxy;
    /**
     * Owns the face, plus and quick-reply panels after initReplyView. Scroll, touch and back
     * handlers call it to hide whichever panel is open.
     */
    private SwitchPanelController mProxyController;
    private ChatInputLayout mInputLayout;
    private ImageButton mIBPlus;
    /**
     * Last goods value passed to updateTopRiskTip. showNetworkFailedPrompt reuses it so the risk
     * bar can be redrawn when the offline bar toggles. It stays null until the presenter delivers
     * goods details.
     */
    private ChatGoodsVo mChatGoodsVo;
    private GoodsInfoViewHolder mChatInfoView;
    private LanrotixViewHolder mChatLanrotixView;
    private ChatTopSpamView mChatTopSpamView;
    private RiskTipBar mChatTopRiskTipFixedView;

    /**
     * Non-null while the real-person dialog is open, so jumpToRealPersonVerify does not stack a
     * second one. The dialog callback and onDestroyView clear it.
     */
    private CloseableDialog mRealPersonVerifyDialog;
    private CloseableDialog mPrivatePhoneDialog;
    private CloseableDialog mPrivatePhoneDialogV2;

    // 语音房信息
    @RouteParam(name = "voiceRoomInfo")
    private RtcInfoVo voiceRoomInfo;

    /**
     * 中风险提示弹窗
     */
    private static final String CHAT_RISK_TIP_DIALOG="IMDialogRiskTip";

    /**
     * Boolean extra that onActivityResult(…, infoId) reads with request code 1 to tell the
     * presenter whether the picked images are to be sent as originals.
     */
    public static final String IS_ALL_ORIGINAL = "isAllOriginal";

    /**
     * Blocks the input bar when the server attached an alert with act type 1. The bar then takes
     * clicks itself, and each tap opens a punish dialog built from that alert. Any other vo (alert
     * missing or another act type) turns interception off and removes the listener, so calling
     * again restores normal input. A null vo or a null input layout leaves the current state
     * unchanged.
     */
    private void checkBlockSendMsg(final ChatGoodsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 58412, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mInputLayout != null && vo != null) {
            if (vo.getAlertWinInfo() != null && vo.getAlertWinInfo().getActType() == 1) {

                mInputLayout.interceptEnabled = true;
                mInputLayout.setClickable(true);
                mInputLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58448, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // A new dialog is built on every tap from the vo captured when the
                        // listener was set. A later call with a different vo replaces the
                        // listener, so the newest alert is the one shown.
                        HandleUserPunishDialog dialog =
                                HandleUserPunishDialog.create(getActivity(), vo.getAlertWinInfo());
                        dialog.callBack = new HandleUserPunishDialog.CallBack() {
                            @Override
                            public void callBack(int index) {
                                if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 58449, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Only button indexes 0 and 1 are tracked. Any other index just
                                // closes the dialog through HandleUserPunishDialog's own handling.
                                if (index == 0) {
                                    ChatTrackUtils.trackChatEvent("PAGECHAT", "chatPunishDialogKnowClick");

                                } else if (index == 1) {
                                    ChatTrackUtils.trackChatEvent("PAGECHAT", "chatPunishDialogReasonClick");
                                }
                            }
                        };
                        dialog.show();

                        ChatTrackUtils.trackChatEvent("PAGECHAT", "chatPunishDialogShow");
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                mInputLayout.interceptEnabled = false;
                mInputLayout.setOnClickListener(null);
            }
        }
    }

    /**
     * The offline bar is clickable (onClick hands it to presenter.onClickNetworkFailedView), and
     * its first visibility follows the IM connection flag. Because showNetworkFailedPrompt ends in
     * updateTopRiskTip, which calls mChatTopSpamView.setData without a null check, onCreateView
     * must assign the spam view before this runs. mChatGoodsVo is still null here, so the risk
     * views get null.
     */
    private void initNetworkFailView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 58378, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        layoutNetworkError = rootView.findViewById(ViewIds.layout_imsdk_fail);
        layoutNetworkError.setOnClickListener(this);
        showNetworkFailedPrompt(!UserInfo2.getInstance().connected);
    }

    /**
     * onCreate makes the status bar translucent, so content would draw under it. Top padding equal
     * to the status bar height pushes the container down by exactly that amount.
     */
    private void initStatusBar(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 58371, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout llContainer = rootView.findViewById(ViewIds.ll_content_container);
        llContainer.setPadding(0, UtilExport.STATUS_BAR.getStatusBarHeight(), 0, 0);
    }

    /**
     * Queues work on the main thread. Calls made before onCreate creates the handler, or with a
     * null runnable, are dropped silently rather than run later.
     */
    private void post(Runnable r) {
        if (PatchProxy.proxy(new Object[]{r}, this, changeQuickRedirect, false, 58411, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mMainThreadHandler == null || r == null) {
            return;
        }
        mMainThreadHandler.post(r);
    }

    /**
     * 发消息Button启用状态
     *
     * @param enabled
     */
    public void enabledSendButton(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58399, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mBtnSendReply == null) {
            return;
        }
        if (enabled) {
            mBtnSendReply.setVisibility(View.VISIBLE);
            mIBPlus.setVisibility(View.GONE);
        } else {
            mBtnSendReply.setVisibility(View.GONE);
            mIBPlus.setVisibility(View.VISIBLE);
        }
        mBtnSendReply.setEnabled(enabled);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Finishes the host activity. Does nothing while the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    // getActivity() of IChatSmView is served by Fragment's final getActivity().

    public IChatSmPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public DialogCallback getShowPushOrWechatDialogCallBack() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58415, new Class[0], DialogCallback.class);
        if (proxyResult.isSupported) {
            return (DialogCallback) proxyResult.result;
        }
        return new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58450, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Result codes 1, 3 and 4 each clear the popup flag and close the screen. Any
                // other code leaves mIsWechatPopupShown set, so the next back press still finishes
                // at once.
                switch (result.code) {
                    case 1:
                        mIsWechatPopupShown = false;
                        finish();
                        break;
                    case 3:
                        mIsWechatPopupShown = false;
                        finish();
                        break;
                    case 4:
                        mIsWechatPopupShown = false;
                        finish();
                        break;
                }
            }
        };
    }

    @Override
    public boolean hasCancelCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58427, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Also true once onDestroy has nulled the presenter. Callbacks that arrive late return
        // early on this check, before they call getPresenter() and dereference it.
        return super.hasCancelCallback() || getPresenter() == null;
    }

    /**
     * Called from onCreate with the fragment arguments. mListView does not exist yet, so
     * setAutoScrollToBottom only sets mIsAtBottom, and initListView's list starts in
     * bottom-following mode.
     */
    public void init(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 58369, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // 滑动到底部，然后有新消息则自动滚到底部显示新消息
        setAutoScrollToBottom(true);
        mPresenter.create(savedInstanceState);
    }

    /**
     * Must run after mDataPtrView is found, because the list comes from it. It must also run after
     * mZZCommandController exists, because the adapter is built with it; onCreateView keeps this
     * order by calling initPullToRefreshView after creating the controller.
     */
    public void initListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mListView = mDataPtrView.getRefreshableView();
        mListViewOriginalBottom = mListView.getBottom();

        // 顶部和底部确保没有边框效果
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setVerticalFadingEdgeEnabled(false);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 58462, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // When the user starts dragging the list, the keyboard and any open panel close,
                // so the input area gives its space back to the messages.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    KeyboardUtil.hideKeyboard(mEtReplyText);
                    mProxyController.hidePanels();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, changeQuickRedirect, false, 58463, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Sets the bottom-following flag from what is visible. With 20 items, last visible
                // index 19 counts as at the bottom. Last visible 18 counts only if that child's
                // bottom edge fits inside the list, so a partly cut-off row does not count.
                // Anything lower turns auto-scroll off.
                if (view.getLastVisiblePosition() == (totalItemCount - 2)) {
                    // 判断最后一个Item底部是否大于ListView的底部
                    View lastVisibleView = view.getChildAt(visibleItemCount - 1);
                    if (lastVisibleView != null && lastVisibleView.getBottom() <= mListView.getBottom()) {
                        setAutoScrollToBottom(true);
                        // The new-message button is hidden only when it is showing. Auto-scroll is
                        // already back on in this branch, so new messages will scroll into view by
                        // themselves.
                        if (mBtnViewNewMessage.isShown()) {
                            showNewMessagePrompt(false);
                        }
                    } else {
                        setAutoScrollToBottom(false);
                    }
                } else if (view.getLastVisiblePosition() == (totalItemCount - 1)) {
                    // 已经到底部
                    setAutoScrollToBottom(true);
                    showNewMessagePrompt(false);
                } else {
                    setAutoScrollToBottom(false);
                }
            }
        });

        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 58464, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // 单击ListView隐藏键盘
                if ((event.getAction() == MotionEvent.ACTION_DOWN) &&
                        (mListView != null) &&
                        (mListView.getBottom() != mListViewOriginalBottom)) {
                    KeyboardUtil.hideKeyboard(mEtReplyText);
                    mProxyController.hidePanels();
                }
                return false;
            }
        });

        // The adapter shares the fragment's command controller, so adapter actions drive the same
        // loading dialog wired up in onCreateView.
        mAdapter = new ChatAdapter(getActivity(), mZZCommandController);
        mAdapter.itemListener = new IListItemListener() {
            @Override
            public void onItemClick(View v, int itemType, int position, Object object) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(itemType), new Integer(position), object}, this, changeQuickRedirect, false, 58465, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // For item type 30 the position is recorded, auto-scroll is turned off so the list
                // does not jump away, and the keyboard opens on the clicked view. The keyboard
                // listener later moves focus to the et_input tagged with this position.
                if (itemType == 30) {
                    mOtherEditTextClicked = true;
                    mOtherEditTextClickedPosition = position;
                    setAutoScrollToBottom(false);
                    KeyboardUtil.showKeyboard(v);
                }
                // Every item click, including type 30, reaches the presenter. A click that arrives
                // after onDestroy would dereference a null presenter.
                getPresenter().onClickListItem(itemType, position, object);
            }
        };
        mListView.setAdapter(mAdapter);
    }

    public void initPullToRefreshView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 58386, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mDataPtrView = rootView.findViewById(ViewIds.ptr_listview);
        // Pulling down asks the presenter for more history through updateData. The refresh spinner
        // is stopped later in updateDataFinish, not here.
        mDataPtrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ChatListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ChatListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 58461, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                updateData();
            }
        });
        initListView();
    }

    /**
     * Wires the input area: the send and new-message buttons, a text watcher for the send-button
     * swap, the length cap and buyer word suggestions, the three panels under one controller, and
     * a keyboard listener that keeps list scrolling, focus and the floating icon in step. rootView
     * must be the SwitchPanelRootLinearLayout that reports keyboard changes.
     */
    public void initReplyView(SwitchPanelRootLinearLayout rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 58388, new Class[]{SwitchPanelRootLinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        mLayoutInputQuickReply = rootView.findViewById(ViewIds.layout_input_quick_reply);
        mSdvFloatTool = rootView.findViewById(ViewIds.sdv_float_icon);
        mBtnViewNewMessage = rootView.findViewById(ViewIds.btn_new_message);
        mBtnViewNewMessage.setOnClickListener(this);
        mInputLayout = rootView.findViewById(ViewIds.layout_send_reply);
        mBtnSendReply = rootView.findViewById(ViewIds.btn_send_reply);
        mEtReplyText = rootView.findViewById(ViewIds.et_reply_text);
        mViewSwitcher = rootView.findViewById(ViewIds.chat_switcher_view);
        mIBPlus = rootView.findViewById(ViewIds.ib_plus);
        mBtnSendReply.setOnClickListener(this);
        mEtReplyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 58433, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Whether the send button is enabled follows the raw length, so a message of only
                // spaces still enables it. The presenter decides what sendTextMessage accepts.
                if (s != null && s.length() > 0) {
                    enabledSendButton(true);
                } else {
                    enabledSendButton(false);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 58434, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }

                int start = mEtReplyText.getSelectionStart();
                int end = mEtReplyText.getSelectionEnd();
                // minus is how far the text runs past the cap. Pasting 10 characters at position
                // 100 into 498 characters gives length 508 and end 110, so minus is 8 and curIndex
                // is 102. The last 8 pasted characters are deleted and the cursor lands at 102.
                final int minus = s.length() - (TEXT_MSG_MAX_LENGTH);
                // No trim happens when the cursor is at 0. A cap overflow in that state is left as
                // it is.
                if ((minus > 0) && (start > 0) && (end > 0)) {
                    // 超出字符限制
                    ZLog.traceMessage(new StringBuilder()
                            .append("afterTextChanged start=").append(start)
                            .append(" end=").append(end)
                            .append(" s.length()=")
                            .append(s.length())
                            .append(" minus=")
                            .append(minus)
                            .toString());

                    int curIndex = end - minus;
                    s.delete(curIndex, end);
                    // setText fires this watcher again. The text is then exactly at the cap, so
                    // minus is 0 and the call drops into the suggestion branch instead of trimming
                    // twice.
                    mEtReplyText.setText(s);
                    mEtReplyText.setSelection(curIndex);
                    Toaster.makeWithStyle(UtilRegistry.app().getStringById(StringRes2.chat_text_max_length_prompt), ToastStyle.NORMAL).isShowing();
                } else if (getPresenter() != null && getPresenter().inputParams().goodsVo.imBuyer()) {
                    final String text = s.toString();
                    // Starts from the text taken at this edit. The reply lookup and the
                    // highlighting run on the io scheduler, and the result comes back on the
                    // Android main thread, where the tag layout is touched.
                    Observable observable = ScalarSynchronousObservable.create(text).observeOn(rx.schedulers.Schedulers.io());
                    Func1<String, List<String>> queryFunc = new Func1<String, List<String>>() {
                        @Override
                        public List<String> call(String keyword) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 58440, new Class[]{String.class}, List.class);
                            if (result.isSupported) {
                                return (List<String>) result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Finds stored replies that match the typed keyword. The next map
                            // highlights the keyword inside each one.
                            List<String> replies = AutoReplyPresenter.queryMatchingReplies(keyword);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return replies;
                        }
                    };
                    Func1<List<String>, List<Spannable>> highlightFunc = new Func1<List<String>, List<Spannable>>() {
                        @Override
                        public List<Spannable> call(List<String> questions) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{questions}, this, changeQuickRedirect, false, 58438, new Class[]{List.class}, List.class);
                            if (result.isSupported) {
                                return (List<Spannable>) result.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            List<Spannable> highlighted = KeywordHighlightUtil.highlightKeywords(text, questions);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return highlighted;
                        }
                    };
                    observable
                            .map(queryFunc)
                            .map(highlightFunc)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Action1<List<Spannable>>() {
                                @Override
                                public void call(@Nullable List<Spannable> questions) {
                                    if (PatchProxy.proxy(new Object[]{questions}, this, changeQuickRedirect, false, 58435, new Class[]{List.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // A stale result is thrown away: when the box no longer holds
                                    // the text the query started from, or the screen has been torn
                                    // down, the suggestion row is hidden instead of filled. Fast
                                    // typing therefore shows only the answer for the latest text.
                                    if (mEtReplyText == null || getPresenter() == null || !mEtReplyText.getText().toString().equals(text)) {
                                        mLayoutInputQuickReply.setVisibility(View.GONE);
                                        // 对不上当前的搜索内容
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                        return;
                                    }

                                    // The show event, with the joined questions, category, count
                                    // and keyword, is tracked only when there is at least one
                                    // question. fillTagLayout still runs for an empty list.
                                    if (!UtilRegistry.collection().isEmpty(questions)) {
                                        ChatTrackUtils.trackChatEvent("PAGECHAT", "chatAssociateWordViewShow",
                                                "questions", UtilRegistry.collection().join(questions, "|"), "cateId",
                                                getPresenter().inputParams().goodsVo.getInfoCateId(), "count", String.valueOf(UtilRegistry.collection().getSize(questions)), "keyWord", text);
                                    }
                                    // Clicks on a suggestion tag go to AssociateWordClickListener,
                                    // which holds this fragment.
                                    KeywordHighlightUtil.fillTagLayout(mLayoutInputQuickReply, questions, new AssociateWordClickListener(ChatSmFragment.this));
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            });

                }
            }
        });
        mPlusFuncProxy = new ChatPlusMenu(rootView, mEtReplyText, this);
        // A missing static config is replaced by an empty default, so QuickReplyConfig always gets
        // an object when it builds the first quick replies.
        ModuleCacheStaticConfigVo staticConfigVo = StaticConfigDataUtils.getInstance().getStaticConfigVo();
        if (staticConfigVo == null) {
            staticConfigVo = new ModuleCacheStaticConfigVo();
        }
        // These mid replies are only the starting set. updateTopInfoView swaps in server or
        // role-based replies once the goods is known.
        List<String> midQuickReplies = QuickReplyConfig.getMidReplies(staticConfigVo);
        mQuickReplyProxy = new ChatSmQuickReplyProxy(rootView, this, midQuickReplies);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        mFaceProxy = new ChatFaceProxy((BaseActivity) getActivity(), rootView, this);

        mLayoutPanel = rootView.findViewById(ViewIds.panel_root);
        mProxyController = new SwitchPanelController();
        SwitchPanelController controller = mProxyController;
        // Unless PatchProxy takes over, this sets up the controller in place. It stores the face,
        // plus and quick-reply proxies and the panel frame in the controller's fields, and sends
        // each trigger button's clicks to the controller, so the controller alone chooses which
        // panel opens.
        if (!PatchProxy.proxy(new Object[]{mFaceProxy, mPlusFuncProxy, mQuickReplyProxy, mLayoutPanel}, controller, SwitchPanelController.changeQuickRedirect, false, 58466, new Class[]{ChatFaceProxy.class, ChatPlusMenu.class, ChatSmQuickReplyProxy.class, SwitchPanelFrameLayout.class}, Void.TYPE).isSupported) {
            controller.faceProxy = mFaceProxy;
            controller.keyboardPanel = mPlusFuncProxy;
            controller.quickReplyProxy = mQuickReplyProxy;
            controller.switchPanel = mLayoutPanel;
            // 三个面板的触发按钮都交给控制器处理
            controller.keyboardPanel.plusButton.setOnClickListener(controller);
            controller.quickReplyProxy.triggerButton.setOnClickListener(controller);
            controller.faceProxy.triggerButton.setOnClickListener(controller);
        }
        // Back-reference the controller uses to reach the reply EditText, as the keyboard-show
        // branch below does through panelController.chatFragment.
        mProxyController.chatFragment = this;
        rootView.setShowListener(new SwitchPanelRootLinearLayout.OnKeyboardShowListener() {
            @Override
            public void onKeyboardShow(boolean isKeyboardShown) {
                if (PatchProxy.proxy(new Object[]{new Byte(isKeyboardShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58442, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.debugFormat("onKeyboardShowing:%b", isKeyboardShown);
                mIsKeyboardShown = isKeyboardShown;
                if (isKeyboardShown) {
                    //点击其他EditText弹出键盘的时候不要执行
                    if (!mOtherEditTextClicked) {
                        ChatSmFragment.this.toListViewBottom();
                    }
                } else {
                    // Finishes the pending back press from onBackButtonClick. The flag is cleared
                    // first so a later keyboard hide does not finish again.
                    if (mExitOnKeyboardHide) {
                        mExitOnKeyboardHide = false;
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                    // Any keyboard hide also hides the word-suggestion row, since it belongs to
                    // typing in the reply box.
                    mLayoutInputQuickReply.setVisibility(View.GONE);
                }

                // Scans only the rows now on screen for an et_input whose Integer tag equals the
                // recorded position, and gives it focus after 300 ms. If that row is off screen,
                // nothing is focused, but the click flag is still cleared.
                if (mOtherEditTextClicked) {
                    mOtherEditTextClicked = false;
                    for (int i = 0; i < mListView.getChildCount(); i++) {
                        View view = mListView.getChildAt(i);
                        if (view != null) {
                            final ZZEditText editText = view.findViewById(ViewIds.et_input);
                            if (editText != null && editText.getTag() instanceof Integer) {
                                int pos = (int) editText.getTag();
                                if (pos == mOtherEditTextClickedPosition) {
                                    editText.postDelayed(new Runnable() {
                                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                        @Override
                                        public void run() {
                                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58443, new Class[0], Void.TYPE).isSupported) {
                                                return;
                                            }
                                            NBSRunnableInstrumentation.preRunMethod(this);
                                            // 延时获取焦点
                                            if (editText != null) {
                                                editText.requestFocus();
                                            }
                                            NBSRunnableInstrumentation.sufRunMethod(this);
                                        }
                                    }, 300);
                                    mOtherEditTextClickedPosition = -1;
                                }
                            }
                        }
                    }
                } else {
                    // For a normal keyboard show, the controller's current panel is hidden and
                    // forgotten, and focus goes back to the reply box, so a panel and the keyboard
                    // never stay open together. On a keyboard hide this block does nothing.
                    SwitchPanelController panelController = mProxyController;
                    if (!PatchProxy.proxy(new Object[]{new Byte(isKeyboardShown ? (byte) 1 : (byte) 0)}, panelController, SwitchPanelController.changeQuickRedirect, false, 58467, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported
                            && isKeyboardShown) {
                        ChatInputProxy.IChatInputUnity inputUnity = panelController.currentUnity;
                        if (inputUnity != null) {
                            inputUnity.hide();
                            panelController.currentUnity = null;
                        }
                        ChatSmFragment fragment = panelController.chatFragment;
                        if (fragment != null && fragment.getReplyEditText() != null) {
                            panelController.chatFragment.getReplyEditText().requestFocus();
                        }
                    }
                }

                // The floating icon is hidden while the keyboard is up. When the keyboard goes, it
                // comes back only if no panel took its place; a panel counts as shown when the
                // controller's currentUnity is non-null and reports isShown.
                if (mSdvFloatTool != null) {
                    if (isKeyboardShown) {
                        mSdvFloatTool.setVisibility(View.INVISIBLE);
                    } else {
                        SwitchPanelController panelController = mProxyController;
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], panelController, SwitchPanelController.changeQuickRedirect, false, 58471, new Class[0], Boolean.TYPE);
                        boolean isPanelShown;
                        if (result.isSupported) {
                            isPanelShown = (Boolean) result.result;
                        } else {
                            ChatInputProxy.IChatInputUnity inputUnity = panelController.currentUnity;
                            isPanelShown = inputUnity != null && inputUnity.isShown();
                        }
                        if (!isPanelShown) {
                            mSdvFloatTool.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        mEtReplyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 58444, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // On finger-up, the keyboard is opened through KPSwitchConflictUtil when it is not
                // already shown, so an open panel gives way cleanly. Returning false keeps the
                // EditText's own cursor and selection handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ZLog.traceMessage(ChatSmFragment.this.TAG + " -> onTouch EditText isKeyboardShown:" + mIsKeyboardShown);
                    if (!mIsKeyboardShown) {
                        KPSwitchConflictUtil.showKeyboard(mLayoutPanel, mEtReplyText);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public boolean isAtListBottom() {
        return mIsAtBottom;
    }

    /**
     * 是否禁止发送信息
     *
     * @return
     */
    public boolean isBlockingSendMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58428, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Needs a live presenter; there is no null check here, unlike updateData.
        return getPresenter().isBlockingSendMsg();
    }

    @Override
    public boolean isShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58402, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isFragmentVisible();
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 58405, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // The route bus is not read. Route parameters reach the fragment through @RouteParam
        // fields instead.
        return new Intent(context, ChatSmActivity.class);
    }

    @Override
    public void jumpToCaptchaView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The captcha page URL carries the sender's user id and fixed type and scene values. The
        // page opens with CODE_CAPTCHA as the request code, so its result comes back through
        // onActivityResult.
        String url = UtilExport.URI.appendGetParamsByKeyValue(
                "https://captcha.example/spam?clientid=slidecaptcha",
                "type", "2", "uuid",
                "" + getPresenter().inputParams().sender.getUserId(),
                "scene", "11");
        RouteBus routeBus = RouteHelper.parseRouteBusFromString("marketapp://jump/core/slideCaptcha/jump")
                .putString("url", url);
        routeBus.requestCode = CODE_CAPTCHA;
        routeBus.jump2(this);
    }

    @Override
    public void jumpToRealPersonVerify() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58419, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Skips when the screen is being torn down, or when a verify dialog from an earlier call
        // is still open.
        if (hasCancelCallback()) return;

        if (mRealPersonVerifyDialog != null) return;

        final RealPersonVerifyDialog.Vo vo = new RealPersonVerifyDialog.Vo();
        // The dialog cannot be dismissed by an outside tap and has no mask. The image is a local
        // drawable referenced through a res URI.
        vo.btnText = "去认证";
        vo.imageUrl = new StringBuilder("res:///").append(DrawableIds.real_person_verify_dialog_chat).toString();

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "realPersonVerifyDialog";
        ArgsBuilder<RealPersonVerifyDialog.Vo> args = new ArgsBuilder<>();
        args.data = vo;
        launcher.params = args;

        final DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 0;
        launcher.config = config;

        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 58452, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any result clears the field, so the dialog can be shown again later.
                ChatSmFragment.this.mRealPersonVerifyDialog = null;

                // Only result code 1 asks the main module, through ApiRouter, for the verify URL.
                // The response opens that URL, or a built-in route when it is empty. The click is
                // tracked whatever the result code was.
                if (dialogResult.code == 1) {
                    ApiRequest request = ApiRouter.getInstance().createRequest();
                    request.module = "main";
                    request.target = "ApiBradge";
                    request.action = "getRealPersonVerifyJumpUrlForChat";
                    request.enqueue(new ApiCallback<String>(String.class) {
                        @Override
                        public void onResult(int status, String url) {
                            if (PatchProxy.proxy(new Object[]{new Integer(status), url}, this, changeQuickRedirect, false, 58453, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            // The API answer can come after the fragment is gone. In that case
                            // nothing is opened.
                            if (hasCancelCallback()) return;

                            if (UtilRegistry.string().isEmpty(url, false)) {
                                url = "marketapp://jump/core/realPersonAuth/jump?sourcecode=im_page";
                            }

                            RouteHelper.parseRouteBusFromString(url).jump3(getActivity());
                        }
                    });
                }

                ChatTrackUtils.trackChatEvent("authRealName", "guideGoAuthClick", "sourceType", "1");
            }
        };

        // launcher.show returns the live dialog. Keeping it is what makes the duplicate check
        // above work.
        mRealPersonVerifyDialog = launcher.show(getFragmentManager());

        ChatTrackUtils.trackChatEvent("authRealName", "guideAutoPageShow", "sourceType", "1");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 58424, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        ZLog.verboseFormat("onActivityResult resultCode=%s resultCode=%s data=%s", requestCode, resultCode, data);

        if (hasCancelCallback()) return;

        // Only the captcha result is handled here. Results for images, camera, goods, location,
        // video and poke go through the four-argument overload, which checks the chat's user id
        // first.
        if (CODE_CAPTCHA == requestCode) {
            getPresenter().notifyCaptchaVerifyResult(resultCode);
        }
    }

    /**
     * 后退键
     * 如果输入法状态，按后退键 隐藏输入法
     * 如果输入法已经隐藏，按后退键 退出对话界面
     *
     * @return
     */
    public boolean onBackButtonClick() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58413, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Order of checks for the title-bar back button: a torn-down screen returns false; a
        // pending WeChat popup finishes at once; presenter.beforeExit may consume the press; an
        // open keyboard is hidden, and leaving waits for the keyboard listener; otherwise the
        // activity finishes now. Every path after the first returns true.
        if (hasCancelCallback()) return false;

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
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58414, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (hasCancelCallback()) return false;

        // Unlike the title-bar back button, a system back first closes any visible panel and
        // consumes the press. The keyboard is hidden in passing rather than waited for, and the
        // press then goes on to the base class.
        if (mLayoutPanel != null && mProxyController != null && mLayoutPanel.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(mLayoutPanel);
            SwitchPanelController controller = mProxyController;
            // Unless PatchProxy takes over, this hides each of the three panels the controller
            // holds, skipping any that was never set.
            if (!PatchProxy.proxy(new Object[0], controller, SwitchPanelController.changeQuickRedirect, false, 58469, new Class[0], Void.TYPE).isSupported) {
                ChatFaceProxy faceProxy = controller.faceProxy;
                if (faceProxy != null) {
                    faceProxy.hide();
                }
                ChatPlusMenu plusMenu = controller.keyboardPanel;
                if (plusMenu != null) {
                    plusMenu.hide();
                }
                ChatSmQuickReplyProxy quickReplyProxy = controller.quickReplyProxy;
                if (quickReplyProxy != null) {
                    quickReplyProxy.hide();
                }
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

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58395, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ViewIds.layout_imsdk_fail) {
            getPresenter().onClickNetworkFailedView();
            ChatTrackUtils.trackChatEvent("PAGECHAT", "chatImOfflineBarClick");
        } else if (v.getId() == ViewIds.btn_new_message) {
            // Jumps to the last item and hides the button only when the user has scrolled away.
            // When already at the bottom, the tap does nothing.
            if (!mIsAtBottom) {
                mListView.setSelection(mListView.getCount() - 1);
                showNewMessagePrompt(false);
            }
        } else if (v.getId() == ViewIds.btn_send_reply) {
            CharSequence content = mEtReplyText.getText();
            // The input is cleared only when the presenter accepts the text, so a refused send
            // keeps the draft for another try. The message is sent with type 0.
            if (getPresenter().sendTextMessage(0, content.toString())) {
                mEtReplyText.setText("");
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onClickTipTrigger(boolean isPanelShown) {
        if (PatchProxy.proxy(new Object[]{new Byte(isPanelShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58409, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Hides the panels when a top tip opens. The keyboard is left alone once after a draft
        // restore, because updateViewByDraft set the flag; clearing the flag means later tips
        // close it again. getActivity() is not null-checked here.
        if (isPanelShown) {
            mProxyController.hidePanels();
            if (mDonHideImeWhenHasDraft) {
                mDonHideImeWhenHasDraft = false;
            } else {
                if (getActivity().getCurrentFocus() != null) {
                    KeyboardUtil.hideKeyboard(getActivity().getCurrentFocus());
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 58429, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);

        // The plus menu's item widths depend on screen width, so they are worked out again after
        // rotation.
        if (mPlusFuncProxy != null) {
            mPlusFuncProxy.updateItemWidth(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 58368, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // The handler and the presenter must exist before init runs. onCreateView and every
        // lifecycle callback that follows call getPresenter() without a null check.
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        mPresenter = new ChatSmPresenter(this);

        init(getArguments());

        if (getActivity() != null) {
            UtilExport.STATUS_BAR.initStatusBarTranslated(getActivity(), true);
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                // Removing the extra from the host intent means later reads of that intent,
                // including after recreation, no longer see it.
                intent.removeExtra("from");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 58370, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Order matters: the risk and spam views come before initNetworkFailView, because its
        // risk-tip refresh uses them. The command controller comes before initPullToRefreshView,
        // because the adapter is built with it. The inflated root must be a
        // SwitchPanelRootLinearLayout for initReplyView.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mRootView = inflater.inflate(LayoutRes2.fragment_chat_sm, container, false);

        mChatTopRiskTipFixedView = new RiskTipBar(mRootView);
        mChatTopSpamView = mRootView.findViewById(ViewIds.top_spam_view);

        mChatInfoView = new GoodsInfoViewHolder(mRootView, (BaseActivity) getActivity(), "chatSmInfoPageType");
        mChatLanrotixView = new LanrotixViewHolder(mRootView);

        mZZCommandController = new ZZCommandController(getActivity(), 1);
        mZZCommandController.callBack = new ZZCommandController.CommandControllerCallBack() {
            @Override
            public void onLoading() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58431, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showLoading(true, false);
            }

            @Override
            public void onLoadCompleted() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58432, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showLoading(false);
            }
        };

        initStatusBar(mRootView);
        initNetworkFailView(mRootView);
        initPullToRefreshView(mRootView);
        initReplyView((SwitchPanelRootLinearLayout) mRootView);

        mViewHead = new ChatMoreMenu(this);
        ChatMoreMenu head = mViewHead;
        View rootView = mRootView;
        // Unless PatchProxy takes over, the header menu's fields and views are set up right here.
        // isEnabled false is what lets updateViewByInfoDetail fill the menu later. The back arrow
        // uses BackButtonClickListener, and the title is bound to the receiver from the
        // presenter's input params.
        if (!PatchProxy.proxy(new Object[]{rootView}, head, ChatMoreMenu.changeQuickRedirect, false, 58913, new Class[]{View.class}, Void.TYPE).isSupported) {
            head.rootView = rootView;
            head.isEnabled = false;
            head.nameView = (TextView) rootView.findViewById(ViewIds.tv_head_bar_title);
            head.backView = (ZZImageView) rootView.findViewById(ViewIds.iv_head_bar_back);
            head.iconView = (ZZImageView) rootView.findViewById(ViewIds.iv_head_bar_more);
            head.labelContainer = (LinearLayout) rootView.findViewById(ViewIds.ll_head_bar_label_container);
            head.backView.setOnClickListener(new BackButtonClickListener(head));
            head.bindUser(head.fragment.getPresenter().inputParams().receiver);
        }
        // First data is requested only after every view exists, since the presenter answers
        // through refreshList and the updateViewBy* methods.
        mPresenter.getFirstData();

        View view =  mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // After this the presenter is null. hasCancelCallback becomes true, and callbacks that
        // check it stop early.
        getPresenter().destroy();
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();

        // Saves the face panel's current position before the views go away.
        mFaceProxy.saveInitPosition();

        ChatMenuBase head = mViewHead;
        // Detaches the header from the dead view. isEnabled true makes updateViewByInfoDetail skip
        // the header menu block from now on.
        if (!PatchProxy.proxy(new Object[0], head, ChatMoreMenu.changeQuickRedirect, false, 58914, new Class[0], Void.TYPE).isSupported) {
            head.rootView = null;
            head.isEnabled = true;
            head.fragment = null;
        }
        mViewHead = null;

        // Drops the dialog handle so a recreated view can show the verify dialog again.
        mRealPersonVerifyDialog = null;
    }

    @Override
    public void onEmojiDeleteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58407, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mEtReplyText != null) {
            // Sends a synthetic key press (action 0 is ACTION_DOWN) with KEYCODE_DEL to the reply
            // box, so the face panel's delete key acts like the keyboard's backspace at the
            // cursor.
            KeyEvent deleteKeyEvent = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
            mEtReplyText.dispatchKeyEvent(deleteKeyEvent);
        }
    }

    @Override
    public void onEmojiItemClick(ChatEmojiVo emoji) {
        if (PatchProxy.proxy(new Object[]{emoji}, this, changeQuickRedirect, false, 58406, new Class[]{ChatEmojiVo.class}, Void.TYPE).isSupported) {
            return;
        }
        int cursor = -1;
        if (mEtReplyText != null) {
            cursor = mEtReplyText.getSelectionEnd();
        }

        // The emoji's path text goes in at the cursor unless the total would pass 500. For
        // example, 498 characters plus a 4-character path makes 502, so an error toast shows
        // instead. With no reply box, cursor stays -1 and nothing happens.
        if ((cursor >= 0) && (emoji != null) && (emoji.getPath() != null)) {
            ZLog.traceFormat("cursor=%d emoji.length=%d", cursor, emoji.getPath().length());
            // 不允许大于最大字数限制
            int charCount = mEtReplyText.getText().length();
            if ((charCount + emoji.getPath().length()) > TEXT_MSG_MAX_LENGTH) {
                Toaster.makeWithStyle(UtilRegistry.app().getStringById(StringRes2.chat_text_max_length_prompt), ToastStyle.ERROR).isShowing();
            } else {
                mEtReplyText.getText().insert(cursor, emoji.getPath());
            }
        }
    }

    @Override
    public void onNormalFaceClick(ChatFaceGroupVo faceGroup, ChatFaceVo face) {
        if (PatchProxy.proxy(new Object[]{faceGroup, face}, this, changeQuickRedirect, false, 58408, new Class[]{ChatFaceGroupVo.class, ChatFaceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Picture faces are not put into the text; the presenter sends them as a message right
        // away.
        getPresenter().sendFaceMessage(faceGroup, face);
    }

    public void onPanelShowing(boolean isShowing) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58389, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.debugFormat("onPanelShowing:%b", isShowing);
        // An opening panel pushes the list to the bottom, just as the keyboard does. The floating
        // icon hides while a panel shows and reappears when it closes.
        if (isShowing) {
            toListViewBottom();
        }
        if (mSdvFloatTool != null) {
            mSdvFloatTool.setVisibility(isShowing ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();

        if (mEtReplyText != null) {
            // The draft is saved on every pause, so text typed but not sent comes back through
            // updateViewByDraft. Open adapter popups are dismissed before the presenter pauses.
            String content = mEtReplyText.getText().toString();
            getPresenter().saveDraft(content);
        }

        if (mAdapter != null) {
            mAdapter.dismissPopup();
        }

        getPresenter().onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58404, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();

        // IM链接状态
        showNetworkFailedPrompt(!UserInfo2.getInstance().connected);

        // A voice-room route parameter opens the incoming-call page once, sliding in from the top.
        // Missing user, goods, company or business-code parts become empty strings. The field is
        // then nulled so later resumes do not open the page again.
        if (this.voiceRoomInfo != null) {
            // 语音房信息
            UserInfo userInfo = this.voiceRoomInfo.getUserInfo();
            GoodsInfo goodsInfo = this.voiceRoomInfo.getGoodInfo();
            RtcCompanyInfo companyInfo = this.voiceRoomInfo.getCompanyInfo();
            RouteBus routeBus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("receiveCallPage")
                    .setAction("jump");
            routeBus.enterAnimation = AnimRes.slide_in_from_top;
            routeBus.exitAnimation = AnimRes.slide_out_to_top;
            routeBus.putString("roomId", this.voiceRoomInfo.getRoomId())
                    .putString("targetUid", userInfo == null ? "" : userInfo.getUid())
                    .putString("userName", userInfo == null ? "" : userInfo.getName())
                    .putString("userIcon", userInfo == null ? "" : userInfo.getIcon())
                    .putString("infoId", goodsInfo == null ? "" : goodsInfo.getInfoId())
                    .putString("infoDesc", goodsInfo == null ? "" : goodsInfo.getTitle())
                    .putString("infoIcon", goodsInfo == null ? "" : goodsInfo.getPic())
                    .putString("infoPrice", goodsInfo == null ? "" : goodsInfo.getPrice())
                    .putString("companyName", companyInfo == null ? "" : companyInfo.getCompanyName())
                    .putString("companyIcon", companyInfo == null ? "" : companyInfo.getCompanyIcon())
                    .putString("businessCode", this.voiceRoomInfo.getBusinessCode() == null ? "" : this.voiceRoomInfo.getBusinessCode())
                    .jump3(getContext());
            this.voiceRoomInfo = null;
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 58374, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // The draft is also saved here, since the process may be killed after state is saved
        // without onPause running again.
        if (mEtReplyText != null) {
            String content = mEtReplyText.getText().toString();
            getPresenter().saveDraft(content);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // Uses mPresenter directly; it is set in onCreate and stays until onDestroy.
        mPresenter.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        getPresenter().onStop();

        // A focused reply box loses its keyboard and focus when the screen stops, so the keyboard
        // is not left up over whatever comes next.
        if ((mEtReplyText != null) && mEtReplyText.hasFocus()) {
            KeyboardUtil.hideKeyboard(mEtReplyText);
            mEtReplyText.clearFocus();
        }
    }

    public void refreshList(List<ChatMsgBase> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 58397, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // New data follows the user's scroll state: it jumps to the end only when they were
        // already at the bottom.
        refreshList(data, isAtListBottom());
    }

    @Override
    public void refreshList(ChatGoodsVo chatGoodsVo) {
    }

    @Override
    public void refreshList(List<ChatMsgBase> data, boolean updateAndScroll) {
        if (PatchProxy.proxy(new Object[]{data, new Byte(updateAndScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58398, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Calls that come before onCreateView builds the list are ignored, so data sent early is
        // not kept.
        if (mAdapter == null || mListView == null) {
            return;
        }
        mListView.setScrollToBottom(updateAndScroll);
        mAdapter.setData(data);

        mAdapter.notifyDataSetChanged();

        // After a scroll-to-end update, popups tied to the old rows are dismissed and the last
        // item is selected. For an empty list the count is 0 and max(-1, 0) selects 0.
        if (updateAndScroll) {
            mAdapter.dismissPopup();
            // 滚动ListView到底部
            mListView.setSelection(Math.max(mListView.getCount() - 1, 0));
        }
    }

    @Override
    public void setAutoScrollToBottom(boolean isAtBottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(isAtBottom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58410, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag and the ChatListView setting change together, so the list's own
        // scroll-to-bottom behaviour matches what the fragment reports.
        mIsAtBottom = isAtBottom;
        if (mListView != null) {
            mListView.setScrollToBottom(isAtBottom);
        }
    }

    @Override
    public void showBigImageExplorer(List<ChatMsgBase> dataList, long clientId, String traceMsg, boolean isShowCheckUrlMenu, boolean isShowAdd2PublishMenu, boolean needMute) {
        if (PatchProxy.proxy(new Object[]{dataList, new Long(clientId), traceMsg, new Byte(isShowCheckUrlMenu ? (byte) 1 : (byte) 0), new Byte(isShowAdd2PublishMenu ? (byte) 1 : (byte) 0), new Byte(needMute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58423, new Class[]{List.class, Long.TYPE, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 当前查看图片的编号
        int initPos = -1;
        // 当前聊天界面的所有图片，包括查看大图需要的信息
        ArrayList<MediaVo> allData = new ArrayList<>();

        // Without a valid client id the viewer is not opened at all.
        if (clientId <= 0) {
            return;
        }
        // 图片的编号
        int pos = 0;
        // Builds one viewer entry for each image and each valid video, in message order. pos
        // counts only added entries, because other messages skip pos++ through continue. For
        // [text, image A, invalid video B, image C] with C selected, A is 0, B and the text are
        // skipped, and C is 1, so the viewer opens at 1.
        for (ChatMsgBase base : dataList) {
            ChatMsgImage image = ChatMsgImage.check(base);
            if (image != null) {
                MediaVo value = null;
                // Original images carry the online URL, an 800-sized thumbnail URL, the local
                // source path and the file size, so the viewer can offer the full file.
                if (image.isOriginal()) {
                    // 原图
                    OriginalPicVo originalPicVo = new OriginalPicVo();
                    originalPicVo.setOnlinePath(image.getImgUrl());
                    originalPicVo.setThumbnailPath(UIImageUtils.getImageUrl(image.getImgUrl(), 800));
                    originalPicVo.setLocalPath(image.getImgSourcePath());
                    originalPicVo.setOriginalFileLength(image.getImgSize());
                    value = new MediaVo(2, originalPicVo);
                } else {
                    // 非原图
                    String url = image.getImgUrl();
                    if (UtilRegistry.string().isNullOrEmpty(url, false)) {
                        url = image.getImgCompressPath();
                    }
                    if (UtilRegistry.string().isNullOrEmpty(url, false)) {
                        url = image.getImgSourcePath();
                    }
                    value = new MediaVo(0, url);
                }
                if (clientId == image.getClientId()) {
                    initPos = pos;
                }
                allData.add(value);
            } else {
                ChatMsgVideo video = ChatMsgVideo.check(base);
                if (video == null || !video.isValid()) {
                    continue;
                }
                // Only the video the user tapped is muted. Other videos in the same viewer keep
                // their sound.
                boolean temp = false;
                if (clientId == video.getClientId()) {
                    initPos = pos;
                    temp = needMute; // 只适用于单独选中视频
                }

                VideoVo videoVo = new VideoVo();
                videoVo.setPicUrl(video.getVideoPicUrl());
                videoVo.setPicLocalPath(video.getVideoPicPath());
                videoVo.setPicmd5(video.getVideoPicMd5());
                videoVo.setVideoUrl(video.getVideoUrl());
                // A compressed local copy of the video is used when there is one; otherwise the
                // original local path.
                videoVo.setVideoLocalPath(!UtilRegistry.string().isEmpty(video.getVideoCompressPath()) ? video.getVideoCompressPath() : video.getVideoPath());
                videoVo.setVideomd5(video.getVideoMd5());
                videoVo.setVideoSize(String.valueOf(video.getVideoSize()));
                videoVo.setRecordTime(String.valueOf(video.getVideoLength()));

                MediaVo mediaVo = new MediaVo(1, videoVo);
                mediaVo.setNeedMute(temp);
                allData.add(mediaVo);
            }
            pos++;
        }
        // When no entry matches the client id, the viewer opens on the last entry. With no media
        // at all this gives -1.
        if (initPos < 0) {
            initPos = allData.size() - 1;
        }

        OriginalMediaView mediaView = new OriginalMediaView();
        mediaView.setFromWhere(TAG);
        mediaView.setMode("REVIEW_MODE");
        mediaView.setRefreshListener(null);
        mediaView.setImages(allData);
        mediaView.setInitPosition(initPos);
        mediaView.show(getFragmentManager());

        if (needMute) {
            mediaView.setMediaVolume(0);
        }
        mediaView.setShowCheckUrlMenu(isShowCheckUrlMenu);
        // The URL-check menu and the add-to-publish menu get the command controller and the goods
        // id only when enabled.
        if (isShowCheckUrlMenu) {
            mediaView.setZZCommandController(mZZCommandController);
        }

        mediaView.setShowAdd2PublishMenu(isShowAdd2PublishMenu);
        if (isShowAdd2PublishMenu) {
            mediaView.setGoodsId(getPresenter().inputParams().goodsVo.getGoodsId());
        }

        // 关闭标题栏的提示气泡
        ChatMoreMenu head = mViewHead;
        // Unless PatchProxy takes over, an open header hint bubble is dismissed and dropped, so it
        // does not float over the viewer.
        if (!PatchProxy.proxy(new Object[0], head, ChatMoreMenu.changeQuickRedirect, false, 58922, new Class[0], Void.TYPE).isSupported) {
            PopupWindow hintPopup = head.chatInfoHolder;
            if (hintPopup != null && hintPopup.isShowing()) {
                head.chatInfoHolder.dismiss();
                head.chatInfoHolder = null;
            }
        }
    }

    @Override
    public void showBlockOppositePrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58391, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder param = new ArgsBuilder<>();
        param.message = UtilRegistry.app().getStringById(StringRes2.chat_user_block_prompt);
        param.items = new String[]{
                UtilRegistry.app().getStringById(StringRes2.cancel),
                UtilRegistry.app().getStringById(StringRes2.go_to_settings)
        };
        launcher.params = param;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58446, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only result code 1002 is acted on: it is tracked and, while attached, asks the
                // main module through ApiRouter to open its block settings. No response callback
                // is passed.
                if (result.code == 1002) {
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "chatGoSetBlackList");
                    if (getActivity() != null) {
                        ApiRequest request = ApiRouter.getInstance().createRequest();
                        request.module = "main";
                        request.target = "ApiBradge";
                        request.action = "jumpToSelfMask";
                        request.enqueue(null);
                    }
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    @Override
    public void showBlockedByOppositePrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a toast is shown; the presenter decides what else changes when the other side has
        // blocked the user.
        Toaster.makeWithStyle(getString(StringRes2.chat_user_blocked_prompt), ToastStyle.NORMAL).isShowing();
    }

    @Override
    public void showContactCardConfirmDialog(String title, String msg, String[] options, DialogCallback callback) {
        if (PatchProxy.proxy(new Object[]{title, msg, options, callback}, this, changeQuickRedirect, false, 58421, new Class[]{String.class, String.class, String[].class, DialogCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller's callback gets the button result directly. The dialog cannot be dismissed by
        // an outside tap and has no mask.
        if (hasCancelCallback()) return;

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = title;
        args.message = msg;
        args.items = options;
        launcher.params = args;
        final DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 0;
        launcher.config = config;
        launcher.callback = callback;
        launcher.show(getFragmentManager());
    }

    @Override
    public void showLoading(boolean isShown) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58381, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both loading variants pass straight to the base fragment's busy state. The command
        // controller's loading callbacks use the two-argument form with cancelable false.
        setOnBusy(isShown);
    }

    @Override
    public void showLoading(boolean isShown, boolean cancelable) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0), new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58382, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(isShown, cancelable);
    }

    @Override
    public void showMiddleRiskTipPopup(final ChatSpamPopupVo popUp) {
        if (PatchProxy.proxy(new Object[]{popUp}, this, changeQuickRedirect, false, 58426, new Class[]{ChatSpamPopupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a fragment manager the popup is skipped. A null popUp is allowed and only leaves
        // the target URL null in tracking.
        if (getFragmentManager() == null) {
            return;
        }
        final String userUrl = popUp==null?null:popUp.getTargetUrl();
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = CHAT_RISK_TIP_DIALOG;
        final DialogConfig config = new DialogConfig();
        config.showMask = false;
        config.type = 0;
        launcher.config = config;
        ArgsBuilder<ChatSpamPopupVo> args = new ArgsBuilder<>();
        args.data = popUp;
        launcher.params = args;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult, IDialogController iDialogController) {
                if (PatchProxy.proxy(new Object[]{dialogResult, iDialogController}, this, changeQuickRedirect, false, 58457, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback closes the dialog itself through the controller before handling the
                // result. Code 1 is the close button and is only tracked; code 0 opens the target
                // URL as a web page when one is set, then is tracked. Other codes close without
                // tracking.
                if (iDialogController != null) {
                    iDialogController.close(null);
                }
                switch (dialogResult.code) {
                    case 1:
                        // 关闭按钮
                        ChatTrackUtils.trackChatEvent("PAGECHAT", "chatRiskTipAlertCancel", "v0",userUrl);
                        break;
                    case 0:
                        if (getActivity() != null){
                            if (popUp!=null && !UtilRegistry.string().isNullOrEmpty(popUp.getTargetUrl(),false)) {
                                // 不为空则跳转
                                RouteHelper.newJumpRouteBus()
                                        .setTradeLine("core")
                                        .setPageType("web")
                                        .setAction("jump")
                                        .putString("url", popUp.getTargetUrl())
                                        .jump3(getActivity());
                            }
                        }
                        ChatTrackUtils.trackChatEvent("PAGECHAT", "chatRiskTipAlertClick", "v0",userUrl);
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());
        ChatTrackUtils.trackChatEvent("PAGECHAT", "chatRiskTipAlertShow", "v0", userUrl);
    }

    @Override
    public void showNetworkFailedPrompt(boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58401, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (layoutNetworkError != null) {
            if (isVisible) {
                // The show event is tracked only when the bar goes from hidden to visible, so
                // repeated offline reports count once.
                if (layoutNetworkError.getVisibility() != View.VISIBLE) {
                    layoutNetworkError.setVisibility(View.VISIBLE);
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "chatImOfflineBarShow");
                }
            } else {
                layoutNetworkError.setVisibility(View.GONE);
            }
        }
        // The risk tips are always redrawn with the last goods value, because updateTopRiskTip
        // hides the high-risk bar while the offline bar shows.
        updateTopRiskTip(mChatGoodsVo);
    }

    @Override
    public void showNewMessagePrompt(boolean isShown) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58400, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mBtnViewNewMessage == null) {
            return;
        }
        if (isShown) {
            if (!mBtnViewNewMessage.isShown()) {
                mBtnViewNewMessage.setVisibility(View.VISIBLE);
            }
        } else {
            if (mBtnViewNewMessage.isShown()) {
                // INVISIBLE keeps the button's space in the layout, so showing it again does not
                // move other views.
                mBtnViewNewMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showNoFollowWechatPopup() {
        // Only marks the state. The presenter shows the popup itself, and the back handlers then
        // finish at once.
        mIsWechatPopupShown = true;
    }

    @Override
    public void showSelectContactCardDialog(final String activeState) {
        if (PatchProxy.proxy(new Object[]{activeState}, this, changeQuickRedirect, false, 58422, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardEntranceClick", "isActive", activeState);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "chatSelectCard";
        ArgsBuilder params = new ArgsBuilder<>();
        params.data = null;
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58456, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Result codes 1 to 3 go to the presenter together with the active state captured
                // when the dialog opened. A null result, other codes and a torn-down screen are
                // ignored.
                if (result == null) {
                    return;
                }
                if (hasCancelCallback()) return;

                switch (result.code) {
                    case 1:
                    case 2:
                    case 3:
                        getPresenter().clickContactCardEntrance(result.code, activeState);
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    @Override
    public void showSendVoiceDialog(final String businessCode) {
        if (PatchProxy.proxy(new Object[]{businessCode}, this, changeQuickRedirect, false, 58416, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback()) return;
        final IABtestConfig btestConfig = AlraTor.getInstance().createProxy(IABtestConfig.class, true);
        // The A/B value for the call entry is read once when the dialog opens and tracked on
        // confirm. With no config proxy it is empty.
        final String abv = (btestConfig != null) ? btestConfig.getABTestConfig("chatNavCall") : "";
        final DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "";
        args.message = "是否与对方进行语音通话？";
        args.items = new String[]{"取消", "确认"};
        launcher.params = args;
        final DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 58451, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only result code 1002 starts a call. It is tracked with the business code, goods
                // id, role and A/B value first.
                if (dialogResult.code == 1002) {
                    // 用户选择语音通话，上报
                    final ChatParams params = getPresenter().inputParams();
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "voiceMsgConfirmClick",
                            "from", businessCode,
                            "infoId", String.valueOf(params.goodsVo.getGoodsId()),
                            "isSeller", params.goodsVo.imSeller() ? "1" : "0",
                            "abv", abv);
                    // 判断当前是否正在通话中，如果是的话，不允许拨打此通语音电话
                    if (VoiceCallManager.getInstance().reported
                            && !VoiceCallManager.getInstance().isPeerId(String.valueOf(params.receiver.getUserId()))) {
                        Toaster.makeWithStyle("正在语音通话，无法再次发起", ToastStyle.WARNING).isShowing();
                        return;
                    }
                    // 其它的形式，直接拨打电话
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("callingPage")
                            .setAction("jump")
                            .putString("selfUserName", params.sender.getUserName())
                            .putString("selfPortrait", params.sender.getUserIconUrl())
                            .putString("userName", params.receiver.getUserName())
                            .putString("userIcon", params.receiver.getUserIconUrl())
                            .putLong("infoId", params.goodsVo.getGoodsId())
                            .putLong("targetUid", params.receiver.getUserId())
                            .putString("infoPrice", params.goodsVo.getGoodsPrice_f())
                            .putString("infoIcon", params.goodsVo.getGoodsImageUrl())
                            .putString("infoDesc", params.goodsVo.getGoodsTitle())
                            .putString("isSeller", params.goodsVo.imSeller() ? "1" : "0")
                            .putString("businessCode", businessCode)
                            .jump3(getContext());
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    /**
     * 显示违规处罚弹框
     *
     * @param authVo
     */
    @Override
    public void showUserPunishDialog(final UserPunishVo authVo) {
        if (PatchProxy.proxy(new Object[]{authVo}, this, changeQuickRedirect, false, 58403, new Class[]{UserPunishVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same dialog and button tracking as the input-bar block in checkBlockSendMsg, but shown
        // once for the given vo instead of on each tap.
        HandleUserPunishDialog dialog = HandleUserPunishDialog.create(getActivity(), authVo);
        dialog.callBack = new HandleUserPunishDialog.CallBack() {
            @Override
            public void callBack(int index) {
                if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 58447, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (index == 0) {
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "chatPunishDialogKnowClick");

                } else if (index == 1) {
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "chatPunishDialogReasonClick");
                }
            }
        };
        dialog.show();
    }

    public void toListViewBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Turns on the list's scroll-to-bottom setting and calls onWindowFocusChanged(false) on
        // it. The adapter refresh then makes the list lay out again in that mode. mIsAtBottom is
        // set directly, without going through setAutoScrollToBottom.
        if (mListView != null) {
            mListView.setScrollToBottom(true);
            mListView.onWindowFocusChanged(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mIsAtBottom = true;
    }

    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pull-to-refresh asks for history with updateData(false). After onDestroy, when the
        // presenter is null, nothing is requested.
        if (getPresenter() != null) {
            getPresenter().updateData(false);
        }
    }

    @Override
    public void updateDataFinish(int newDataCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(newDataCount)}, this, changeQuickRedirect, false, 58394, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stops the spinner and reports whether anything new arrived.
        if ((mDataPtrView != null) && mDataPtrView.isRefreshing()) {
            mDataPtrView.onRefreshComplete(newDataCount > 0);
        }
        // At the bottom nothing more is done, because refreshList already scrolled to the end.
        if ((mDataPtrView == null) || (mListView == null) || isAtListBottom()) {
            return;
        }
        // Keeps the reader's place after older messages are added above. It finds the row at the
        // last visible position and selects the same row, now shifted by newDataCount, at the same
        // top offset. For example, a row at index 12 with top 340 and 20 loaded items selects 32
        // at 340. While the refresh header still shows and the last pull value is negative, its
        // size is added to the offset.
        boolean shouldCalcLoadingHeight = (mListView.getFirstVisiblePosition() < mListView.getHeaderViewsCount());
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View view = mListView.getChildAt(i);
            int lastVisiblePosition = mListView.getLastVisiblePosition();
            if (view != null && (mListView.getPositionForView(view) == lastVisiblePosition)) {
                int index = lastVisiblePosition + newDataCount;
                int marginTop = view.getTop();
                ZLog.traceFormat("getScrollY() = %d, getHeaderSize() = %d, getLastScrollValue() = %d, shouldCalcLoadingViewHeight = %b",
                        mDataPtrView.getScrollY(),
                        mDataPtrView.getHeaderSize(),
                        mDataPtrView.getLastScrollValue(),
                        shouldCalcLoadingHeight);
                if (shouldCalcLoadingHeight && (mDataPtrView.getLastScrollValue() < 0)) {
                    marginTop += Math.abs(mDataPtrView.getLastScrollValue());
                }
                mListView.setSelectionFromTop(index, marginTop);
                ZLog.traceMessage("updateDataFinish index:" + index + " marginTop:" + marginTop);
                break;
            }
        }
    }

    /**
     * 恢复草稿
     *
     * @param content
     */
    @Override
    public void updateViewByDraft(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 58390, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sets the draft text at once and sets the flag that spares the keyboard from the next tip
        // trigger. 200 ms later, an empty box hides the keyboard and the send button, and a
        // non-empty box opens the keyboard, focuses it and puts the cursor at the end.
        boolean isVisible = !UtilRegistry.string().isNullOrEmpty(content, false);
        if (mEtReplyText != null) {
            mDonHideImeWhenHasDraft = true;
            mEtReplyText.setText(isVisible ? content : "");
            mEtReplyText.postDelayed(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58445, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mEtReplyText == null) {
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return;
                    }
                    String content = mEtReplyText.getText().toString();
                    if (UtilRegistry.string().isNullOrEmpty(content, false)) {
                        // 隐藏键盘
                        KeyboardUtil.hideKeyboard(mEtReplyText);
                        // 禁用发送按钮
                        enabledSendButton(false);
                    } else {
                        // 显示键盘
                        KeyboardUtil.showKeyboard(mEtReplyText);
                        mEtReplyText.requestFocus();
                        mEtReplyText.setSelection(content.length());

                        // 启用发送按钮
                        enabledSendButton(true);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 200);
        }
    }

    /**
     * 根据商品信息更新界面
     */
    @Override
    public void updateViewByInfoDetail(final ChatGoodsVo chatGoodsVo) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo}, this, changeQuickRedirect, false, 58379, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // The order of updates below matters: header menu, top goods card, adapter, risk tips,
        // header extras, floating icon, then input settings. Late deliveries after teardown return
        // here.
        if (hasCancelCallback()) return;

        if (mViewHead != null) {
            mViewHead.isTop = chatGoodsVo.isBlockOpposite();
            ChatMoreMenu head = mViewHead;
            long userId = getPresenter().inputParams().receiver.getUserId();
            // Unless PatchProxy takes over, the receiver id is stored as the id to report. The
            // header's contact data loads for it on the io scheduler through ContactLoadAction.
            if (!PatchProxy.proxy(new Object[]{new Long(userId)}, head, ChatMoreMenu.changeQuickRedirect, false, 58923, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                head.beReportedUid = userId;
                if (!PatchProxy.proxy(new Object[]{new Long(userId)}, head, ChatMoreMenu.changeQuickRedirect, false, 58924, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    Long uid = userId;
                    ScalarSynchronousObservable.create(uid).observeOn(rx.schedulers.Schedulers.io()).subscribe(new ContactLoadAction(head));
                }
            }
            mViewHead.messageSender = getPresenter().getCancellable();
            // The header reports a Boolean when the user changes blocking from its menu. The
            // presenter is updated only while it still exists; other values are ignored.
            mViewHead.commentEvent = new CommentEvent() {
                @Override
                public void event(Object userCancelSignal) {
                    if (PatchProxy.proxy(new Object[]{userCancelSignal}, this, changeQuickRedirect, false, 58455, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (userCancelSignal != null && userCancelSignal instanceof Boolean) {
                        if (mPresenter != null) {
                            mPresenter.updateIsBlockOpposite((Boolean) userCancelSignal);
                        }
                    }
                }
            };
        }

        updateTopInfoView(chatGoodsVo);

        // The adapter gets the goods on the main handler after this call returns, then redraws
        // rows with the new goods.
        post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58458, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (mAdapter != null) {
                    mAdapter.setGoodsVo(chatGoodsVo);
                    mAdapter.notifyDataSetChanged();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });

        updateTopRiskTip(chatGoodsVo);

        ChatMoreMenu moreMenu = mViewHead;
        // The header menu is filled only while the header is still attached (isEnabled false from
        // onCreateView) and goods exist. This sets the more icon, the user labels, the name click
        // and the one-time hint.
        if (!PatchProxy.proxy(new Object[]{chatGoodsVo}, moreMenu, ChatMoreMenu.changeQuickRedirect, false, 58916, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported
                && !moreMenu.isEnabled && chatGoodsVo != null) {
            moreMenu.goods = chatGoodsVo;
            // 更多按钮
            if (!PatchProxy.proxy(new Object[]{chatGoodsVo}, moreMenu, ChatMoreMenu.changeQuickRedirect, false, 58920, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported
                    && !moreMenu.isEnabled) {
                moreMenu.iconView.setImageResource(DrawableIds.module_im_icon_more);
                moreMenu.iconView.setVisibility(View.VISIBLE);
                moreMenu.iconView.setOnClickListener(new MoreHintClickListener(moreMenu));
            }
            // 用户标签
            if (!PatchProxy.proxy(new Object[]{chatGoodsVo}, moreMenu, ChatMoreMenu.changeQuickRedirect, false, 58918, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
                // Labels are rebuilt from scratch each time. Every label after the first gets a 4
                // dp start margin, and the row hides when there are none.
                List<IMUserLabelVo> userLabelsInfo = chatGoodsVo.getUserLabelsInfo();
                if (userLabelsInfo != null && userLabelsInfo.size() > 0) {
                    moreMenu.labelContainer.removeAllViews();
                    moreMenu.labelContainer.setVisibility(View.VISIBLE);
                    for (int i = 0; i < userLabelsInfo.size(); i++) {
                        ChatUserLabel label = new ChatUserLabel(moreMenu.rootView.getContext());
                        label.bindData(userLabelsInfo.get(i));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                        if (i > 0) {
                            params.setMarginStart((int) UtilExport.APP.getDimension(DimenRes2.dp4));
                        }
                        moreMenu.labelContainer.addView(label, i, params);
                    }
                } else {
                    moreMenu.labelContainer.setVisibility(View.GONE);
                }
            }
            if (!PatchProxy.proxy(new Object[]{chatGoodsVo}, moreMenu, ChatMoreMenu.changeQuickRedirect, false, 58917, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
                moreMenu.nameView.setOnClickListener(new PersonHomeClickListener(moreMenu, chatGoodsVo));
            }
            // 首次进入时提示更多功能
            PatchProxyResult result = PatchProxy.proxy(new Object[0], moreMenu, ChatMoreMenu.changeQuickRedirect, false, 58919, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                ((Boolean) result.result).booleanValue();
            } else if (!moreMenu.isEnabled) {
                PopupWindow hintPopup = moreMenu.chatInfoHolder;
                if (hintPopup == null || !hintPopup.isShowing()) {
                    SharePreferenceUtil util = UtilExport.SHARE_PREFERENCE;
                    if (!util.getBoolean("shown_first_chat_popup_3.6", false)) {
                        util.setBoolean("shown_first_chat_popup_3.6", true);
                        util.commit();
                        moreMenu.chatInfoHolder = new BubblePopup(moreMenu.rootView.getContext());
                        SimpleTextBubble bubble = new SimpleTextBubble();
                        bubble.setText4(moreMenu.getString(StringRes2.more_features_see_here));
                        moreMenu.chatInfoHolder.setContentProvider(bubble);
                        bubble.textView.setGravity(Gravity.CENTER);
                        moreMenu.chatInfoHolder.getContentView().setOnClickListener(new DismissPopupListener(moreMenu));
                        moreMenu.chatInfoHolder.setTouchMode(1);
                        BubblePopup popup = moreMenu.chatInfoHolder;
                        ZZImageView anchor = moreMenu.iconView;
                        BubbleContent.BubbleArrowOrientation orientation = BubbleContent.BubbleArrowOrientation.TOP;
                        MathUtil mathUtil = UtilExport.MATH;
                        popup.showArrowAt(anchor, orientation, BubbleContent.BubbleFlags.packFlags(false, true, mathUtil.dp2px(4.0F)), mathUtil.dp2px(6.0F),
                                -mathUtil.dp2px(7.0F));
                        moreMenu.chatInfoHolder.text = "shown_first_chat_popup_3.6";
                    }
                }
            }
        }

        updateFloatTool(chatGoodsVo);

        if (chatGoodsVo != null) {
            // 进行聊天输入框的界面更新
            ButtonSettingsVo buttonSettingsVo = chatGoodsVo.getButtonSettings();
            if (buttonSettingsVo != null) {
                // 如果没有配置信息就是默认展示
                boolean canSendGoodsShare = (buttonSettingsVo.getGoodsShare() == null) || buttonSettingsVo.getGoodsShare().isEnableDefaultShow();
                ChatPlusMenu plusMenu = mPlusFuncProxy;
                if (!PatchProxy.proxy(new Object[]{new Byte(canSendGoodsShare ? (byte) 1 : (byte) 0)}, plusMenu, ChatPlusMenu.changeQuickRedirect, false, 60807, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    plusMenu.shareItem.enabled = canSendGoodsShare;
                    plusMenu.refreshMenu();
                }

                // 更新聊天输入框的信息
                String inputHintInfo = UtilExport.STRING.isEmpty(buttonSettingsVo.getDefaultChatInputText()) ?
                        UtilExport.APP.getStringById(StringRes2.input_box_hint) :
                        buttonSettingsVo.getDefaultChatInputText();
                mEtReplyText.setHint(inputHintInfo);
            }
        }
    }

    /**
     * 更新用户信息
     *
     * @param userDetail
     */
    @Override
    public void updateViewByUserDetail(final UserBaseVo userDetail) {
        if (PatchProxy.proxy(new Object[]{userDetail}, this, changeQuickRedirect, false, 58380, new Class[]{UserBaseVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null user detail leaves the header as it was bound from the receiver in onCreateView.
        if (hasCancelCallback()) return;

        if (userDetail != null) {
            mViewHead.bindUser(userDetail);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, long infoId) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data, new Long(infoId)}, this, changeQuickRedirect, false, 58425, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Results are ignored unless infoId is non-zero and equals this chat's receiver user id,
        // so a result meant for another chat is not sent here.
        if (infoId == 0 || infoId != getPresenter().inputParams().receiver.getUserId()) {
            return;
        }


        // Each request code reads its own extras: 1 takes picked images and the all-original flag,
        // 1007 takes camera photos on result code 111, 4 a selected goods, 1001 a location with
        // thumbnail, 3 a recorded video, 5 the poke extras. Each is passed to the matching
        // presenter send method.
        switch (requestCode) {
            case 1:
                if ((resultCode == Activity.RESULT_OK) && (data != null) && (data.hasExtra("dataListWithData"))) {
                    boolean isAllOriginal = data.getBooleanExtra(IS_ALL_ORIGINAL, false);
                    ArrayList<ImageViewVo> dataList = data.getParcelableArrayListExtra("dataListWithData");
                    getPresenter().sendImageMessage(dataList, isAllOriginal);
                }
                break;
            case 1007:
                if ((111 == resultCode) && (data != null)) {
                    // 照相返回
                    List<ImageViewVo> imgList = data.getParcelableArrayListExtra("shootPhotoResult");
                    if (imgList != null) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (ImageViewVo img : imgList) {
                            // Null photos and photos without a real path are dropped. The rest go
                            // to the presenter as a list of paths, which may be empty.
                            if ((img != null) && !UtilRegistry.string().isNullOrEmpty(img.getActualPath(), false)) {
                                paths.add(img.getActualPath());
                            }
                        }
                        getPresenter().sendImageMessage(paths);
                    }
                }
                break;
            case 4:
                if ((data != null) && data.hasExtra("selectedGoods")) {
                    ChatGoodsShareParams share = data.getParcelableExtra("selectedGoods");
                    getPresenter().sendGoodsInfoMessage(share);
                }
                break;
            case 1001:
                if ((data != null) && data.hasExtra("locationInfo") && data.hasExtra("mapThumbnail")) {
                    VillageVo locationInfo = data.getParcelableExtra("locationInfo");
                    // The zoom level falls back to 6 when the picker did not send one.
                    int zoomMaplevel = data.getIntExtra("mapZoomLevel", 6);
                    String thumbnail = data.getStringExtra("mapThumbnail");
                    getPresenter().sendLocationMessage(locationInfo, zoomMaplevel, thumbnail);
                }

                break;
            case 3:
                if (data != null) {
                    // 拍摄
                    VideoVo videoVo = data.getParcelableExtra("recordVideoVo");
                    getPresenter().sendVideoMessage(videoVo);
                }
                break;
            case 5:
                if ((getPresenter() != null) && (data != null)) {
                    Bundle b = data.getExtras();
                    getPresenter().sendPokeMessage(b);
                }
                break;
            default:

                break;
        }
    }


    private void updateFloatTool(final ChatGoodsVo chatGoodsVo) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo}, this, changeQuickRedirect, false, 58385, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Always hides the icon and clears its listener first, so goods without a float tool, or a
        // null goods, leave nothing clickable behind.
        if (mSdvFloatTool != null) {
            mSdvFloatTool.setVisibility(View.GONE);
            mSdvFloatTool.setOnClickListener(null);
        }

        if (chatGoodsVo == null || mSdvFloatTool == null || chatGoodsVo.getFloatTool() == null) {
            return;
        }

        mSdvFloatTool.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageNoAutoPlay(mSdvFloatTool, chatGoodsVo.getFloatTool().getImageUrl());
        final String urlStr = chatGoodsVo.getFloatTool().getJumpUrl();
        final boolean isSeller = chatGoodsVo.imSeller();
        final String infoId = String.valueOf(chatGoodsVo.getGoodsId());
        // The icon's tag holds the last jump URL. The show event is logged only the first time, or
        // when the URL changes, so repeated goods updates with the same tool log once.
        if (mSdvFloatTool.getTag() == null || (mSdvFloatTool.getTag() instanceof String &&
                !UtilRegistry.string().isEqual((String) mSdvFloatTool.getTag(), urlStr))) {
            NetworkLogUtil.logEventWithState("PAGECHAT", "OfferPriceShow",
                    "isSeller", isSeller ? "1" : "0", "infoId", infoId);
        }
        mSdvFloatTool.setTag(urlStr);
        mSdvFloatTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58460, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The click opens the tool's jump URL and logs a click with the seller flag and
                // goods id captured when the listener was set.
                RouteHelper.parseRouteBusFromString(urlStr).jump3(getActivity());
                NetworkLogUtil.logEventWithState("PAGECHAT", "OfferPriceClick",
                        "isSeller", isSeller ? "1" : "0", "infoId", infoId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void updateTopInfoView(ChatGoodsVo chatGoodsVo) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo}, this, changeQuickRedirect, false, 58383, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (chatGoodsVo == null) {
            return;
        }

        // The lanrotix card is bound on every call. The goods card then binds only when the
        // lanrotix card is hidden, with isSeller true when the goods' seller id equals the
        // sender's user id.
        if (mChatLanrotixView != null) {
            mChatLanrotixView.bindLanrotix(chatGoodsVo);
        }
        // The lanrotix card is bound first. The goods card is bound only when the lanrotix card is
        // not shown, and the current user counts as seller when the goods' seller id equals the
        // sender id.
        if (mChatInfoView != null && !BaseMelteVio.isCardShown(mChatLanrotixView)) {
            mChatInfoView.bindGoods(chatGoodsVo, chatGoodsVo.getSellerId() == getPresenter().inputParams().sender.getUserId());
        }
        // Group chats with a lanrotix id and goods id 0 keep the quick replies from initReplyView.
        // Role-specific replies are only set for a real goods.
        if (!TextUtils.isEmpty(chatGoodsVo.getLanrotixId())
                || chatGoodsVo.getGoodsId() == 0 || mQuickReplyProxy == null) {
            return;
        }

        final ModuleCacheStaticConfigVo configVo = StaticConfigDataUtils.getInstance().getStaticConfigVo();
        // 当前商品的聊天角色
        boolean isSeller = chatGoodsVo.imSeller();
        // Server quick hints take priority over the seller or buyer replies from static config.
        // roleType is 2 for seller and 1 for buyer.
        if (!UtilRegistry.collection().isEmpty(chatGoodsVo.getQuickHint())) {
            mQuickReplyProxy.setQuickReplies(chatGoodsVo.getQuickHint());
        } else {
            mQuickReplyProxy.setQuickReplies(
                    isSeller ? QuickReplyConfig.getSellerReplies(configVo) : QuickReplyConfig.getBuyerReplies(configVo)
            );
        }
        mQuickReplyProxy.roleType = isSeller ? 2 : 1;

        long receiverId = getPresenter().inputParams().receiver.getUserId();
        // The first visit to a chat with a priced goods opens the quick-reply panel by itself.
        // Flag 2 is stored for the receiver before the delayed click, so it happens once per
        // receiver, and only when the reply box is empty.
        if (receiverId != 0 && !chatGoodsVo.isNoPrice()) {
            boolean isFirstChat = !ChatFlagStore.instance.hasFlag(receiverId, 2L);
            ZLog.traceMessage(receiverId + " quick replay first chat " + isFirstChat);
            if (isFirstChat) {
                // 用户第一次对话界面，触发快捷回复
                mQuickReplyProxy.showType = 1;
                ChatFlagStore.instance.addFlag(receiverId, 2L);
                final View triggerButton = mQuickReplyProxy.triggerButton;
                String text = mEtReplyText == null ? null : mEtReplyText.getText().toString();
                if (triggerButton != null && TextUtils.isEmpty(text)) {
                    triggerButton.postDelayed(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58459, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // After 260 ms the trigger is clicked only if the fragment is still
                            // attached and not torn down, so a screen closed during the delay
                            // stays closed.
                            if (!isDetached() && !hasCancelCallback()) {
                                triggerButton.callOnClick();
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 260L);
                }
            }
        }
    }

    private void updateTopRiskTip(ChatGoodsVo chatGoodsVo) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo}, this, changeQuickRedirect, false, 58384, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Stores the goods so showNetworkFailedPrompt can redraw the tips later. The spam view has
        // no null check, so it must already be inflated.
        mChatGoodsVo = chatGoodsVo;

        // 刷新中风险提示
        mChatTopSpamView.setData(chatGoodsVo);

        // 刷新高风险提示
        if (mChatTopRiskTipFixedView != null) {
            mChatTopRiskTipFixedView.showRiskTips(chatGoodsVo);
            mChatTopRiskTipFixedView.isTipShowing();
        }

        // 网络异常提示显示时，隐藏高风险提示
        if (layoutNetworkError != null && layoutNetworkError.getVisibility() == View.VISIBLE) {
            if (mChatTopRiskTipFixedView != null) {
                mChatTopRiskTipFixedView.setContainerShown(false);
            }
        }
    }

    @Override
    public void appendInputEditText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 58420, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mEtReplyText != null && text != null) {
            // Adds the text after what is already typed and moves the cursor to the end, then
            // opens the keyboard through KPSwitchConflictUtil if it is closed. Null text does
            // nothing.
            mEtReplyText.setText(mEtReplyText.getText() + text);
            mEtReplyText.setSelection(mEtReplyText.getText().length());
            if (!mIsKeyboardShown) {
                KPSwitchConflictUtil.showKeyboard(mLayoutPanel, mEtReplyText);
            }
        }
    }

    public View getReplyEditText() {
        // Returned as a plain View so SwitchPanelController can give it focus without depending on
        // the EditText type.
        return mEtReplyText;
    }

}
