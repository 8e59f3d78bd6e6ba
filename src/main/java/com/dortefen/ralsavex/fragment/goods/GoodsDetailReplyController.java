/*
 * Runs the bottom reply bar of the goods detail page, where a user leaves a message for the seller
 * or replies to a comment. A NotifyEditCommentEvent whose id matches the page opens the bar and is
 * remembered. Its send type then decides what the send button posts: type 1 is a message to the
 * seller and type 2 is a reply to a comment. initData binds the controller to its
 * GoodsDetailFragmentV2, links the keyboard panel to the input, and asks for the user's punish
 * state. A punished user sees a dialog instead of the bar. onCreate and onDestroy register and
 * unregister with EventProxy so the events arrive.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.text.TextUtils;
import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.FixZzEditText;
import com.dortefen.ralsavex.components.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.HandleUserPunishEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyEditCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifySendCommentEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;

/**
 * 【宝贝详情】评论/对话
 */
public class GoodsDetailReplyController extends GoodsDetailBaseController implements IEventCallBack {

    /**
     * Outside listener that receives keyboard show and hide changes; when null, changes are only
     * logged.
     */
    KeyboardUtil.OnKeyboardShowingListener mKeyboardListener;
    /**
     * Last edit event accepted by onEventMainThread. While it is null, pressing send with text
     * posts nothing, but the input is still cleared and the bar hidden.
     */
    NotifyEditCommentEvent notifyEditCommentEvent;
    View layout;
    FixZzEditText etReply;
    ZZButton btnReply;
    /**
     * Set in initData; the send button and setShown use it without a null check, so initData must
     * run before they are used.
     */
    private GoodsDetailFragmentV2 mFragment;

    /**
     * Created in initKeyboard only when an activity is present.
     */
    KPSwitchPanelLinearLayout viewPanel;
    View viewSwitchPanel;

    /**
     * Filled by the HandleUserPunishEvent reply; while null, isInterdicted returns false and
     * editing goes ahead.
     */
    private UserPunishVo mUserPunishVo;

