/*
 * Runs the chat screen: it builds the message list, the pull-to-refresh wrapper, the reply box
 * with its emoji and plus panels, and the top info, risk-tip and alert views. It passes user
 * actions to an IChatPresenter, which calls back through the IChatView methods here (refreshList,
 * updateViewBy..., show...Dialog). onCreate creates the presenter and calls create(arguments)
 * before onCreateView runs, and onCreateView reads inputParams from it. onCreateView asks for the
 * first data only after every view is wired. mIsAtBottom, which stays in sync with the list's
 * scroll-to-bottom flag, decides whether new data makes the list follow the newest row.
 * mDonHideImeWhenHasDraft and mIsKeyboardShown control when the keyboard may be hidden.
 */
package com.dortefen.ralsavex.im.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChatActivity;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ChatInputLayout;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.ralsavex.uilib.emojicon.EmojiconEditText;
import com.dortefen.ralsavex.components.pictureselect.LocalMediaView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshChatView;
import com.dortefen.ralsavex.event.ActivityResultEvent;
import com.dortefen.ralsavex.event.message.CheckFollowWechatEvent;
import com.dortefen.ralsavex.event.myself.AddReportPersonEvent;
import com.dortefen.ralsavex.event.myself.BlockUserEvent;
import com.dortefen.ralsavex.event.myself.SubmitUserReportEvent;
import com.dortefen.ralsavex.fragment.SelfMaskFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.command.ZZCommandController;
import com.dortefen.ralsavex.im.chat.view.ChatLanrotixView;
import com.dortefen.ralsavex.im.chat.view.ChatInfoView;
import com.dortefen.ralsavex.im.chat.view.ChatTopRiskTipView;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.IMEUtils;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.utils.chat.ChatExtUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatInputProxy;
import com.dortefen.ralsavex.utils.chat.ChatPageBaseUtils;
import com.dortefen.ralsavex.utils.chat.ChatPlusFuncProxy;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.WxOfficialAccountPopupVo;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamPopupVo;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneDialogVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.uilib.vo.MediaVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.IRouteJump;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页Fragment
 */
