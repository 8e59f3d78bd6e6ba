/*
 * Runs the reply bar at the bottom of a detail page: a text box capped at 200 characters, a send
 * button, and a panel of quick comment templates that swaps places with the soft keyboard. A
 * CommentReplyEvent for this page opens the bar, with position 1 taking the template panel path
 * and position 2 replying to a named comment, unless the user's punish state is interdicted, in
 * which case a dialog shows instead. Send checks the text, the network and the login, logs a
 * tracking event, and posts an event that carries the text. The expected order is: construct,
 * onCreate to register for events, initData to bind the fragment and detail and request the punish
 * state, initReplyComments when extra data arrives, and onDestroy to unregister.
 */
package com.dortefen.ralsavex.fragment.info;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.FixZzEditText;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.vo.UserPunishVo;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import app.util.text.StringUtils2;
import app.request.goods.CommentReplyEvent;
import app.request.goods.CommentDeleteEvent;
import app.event.TwoStringVo;
import app.goods.detail.section.GoodsDetailController;
import info.detail.bottom.CommentTemplateSwitchListener;
import info.detail.bottom.PunishDialogCallback;
import info.detail.bottom.KeyboardShowListener;
import info.detail.bottom.ReplyTemplateClickListener;
import app.core.widget.collection.ListChecks;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.AbTestManager;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.GoodsDetailHelper;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.goodsdetail.share.ButtonEnableWatcher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.event2.EventProxy;
import app.event2.CallbackEvent;

import java.util.List;