    public GoodsDetailReplyController(View view) {
        layout = view.findViewById(R.id.layout_bottom_reply);
        etReply = (FixZzEditText) view.findViewById(R.id.et_bottom_reply);
        btnReply = (ZZButton) view.findViewById(R.id.btn_bottom_reply);
        // The input field starts empty.
        GoodsDetailUtil.initWatcher(etReply, btnReply);
        etReply.setText("");
        etReply.setOnKeyboardDismissListener(new ZZEditText.OnKeyboardDismissListener() {
            @Override
            public void onKeyboardDismiss() {
                if (Wormhole.check(-451137199)) {
                    Wormhole.hook("34e5fd770d14bfb68a2bfd4902a832fe");
                }
                // Dismissing the keyboard also hides the reply bar.
                setShown(false);
            }
        });

        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(169167871)) {
                    Wormhole.hook("dc49a366e94a1c2826a70f0df1f2fa71");
                }
                // Text is trimmed first, so input of only spaces counts as empty and shows the
                // alert.
                if (!TextUtils.isEmpty(etReply.getText().toString().trim())) {
                    if (!SystemUtil.isNetAvailable()) {
                        Crouton.makeText("网络不可用", Style.NET_FAIL).show();
                    } else {
                        // A logged-in user's text is posted according to the remembered event's
                        // send type; any other type posts nothing.
                        if (LoginInfo.getInstance().haveLogged()) {
                            if (notifyEditCommentEvent != null) {
                                switch (notifyEditCommentEvent.getSendType()) {
                                    //用户给卖家留言
                                    case 1:
                                        //埋点用户给卖家留言点击
                                        InfoDetailUtils.trace(getRealFragment(), "pageGoodsDetail", "lmleaveMessageSendClick", "touid", mInfoDetail == null ? "" : String.valueOf(mInfoDetail.getUid()));
                                        // The page id goes with the event so listeners can match
                                        // it to this page; the event also carries send type 1 and
                                        // the trimmed text.
                                        NotifySendCommentEvent buyerEvent = new NotifySendCommentEvent();
                                        buyerEvent.setId(mFragment.getPageId());
                                        buyerEvent.setSendType(1);
                                        buyerEvent.setCommentContent(etReply.getText().toString().trim());
                                        EventProxy.post(buyerEvent);
                                        break;
                                    //发给评论者
                                    case 2:
                                        // The comment may be null, in which case the traced target
                                        // uid is an empty string.
                                        GoodCommentVo commentVo = notifyEditCommentEvent.getGoodCommentVo();
                                        //埋点用户给卖家留言评论的回复点击
                                        InfoDetailUtils.trace(getRealFragment(), "pageGoodsDetail", "lmUserLeaveMessageSendClick", "touid", commentVo == null ? "" : String.valueOf(commentVo.getFromUid()));
                                        NotifySendCommentEvent commentEvent = new NotifySendCommentEvent();
                                        commentEvent.setGoodCommentVo(notifyEditCommentEvent.getGoodCommentVo());
                                        commentEvent.setId(mFragment.getPageId());
                                        commentEvent.setCommentContent(etReply.getText().toString().trim());
                                        commentEvent.setSendType(2);
                                        commentEvent.setGoodCommentVo(commentEvent.getGoodCommentVo());
                                        EventProxy.post(commentEvent);
                                        break;
                                }
                            }
                        } else {
                            // A user who is not logged in is sent to login when an activity
                            // exists, and the button is enabled again.
                            if (mFragment.getActivity() != null) {
                                LoginActivity.JumpToLoginActivity(mFragment.getActivity(), 8);
                            }
                            btnReply.setEnabled(true);
                        }
                        // This runs after both the logged-in and the logged-out branch; when the
                        // network is unavailable or the text is empty, the text stays and the bar
                        // stays open.
                        etReply.setText("");
                        setShown(false);
                    }
                } else {
                    Crouton.makeText("评论内容不能为空", Style.ALERT).show();
                }
            }
        });
    }

    @Override
    public void initData(IGoodsFragment iGoodsFragment, IInfoDetail infoDetail) {
        if (Wormhole.check(711979481)) {
            Wormhole.hook("9a81fbab82cd630d316af8f62e36ffe3");
        }
        super.initData(iGoodsFragment, infoDetail);
        // The cast requires the fragment to be a GoodsDetailFragmentV2, or a ClassCastException is
        // thrown.
        mFragment = (GoodsDetailFragmentV2) iGoodsFragment;
        // The keyboard setup uses the etReply field that the constructor already filled.
        initKeyboard();
        loadUserPunish();
    }

    private void initKeyboard() {
        if (Wormhole.check(1924970194)) {
            Wormhole.hook("af0d29d8d8a02c22ed035ef80de72af7");
        }
        if (getActivity() != null) {
            // A plain view is created to serve as the switch-panel view for KPSwitchConflictUtil.
            viewSwitchPanel = new View(getActivity());
            viewPanel = new KPSwitchPanelLinearLayout(getActivity());
            viewPanel.setVisibility(View.VISIBLE);


            // A keyboard visibility listener is registered for the activity together with
            // viewPanel; each change is logged and then passed to mKeyboardListener if one is set.
            KeyboardUtil.attach(getActivity(), viewPanel, new KeyboardUtil.OnKeyboardShowingListener() {
                @Override
                public void onKeyboardShowing(boolean isShowing) {
                    if (Wormhole.check(-1839489544)) {
                        Wormhole.hook("266ce849b9bd23e4df1f4b7b8c50a6fa");
                    }
                    Logger.d(TAG, "onKeyboardShowing " + isShowing);
                    if (mKeyboardListener != null) {
                        mKeyboardListener.onKeyboardShowing(isShowing);
                    }
                }
            });

            // Links the panel, the switch view and the input field so that the keyboard and the
            // panel are shown and hidden together.
            KPSwitchConflictUtil.attach(viewPanel, viewSwitchPanel, etReply);
        }
    }

    public void setKeyboardListener(KeyboardUtil.OnKeyboardShowingListener listener) {
        if (Wormhole.check(890019106)) {
            Wormhole.hook("e7239d5db2afd444d3af989f32b984db");
        }
        mKeyboardListener = listener;
    }

    public void setShown(boolean shown) {
        if (Wormhole.check(1590460844)) {
            Wormhole.hook("dcaeeac741feec08ff2968a713719c1c");
        }
        // Nothing happens once the controller is canceled or the layout is missing. Otherwise the
        // fragment is told first, then the panel and the keyboard on etReply are shown, or both
        // are hidden.
        if (!isCanceled() && layout != null) {
            mFragment.onReplyViewShown(shown);

            if (shown) {
                viewPanel.setVisibility(View.VISIBLE);
                KPSwitchConflictUtil.showKeyboard(viewPanel, etReply);
            } else {
                KPSwitchConflictUtil.hidePanelAndKeyboard(viewPanel);
            }
        }
    }

    /**
     * 是否正在显示
     */
    public boolean isShown() {
        if (Wormhole.check(1304182401)) {
            Wormhole.hook("50f3c11b09106cf0ce3e111ffbe80ee3");
        }
        // View.isShown is true only when the layout and all its ancestors are visible, so a
        // missing layout or a hidden parent gives false.
        return (layout != null && layout.isShown());
    }

    /**
     * 如果被降权，则弹窗
     */
    private boolean isInterdicted() {
        if (Wormhole.check(1291901641)) {
            Wormhole.hook("74432c7173cb3489a07523aa7f2c5d9a");
        }
        // The dialog opens only when there is an activity, punish data has loaded and it marks the
        // user as interdicted. Returning true then stops onEventMainThread from opening the reply
        // bar.
        if (getActivity() != null && mUserPunishVo != null && mUserPunishVo.isInterdicted()) {
            LegoUtils.trace("pageGoodsDetail", "inputPunishDialogShow");
            HandleUserPunishDialog.createInstance(getActivity(), mUserPunishVo.getPunishDesc(), mUserPunishVo.getRetButtons()).setDismissByKey(false).setCallBack(new HandleUserPunishDialog.CallBack() {
                @Override
                public void callBack(int buttonIndex) {
                    if (Wormhole.check(-949086936)) {
                        Wormhole.hook("e5d6183d197a5ad4309e58027e065fc0");
                    }
                    // Button 0 and button 1 each send their own trace; other indexes are ignored.
                    switch (buttonIndex) {
                        case 0:
                            LegoUtils.trace("pageGoodsDetail", "inputPunishDialogKnowClick");
                            break;
                        case 1:
                            LegoUtils.trace("pageGoodsDetail", "inputPunishDialogReasonClick");
                            break;
                        default:
                            break;
                    }
                }
            }).showDialog();
            return true;
        }
        return false;
    }

    private void loadUserPunish() {
        if (Wormhole.check(-1376793823)) {
            Wormhole.hook("693c667b7690c262c38a3b0219404b39");
        }
        // The request goes out only for a logged-in user when an activity exists; the reply is
        // handled in eventCallBackMainThread.
        if (LoginInfo.getInstance().haveLogged() && getActivity() != null) {
            HandleUserPunishEvent handleUserPunishEvent = new HandleUserPunishEvent();
            handleUserPunishEvent.setRequestQueue(getActivity().getRequestQueue());
            handleUserPunishEvent.setCallBack(this);
            handleUserPunishEvent.setUid(UserUtil.getInstance().getUid());
            handleUserPunishEvent.setSource("3");
            EventProxy.postEventToModule(handleUserPunishEvent);
        }
    }

    @Override
    public void onCreate() {
        if (Wormhole.check(-651928392)) {
            Wormhole.hook("c00fee332a68046b5f329c851bf0d8b0");
        }
        // Registration is needed for onEventMainThread to receive NotifyEditCommentEvent;
        // onDestroy undoes it.
        EventProxy.register(this);
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(1245777726)) {
            Wormhole.hook("a60447bae65c6f973995e29ec8c64ece");
        }
        EventProxy.unregister(this);
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (Wormhole.check(1429789944)) {
            Wormhole.hook("71274dd98f7891350418dc85503c9332");
        }
        //需要在子线程中处理的事件
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (Wormhole.check(272019894)) {
            Wormhole.hook("36d61767e12cce6f925924eab66ae930");
        }
        if (baseEvent instanceof HandleUserPunishEvent) {
            Object data = baseEvent.getData();
            // A reply with no data leaves any earlier punish state unchanged.
            if (data != null) {
                mUserPunishVo = (UserPunishVo) data;
            }
        }
    }

    public void onEventMainThread(NotifyEditCommentEvent notifyEditCommentEvent) {
        if (Wormhole.check(2130623837)) {
            Wormhole.hook("f6afdbf119fbc0f3c20b7d7f65d27471");
        }
        // Events from other pages fail the id check. Because isInterdicted is checked last, the
        // punish dialog appears only for this page's events while the controller is not canceled.
        if (!isCanceled() && notifyEditCommentEvent.getId() == mFragment.getPageId() && !isInterdicted()) {
            switch (notifyEditCommentEvent.getSendType()) {
                //用户给卖家留言
                case 1:
                    setShown(true);
                    // Type 1 clears the hint but keeps any text already typed.
                    etReply.setHint("");
                    this.notifyEditCommentEvent = notifyEditCommentEvent;
                    break;
                //回复评论
                case 2:
                    setShown(true);
                    // The text is cleared and the hint set to the nickname only when the comment
                    // has a nickname; otherwise the earlier text and hint stay.
                    if (notifyEditCommentEvent.getGoodCommentVo() != null) {
                        if (!StringUtils.isNullOrEmpty(notifyEditCommentEvent.getGoodCommentVo().getFromNickName())) {
                            etReply.setText("");
                            etReply.setHint("回复：" + notifyEditCommentEvent.getGoodCommentVo().getFromNickName());
                        }
                    }
                    // An event with a send type other than 1 or 2 is not remembered, so the
                    // previous event keeps deciding what send posts.
                    this.notifyEditCommentEvent = notifyEditCommentEvent;
                    break;
            }
        }
    }
}
