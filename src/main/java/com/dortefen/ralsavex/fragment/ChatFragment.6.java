package com.dortefen.ralsavex.fragment;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.MessageProxy;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.GetPrivatePhoneDialogEvent;
import com.dortefen.ralsavex.event.GetPrivatePhoneEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchPrivateMessageChangedEvent;
import com.dortefen.ralsavex.event.message.CheckFollowWechatEvent;
import com.dortefen.ralsavex.event.message.GetGoodsDetailWhenChatEvent;
import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.event.myself.AddReportPersonEvent;
import com.dortefen.ralsavex.event.myself.BlockUserEvent;
import com.dortefen.ralsavex.event.myself.SubmitUserReportEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PhoneUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.chat.ChatExtUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatInputProxy;
import com.dortefen.ralsavex.utils.chat.ChatPlusFuncProxy;
import com.dortefen.ralsavex.utils.chat.ChatTopInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteTarget;
import java.util.List;

/*
 * 会话页面
 */
@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack,
        ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, RouteTarget {

    @RouteParam(name = "CHAT_USER_INSTANCE") private UserBaseVo mChatUser;

    protected ChatProxy mChatProxy;
    protected List<ChatMessageVo> mDataList;
    protected List<Long> mSendedMessageList;

    protected ChatListView mListView;
    protected ChatAdapter mAdapter;

    @RouteParam(name = "key_metric")
    public String metric;

    protected KPSwitchPanelFrameLayout mLayoutPanel;

    protected int mUnreadCount = 0;
    protected boolean mIsAtBottom = true;

    private ChatGoodsVo mChatGoods;

    protected ChatQueryMsgListener mOnQueryMsgListener;
    private ChatFaceProxy mFaceProxy;
    private ChatPlusFuncProxy mPlusFuncProxy;
    private ChatTopRiskTipUtils mChatTopRiskTipUtils;
    private ChatTopInfoUtils mChatTopInfoUtils;

    private DialogFragment mPrivatePhoneDialog;
    private View mRootView;

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-783738503)) {
            Wormhole.hook("31abc852a3cc43c0a08f244c7b7e5ba7", event);
        }
        if (event instanceof GetGoodsDetailWhenChatEvent) {
            GetGoodsDetailWhenChatEvent gs = (GetGoodsDetailWhenChatEvent) event;
            switch (gs.getResultCode()) {
                case 0:
                    break;
                case 1: // success
                    final ChatGoodsVo pair = gs.getResult();
                    pair.setGoodsId(gs.getGoodsId());
                    pair.setLanrotixId(gs.getLanrotixId());
                    mChatGoods = pair;
                    metric = mChatGoods.getMetric();
                    updateTopInfoView();
                    // The adapter update is posted to run after the current pass, so mAdapter is
                    // checked again when it runs. It re-applies mChatGoods and the current list
                    // once more, on top of the direct setDataToAdapter call below.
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
                    // The risk tips and dial prompts above change mDataList, so the list is pushed
                    // to the adapter only after all of them have run.
                    setDataToAdapter(mDataList, mIsAtBottom);

                    // Whether the first-video prompt was shown is passed to the head bar, so
                    // showFirstSendVideoPrompt must run before updateHeadBar.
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
            switch (be.getResultCode()) {
                // -1 shows the server's message if the failure response parses. Codes 0 and 1 both
                // count as success. Any other code leaves msg null, and no toast is shown.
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
                // Same mapping as for blocking: -1 uses the server's message, 0 and 1 show thanks,
                // and other codes show nothing.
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
            switch (((SubmitUserReportEvent) event).getResult()) {
                case 1:
                    tip = getString(R.string.thanks_complain_chat);
                    break;
                case 2:
                    tip = event.getErrMsg();
                    break;
            }
            // A toast is always shown. Any result other than 1, or an empty error message, falls
            // back to the network-error text.
            if (StringUtils.isEmpty(tip)) {
                tip = "网络异常，请稍后再试";
            }
            Toast.makeText(getActivity(), tip, Toast.LENGTH_SHORT).show();
        }
        if (event instanceof GetUserNameAndIconEvent) {
            GetUserNameAndIconEvent getUserNameAndIconEvent = (GetUserNameAndIconEvent) event;
            switch (getUserNameAndIconEvent.getResultCode()) {
                case 1:
                    // The result is keyed by user id. strings[0] is the name and strings[1] the
                    // icon URL, converted at size 100. A missing entry leaves the user unchanged.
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
            // Busy is cleared before the result is checked, so every result code ends the busy
            // state.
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
                                // Position 3 requests the number again and stays busy until
                                // GetPrivatePhoneEvent arrives. Position 4 opens the change-phone
                                // page with strategy 4. Position 2 only logs. Position 1 drops the
                                // dialog reference.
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
                case -1:
                    // 特殊错误码
                    switch (pde.getErrCode()) {
                        case -11:
                            Crouton.makeText(getActivity(), pde.getErrMsg(), Style.ALERT).show();
                            break;
                    }
                    break;
                default:
                    Crouton.makeText(getActivity(), R.string.network_error_please_retry, Style.FAIL).show();
                    break;
            }
        }

        if (event instanceof GetPrivatePhoneEvent) {
            setOnBusy(false);
            switch (((GetPrivatePhoneEvent) event).getResultCode()) {
                case 1: // success
                    PrivatePhoneVo result1 = ((GetPrivatePhoneEvent) event).getResult();
                    PhoneUtils.dialNumber(getActivity(), result1.getPhone());
                    tryToSendPrivatePhoneMessage(result1.getMsg());
                    // The dialog is closed and its reference cleared after dialing, so a later
                    // result does not close it twice.
                    if (mPrivatePhoneDialog != null) {
                        mPrivatePhoneDialog.close();
                        mPrivatePhoneDialog = null;
                    }
                    break;
                default:
                    Crouton.makeText(getActivity(), R.string.network_error_please_retry, Style.FAIL).show();
                    break;
            }
        }

        if (event instanceof CheckFollowWechatEvent) {
            setOnBusy(false);
            CheckFollowWechatEvent checkEvent = (CheckFollowWechatEvent) event;
            switch (checkEvent.getResultCode()) {
                case 1: // success
                    Boolean result = checkEvent.getResult();
                    // The page finishes in every case except one: the result is false and the
                    // not-following popup was actually shown.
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
        if (show) {
            if (mRootView != null) {
                mRootView.setVisibility(View.VISIBLE);
                mListView.requestFocus();
            }
        } else {
            if (mRootView != null) {
                // INVISIBLE keeps the root's layout space, unlike GONE. The list takes focus only
                // when the root exists and is shown.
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
        // The event is posted only if this page has sent at least one message.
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
        // An empty list loads history from scratch. Otherwise the first item's id and time are the
        // anchor for fetching one page of Config.PAGE_SIZE_DEFAULT messages.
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
        // This counter saturates at 2: 0 becomes 1, and 1 or more becomes 2. It counts only when
        // the goods has isEdit "1", the logged-in uid is the seller and checkEmoji returns false
        // for the text. mChatGoods must already be set by the goods-detail event.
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
                // The call below is handed the focused view, so it is skipped when nothing holds
                // focus.
                if (getActivity().getCurrentFocus() != null) {
                    cn.dreamtobe.kpswitch.b.c.av(getActivity().getCurrentFocus());
                }
            }
        } else {
            // 【第二逻辑分支】互斥
            switch (v.getId()) {
                case R.id.btn_send_reply: { // 发送按钮
                    tryToSendReplyTextMessage();

                    break;
                }

                case R.id.layout_imsdk_fail: // 恢复链接按钮按钮
                    if (!SystemUtil.isNetAvailable()) {
                        // Some devices have no wireless settings screen, so the general settings
                        // screen is the fallback. A second failure is only printed.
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
                        // The old IM registration is dropped before the login repair, and
                        // registerIMSDK runs again only on success.
                        unregisterIMSDK();
                        setOnBusy(true);
                        LoginInfo.checkAndFixIMSDKLogin(getActivity(), getRequestQueue(), new LoginInfo.CheckAndFixIMSDKListener() {
                            @Override
                            public void onSuccess() {
                                if (Wormhole.check(1394452942)) {
                                    Wormhole.hook("d6b5c43481d8532579cbd58fd3cacb52");
                                }
                                // The callback may arrive after the page has cancelled its
                                // callbacks. In that case nothing is touched, and the busy state
                                // is left as it is.
                                if (hasCancelCallback()) {
                                    return;
                                }
                                registerIMSDK();
                                // After a successful repair, history is queried from the online
                                // source.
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
                case R.id.btn_new_message:
                    // This does nothing when the list is already at the bottom. Otherwise it jumps
                    // to the last row and disables the new-message button.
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
        if (mListView != null) {
            mListView.setScrollToBottom(true);
            mListView.onWindowFocusChanged(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The flag is set even if the list or adapter is null.
        mIsAtBottom = true;
    }

    /**
     * title and content are string resource ids, resolved when the posted runnable runs. Posting
     * to the list adds the prompt after the current layout pass.
     */
    private void getLongPressPrompt(final int title, final int content, final ChatMessageVo chatVo) {
        if (Wormhole.check(86751672)) {
            Wormhole.hook("d0e2b3fba450077e4337be0193d2e75c", title, content, chatVo);
        }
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

}