public class InfoDetailReplayController extends GoodsDetailController implements IEventCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;
    public View replyLayout;
    public View replyView;
    public ZZImageButton templateButton;
    public FixZzEditText replyEditText;
    public ZZButton sendButton;
    public KPSwitchPanelLinearLayout panelLayout;
    public RecyclerView quickCommentList;
    /**
     * True only when initReplyComments found a non-empty quick comment list; it decides between
     * the panel and the keyboard when the bar opens with isHitsPanel.
     */
    public boolean showTemplate;
    /**
     * Set true by updateReplyShown when the template panel is shown, and false after the keyboard
     * is shown or the bar is hidden; this value is what keyboardListener gets told.
     */
    public boolean keyboardShowing = false;
    /**
     * Event that last opened the bar; send picks the event to post from its position. While it is
     * null, send posts nothing but still clears the text and closes the bar.
     */
    public CommentReplyEvent replyEvent;
    public InfoDetailExtraVo extraVo;
    public ItemClickListener itemClickListener;
    public List<String> quickComments;
    public RecyclerView.Adapter quickCommentAdapter;
    /**
     * Notified of changes to keyboardShowing, only when it is not null.
     */
    public KeyboardUtil.OnKeyboardShowingListener keyboardListener;
    /**
     * Reset each time the bar opens; the unreplied position 1 send reports the elapsed
     * milliseconds as "time".
     */
    public long replyStartTime = System.currentTimeMillis();

    /**
     * Filled by eventCallBackMainThread; while it is null, no punish dialog is shown.
     */
    public UserPunishVo userPunishVo;
    /**
     * The same fragment as the inherited one, cast in initData; the send handler and
     * updateReplyShown dereference it, so they assume initData has run.
     */
    public InfoDetailBaseFragment fragment2;

    public InfoDetailReplayController(final View containerLayout) {
        replyLayout = containerLayout.findViewById(R.id.na);
        replyView = containerLayout.findViewById(R.id.bwf);
        templateButton = containerLayout.findViewById(R.id.rl);
        replyEditText = containerLayout.findViewById(R.id.aj8);
        // The first filter never changes input, because returning null keeps the source as typed.
        // It only shows a hint when the result would pass 200, and the LengthFilter after it does
        // the cutting. Example: 195 chars present plus a 10-char paste gives 205 > 200, so the
        // hint shows and the LengthFilter keeps 5 of the pasted chars.
        replyEditText.setFilters(new InputFilter[]{new InputFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Object[] objects = {source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)};
                Class[] clsArr = {CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE};
                PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 16883, clsArr, CharSequence.class);
                if (patchProxyResult.isSupported) {
                    return (CharSequence) patchProxyResult.result;
                }
                int length = source.length();
                if (dest.length() + length > 200) {
                    //最大超过200个字
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.acb), ToastStyle.HINT).isShowing();
                }
                return null;
            }
        }, new InputFilter.LengthFilter(200)});
        sendButton = containerLayout.findViewById(R.id.q0);
        quickCommentList = containerLayout.findViewById(R.id.d6q);
        panelLayout = containerLayout.findViewById(R.id.cv3);

        // The watcher drives the send button's state from the text, and it is attached before the
        // text is cleared so it sees the initial empty text.
        addButtonEnableListener(replyEditText, sendButton);
        replyEditText.setText("");
        // Dismissing the keyboard closes the whole bar through the normal hide path.
        replyEditText.setOnKeyboardDismissListener(new ZZEditText.OnKeyboardDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onKeyboardDismiss() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16884, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                setReplyShown(false);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16885, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Text is trimmed, so input of only spaces counts as empty: the hint toast shows
                // and the bar stays open with the spaces kept.
                final String content = replyEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // Offline returns before the clearing below, so the typed text and the open
                    // bar are kept.
                    if (!NetworkUtils.isNetworkAvailable()) {
                        StringUtils2.runAndExitClick("网络不可用", ToastStyle.FAIL);
                        return;
                    }

                    // If not logged in, the login page opens when there is an activity and send is
                    // re-enabled; the text is still cleared and the bar closed below.
                    if (LoginInfo.getInstance().isLogin()) {
                        if (replyEvent != null) {
                            if (replyEvent.position == 1) {
                                boolean hasComment;
                                // hasComment is "1" only for an InfoDetailVo whose comment list is
                                // non-empty; any other IInfoDetail reports "0".
                                if (infoDetail instanceof InfoDetailVo) {
                                    hasComment = ListChecks.isNotEmpty(((InfoDetailVo) infoDetail).getInfoCommentVos());
                                } else {
                                    hasComment = false;
                                }
                                // The replied flag picks the tracking event; only the unreplied
                                // branch reports ownership, the A/B value, the content and the
                                // elapsed time.
                                if (replyEvent.replied) {
                                    GoodsDetailHelper.trackFragmentEvent(fragment2.getRealFragment(),
                                            "pageGoodsDetail", "bottomSendMsgClick", "hasComment", hasComment ? "1" : "0");
                                } else {
                                    GoodsDetailHelper.trackFragmentEvent(fragment2.getRealFragment(),
                                            "pageGoodsDetail", "sendMsgClick",
                                            "isSelf", GoodsDetailHelper.isOwnInfo(infoDetail) ? "1" : "0",
                                            "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"),
                                            "hasComment", hasComment ? "1" : "0",
                                            "content", content,
                                            "time", "" + (System.currentTimeMillis() - replyStartTime));
                                }

                                // The page id goes in commentId and the typed text in reason, with
                                // position 1 and no comment attached.
                                CommentDeleteEvent commentDeleteEvent = new CommentDeleteEvent();
                                commentDeleteEvent.commentId = fragment2.getPageId();
                                commentDeleteEvent.position = 1;
                                commentDeleteEvent.reason = content;
                                EventProxy.postEvent(commentDeleteEvent);
                            } else if (replyEvent.position == 2) {
                                // A position 2 event is tracked with the target comment's stickie
                                // flag and then posted with that comment attached.
                                GoodCommentVo comment = replyEvent.comment;
                                GoodsDetailHelper.trackFragmentEvent(fragment2.getRealFragment(), "pageGoodsDetail", "replaySendMsgClick",
                                        "stickie", comment.isStickie() ? "1" : "0",
                                        "isSelf", GoodsDetailHelper.isOwnInfo(infoDetail) ? "1" : "0");

                                CommentDeleteEvent commentDeleteEvent = new CommentDeleteEvent();
                                commentDeleteEvent.comment = replyEvent.comment;
                                commentDeleteEvent.commentId = fragment2.getPageId();
                                commentDeleteEvent.reason = content;
                                commentDeleteEvent.position = 2;
                                commentDeleteEvent.comment = commentDeleteEvent.comment;
                                EventProxy.postEvent(commentDeleteEvent);
                            }
                        }
                    } else {
                        if (fragment2.getActivity() != null) {
                            LoginActivity.JumpToLoginActivity(fragment2.getActivity(), 8);
                        }
                        sendButton.setEnabled(true);
                    }

                    // Reached after a post or a login redirect, but not on the offline or empty
                    // paths.
                    replyEditText.setText("");
                    setReplyShown(false);
                } else {
                    Toaster.makeWithStyle("评论内容不能为空", ToastStyle.HINT).isShowing();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * View.isShown is true only when the view and all its ancestors are visible and attached, so a
     * hidden replyLayout also makes this false.
     */
    public boolean isReplyViewShown() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16875, new Class[]{}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        return replyView != null && replyView.isShown();
    }

    /**
     * Never takes the template panel path; opening here always shows the keyboard.
     */
    public void setReplyShown(boolean isShown) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16876, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        updateReplyShown(isShown, false);
    }

    /**
     * It tells the fragment first, then opens or closes the bar, and does nothing if
     * isCancelDisabled() or replyView is null. (true, true) with showTemplate shows the panel with
     * icon c94 and sets keyboardShowing true. (true, true) without it, or (true, false), shows the
     * keyboard with icon c95. (false, any) hides both.
     */
    public void updateReplyShown(boolean isShown, boolean isHitsPanel) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0), new Byte(isHitsPanel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16877, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isCancelDisabled()) {
            return;
        }
        if (replyView != null) {
            fragment2.onReplyViewShown(isShown);
            if (isShown) {
                replyStartTime = System.currentTimeMillis();
                if (isHitsPanel) {
                    if (showTemplate) {
                        KPSwitchConflictUtil.showPanel(panelLayout);
                        templateButton.setImageResource(R.drawable.c94);
                        keyboardShowing = true;
                        if (keyboardListener != null) {
                            keyboardListener.onKeyboardShowing(keyboardShowing);
                        }
                        // The cursor stays in the box only when there is text already; an empty
                        // box loses focus while the panel is up.
                        if (replyEditText.getText().length() > 0) {
                            replyEditText.requestFocus();
                        } else {
                            replyEditText.clearFocus();
                        }

                        // Here type is always "1", since keyboardShowing was set true just above.
                        GoodsDetailHelper.trackFragmentEvent(fragment2,
                                "pageGoodsDetail",
                                "commentTemplateButtonShow", "type", keyboardShowing ? "1" : "0");
                    } else {//不显示模版
                        KPSwitchConflictUtil.showKeyboard(panelLayout, replyEditText);
                        templateButton.setImageResource(R.drawable.c95);
                        keyboardShowing = false;
                    }
                } else {
                    KPSwitchConflictUtil.showKeyboard(panelLayout, replyEditText);
                    templateButton.setImageResource(R.drawable.c95);
                    keyboardShowing = false;
                    // The keyboard path logs the template button as shown with type "0" only when
                    // templates exist.
                    if (showTemplate) {
                        GoodsDetailHelper.trackFragmentEvent(fragment2,
                                "pageGoodsDetail",
                                "commentTemplateButtonShow", "type", "0");
                    }
                }
            } else {
                KPSwitchConflictUtil.hidePanelAndKeyboard(panelLayout);
                // The listener hears false only if the panel flag was set, so closing from the
                // keyboard state sends no event.
                if (keyboardShowing) {
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardShowing(false);
                    }
                }
                keyboardShowing = false;
            }
        }
    }

    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail infoDetail) {
        if (PatchProxy.proxy(new Object[]{fragment, infoDetail}, this, changeQuickRedirect, false, 16869, new Class[]{IGoodsFragment.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both references are stored before the helpers run, because the helpers and later
        // handlers read fragment2 and infoDetail.
        this.fragment = fragment;
        this.infoDetail = infoDetail;
        this.fragment2 = (InfoDetailBaseFragment) fragment;
        initPanelListener();
        requestUserPunishInfo();
    }

    public void setReplyVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16878, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Hides the whole bar layout, which also makes isReplyViewShown false, since replyView is
        // checked through its ancestors.
        replyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the page's extra data: its quick comment questions fill the template panel, and the
     * panel is offered (showTemplate) only when there are some. A clicked template goes into the
     * reply at the cursor.
     */
    public void initReplyComments(InfoDetailExtraVo extraVo) {
        this.extraVo = extraVo;
        // Only the question strings are used; a null extraVo or null hint sets gives a null list,
        // so showTemplate becomes false.
        quickComments = (extraVo != null && extraVo.getQuickHintSets() != null)
                ? extraVo.getQuickHintSets().getOnlyQuestions() : null;
        showTemplate = ListChecks.isNotEmpty(quickComments);
        // The early return leaves any earlier adapter and listener in place.
        if (!showTemplate || quickCommentList == null) {
            return;
        }
        // The adapter, layout manager and click listener are made once; later calls only refresh
        // the rows from the new list.
        if (quickCommentAdapter == null) {
            quickCommentAdapter = new InfoDetailReplayController$5(this);
            quickCommentList.setLayoutManager(new LinearLayoutManager(quickCommentList.getContext()));
            quickCommentList.setAdapter(quickCommentAdapter);
            itemClickListener = new ReplyTemplateClickListener(this);
        }
        quickCommentAdapter.notifyDataSetChanged();
    }

    private void initPanelListener() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16872, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Without a detail activity neither binding is made, so the panel and the template button
        // stay unwired.
        if (getDetailActivity() == null) {
            return;
        }
        // Ties panelLayout to keyboard show and hide changes, and lets templateButton switch
        // between the panel and the keyboard for replyEditText; the two listener objects receive
        // those changes for this controller.
        KeyboardUtil.attach(getDetailActivity(), panelLayout, new KeyboardShowListener(this));
        KPSwitchConflictUtil.attach(panelLayout, templateButton, replyEditText, new CommentTemplateSwitchListener(this));
    }

    // Loads the user's punish state so that a banned user gets a dialog instead of the reply input
    private void requestUserPunishInfo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16881, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Logged-out users send no request, so userPunishVo stays null and no dialog can appear
        // for them.
        if (!LoginInfo.getInstance().isLogin() || getDetailActivity() == null) {
            return;
        }
        TwoStringVo request = new TwoStringVo();
        request.setRequestQueue(getDetailActivity().getRequestQueue());
        // The result comes back through eventCallBackMainThread because this controller is the
        // callback.
        request.setCallBack(this);
        request.firstValue = UserUtil.INSTANCE.getUid();
        request.secondValue = "3";
        EventProxy.postModuleEvent(request);
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16873, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Needed for onEventMainThread to receive CommentReplyEvent; onDestroy must undo it.
        EventProxy.register2(this);
    }

    /**
     * Background-thread results are ignored; the punish state is taken only on the main thread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16882, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only TwoStringVo results with data are taken; a null result keeps the previous value.
        if (event instanceof TwoStringVo) {
            if (event.getData() != null) {
                this.userPunishVo = (UserPunishVo) event.getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 16874, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    //留言回复请求接口回调
    public void onEventMainThread(final CommentReplyEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16879, new Class[]{CommentReplyEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isCancelDisabled()) {
            return;
        }

        // Events for any other page id are ignored.
        if (event.commentId != fragment2.getPageId()) {
            return;
        }

        boolean showPunish = false;
        // A separate patch hook can decide whether the punish dialog shows; its result replaces
        // the check in the else branch.
        PatchProxyResult punishResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16880, new Class[0], Boolean.TYPE);
        if (punishResult.isSupported) {
            showPunish = (Boolean) punishResult.result;
        } else if (getDetailActivity() != null && userPunishVo != null && userPunishVo.isInterdicted()) {
            //显示禁止评论的弹窗
            LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogShow");
            // The dialog can't be dismissed by key, so the user has to use its buttons, whose
            // callback goes to PunishDialogCallback.
            HandleUserPunishDialog.createInstance(getDetailActivity(), userPunishVo.getPunishDesc(), userPunishVo.getRetButtons())
                    .setDismissByKey(false).setCallBack(new PunishDialogCallback(this)).showDialog();
            showPunish = true;
        }
        if (showPunish) {
            return;
        }

        // Position 1 keeps any typed text, sets the generic hint and opens through the template
        // panel path.
        if (event.position == 1) {
            replyEditText.setHint(AppHelper.getString4(R.string.aby));
            updateReplyShown(true, true);
            this.replyEvent = event;
        } else if (event.position == 2) {
            updateReplyShown(true, false);
            // Only a comment with a non-empty nickname clears the box and sets a "回复：" hint;
            // otherwise the earlier text and hint stay.
            if (event.comment != null && !TextSpanUtils.isNullOrEmptyString(event.comment.getFromNickName())) {
                replyEditText.setText("");
                replyEditText.setHint(
                        StringUtils2
                                .newBuilderWithString("回复：")
                                .append(event.comment.getFromNickName())
                                .toString()
                );
            }
            this.replyEvent = event;
        }
    }

    private void addButtonEnableListener(EditText editText, ZZButton zzButton) {
        // The hook is checked under GoodsDetailShareHelper's static redirect as a static call, so
        // a patch there can replace this helper.
        if (PatchProxy.proxy(new Object[]{editText, zzButton}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29401, new Class[]{EditText.class, ZZButton.class}, Void.TYPE).isSupported) {
            return;
        }
        editText.addTextChangedListener(new ButtonEnableWatcher(zzButton));
    }

    /**
     * Receives the tapped template row's position and text.
     */
    public interface ItemClickListener {
        void onItemClick(int postion, String str);
    }

    public static class QuickCommentViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        TextView textView;

        public QuickCommentViewHolder(View itemView) {
            super(itemView);
            // The row's TextView is found once per holder and then reused on every bind.
            this.textView = (TextView) itemView.findViewById(R.id.f3l);
        }
    }

}
