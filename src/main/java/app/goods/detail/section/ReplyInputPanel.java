/*
 * Drives the reply box on the goods detail page. initData must run before the panel is used,
 * because it stores the fragment, attaches the keyboard switch panel and posts a request whose
 * main-thread callback fills punishVo. A CommentReplyEvent for this page shows a punishment dialog
 * if punishVo marks the user as interdicted. Otherwise it opens the box and stores the event as
 * replyTarget. Pressing send then posts the trimmed text as a CommentDeleteEvent shaped by
 * replyTarget's position, or opens login, and finally clears and hides the box.
 */
package app.goods.detail.section;

import android.text.TextUtils;
import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.FixZzEditText;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailFragmentV2;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.vo.UserPunishVo;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import app.event.TwoStringVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.goodsdetail.share.ButtonTextColorWatcher;
import app.request.goods.CommentDeleteEvent;
import app.request.goods.CommentReplyEvent;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

public class ReplyInputPanel extends GoodsDetailController implements IEventCallBack {

    public View replyLayout;
    public FixZzEditText replyEditText;
    public ZZButton sendButton;
    /**
     * Last accepted CommentReplyEvent for this page. Its position (1 or 2) decides what the send
     * button posts. While it is null, a logged-in send posts nothing but still clears and hides
     * the box.
     */
    public CommentReplyEvent replyTarget;
    public KPSwitchPanelLinearLayout switchPanel;
    public View placeholderView;
    /**
     * Same object as fragment, cast in initData. The send handler, setReplyVisible and
     * onEventMainThread dereference it, so they rely on initData having run.
     */
    public GoodsDetailFragmentV2 fragment3;

    /**
     * Filled from the TwoStringVo response and null until that arrives. While it is null the
     * interdiction dialog is never shown.
     */
    public UserPunishVo punishVo;