@Route(action = "jump", pageType = "chat", tradeLine = "core")
public class ChatFragment extends BaseFragment implements
        View.OnClickListener,
        IEventCallBack,
        IChatView,
        ChatTopRiskTipView.Listener,
        ChatFaceProxy.OnFaceClickListener,
        IRouteJump {

    /**
     * Character limit for one text message. afterTextChanged trims anything past it, and
     * onEmojiItemClick refuses an emoji that would push the text past it.
     */
    private final int TEXT_MSG_MAX_LENGTH = 500;

    protected View layoutNetworkError;
    protected PullToRefreshChatView mDataPtrView;
    protected ChatListView mListView;
    private Handler mMainThreadHandler;
    private View mRootView;

    protected ChatAdapter mAdapter;

    protected EmojiconEditText mEtReplyText;
    protected ZZButton mBtnSendReply;

    protected ZZButton mBtnViewNewMessage;

    /**
     * Starts true so the first load lands on the newest row. setAutoScrollToBottom and
     * toListViewBottom write it; refreshList(List) and updateDataFinish read it to choose between
     * following the bottom and keeping the reading position.
     */
    protected boolean mIsAtBottom = true;

    private IChatPresenter mPresenter;

    private ZZCommandController mZZCommandController;

    /**
     * Recorded once when the list is first set up. The list's touch listener hides the keyboard
     * and both panels on touch down whenever the list's current bottom differs from this value.
     */
    protected int mListViewOriginalBottom;

    protected KPSwitchPanelFrameLayout mLayoutPanel;
    private ChatFaceProxy mFaceProxy;
    private ChatPlusFuncProxy mPlusFuncProxy;
    /**
     * Kept current by the KeyboardUtil listener attached in initReplyView. A tap on the reply box
     * opens the keyboard only while this is false.
     */
    protected boolean mIsKeyboardShown = false;
    private ChatInputLayout mInputLayout;

    public static final String HAS_CHAT = "HAS_CHAT";
    /**
     * Preference key that checkShowFirstChatPrompt sets to true after its first run, so the
     * first-chat prompt event goes out only once until the preference is cleared.
     */
    public static final String HAS_SHOW_FIRST_CHAT_PROMPT = "HAS_SHOW_FIRST_CHAT_PROMPT";

    private ChatTopRiskTipView mChatTopRiskTipView;
    private ChatLanrotixView mChatLanrotixView;
    private ChatInfoView mChatInfoView;

    /**
     * Set to true when a draft is put back into the reply box. onClickTipTrigger consumes it once
     * to skip hiding the keyboard, and updateTopRiskTip clears it unless the risk tip is expanded.
     */
    private boolean mDonHideImeWhenHasDraft = false;

    /**
     * Locks or unlocks the reply area from the goods data. With an alert whose act type is 1,
     * every touch on the input layout is intercepted and a tap opens the punish dialog instead of
     * the keyboard; any other data restores normal input. A null vo or a layout that is not yet
     * built leaves things unchanged.
     */
    private void checkBlockSendMsg(final ChatGoodsVo vo) {
        if (Wormhole.check(1413573097)) {
            Wormhole.hook("ebaefe732f8c74d0007bca6a7c548b73");
        }
        if (mInputLayout == null || vo == null) {
            return;
        }

        if (vo.getAlertWinInfo() != null && vo.getAlertWinInfo().getActType() == 1) {
            // Intercepting child touches alone would leave taps doing nothing; making the layout
            // clickable lets its own click listener open the dialog.
            mInputLayout.interceptAllTouch(true);
            mInputLayout.setClickable(true);
            mInputLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-2101574595)) {
                        Wormhole.hook("9f33bbb9421378166309d248f4d07ed7");
                    }
                    // Shows the alert info that came with the goods data. Action 0 and action 1
                    // are traced under different names; any other action is not traced.
                    HandleUserPunishDialog.createInstance(getActivity(), vo.getAlertWinInfo())
                            .setCallBack(new HandleUserPunishDialog.CallBack() {
                                @Override
                                public void callBack(int action) {
                                    if (Wormhole.check(422602582)) {
                                        Wormhole.hook("b1d86c846003c81622ff93c95a8baa5b");
                                    }
                                    switch (action) {
                                        case 0:
                                            LegoUtils.trace("PAGECHAT", "chatPunishDialogKnowClick");
                                            break;
                                        case 1:
                                            LegoUtils.trace("PAGECHAT", "chatPunishDialogReasonClick");
                                            break;
                                    }
                                }
                            })
                            .showDialog();
                    // The show trace is logged once per tap, right after the dialog is asked to
                    // show.
                    LegoUtils.trace("PAGECHAT", "chatPunishDialogShow");
                }
            });
        } else {
            mInputLayout.interceptAllTouch(false);
            mInputLayout.setOnClickListener(null);
        }
    }

    private void initNetworkFailView(View rootView) {
        if (Wormhole.check(-855119961)) {
            Wormhole.hook("9c6b0207aa707190ae5c0ee89a51f8c1");
        }
        // A tap on the error banner reaches onClick, which asks the presenter to handle the
        // network failure. The banner's first state comes from the IM SDK's current online status.
        layoutNetworkError = rootView.findViewById(R.id.layout_imsdk_fail);
        layoutNetworkError.setOnClickListener(this);
        showNetworkFailedPrompt(!LoginInfo.isIMSDKOnLine());
    }

    /**
     * Queues work on the main looper. It does nothing before onCreate has created the handler, and
     * it ignores a null runnable.
     */
    private void post(Runnable r) {
        if (Wormhole.check(-1779078712)) {
            Wormhole.hook("32f4fa54cd6c9aac2b9747e56f0cf8f9");
        }
        if (mMainThreadHandler != null && r != null)
            mMainThreadHandler.post(r);
    }

    /**
     * Forces the list to the newest row: it sets the list's scroll-to-bottom flag, calls the
     * list's own onWindowFocusChanged(false), and refreshes the adapter so a new layout pass
     * happens. It also marks mIsAtBottom so that later refreshList(List) calls keep following the
     * bottom.
     */
    private void toListViewBottom() {
        if (Wormhole.check(806362625)) {
            Wormhole.hook("9201e98da2fe45b219429d65fb4ccbd0");
        }
        if (mListView != null) {
            mListView.setScrollToBottom(true);
            mListView.onWindowFocusChanged(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mIsAtBottom = true;
    }

    private void updateTopInfoView(final ChatGoodsVo goodsVo) {
        if (Wormhole.check(1880465982)) {
            Wormhole.hook("b9619df4f233c8151e3e1a2c99041994");
        }
        // With no goods data, neither the lanrotix view nor the info bar is touched.
        if (goodsVo == null) {
            return;
        }
        if (mChatLanrotixView != null) {
            mChatLanrotixView.setLanrotixData(goodsVo);
        }
        // The info bar is filled only when the lanrotix view is not visible, so the lanrotix data
        // must be set first. The second argument is whether the current user is the seller.
        if (mChatInfoView != null && !ChatPageBaseUtils.sIsVisible(mChatLanrotixView)) {
            mChatInfoView.setInfoData(goodsVo, goodsVo.getSellerId() == getPresenter().inputParams().userMe.getUserId());
        }
    }

    private void updateTopRiskTip(final ChatGoodsVo goodsVo) {
        if (Wormhole.check(1180461435)) {
            Wormhole.hook("2889b8ddf1e48ff6d8af7f7259943898");
        }
        // Sets the tip data first, then keeps the draft flag only if the tip is expanded
        // afterwards. Example: a restored draft set the flag to true, and the new data leaves the
        // tip collapsed, so the flag becomes false and the next tip expand hides the keyboard as
        // usual.
        if (mChatTopRiskTipView != null) {
            mChatTopRiskTipView.setData(goodsVo);
            mDonHideImeWhenHasDraft = mChatTopRiskTipView.isTipExpand() && mDonHideImeWhenHasDraft;
        }
    }

    /**
     * Restyles the send button only when its enabled state actually changes, so typing does not
     * reset the background on every character; setEnabled is applied every time. A missing button
     * makes this a no-op.
     */
    protected void enabledSendButton(boolean isEnabled) {
        if (Wormhole.check(2327353)) {
            Wormhole.hook("7b3148dfeea84ee075229df2a8ed65f3");
        }
        if (mBtnSendReply == null) {
            return;
        }
        if (isEnabled) {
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
        mBtnSendReply.setEnabled(isEnabled);
    }

    public void beforeExit() {
        if (Wormhole.check(237813367)) {
            Wormhole.hook("eb72826d800eb3852c8ec4cdd47d643d");
        }
        // Called by the host before leaving the page; the presenter does the exit work.
        getPresenter().beforeExit();
    }

    @Override
    public void checkShowFirstChatPrompt() {
        if (Wormhole.check(867915894)) {
            Wormhole.hook("1704d5d8b5833b893d948a2b9f998076");
        }
        // Reads the one-time flag. The event is handed straight to ChatActivity's
        // onEventMainThread instead of going through EventProxy, and only when the host is a
        // ChatActivity. The flag is stored as true in every case, so under any other host the
        // prompt is skipped for good.
        if (!SharedPreferenceUtils.getInstance().getBoolean(HAS_SHOW_FIRST_CHAT_PROMPT, false)) {
            ChatActivity.ShowFirstChatPromptEvent event = new ChatActivity.ShowFirstChatPromptEvent();
            event.toUid = getPresenter().inputParams().userOpposite.getUserId();
            if (getActivity() instanceof ChatActivity) {
                ((ChatActivity) getActivity()).onEventMainThread(event);
            }
            SharedPreferenceUtils.getInstance().setBoolean(HAS_SHOW_FIRST_CHAT_PROMPT, true);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1182713613)) {
            Wormhole.hook("fe97b3ac88471859d2e5d45ab9dd39fd");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1128463211)) {
            Wormhole.hook("fdaaac4400d8df0544006ec24c0b289d");
        }
        // Result of a block request: codes 0 and 1 show the success text, and -1 shows the server
        // message parsed from the failed response. Any other code, or a -1 whose message cannot be
        // parsed, shows no toast.
        if (event instanceof BlockUserEvent) {
            BlockUserEvent blockEvent = (BlockUserEvent) event;
            String errorStr = null;
            switch (blockEvent.getResultCode()) {
                case 0:
                case 1:
                    errorStr = getString(R.string.block_success);
                    break;
                case -1:
                    ErrorMsgVo msgVo = ErrorMsgVo.getErrorMsg(blockEvent.getFailResponse());
                    if (msgVo != null)
                        errorStr = msgVo.getErrMsg();
                    break;
            }
            if (!StringUtils.isEmpty(errorStr))
                Toast.makeText(getActivity(), errorStr, Toast.LENGTH_SHORT).show();
        }
        // Same code mapping as the block result, with the complaint-thanks text for success.
        if (event instanceof AddReportPersonEvent) {
            AddReportPersonEvent reportEvent = (AddReportPersonEvent) event;
            String errorStr = null;
            switch (reportEvent.getResultCode()) {
                case 0:
                case 1:
                    errorStr = getString(R.string.thanks_complain);
                    break;
                case -1:
                    ErrorMsgVo msgVo = ErrorMsgVo.getErrorMsg(reportEvent.getFailResponse());
                    if (msgVo != null)
                        errorStr = msgVo.getErrMsg();
                    break;
            }
            if (!StringUtils.isEmpty(errorStr))
                Toast.makeText(getActivity(), errorStr, Toast.LENGTH_SHORT).show();
        }
        // Unlike the two events above, this one always toasts: result 1 thanks the user, result 2
        // uses the event's own error text, and any other result or an empty text falls back to the
        // fixed message below.
        if (event instanceof SubmitUserReportEvent) {
            String msg = null;
            switch (((SubmitUserReportEvent) event).getResult()) {
                case 1:
                    msg = getString(R.string.thanks_complain_chat);
                    break;
                case 2:
                    msg = event.getErrMsg();
                    break;
            }
            if (StringUtils.isEmpty(msg)) {
                msg = "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
            }
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        if (Wormhole.check(41823645)) {
            Wormhole.hook("5942928303081cef999ce56b46a9a70c");
        }
        // Closes the host activity, which ends the chat page.
        getActivity().finish();
    }

    /**
     * Holds the presenter created in onCreate; it is null until onCreate has run.
     */
    public IChatPresenter getPresenter() {
        if (Wormhole.check(-652220793)) {
            Wormhole.hook("b3f06fc29738a46ecab45f6bbfdbf2c0");
        }
        return mPresenter;
    }

    public View getReplyEditText() {
        if (Wormhole.check(1659985157)) {
            Wormhole.hook("13f33efc08cd97aa590c37cfeb818d22");
        }
        return mEtReplyText;
    }

    /**
     * Handle for the dial dialog. showDialSellerDialog sets it; it is cleared when
     * hideDialSellerDialog closes the dialog or when the dialog reports position 1.
     */
    private DialogFragment mPrivatePhoneDialog;

    @Override
    public void hideDialSellerDialog() {
        if (Wormhole.check(1225131712)) {
            Wormhole.hook("aecc0cfbc10a1955aaf7fd41242666c7");
        }
        // Closes the dialog and drops the handle, so a second call does nothing.
        if (mPrivatePhoneDialog != null) {
            mPrivatePhoneDialog.close();
            mPrivatePhoneDialog = null;
        }
    }

    /**
     * Runs from onCreate, before any views exist, so setAutoScrollToBottom only sets mIsAtBottom
     * here. That flag is set before the presenter starts so the first data it loads is shown at
     * the bottom.
     */
    protected void init(Bundle bundle) {
        if (Wormhole.check(647362752)) {
            Wormhole.hook("90927c637c640a043731cb49071f1117");
        }
        setAutoScrollToBottom(true);
        mPresenter.create(bundle);
    }

    protected void initListView() {
        if (Wormhole.check(-1352912212)) {
            Wormhole.hook("1635da0622d8107315581d9871c565d3");
        }
        // Requires mDataPtrView to be set already, which is why initPullToRefreshView calls this
        // method.
        mListView = mDataPtrView.getRefreshableView();
        mListViewOriginalBottom = mListView.getBottom();
        // A transparent divider with a dp18 height spaces the message rows without drawing a line.
        mListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        mListView.setDividerHeight(AppUtils.getDimensionPixelOffset(R.dimen.dp18));
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setVerticalFadingEdgeEnabled(false);

        // Works out on every scroll whether the user is at the bottom; refreshList(List) uses that
        // to decide whether new messages pull the list down.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (Wormhole.check(1475986797)) {
                    Wormhole.hook("55948453ffb44800d7eefae11a8d30f5");
                }
                // Last visible index equals count minus 2. For example, with 20 rows and row 18 as
                // the last visible one, the list counts as at bottom only if that row's bottom
                // edge fits inside the list, and the new-message button is then hidden; if it is
                // cut off, auto-scroll turns off.
                if (view.getLastVisiblePosition() == totalItemCount - 2) {
                    View viewY = view.getChildAt(visibleItemCount - 1);
                    if (viewY != null && viewY.getBottom() <= mListView.getBottom()) {
                        setAutoScrollToBottom(true);
                        if (mBtnViewNewMessage.isShown())
                            showNewMessagePrompt(false);
                    } else
                        setAutoScrollToBottom(false);
                } else if (view.getLastVisiblePosition() == totalItemCount - 1) {
                    setAutoScrollToBottom(true);
                    showNewMessagePrompt(false);
                } else {
                    // Any earlier position turns auto-scroll off, so arriving messages do not yank
                    // the list away from what the user is reading.
                    setAutoScrollToBottom(false);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (Wormhole.check(-698294859)) {
                    Wormhole.hook("02a3e79d1626d74ca879d1953ab3e07d");
                }
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL: {
                        // Dragging the list by finger collapses the keyboard and both input
                        // panels.
                        IMEUtils.hideIME(getActivity(), mEtReplyText);
                        mPlusFuncProxy.hide();
                        mFaceProxy.hide();
                        break;
                    }
                }
            }
        });

        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Wormhole.check(-1473114260)) {
                    Wormhole.hook("87d6d599e5c2a44cff1d3247a9701345");
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Only the down event is checked. Returning false lets the list go on
                        // handling the touch as a normal scroll or click.
                        if (mListView != null && mListView.getBottom() != mListViewOriginalBottom) {
                            IMEUtils.hideIME(getActivity(), mEtReplyText);
                            mPlusFuncProxy.hide();
                            mFaceProxy.hide();
                        }
                        break;
                    }
                }
                return false;
            }
        });

        // mZZCommandController is created in onCreateView before initPullToRefreshView runs, so
        // the adapter receives a live controller. Item clicks are passed to the presenter with the
        // row position, the click mode and the row's data object.
        mAdapter = new ChatAdapter(getActivity(), mZZCommandController);
        mAdapter.setItemListener(new IListItemListener() {
            @Override
            public void onItemClick(View v, int position, int mode, Object vo) {
                if (Wormhole.check(-1145407686)) {
                    Wormhole.hook("ba82a1f803b0a78002f83e43a1dcf596");
                }
                getPresenter().onClickListItem(position, mode, vo);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    protected void initPullToRefreshView(View rootView) {
        if (Wormhole.check(-115710514)) {
            Wormhole.hook("258e4edc1eb086240f4fe1a549388de3");
        }
        mDataPtrView = (PullToRefreshChatView) rootView.findViewById(R.id.ptr_listview);
        // A pull calls updateData, which asks the presenter for more data; the presenter reports
        // back through updateDataFinish, where the spinner is stopped and the position is
        // restored.
        mDataPtrView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener<ChatListView>() {

                    @Override
                    public void onRefresh(com.ralsavex.uilib.pulltorefresh.PullToRefreshBase<ChatListView> refreshView) {
                        if (Wormhole.check(-1871194300)) {
                            Wormhole.hook("ac5e27b50ec1f20e1f32ab09f8b83b89");
                        }
                        updateData();
                    }
                });
        initListView();
    }

    protected void initReplyView(View view) {
        if (Wormhole.check(726960498)) {
            Wormhole.hook("e2635870892f9311e74217c62b2798dd");
        }
        // A tap on the new-message button is handled in onClick and jumps to the last row.
        mBtnViewNewMessage = (ZZButton) view
                .findViewById(R.id.btn_new_message);
        mBtnViewNewMessage.setOnClickListener(this);

        mInputLayout = (ChatInputLayout) view.findViewById(R.id.layout_send_reply);
        mBtnSendReply = (ZZButton) view.findViewById(R.id.btn_send_reply);
        mEtReplyText = (EmojiconEditText) view.findViewById(R.id.et_reply_text);
        mBtnSendReply.setOnClickListener(this);
        mEtReplyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(837419044)) {
                    Wormhole.hook("66169daa1e3a21ffb281dd44ce3d8043");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(1412826385)) {
                    Wormhole.hook("45d0408159fbbb841f2a31564b40f80d");
                }
                // The send button is enabled exactly when the box holds at least one character.
                if (s != null
                        && s.length() > 0) {
                    enabledSendButton(true);
                } else {
                    enabledSendButton(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(-44595948)) {
                    Wormhole.hook("e36a5053b41b60141f8a1f7eaeb57b10");
                }
                // Cuts text beyond the limit just before the cursor. Example: with a limit of 500,
                // pasting makes the length 520 with the cursor at 520, so minus is 20; characters
                // 500 to 520 are deleted, the cursor moves to 500 and a failure crouton appears.
                // The callbacks triggered by delete and setText then see length 500 and do nothing
                // more. With the cursor at 0 nothing is trimmed.
                int start = mEtReplyText.getSelectionStart();
                int end = mEtReplyText.getSelectionEnd();
                int minus = s.length() - TEXT_MSG_MAX_LENGTH;

                if ((minus > 0) && start > 0 && end > 0) {
                    ZLog.d("afterTextChanged start=" + start + " end=" + end + " s.length()=" + s.length() + " minus=" + minus);

                    s.delete(end - minus, end);
                    mEtReplyText.setText(s);
                    mEtReplyText.setSelection(end - minus);
                    Crouton.makeText(AppUtils.getString(R.string.chat_text_max_length_prompt), Style.FAIL).show();
                }
            }
        });

        // Each proxy's trigger view sends its clicks to onClick, which shows one panel and hides
        // the other. The face proxy reports face and emoji picks back through the
        // OnFaceClickListener methods of this class.
        mPlusFuncProxy = new ChatPlusFuncProxy(view, mEtReplyText);
        mPlusFuncProxy.getTriggerView().setOnClickListener(this);

        mFaceProxy = new ChatFaceProxy((BaseActivity) getActivity(), view, this);
        mFaceProxy.getTriggerView().setOnClickListener(this);

        mLayoutPanel = (KPSwitchPanelFrameLayout) view.findViewById(R.id.panel_root);
        mLayoutPanel.setIgnoreRecommendHeight(true);

        // Tracks whether the soft keyboard is open, so the reply box's touch handler can tell when
        // it must switch from a panel to the keyboard.
        KeyboardUtil.attach(getActivity(), mLayoutPanel,
                new KeyboardUtil.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean isShowing) {
                        if (Wormhole.check(1990709651)) {
                            Wormhole.hook("90a2c49f8912b1ad36556f787bee6044");
                        }
                        mIsKeyboardShown = isShowing;
                    }
                });
        mEtReplyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Wormhole.check(-1937545080)) {
                    Wormhole.hook("d50a38658c5e81f315a3ac36621df16b");
                }
                switch (event.getAction()) {
                    // On finger up with no keyboard open, KPSwitchConflictUtil brings up the
                    // keyboard in place of any open panel and the list jumps to the newest row.
                    // Returning false keeps the EditText's own touch handling, such as cursor
                    // placement.
                    case MotionEvent.ACTION_UP: {
                        Logger.d(TAG, "onTouch EditText isKeyboardShown:" + mIsKeyboardShown);
                        if (!mIsKeyboardShown) {
                            KPSwitchConflictUtil.showKeyboard(mLayoutPanel, mEtReplyText);
                            toListViewBottom();
                        }
                        break;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public boolean isAtListBottom() {
        if (Wormhole.check(993406389)) {
            Wormhole.hook("88aef19cea0d130a3a5eda3800e28d22");
        }
        // Returns the cached flag kept by the scroll listener and setAutoScrollToBottom, not a
        // fresh reading of the list's position.
        return mIsAtBottom;
    }

    @Override
    public boolean isShown() {
        if (Wormhole.check(692632561)) {
            Wormhole.hook("dc14a0c2d5c0b0155b323dd0b72fd014");
        }
        // Visibility comes from the BaseFragment's own tracking, not from the view tree.
        return isFragmentVisible();
    }

    /**
     * Opens the chat with this user, about these goods (may be null), without a greeting.
     */
    public static void startChatWithoutHello(Context context, UserBaseVo user, GoodsBaseVo goods) {
        startChat(context, user, goods, null);
    }

    /**
     * Opens the chat page through its route. A non-empty helloText is sent as the greeting when
     * the chat opens; null values are left out of the route.
     */
    public static void startChat(Context context, UserBaseVo user, GoodsBaseVo goods, String helloText) {
        // The trade line, page type and action are the same ones declared in this class's @Route
        // annotation. The user and goods go in as parcelables, and the user id is also added as a
        // plain long under "uid".
        RouteBus bus = RouterBuilder.create().setTradeLine("core").setPageType("chat").setAction("jump")
                .putParcelable("CHAT_USER_INSTANCE", user)
                .putParcelable("CHAT_GOODS_INSTANCE", goods);
        if (user != null) {
            bus.putLong("uid", user.getUserId());
        }
        if (!StringUtils.isEmpty(helloText)) {
            bus.putString("CHAT_SAY_HELLO", helloText);
        }
        bus.navigate(context);
    }

    @Override
    public void jump(Context context, RouteBus task) {
        if (Wormhole.check(191524221)) {
            Wormhole.hook("6c3265379210f9a1f4259895c26f8c63");
        }
        // Turns a route into an Intent for ChatActivity that carries the route data, then
        // navigates with it.
        RouterBuilder.navigate(context, RouterBuilder.buildIntent(context, ChatActivity.class, task), task);
    }

    public boolean onBackPressed() {
        if (Wormhole.check(-249105102)) {
            Wormhole.hook("84d26736aaeb11fa2826f52998c34782");
        }
        // Consumes the back press while the panel area is visible, closing both the panel and the
        // keyboard. Returning false lets the host handle back as usual.
        if (mLayoutPanel != null
                && mLayoutPanel.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(mLayoutPanel);
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1013110397)) {
            Wormhole.hook("c9f2dd545d0dc1d338d7127f3bb4e756");
        }
        // The face and plus triggers act as a pair: tapping one toggles its own panel and closes
        // the other one.
        ChatInputProxy.IChatInputUnity showing = null;
        ChatInputProxy.IChatInputUnity hiding = null;
        if (v == mFaceProxy.getTriggerView()) {
            showing = mFaceProxy;
            hiding = mPlusFuncProxy;
        } else if (v == mPlusFuncProxy.getTriggerView()) {
            showing = mPlusFuncProxy;
            hiding = mFaceProxy;
        }

        if (showing != null
                && hiding != null) {
            boolean hadHidingBefore = true;
            // Trace: tapping face while its panel is hidden shows face, hides plus, scrolls to the
            // bottom and collapses the risk tip, and hadHidingBefore stays true, so the panel area
            // becomes VISIBLE and the keyboard is hidden. Tapping face again hides it and sets the
            // flag to false, so a visible panel area becomes INVISIBLE.
            if (showing.isShown()) {
                showing.hide();
                hadHidingBefore = false;
            } else {
                showing.show();
                hiding.hide();
                toListViewBottom();
                if (mChatTopRiskTipView != null) {
                    mChatTopRiskTipView.setTipExpandWithLog(false, "3");
                }
            }

            if (!hadHidingBefore
                    && mLayoutPanel.getVisibility() == View.VISIBLE) {
                mLayoutPanel.setVisibility(View.INVISIBLE);
            } else {
                mLayoutPanel.setVisibility(View.VISIBLE);
                if (getActivity().getCurrentFocus() != null) {
                    KeyboardUtil.hideKeyboard(getActivity().getCurrentFocus());
                }
            }
            return;
        }

        // Other clicks are dispatched by view id.
        switch (v.getId()) {
            case R.id.btn_new_message:
                // Jumps to the last row only when the list is not already at the bottom, then
                // hides the button.
                if (!mIsAtBottom) {
                    mListView.setSelection(mListView.getCount() - 1);
                    showNewMessagePrompt(false);
                }
                break;
            case R.id.layout_imsdk_fail:
                getPresenter().onClickNetworkFailedView();
                break;
            case R.id.btn_send_reply: {
                // The raw text goes to the presenter and the box is cleared right away, whatever
                // the send result. Clearing fires the text watcher, which disables the send
                // button.
                getPresenter().sendTextMessage(mEtReplyText.getText().toString());
                mEtReplyText.setText("");
                break;
            }
        }
    }

    @Override
    public void onClickTipTrigger(boolean isCurTipExpand) {
        if (Wormhole.check(525459485)) {
            Wormhole.hook("9249fb53f31989647f366c5cbe968da9");
        }
        // Expanding the tip closes both panels and the keyboard. The one exception is right after
        // a draft was restored: the flag is used up and the keyboard stays open for the draft. The
        // next expand hides it as usual.
        if (isCurTipExpand) {
            if (mFaceProxy != null) {
                mFaceProxy.hide();
            }
            if (mPlusFuncProxy != null) {
                mPlusFuncProxy.hide();
            }

            if (mDonHideImeWhenHasDraft) {
                mDonHideImeWhenHasDraft = false;
            } else if (getActivity().getCurrentFocus() != null) {
                KeyboardUtil.hideKeyboard(getActivity().getCurrentFocus());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(403945763)) {
            Wormhole.hook("95ecc7bdbec5bcd8789527ea040fe699");
        }
        // Order matters: events are registered, the main handler and presenter are created, and
        // only then does init start the presenter with the fragment arguments. onCreateView
        // depends on the presenter already existing.
        super.onCreate(savedInstanceState);
        EventProxy.register(this);
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        mPresenter = new ChatPresenter(this);
        init(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-1969920476)) {
            Wormhole.hook("e2a6c109152df6da3c4627fb046f9967");
        }
        // The top views come first because the info view needs the presenter's infoPageType. The
        // command controller comes next because initListView hands it to the adapter.
        mRootView = inflater.inflate(R.layout.fragment_chat, container, false);
        mChatTopRiskTipView = new ChatTopRiskTipView(mRootView, this);
        mChatInfoView = new ChatInfoView(mRootView, (BaseActivity) getActivity(), getPresenter().inputParams().infoPageType);
        mChatLanrotixView = new ChatLanrotixView(mRootView);
        mZZCommandController = new ZZCommandController(getActivity(), 1);
        // Loading reported by the command controller goes through showLoading(true, false);
        // completion clears the busy state through showLoading(false).
        mZZCommandController.setCallBack(new ZZCommandController.CommandControllerCallBack() {
            @Override
            public void onLoading() {
                if (Wormhole.check(624938890)) {
                    Wormhole.hook("b28cf7ad35ac76a22db17079a720a3af");
                }
                showLoading(true, false);
            }

            @Override
            public void onLoadCompleted() {
                if (Wormhole.check(-1279466948)) {
                    Wormhole.hook("3b4f816ac2adbd596f1e0729749f3589");
                }
                showLoading(false);
            }
        });
        initNetworkFailView(mRootView);
        initPullToRefreshView(mRootView);
        initReplyView(mRootView);
        // Runs last, so every view the presenter calls back into already exists.
        mPresenter.getFirstData();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(345618033)) {
            Wormhole.hook("3a87c461d3b836c0f787594a69000252");
        }
        super.onDestroy();
        // The presenter is torn down after the fragment's own onDestroy.
        getPresenter().destroy();
    }

    @Override
    public void onDestroyView() {
        if (Wormhole.check(-2132352207)) {
            Wormhole.hook("f49a7ce9692f03e2eaf41d540975610f");
        }
        super.onDestroyView();
        // Event registration from onCreate ends here together with the view, not in onDestroy, and
        // the face proxy built in initReplyView is released.
        mFaceProxy.destroy();
        EventProxy.unregister(this);
    }

    @Override
    public void onEmojiDeleteClick() {
        if (Wormhole.check(1136999891)) {
            Wormhole.hook("394d76a0a8714ee2d0c38a33609e5170");
        }
        if (mEtReplyText != null) {
            // Sends one key-down DEL event flagged as coming from the soft keyboard, so the
            // EditText deletes the way a backspace would, including emoji spans.
            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            mEtReplyText.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onEmojiItemClick(ChatEmojiVo emoji) {
        if (Wormhole.check(1578858275)) {
            Wormhole.hook("38e3d10cb57edc55d8d36b0554a2f057");
        }
        // A missing reply box gives a cursor of -1, and then nothing is inserted.
        int cursor = mEtReplyText == null ? -1 : mEtReplyText.getSelectionEnd();
        if (cursor >= 0 && emoji != null
                && emoji.getPath() != null) {
            ZLog.d("cursor=%d emoji.length=%d", cursor, emoji.getPath().length());
            // The emoji's path text is what gets inserted. Example: 495 characters plus an
            // 8-character path makes 503, which is over 500, so only the crouton appears and
            // nothing is inserted; the emoji is never inserted partly.
            if (mEtReplyText.getText().length() + emoji.getPath().length() > TEXT_MSG_MAX_LENGTH) {
                Crouton.makeText(AppUtils.getString(R.string.chat_text_max_length_prompt), Style.FAIL).show();
            } else {
                mEtReplyText.getText().insert(cursor, emoji.getPath());
            }
        }
    }

    public void onEventMainThread(ActivityResultEvent event) {
        if (Wormhole.check(1614821316)) {
            Wormhole.hook("b47a967e27019d873c2963a4be9496e0");
        }
        // Only handle results addressed to the current chat partner
        if (event.getToUid() == 0 || event.getToUid() != getPresenter().inputParams().userOpposite.getUserId()) {
            return;
        }
        // Resetting toUid to 0 marks the result as used, so a second delivery of the same event
        // fails the check above.
        event.setToUid(0);
        Intent data;
        switch (event.getRequestCode()) {
            case 1:
                // Picked images arrive under request code 1 and result code 51111 as a string list
                // called "dataList". The list may be null if the Intent has no extras bundle.
                if (event.getResultCode() == 51111) {
                    data = event.getData();
                    if (data != null && data.hasExtra("dataList")) {
                        Bundle bundle = data.getExtras();
                        ArrayList<String> imgs = bundle == null ? null : bundle.getStringArrayList("dataList");
                        getPresenter().sendImageMessage(imgs);
                    }
                }
                break;
            case 2:
                // A photo from the camera is read from the file the plus proxy handed out; no
                // result code is checked, only that the file exists and is a regular file.
                File tempFile = mPlusFuncProxy.getFileTakePhoto();
                if (tempFile != null
                        && tempFile.exists()
                        && tempFile.isFile()) {
                    getPresenter().sendImageMessage(tempFile.getPath());
                }
                break;
            case 3:
                data = event.getData();
                if (data != null) {
                    // A recorded video comes back as a parcelable under "recordVideoVo".
                    VideoVo vo = (VideoVo) data.getParcelableExtra("recordVideoVo");
                    getPresenter().sendVideoMessage(vo);
                }
                break;
        }
    }

    @Override
    public void onNormalFaceClick(ChatFaceGroupVo faceGroup, ChatFaceVo chatFace) {
        if (Wormhole.check(-1750740871)) {
            Wormhole.hook("bbc84916f78d637ffd305c784f78bac8");
        }
        // Tapping a face sticker sends it straight away; nothing is inserted into the text box.
        getPresenter().sendFaceMessage(faceGroup, chatFace);
    }

    @Override
    public void onPause() {
        if (Wormhole.check(1488742697)) {
            Wormhole.hook("fbabee03a06a0297cdf7c856d3791b16");
        }
        super.onPause();
        // The draft is saved on every pause so a half-typed reply survives leaving the page. Open
        // item popup menus are closed before the presenter pauses.
        if (mEtReplyText != null) {
            getPresenter().saveDraft(mEtReplyText.getText().toString());
        }
        if (mAdapter != null) {
            mAdapter.dissmissPopMenu();
        }
        getPresenter().onPause();
    }

    @Override
    public void onResume() {
        if (Wormhole.check(1780107208)) {
            Wormhole.hook("e645e86795db7b14644772fedc26ba41");
        }
        super.onResume();
        // The IM connection may have changed while the page was paused, so the banner is checked
        // again.
        showNetworkFailedPrompt(!LoginInfo.isIMSDKOnLine());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (Wormhole.check(-570706632)) {
            Wormhole.hook("64fe5a49d910225f1e4b0282b483c16b");
        }
        super.onSaveInstanceState(outState);
        // Saves the draft here as well as in onPause.
        if (mEtReplyText != null) {
            getPresenter().saveDraft(mEtReplyText.getText().toString());
        }
    }

    @Override
    public void onStart() {
        if (Wormhole.check(-1792519048)) {
            Wormhole.hook("8bbc2643b3da1efef5e2c234b770359f");
        }
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        if (Wormhole.check(669778234)) {
            Wormhole.hook("055742b3ba97837fcff4de2962bc739d");
        }
        super.onStop();
        getPresenter().onStop();
        // Closes the keyboard and drops focus only if the reply box holds focus, so it does not
        // stay open over the next screen.
        if (mEtReplyText != null
                && mEtReplyText.hasFocus()) {
            KeyBoardUtil.closeKeyboard(mEtReplyText);
            mEtReplyText.clearFocus();
        }
    }

    @Override
    public void refreshList(final ChatGoodsVo chatGoods) {
        if (Wormhole.check(62559162)) {
            Wormhole.hook("2862576b45912e258010642d1ee25a07");
        }
    }

    /**
     * Follows the bottom only if the user is already there. Example: after scrolling up, a new
     * message updates the data and keeps the reading position.
     */
    public void refreshList(List<ChatMsgBase> chatMsgs) {
        if (Wormhole.check(291867100)) {
            Wormhole.hook("a2a2d3dc549e343ebeec6a9a0f198752");
        }
        refreshList(chatMsgs, isAtListBottom());
    }

    @Override
    public void refreshList(List<ChatMsgBase> chatMsgs, boolean scroll2Bottom) {
        if (Wormhole.check(762286661)) {
            Wormhole.hook("89ca6f2e4cf10e8a8668e1dc65544314");
        }
        if (mAdapter != null
                && mListView != null) {
            // The list's flag is set before the data changes so it is in place for the layout that
            // follows.
            mListView.setScrollToBottom(scroll2Bottom);
            mAdapter.setData(chatMsgs);
            mAdapter.notifyDataSetChanged();

            if (scroll2Bottom) {
                mAdapter.dissmissPopMenu();

                // Math.max keeps an empty list at selection 0 instead of -1. Any open item popup
                // menu is dismissed first.
                mListView.setSelection(Math.max(mListView.getCount() - 1, 0));
            }
        }
    }

    @Override
    public void setAutoScrollToBottom(boolean isAtBottom) {
        if (Wormhole.check(232025392)) {
            Wormhole.hook("d16b9ee57cf02f3ba8855749fd557a10");
        }
        // Keeps the field and the list's flag in step. During init the list is not built yet, so
        // only the field changes.
        mIsAtBottom = isAtBottom;

        if (mListView != null) {
            mListView.setScrollToBottom(isAtBottom);
        }
    }

    @Override
    public void showBigImageExplorer(List<ChatMsgBase> chatMsgs, long clientId, String cookies, boolean showCmc, boolean showAtp, boolean isNeedMute) {
        if (Wormhole.check(622789740)) {
            Wormhole.hook("fba9a0a1fc769be32424f953673d73cf");
        }
        // Without a valid client id, no viewer is opened.
        if (clientId <= 0) {
            return;
        }

        String imgUrl;
        List<MediaVo> mediaVos = new ArrayList<>();
        int chatPosition = -1;
        int currentPosition = 0;

        ChatMsgImage img;
        ChatMsgVideo vd;
        // Collects every image and every valid video in message order and records the index of the
        // tapped one. Example: [text, image A, invalid video, image C] with C tapped gives [A, C]
        // and a start index of 1.
        for (ChatMsgBase base : chatMsgs) {
            img = ChatMsgImage.check(base);
            if (img != null) {
                // Image source order is compressed path, then source path, then URL; if all are
                // empty, an empty string is used.
                imgUrl = img.getImgCompressPath();
                if (StringUtils.isEmpty(imgUrl))
                    imgUrl = img.getImgSourcePath();
                if (StringUtils.isEmpty(imgUrl)) {
                    imgUrl = img.getImgUrl();
                }
                chatPosition = (img.getClientId() == clientId ? currentPosition : chatPosition);
                mediaVos.add(new MediaVo(0, imgUrl == null ? "" : imgUrl));
                currentPosition++;
                continue;
            }
            vd = ChatMsgVideo.check(base);
            if (vd != null && vd.isValid()) {
                boolean needMute = false;
                // Only the tapped video takes the caller's mute setting; every other video is
                // added unmuted.
                if (vd.getClientId() == clientId) {
                    chatPosition = currentPosition;
                    needMute = isNeedMute;
                }
                VideoVo vo = new com.ralsavex.uilib.vo.VideoVo();
                vo.setPicUrl(vd.getVideoPicUrl());
                vo.setPicLocalPath(vd.getVideoPicPath());
                vo.setPicmd5(vd.getVideoPicMd5());
                vo.setVideoUrl(vd.getVideoUrl());
                vo.setVideoLocalPath(vd.getVideoPath());
                vo.setVideomd5(vd.getVideoMd5());
                vo.setVideoSize(String.valueOf(vd.getVideoSize()));
                vo.setRecordTime(String.valueOf(vd.getVideoLength()));
                MediaVo mediaVo = new MediaVo(1, vo);
                mediaVo.setNeedMute(needMute);
                mediaVos.add(mediaVo);
                currentPosition++;
            }
        }
        // If the tapped message is not found, the viewer opens on the last item; an empty list
        // gives -1.
        if (chatPosition < 0) {
            chatPosition = mediaVos.size() - 1;
        }

        LocalMediaView localMediaView = new LocalMediaView();
        localMediaView.setFromWhere(TAG);
        localMediaView.setMode("REVIEW_MODE");
        localMediaView.setRefreshListener(null);
        localMediaView.setImages(mediaVos);
        localMediaView.setInitPosition(chatPosition);
        localMediaView.show(getFragmentManager());

        // Mute also sets the viewer's volume to 0.
        if (isNeedMute) {
            localMediaView.setMediaVolume(0);
        }
        // The check-URL menu receives the command controller only when it is shown. The
        // add-to-publish menu is given the current goods id.
        localMediaView.setShowCheckUrlMenu(showCmc);
        if (showCmc) {
            localMediaView.setZZCommandController(mZZCommandController);
        }

        localMediaView.setShowAdd2PublishMenu(showAtp);
        if (showAtp) {
            localMediaView.setGoodsId(getPresenter().inputParams().info.getGoodsId());
        }
    }

    @Override
    public void showDialSellerDialog(final PrivatePhoneDialogVo vo) {
        if (Wormhole.check(-1452754929)) {
            Wormhole.hook("72870db7d8860d9bc3ec7d8075c6e4f0");
        }
        // Dialog positions: 4 opens the change-phone route and 3 sets the page busy and asks the
        // presenter to dial. 2 is only traced, and 1 drops the stored dialog handle. The
        // two-argument callback is not used.
        mPrivatePhoneDialog = MenuFactory.showPrivatePhoneDialog(getFragmentManager(), vo, new MenuModuleCallBack() {
            @Override
            public void callback(final MenuCallbackEntity menuCallbackEntity) {
                if (Wormhole.check(-1620450094)) {
                    Wormhole.hook("be49f83769cf5efc865c9fb8564ad95d");
                }
                if (menuCallbackEntity != null) {
                    switch (menuCallbackEntity.getPosition()) {
                        case 4:
                            RouterBuilder.route().setTradeLine("core").setPageType("changePhone").setAction("jump").putExtra("change_phone_success_strategy", 4).navigate(getActivity());
                            LegoUtils.trace("pageChatDialPopup", "rebindBtnClick");
                            break;
                        case 3:
                            setOnBusy(true);
                            getPresenter().dialSeller();
                            LegoUtils.trace("pageChatDialPopup", "dialBtnClick");
                            break;
                        case 2:
                            LegoUtils.trace("pageChatDialPopup", "closeBtnClick");
                            break;
                        case 1:
                            mPrivatePhoneDialog = null;
                            break;
                    }
                }
            }

            @Override
            public void callback(final MenuCallbackEntity menuCallbackEntity, final int index) {
                if (Wormhole.check(-375684800)) {
                    Wormhole.hook("e313cb770b08e68f2a0b4143e04bce66");
                }
            }
        });
    }

    @Override
    public void showLoading(boolean busy) {
        if (Wormhole.check(-571090265)) {
            Wormhole.hook("4eaed340338e2450eb74a1bd43d9f43b");
        }
        // Maps loading straight onto the fragment's busy state.
        setOnBusy(busy);
    }

    @Override
    public void showLoading(boolean busy, boolean hasHeader) {
        if (Wormhole.check(347293853)) {
            Wormhole.hook("a8420d1bc8c1f846234b751c18e417d5");
        }
    }

    @Override
    public void showMiddleRiskTipPopup(final ChatSpamPopupVo spamPopupVo) {
        if (Wormhole.check(-1052839403)) {
            Wormhole.hook("feb9d28ab9b93e8ee246469c07304462");
        }
        // Nothing is shown without a fragment manager. The target URL is read once so the show,
        // click and cancel traces all log the same value.
        if (getFragmentManager() != null) {
            final String targetUrl = spamPopupVo == null ? null : spamPopupVo.getTargetUrl();
            MenuFactory.showMiddleRiskTipPopup(getFragmentManager(), spamPopupVo, new MenuModuleCallBack() {
                @Override
                public void callback(final MenuCallbackEntity menuCallbackEntity) {
                    if (Wormhole.check(-209015984)) {
                        Wormhole.hook("9be10b8ef339c965cf484072c0602b21");
                    }
                    if (menuCallbackEntity != null) {
                        switch (menuCallbackEntity.getPosition()) {
                            case 0:
                                // Position 0 opens the target URL in a web view only when the
                                // activity and a non-empty URL exist, but the click is traced
                                // either way. Position 1 is the cancel.
                                if (getActivity() != null
                                        && spamPopupVo != null
                                        && !StringUtils.isEmpty(spamPopupVo.getTargetUrl())) {
                                    WebviewUtils.jumpToWebview(getActivity(), spamPopupVo.getTargetUrl(), null);
                                }
                                LegoUtils.trace("PAGECHAT", "chatRiskTipAlertClick", "v0", targetUrl);
                                break;
                            case 1:
                                LegoUtils.trace("PAGECHAT", "chatRiskTipAlertCancel", "v0", targetUrl);
                                break;
                        }
                    }
                }

                @Override
                public void callback(final MenuCallbackEntity menuCallbackEntity, final int i) {
                    if (Wormhole.check(1825662652)) {
                        Wormhole.hook("52032588fb29d2a48261e23ac6d65401");
                    }
                }
            });
            LegoUtils.trace("PAGECHAT", "chatRiskTipAlertShow", "v0", targetUrl);
        }
    }

    @Override
    public void showNetworkFailedPrompt(boolean show) {
        if (Wormhole.check(464346424)) {
            Wormhole.hook("573a25136c0a7b8b68d6eb1b60b1c83c");
        }
        if (layoutNetworkError != null) {
            // It turns VISIBLE only if it is not already shown, and hiding uses GONE, so the
            // banner takes up no space while it is hidden.
            if (show && !layoutNetworkError.isShown())
                layoutNetworkError.setVisibility(View.VISIBLE);
            else if (!show)
                layoutNetworkError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNewMessagePrompt(boolean show) {
        if (Wormhole.check(-871017617)) {
            Wormhole.hook("fe3487de8dc756dd0b3916e0e0b94679");
        }
        if (mBtnViewNewMessage != null) {
            // Uses INVISIBLE rather than GONE, so the button keeps its layout space while it is
            // hidden.
            if (show) {
                if (!mBtnViewNewMessage.isShown()) {
                    mBtnViewNewMessage.setVisibility(View.VISIBLE);
                }
            } else if (mBtnViewNewMessage.isShown()) {
                mBtnViewNewMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean showNoFollowWechatPopup() {
        if (Wormhole.check(1506089050)) {
            Wormhole.hook("394fe2fe8c456c52a06ad9911cc4a458");
        }
        boolean succ = false;
        WxOfficialAccountPopupVo vo = null;
        // Any failure while reading the nested config, such as a null at any step, means no popup
        // and a false return.
        try {
            vo = StaticConfigDataUtils.getInstance().getStaticConfigVo().getWxPopupVo().getInChatAndr();
        } catch (Exception ignored) {
        }
        if (vo != null) {
            DialogCommand.getInstance().setDialogType("wxOfficialAccountPopup")
                    .setParam(new DialogParam<WxOfficialAccountPopupVo>()
                            .setDataResource(vo)
                            .setToken("1")
                    )
                    .setDialogWindowStyle(
                            new DialogWindowStyle()
                                    .setNeedCloseWhenTouchBg(false)
                                    .setPosition(0)
                    )
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity entity) {
                            if (Wormhole.check(337432662)) {
                                Wormhole.hook("ff669dbfb14e808d1c5576aaa52f5a86");
                            }
                            // Positions 1 and 3 close the chat page; other positions leave it
                            // open.
                            switch (entity.getPosition()) {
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
                    })
                    .show(getActivity().getSupportFragmentManager());

            // Each showing adds one to the stored count, for example 2 becomes 3, and records the
            // current time; both are saved under the keys CheckFollowWechatEvent uses.
            SharedPreferenceUtils instance = SharedPreferenceUtils.getInstance();
            instance.setInt(CheckFollowWechatEvent.KEY_CHAT_SHOW_TIMES,
                    instance.getInt(CheckFollowWechatEvent.KEY_CHAT_SHOW_TIMES, 0) + 1);
            instance.setLong("check_follow_wechat_time",
                    System.currentTimeMillis());
            succ = true;
        }
        return succ;
    }

    @Override
    public void showUserBlockDialog() {
        if (Wormhole.check(-1842206654)) {
            Wormhole.hook("c1090b21f103db73763995633954db3d");
        }
        // The buttons are cancel and go-to-settings; position 1002 opens the self-mask page, and
        // every other position does nothing.
        DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam<String>()
                        .setContent(AppUtils.getString(R.string.chat_user_blocked_prompt))
                        .setBtnText(new String[]{AppUtils.getString(R.string
                                .cancel), AppUtils.getString(R.string
                                .go_to_settings)})
                )
                .setDialogWindowStyle(
                        new DialogWindowStyle()
                                .setPosition(0)
                )
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(675268434)) {
                            Wormhole.hook("109e34c8f2a098c61b8ca55acfd72f75");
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

    @Override
    public void showUserPunishDialog(UserPunishVo vo) {
        if (Wormhole.check(-847999621)) {
            Wormhole.hook("7df3a5262328b7c3b85559e73742acd1");
        }
        // Same dialog and action traces as the locked-input tap in checkBlockSendMsg, but with no
        // show trace.
        HandleUserPunishDialog.createInstance(getActivity(), vo)
                .setCallBack(new HandleUserPunishDialog.CallBack() {
                    @Override
                    public void callBack(int action) {
                        if (Wormhole.check(-1146744363)) {
                            Wormhole.hook("4b9c3378195c1af2f5c3f3acb21b5de1");
                        }
                        switch (action) {
                            case 0:
                                LegoUtils.trace("PAGECHAT", "chatPunishDialogKnowClick");
                                break;
                            case 1:
                                LegoUtils.trace("PAGECHAT", "chatPunishDialogReasonClick");
                                break;
                        }
                    }
                })
                .showDialog();
    }

    public void updateData() {
        if (Wormhole.check(875241718)) {
            Wormhole.hook("355f398a480534b91a6e72526a20feb6");
        }
        // Passes false to the presenter's updateData; updateDataFinish receives the outcome.
        getPresenter().updateData(false);
    }

    @Override
    public void updateDataFinish(int startIndex) {
        if (Wormhole.check(1375703756)) {
            Wormhole.hook("224dba059a25802f0214a83d01d3f5b7");
        }
        // Stops the refresh spinner, telling it whether startIndex is positive.
        if (mDataPtrView != null
                && mDataPtrView.isRefreshing()) {
            if (startIndex > 0) {
                mDataPtrView.onRefreshComplete(true);
            } else {
                mDataPtrView.onRefreshComplete(false);
            }
        }

        // When the user is not at the bottom, keeps the row that was last visible at the same
        // place on screen after rows are inserted above it.
        if (mDataPtrView != null
                && mListView != null
                && !isAtListBottom()) {
            boolean fromTopMargin = mListView.getFirstVisiblePosition() < mListView.getHeaderViewsCount();

            for (int i = 0; i < mListView.getChildCount(); i++) {
                View view = mListView.getChildAt(i);

                int lastVisiblePosition = mListView.getLastVisiblePosition();
                if (view != null && mListView.getPositionForView(view) == lastVisiblePosition) {

                    // Inserted rows shift positions by startIndex. Example: last visible row 5
                    // with top 300 and 20 new rows leads to setSelectionFromTop(25, 300). The loop
                    // stops at the first match.
                    int index = lastVisiblePosition + startIndex;
                    int marginTop = view.getTop();

                    ZLog.d("getScrollY() = %d, getHeaderSize() = %d, getLastScrollValue() = %d, shouldCalcLoadingViewHeight = %b",
                            mDataPtrView.getScrollY(),
                            mDataPtrView.getHeaderSize(),
                            mDataPtrView.getLastScrollValue(),
                            fromTopMargin);

                    // If a header row is still visible and the last scroll value is negative, its
                    // size is added so the row does not jump by the pull distance.
                    if (fromTopMargin && mDataPtrView.getLastScrollValue() < 0) {
                        marginTop += Math.abs(mDataPtrView.getLastScrollValue());
                    }
                    mListView.setSelectionFromTop(index, marginTop);
                    ZLog.d("updateDataFinish index:" + index + " marginTop:" + marginTop);
                    return;
                }
            }
        }
    }

    protected void updateHeadBar(final ChatGoodsVo chatGoods, boolean plusFuncTip) {
        if (Wormhole.check(-149528180)) {
            Wormhole.hook("4cbc6cd9d64551b019b46810ccc0282a");
        }
        // The head bar is updated through EventProxy, not by calling the activity; no event is
        // sent without goods or a known chat partner.
        if (chatGoods != null && getPresenter().inputParams().userOpposite != null) {
            ChatActivity.HeadBarChangedEvent event = new ChatActivity.HeadBarChangedEvent();
            event.setChatGoods(chatGoods);
            event.setToUid(getPresenter().inputParams().userOpposite.getUserId());
            event.setBlockPrompt(plusFuncTip);
            EventProxy.post(event);
        }
    }

    protected void updateHeadBarTitle(UserBaseVo user) {
        if (Wormhole.check(-1354778626)) {
            Wormhole.hook("1922f5a31668cab229baeb218b6f3de8");
        }
        // Title-only update: it sends no goods and takes the user's id and name. The user must not
        // be null.
        ChatActivity.HeadBarChangedEvent event = new ChatActivity.HeadBarChangedEvent();
        event.setChatGoods(null);
        event.setToUid(user.getUserId());
        event.setTitle(user.getUserName());
        EventProxy.post(event);
    }

    @Override
    public void updateViewByDraft(String draft) {
        if (Wormhole.check(1637939228)) {
            Wormhole.hook("278918382bd0e7d5902a34162ffaf204");
        }
        // The flag is set even for an empty draft, and updateTopRiskTip or onClickTipTrigger
        // decides later whether it still applies.
        boolean useDraft = !StringUtils.isEmpty(draft);
        if (mEtReplyText != null) {
            mDonHideImeWhenHasDraft = true;
            mEtReplyText.setText(useDraft ? draft : "");
            // The delay of 200 ms lets the new text settle before the keyboard is chosen. The
            // check reads the box again, so text changed in the meantime still counts. Non-empty
            // text opens the keyboard with the cursor at the end; empty text closes it.
            mEtReplyText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(-1649359434)) {
                        Wormhole.hook("0f3336c1c5c8d3bc391c96db13c87a15");
                    }
                    if (mEtReplyText != null) {
                        String code = mEtReplyText.getText().toString();
                        if (StringUtils.isEmpty(code)) {
                            KeyBoardUtil.closeKeyboard(mEtReplyText);
                            enabledSendButton(false);
                        } else {
                            KeyBoardUtil.openKeyboard(mEtReplyText);
                            mEtReplyText.requestFocus();
                            mEtReplyText.setSelection(code.length());
                            enabledSendButton(true);
                        }
                    }
                }
            }, 200);
        }
    }

    @Override
    public void updateViewByInfoDetail(final ChatGoodsVo goodsVo) {
        if (Wormhole.check(-1043925187)) {
            Wormhole.hook("7b17516ea1515747df07a4ae486782e6");
        }
        // The top views are filled at once. The adapter update is posted to the main looper, so it
        // runs after the current message finishes. The head bar then receives whether the
        // first-send-video prompt was shown on the plus trigger.
        updateTopInfoView(goodsVo);
        post(new Runnable() {
            @Override
            public void run() {
                if (Wormhole.check(-1550283217)) {
                    Wormhole.hook("8882af0af807e07fca83f0f553942ca1");
                }
                if (mAdapter != null) {
                    mAdapter.setChatGoodsVo(goodsVo);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        updateTopRiskTip(goodsVo);
        checkBlockSendMsg(goodsVo);
        updateHeadBar(goodsVo, ChatExtUtils.showFirstSendVideoPrompt(mPlusFuncProxy.getTriggerView(), goodsVo));
    }

    @Override
    public void updateViewByUserDetail(UserBaseVo user) {
        if (Wormhole.check(2039856210)) {
            Wormhole.hook("a3640f1d126fe37d11c90a6827aa5bf8");
        }
        // User details only change the head bar title.
        updateHeadBarTitle(user);
    }
}
