/*
 * Shows a horizontal row of preset quick messages on a listing detail page and lets the user send
 * one with a long press. initData reads the listing, splits its quick-dialogue text into items and
 * shows the row, a fold toggle and a one-time tip. onCreate registers this panel with the IM
 * facade and the event proxy so send results and events reach it, and onDestroy undoes both. A
 * send moves an item from initial to sending; QuickChatSendCallback stores its message id, and the
 * IM success or failure callback then sets it to success or back to initial through
 * updateSendStatus. Once an item is sent, a tap or long press on it opens the chat instead.
 */
package info.detail.bottom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.QuickChatAdapter;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.fragment.info.InfoDetailBaseFragment;
import com.dortefen.ralsavex.fragment.info.InfoDetailFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.QuickChatInfoVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.login.page.LoginActivity;

import app.goods.detail.section.GoodsDetailController;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.event.search.filter.RangeFilter;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.goodsdetail.share.GoodsDetailShareHelper;
import chat.message.rx.SendMsgBaseModel;
import im.sdk.facade.ImFacade;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuickChatPanel extends GoodsDetailController implements QuickChatAdapter.IQuickDialogueListener, IImMessageListener {
    public int foldState = 0; // 0，展开状态 1，进行中状态 2，折叠状态
    public ImageView foldIcon;
    public RecyclerView quickChatView;
    public InfoDetailBaseFragment detailFragment;
    public QuickChatAdapter adapter;
    /**
     * The same list handed to the adapter, so status changes on its items show after
     * notifyDataSetChanged.
     */
    public List<QuickChatInfoVo> chatItems;
    /**
     * Full width of the row, set in initViewStatus; fold and unfold animate the list width between
     * 0 and this value.
     */
    public int screenWidth;
    public boolean hasQuickChat;
    public boolean expanded = true;
    public ImageView tipView;

    public QuickChatPanel(View root) {
        foldIcon = root.findViewById(R.id.d6s);
        tipView = root.findViewById(R.id.bsj);
        // Tapping the tip hides it at once and cancels the timer so its onFinish has nothing left
        // to do.
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tipView.getVisibility() == View.VISIBLE){
                    tipView.setVisibility(View.GONE);
                    if(hideTimer != null){
                        hideTimer.cancel();
                    }
                }
            }
        });
        // Clicks within 500 ms of the last accepted one are dropped, and clicks while an animation
        // runs (state 1) match neither branch, so a fold cannot start over an unfinished unfold.
        RxView.clicks(foldIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (foldState == 0) {
                expanded = false;
                foldQuickChat();
            } else if (foldState == 2) {
                expanded = true;
                unfoldQuickChat();
            }
        });
        quickChatView = root.findViewById(R.id.d6t);
        quickChatView.setLayoutManager(new LinearLayoutManager(getDetailActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new QuickChatAdapter();
        quickChatView.setAdapter(adapter);
        // Ticks are ignored; only the finish matters. The timer starts here, before initData, so a
        // tip shown there hides five seconds after the panel was built, not five seconds after it
        // appeared.
        hideTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(tipView.getVisibility() == View.VISIBLE){
                    tipView.setVisibility(View.GONE);
                }
            }
        };
        hideTimer.start();
    }


    /**
     * Finds the first item whose message id equals msgId and marks it sent, or back to initial so
     * a failed send can be retried. Ids come from QuickChatSendCallback, which stores the
     * generated message's client id as text, matching the String.valueOf(getClientId()) used by
     * the IM callbacks. SendSuccessEvent is posted only for a successful send that matched an item
     * here, so results for other messages don't trigger it.
     */
    public final void updateSendStatus(boolean isSuccess, String msgId) {
        if (ListUtils.isEmpty(chatItems) || adapter == null || TextSpanUtils.isBlank(msgId)) {
            return;
        }
        boolean needNotify = false;
        for (QuickChatInfoVo quickChatInfoVo : chatItems) {
            if (quickChatInfoVo == null) {
                continue;
            }
            if (msgId.equals(quickChatInfoVo.getMsgId())) {
                quickChatInfoVo.setStatus(isSuccess ? QuickChatInfoVo.CODE_DIALOGUE_SUCCESS : QuickChatInfoVo.CODE_DIALOGUE_INITIAL);
                adapter.notifyDataSetChanged();
                needNotify = true;
                break;
            }
        }
        if (isSuccess && needNotify) {
            EventProxy.post(new SendSuccessEvent());
        }
    }

    public static class SendSuccessEvent extends CallbackEvent {
    }

    @Override
    public void onBeenRead(long l, long l1) {
    }

    @Override
    public void onCreateOrUpdate(List<MessageVo> list) {
    }

    @Override
    public void onReceived(MessageVo messageVo) {

    }

    @Override
    public void onSent(MessageVo messageVo) {
    }

    @Override
    public void onSendSuccess(MessageVo messageVo) {
        // A null message is passed on as an empty id; any visible tip is hidden and its timer
        // cancelled once a send succeeds.
        updateSendStatus(true, ((messageVo == null) ? "" : String.valueOf(messageVo.getClientId())));
        if(tipView.getVisibility() == View.VISIBLE){
            tipView.setVisibility(View.GONE);
            if(hideTimer != null){
                hideTimer.cancel();
            }
        }
    }

    @Override
    public void onSendFailed(MessageVo messageVo, IException e) {
        updateSendStatus(false, String.valueOf(messageVo.getClientId()));
    }

    @Override
    public void onBackward(long l, long l1, @NonNull MessageVo messageVo) {
    }

    /**
     * A tap never sends. On a sent item it opens the chat with the seller; otherwise it shows the
     * tip and restarts the hide timer so the tip stays for a full five seconds. The trace's
     * buttonActionType is 1 for the chat path and 0 for the tip path, and out-of-range positions
     * are ignored.
     */
    @Override
    public void clickQuickDialogue(int position) {
        if (position >= 0 && ListUtils.getSize(chatItems) > position) {
            QuickChatInfoVo quickChatInfoVo = chatItems.get(position);
            if (quickChatInfoVo.getStatus() == QuickChatInfoVo.CODE_DIALOGUE_SUCCESS) {
                GoodsDetailShareHelper.startChatWithSeller(getDetailActivity(), null, infoDetail);

                LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "quickMessageSendClick", "buttonActionType", String.valueOf(1), "infoId", String.valueOf(infoDetail.getInfoId()));
            } else {

                LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "quickMessageSendClick", "buttonActionType", String.valueOf(0), "infoId", String.valueOf(infoDetail.getInfoId()));

                if(hideTimer == null){
                    return;
                }
                hideTimer.cancel();
                tipView.setVisibility(View.VISIBLE);
                hideTimer.start();
            }
        }
    }

    /**
     * Five-second timer created and started in the constructor; its finish hides the tip, and
     * cancelling then starting it again gives the tip a fresh five seconds.
     */
    public CountDownTimer hideTimer;

    /**
     * Collapses the row by rotating the fold icon from 0 to 180 degrees over 400 ms and shrinking
     * the list width with the progress: with screenWidth 1080, a value of 90 gives pa 0.5 and
     * width 1080 - 540 = 540. On the final frame pa is 1, so the state becomes folded (2) and the
     * list is hidden instead of being set to width 0.
     */
    public final void foldQuickChat() {
        LegoUtils2.sendPageTrace("pageGoodsDetail", "quickMessageFoldClock");
        if (quickChatView == null) {
            return;
        }
        foldState = 1;
        ObjectAnimator animator = ObjectAnimator.ofFloat(foldIcon, "rotation", 0, 180);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (quickChatView == null) {
                    return;
                }
                Float value = (Float) animation.getAnimatedValue();
                if (value != null) {
                    float pa = (value / 180);
                    ZLog.traceMessage("value = " + pa);
                    if (pa == 1) {
                        foldState = 2;
                        quickChatView.setVisibility(View.GONE);
                    } else {
                        ViewGroup.LayoutParams layoutParams = quickChatView.getLayoutParams();
                        layoutParams.width = screenWidth - (int) (screenWidth * pa);
                        quickChatView.requestLayout();
                    }
                }
            }
        });
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Reverses the fold: rotation runs from 180 to 360, pa = (value - 180) / 180 rises from 0 to 1
     * and the width grows to screenWidth * pa, so 270 gives 0.5 and 540px on a 1080px screen. The
     * list is made visible and scrolled back to the first item on each frame, and the state
     * returns to expanded (0) only on the final frame.
     */
    public final void unfoldQuickChat() {
        LegoUtils2.sendPageTrace("pageGoodsDetail", "quickMessageUnfoldClock");
        if (quickChatView == null) {
            return;
        }
        foldState = 1;
        ObjectAnimator animator = ObjectAnimator.ofFloat(foldIcon, "rotation", 180, 360);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (quickChatView == null) {
                    return;
                }
                Float value = (Float) animation.getAnimatedValue();
                if (value != null) {
                    float pa = (value - 180) / 180;
                    ZLog.traceMessage("value = " + pa);
                    quickChatView.setVisibility(View.VISIBLE);
                    if (pa == 1) {
                        foldState = 0;
                    }
                    quickChatView.smoothScrollToPosition(0);
                    ViewGroup.LayoutParams layoutParams = quickChatView.getLayoutParams();
                    layoutParams.width = (int) (screenWidth * pa);
                    quickChatView.requestLayout();
                }
            }
        });
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Returns true on every path, so the long press is always consumed. Without network, for an
     * out-of-range or blank item, or for an item already sending, nothing is sent, which keeps one
     * item from being sent twice at once.
     */
    @Override
    public boolean longClickQuickDialogue(int position) {
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle("网络不可用，请检查网络设置", ToastStyle.ERROR).show();
            return true;
        }
        QuickChatInfoVo quickChatInfoVo = null;
        if (position >= 0 && ListUtils.getSize(chatItems) > position) {
            quickChatInfoVo = chatItems.get(position);
        }
        if (getDetailActivity() == null || quickChatInfoVo == null || TextSpanUtils.isBlank(quickChatInfoVo.getMsg()) || quickChatInfoVo.getStatus() == QuickChatInfoVo.CODE_DIALOGUE_SENDING) {
            return true;
        }
        // Logged-out users are sent to login; the RangeFilter left in TagRegistry.sink carries
        // this page's id and the marker 13, the same two values onEventMainThread checks on a
        // RangeFilter event.
        if (!LoginInfo.getInstance().isLoggedIn()) {
            RangeFilter goApp = new RangeFilter();
            goApp.minTime = detailFragment.getPageId();
            goApp.minLength = 13;
            TagRegistry.sink = goApp;
            LoginActivity.JumpToLoginActivity(detailFragment.getActivity(), 8);
            return true;
        }
        // An item already sent opens the chat rather than sending the same text again.
        if (quickChatInfoVo.getStatus() == QuickChatInfoVo.CODE_DIALOGUE_SUCCESS) {
            GoodsDetailShareHelper.startChatWithSeller(getDetailActivity(), null, infoDetail);

            LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "longPressQuickMessageSendClick", "buttonActionType", String.valueOf(1), "infoId", String.valueOf(infoDetail.getInfoId()));

            return true;
        }
        // 发送消息
        sendQuickMessage(quickChatInfoVo);

        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "longPressQuickMessageSendClick", "buttonActionType", String.valueOf(0), "infoId", String.valueOf(infoDetail.getInfoId()));

        return true;
    }

    /**
     * Marks the item sending before the request so a second long press is refused, then builds the
     * send model from the listing's uid, id and metric and sends the item's text. The callback
     * tied to this item records the message id, and the IM listener's result later settles the
     * status through updateSendStatus.
     */
    private void sendQuickMessage(QuickChatInfoVo quickChatInfoVo) {
        if (quickChatInfoVo == null || adapter == null) {
            return;
        }
        quickChatInfoVo.setStatus(QuickChatInfoVo.CODE_DIALOGUE_SENDING);
        adapter.notifyDataSetChanged();
        SendMsgBaseModel sendMsgBaseModel = new SendMsgBaseModel("infoDetailQuickReply", new QuickChatSendCallback(this, quickChatInfoVo));
        sendMsgBaseModel.initModel(infoDetail.getUid(), String.valueOf(infoDetail.getInfoId()), null, GoodsDetailHelper.isOwnInfo(infoDetail), infoDetail.getMetric(), "infoDetailQuickMsg");
        sendMsgBaseModel.sendTextMsg(quickChatInfoVo.getMsg());
    }

    /**
     * fragment must be an InfoDetailFragment or the cast throws; initViewStatus then relies on
     * infoDetail and the views bound in the constructor.
     */
    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail infoDetail) {
        this.fragment = fragment;
        this.infoDetail = infoDetail;
        this.detailFragment = (InfoDetailFragment) fragment;
        initViewStatus();
    }

    private void initViewStatus() {
        // The row appears only when the listing has non-blank quick-dialogue text and
        // GoodsDetailHelper.isOwnInfo is false for it; otherwise all three views are hidden.
        hasQuickChat = infoDetail != null
                && !TextSpanUtils.isBlank(infoDetail.getQuickDialogue())
                && !GoodsDetailHelper.isOwnInfo(infoDetail);
        if (hasQuickChat) {
            foldState = 0;
            screenWidth = DisplayUtils.getScreenWidth(getDetailActivity());
            adapter.setQuickDialogueListener(this);
            String quickChatStrs = infoDetail.getQuickDialogue();
            // 以 "|" 分隔的快速私信文案
            List<String> quickChatStrList = UtilRegistry.getCollectionUtil().splitStr(quickChatStrs, "\\|");
            List<QuickChatInfoVo> quickChat = new ArrayList<>();
            // Each segment becomes one item, in order: "Hi|Still available?" yields two items.
            for (int i = 0; i < ListUtils.getSize(quickChatStrList); i++) {
                quickChat.add(new QuickChatInfoVo(quickChatStrList.get(i)));
            }
            chatItems = quickChat;
            adapter.setQuickChatInfos(quickChat);
            //显示快速私信
            foldIcon.setVisibility(View.VISIBLE);
            quickChatView.setVisibility(View.VISIBLE);
            // 快速私信曝光 (除自己.其他人都显示)
            LegoUtils2.sendTraceWithParam("pageGoodsDetail", "quickMessageShow", "infoId", String.valueOf(infoDetail.getInfoId()));

            //进入页面提示过一次就不提示了
            if (!PreferenceStore.instance.getBoolean("send_quick_tip_has_shown", false)) {
                // The flag is saved as soon as the tip shows, so it appears once across pages. The
                // tip spans the screen minus 24dp with a 3.5:1 ratio: a 1080px screen with 24dp at
                // 72px gives width 1008 and height 288.
                tipView.setVisibility(View.VISIBLE);
                PreferenceStore.instance.setBoolean("send_quick_tip_has_shown", true);
                tipView.getLayoutParams().width = DisplayUtils.getScreenWidth(tipView.getContext()) - DisplayUtils.dpToPx(24.0F);
                tipView.getLayoutParams().height = (int) ((tipView.getLayoutParams().width) / 3.5);
            } else {
                tipView.setVisibility(View.GONE);
            }
        } else {
            foldIcon.setVisibility(View.GONE);
            quickChatView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles RangeFilter events posted through EventProxy, which this panel registers with in
     * onCreate. It acts only for this page's id, result 1, a logged-in user and marker 13, the
     * values stored before the login jump, and then calls setBusy(false).
     */
    public void onEventMainThread(RangeFilter event) {
        if (getDetailActivity() == null || detailFragment == null || isCancelDisabled()) {
            return;
        }
        if (event.minTime != detailFragment.getPageId() || event.getResult() != 1) {
            return;
        }
        if (LoginInfo.getInstance().isLoggedIn() && event.minLength == 13) {
            setBusy(false);
        }
    }

    @Override
    public void onCreate() {
        ImFacade.addMessageListener(this);
        EventProxy.register2(this);
    }

    /**
     * Unregisters both listeners so no IM result or event reaches a destroyed panel, and cancels
     * the timer so its onFinish doesn't touch the tip afterwards.
     */
    @Override
    public void onDestroy() {
        ImFacade.removeMessageListener(this);
        EventProxy.unregister2(this);
        if(hideTimer != null){
            hideTimer.cancel();
        }
    }
}