    public ReplyInputPanel(View stub) {
        replyLayout = stub.findViewById(R.id.bwf);
        replyEditText = (FixZzEditText) stub.findViewById(R.id.aj8);
        sendButton = (ZZButton) stub.findViewById(R.id.q0);
        // The watcher is given the send button so it can react to each text change in the box.
        replyEditText.addTextChangedListener(new ButtonTextColorWatcher(sendButton));
        replyEditText.setText("");
        // Dismissing the keyboard hides the whole reply panel along with it.
        replyEditText.setOnKeyboardDismissListener(new ZZEditText.OnKeyboardDismissListener() {
            @Override
            public void onKeyboardDismiss() {
                setReplyVisible(false);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Text that is only whitespace counts as empty: it gets a warning toast and the
                // box stays open with its text.
                if (!TextUtils.isEmpty(replyEditText.getText().toString().trim())) {
                    // Returning early here skips the clear-and-hide steps below, so the typed text
                    // stays in the box.
                    if (!NetworkUtils.isNetworkAvailable()) {
                        StringUtils2.showToast("网络不可用", ToastStyle.ERROR);
                        return;
                    }
                    if (LoginInfo.getInstance().isLogin()) {
                        if (replyTarget != null) {
                            switch (replyTarget.position) {
                                case 1:
                                    // Position 1 replies to the listing itself. The tracked target
                                    // uid is the listing owner's, or empty when infoDetail is
                                    // null, and the posted event carries only the page id,
                                    // position and text.
                                    GoodsDetailHelper.trackFragmentEvent(fragment3.getRealFragment(), "pageGoodsDetail", "lmleaveMessageSendClick", "touid", infoDetail == null ? "" : String.valueOf(infoDetail.getUid()));
                                    final CommentDeleteEvent commentDeleteEvent = new CommentDeleteEvent();
                                    commentDeleteEvent.commentId = fragment3.getPageId();
                                    commentDeleteEvent.position = 1;
                                    commentDeleteEvent.reason = replyEditText.getText().toString().trim();
                                    EventProxy.postEvent(commentDeleteEvent);
                                    break;
                                case 2:
                                    // Position 2 replies to one comment. The event also carries
                                    // that comment, and the tracked uid is the comment author's,
                                    // or empty when the comment is null.
                                    GoodCommentVo commentVo = replyTarget.comment;
                                    GoodsDetailHelper.trackFragmentEvent(fragment3.getRealFragment(), "pageGoodsDetail", "lmUserLeaveMessageSendClick", "touid", commentVo == null ? "" : String.valueOf(commentVo.getFromUid()));

                                    final CommentDeleteEvent commentDeleteEvent3 = new CommentDeleteEvent();
                                    commentDeleteEvent3.comment = replyTarget.comment;
                                    commentDeleteEvent3.commentId = fragment3.getPageId();
                                    commentDeleteEvent3.reason = replyEditText.getText().toString().trim();
                                    commentDeleteEvent3.position = 2;
                                    commentDeleteEvent3.comment = commentDeleteEvent3.comment;
                                    EventProxy.postEvent(commentDeleteEvent3);
                                    break;
                            }
                        }
                    } else {
                        // Not logged in: login is opened only when the activity exists, and the
                        // text is cleared below without being posted.
                        if (fragment3.getActivity() != null) {
                            LoginActivity.JumpToLoginActivity(fragment3.getActivity(), 8);
                        }
                        sendButton.setEnabled(true);
                    }
                    // Reached after a post or a login jump alike, so the typed text is discarded
                    // in both cases.
                    replyEditText.setText("");
                    setReplyVisible(false);
                } else {
                    Toaster.makeText("评论内容不能为空", ToastStyle.WARNING).show();
                }
            }
        });
    }

    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail infoDetail) {
        this.fragment = fragment;
        this.infoDetail = infoDetail;
        // The fragment passed in must be a GoodsDetailFragmentV2, otherwise this cast throws
        // ClassCastException.
        fragment3 = (GoodsDetailFragmentV2) fragment;
        // Both steps need getDetailActivity(). When it is null neither does anything, leaving
        // switchPanel, placeholderView and punishVo null.
        initKeyboardSwitchPanel();
        initPunishData();
    }

    private void initKeyboardSwitchPanel() {
        if (getDetailActivity() != null) {
            // placeholderView is not added to any layout here; it is only handed to the conflict
            // helper together with the panel and the edit text.
            placeholderView = new View(getDetailActivity());
            switchPanel = new KPSwitchPanelLinearLayout(getDetailActivity());
            switchPanel.setVisibility(View.VISIBLE);
            // The attached listener only logs keyboard visibility changes.
            KeyboardUtil.attach(getDetailActivity(), switchPanel, new ReplyKeyboardListener(this));
            KPSwitchConflictUtil.attach(switchPanel, placeholderView, replyEditText, null);
        }
    }

    private void initPunishData() {
        // Only logged-in users are checked. For anyone else punishVo stays null and the reply box
        // opens without a dialog.
        if (LoginInfo.getInstance().isLogin() && getDetailActivity() != null) {
            TwoStringVo vo = new TwoStringVo();
            vo.setRequestQueue(getDetailActivity().getRequestQueue());
            // The response comes back through eventCallBackMainThread, carrying the current user's
            // uid in firstValue.
            vo.setCallBack(ReplyInputPanel.this);
            vo.firstValue = UserUtil.instance.getUid();
            vo.secondValue = "3";
            EventProxy.postModuleEvent(vo);
        }
    }

    @Override
    public void onCreate() {
        // Registering lets onEventMainThread receive CommentReplyEvent and the request responses;
        // onDestroy removes that registration.
        EventProxy.register2(ReplyInputPanel.this);
    }

    @Override
    public void onDestroy() {
        EventProxy.unregister2(ReplyInputPanel.this);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Any TwoStringVo with data is taken as the punishment state. Its data must be a
        // UserPunishVo, or the cast throws.
        if (event instanceof TwoStringVo && event.getData() != null) {
            punishVo = (UserPunishVo) event.getData();
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * 显示或隐藏评论框及键盘面板
     */
    public void setReplyVisible(boolean isVisible) {
        // isCancelDisabled() blocks both showing and hiding.
        if (isCancelDisabled()) {
            return;
        }
        if (replyLayout != null) {
            // The fragment is notified before the panel changes, even when hiding a panel that is
            // already hidden.
            fragment3.onReplyViewShown(isVisible);
            if (isVisible) {
                // Showing first makes the panel visible and then opens the keyboard on the edit
                // text.
                switchPanel.setVisibility(View.VISIBLE);
                KPSwitchConflictUtil.showKeyboard(switchPanel, replyEditText);
            } else {
                KPSwitchConflictUtil.hidePanelAndKeyboard(switchPanel);
            }
        }
    }

    /**
     * Returns true only when a dialog was shown, which needs an activity and an interdicted
     * punishVo. The dialog cannot be dismissed by key, and PunishDialogCallback2 traces its
     * buttons.
     */
    private boolean showPunishDialogIfInterdicted() {
        if (getDetailActivity() != null) {
            if (punishVo != null && punishVo.isInterdicted()) {
                LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogShow");
                HandleUserPunishDialog.createInstance(getDetailActivity(), punishVo.getPunishDesc(), punishVo.getRetButtons())
                        .setDismissByKey(false)
                        .setCallBack(new PunishDialogCallback2(ReplyInputPanel.this)).showDialog();
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(CommentReplyEvent event) {
        if (isCancelDisabled()) {
            return;
        }
        // Events that carry another page id are ignored.
        if (event.commentId != fragment3.getPageId()) {
            return;
        }
        // 是否被拉黑
        boolean isInterdicted = showPunishDialogIfInterdicted();
        if (!isInterdicted) {
            switch (event.position) {
                case 1:
                    setReplyVisible(true);
                    // Position 1 keeps any typed text and only swaps the hint.
                    replyEditText.setHint(AppHelper.getString4(R.string.aby));
                    replyTarget = event;
                    break;
                case 2:
                    setReplyVisible(true);
                    // Position 2 clears the box and puts the author's nickname in the hint, but
                    // only when the comment has a nickname. Otherwise the earlier hint and text
                    // remain.
                    if (event.comment != null && !TextSpanUtils.isNullOrEmptyString(event.comment.getFromNickName())) {
                        replyEditText.setText("");
                        replyEditText.setHint(StringUtils2.newBuilderWithString("回复：")
                                .append(event.comment.getFromNickName()).toString());
                    }
                    // Overwriting replyTarget means the next send goes to the most recent target.
                    replyTarget = event;
                    break;
            }
        }
    }
}
