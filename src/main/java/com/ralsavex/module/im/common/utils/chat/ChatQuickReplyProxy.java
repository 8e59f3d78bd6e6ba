/*
 * Runs the quick-reply panel of a chat screen. It exposes a trigger button and a RecyclerView of
 * stock text replies, and tapping a row sends that text through the ChatFragment presenter. show()
 * swaps the button icon, builds the adapter on first use and makes the list visible, and hide()
 * reverses the icon and visibility. The adapter reads the quickReplies field live, and
 * setQuickReplies replaces that field. Every row click goes from VH's click listener to one shared
 * ItemClickListener, which allows at most 20 sends per minute.
 */
package com.ralsavex.module.im.common.utils.chat;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatFragment;
import com.ralsavex.uilib.common.ZZImageButton;

import app.log.ZLog;
import app.toast.CustomToast;
import app.util.impl.UtilRegistry;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;

import java.util.LinkedList;
import java.util.List;

/**
 * One instance owns the panel views found under rootView and the click-time window kept inside
 * itemClickListener.
 */
final public class ChatQuickReplyProxy implements ChatInputProxy.IChatInputUnity {
    /**
     * Static redirect hook passed to every PatchProxy.proxy call below; when a call reports
     * isSupported, the method returns at once, with the proxied result where it has one, and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter reads this on every count and bind, and the click listener reads it to look up
     * the tapped text; replace it through setQuickReplies so a built adapter is refreshed.
     */
    @NonNull
    public List<String> quickReplies;
    /**
     * Reported in click and show events and copied into each VH when it is created, where a
     * non-zero value turns on the 700 ms early-tap guard; hide() resets it to 0.
     */
    public int showType;
    /**
     * Only used as the role value in analytics events.
     */
    public int roleType;

    public final ChatFragment chatFragment;

    /**
     * Its icon is a line icon while the panel is hidden and a keyboard icon while it is shown.
     */
    public final ZZImageButton triggerButton;
    /**
     * Same object as recyclerView; show(), hide() and isShown() use it as the view whose
     * visibility they change or read.
     */
    public final View replyContainer;
    public final RecyclerView recyclerView;
    /**
     * 50 dp converted to pixels; read only by the check in onCreateViewHolder.
     */
    public int maxReplyHeight;
    /**
     * One listener shared by every row, so taps on different replies count against the same
     * window.
     */
    public final ItemClickListener itemClickListener;

    public ChatQuickReplyProxy(View rootView, ChatFragment chatFragment, @NonNull List<String> quickReplies) {
        this.chatFragment = chatFragment;
        this.quickReplies = quickReplies;
        triggerButton = (ZZImageButton) rootView.findViewById(ViewIds.ib_chat_quick_reply);
        recyclerView = rootView.findViewById(ViewIds.recycler_chat_reply);
        replyContainer = recyclerView;
        // LinearLayoutManager is vertical by default; the adapter is not set here but on the first
        // show().
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        itemClickListener = new ItemClickListener() {
            // Times of accepted clicks, oldest first, kept at no more than 20; blocked clicks are
            // not added, so repeated tapping during a lockout does not extend it.
            public LinkedList<Long> recentClickTimes = new LinkedList<>();

            @Override
            public void onItemClick(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 60789, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String reply = UtilRegistry.getCollectionUtil().getItem(quickReplies, position);
                ZLog.traceMessage("quick reply text = " + reply);
                // elapsedRealtime is monotonic and keeps counting during sleep, so changing the
                // wall clock does not shift the window.
                final long curTime = SystemClock.elapsedRealtime();
                long t = 1000 * 60;
                int rateLimit = 20;
                // Blocks only when 20 accepted clicks are stored and the oldest is under 60 000 ms
                // old; e.g. after 20 taps in the first 30 s, a tap at 45 s is blocked (45 000 - 0
                // < 60 000), while a tap at 61 s passes.
                if (recentClickTimes.size() >= rateLimit && curTime - recentClickTimes.getFirst() < t) {
                    //toast提示用户点的太快了
                    NetworkLogUtil.logEventWithState("PAGECHAT", "sendMsgTooFast", "index",
                            Integer.toString(position), "showType", Integer.toString(showType), "role", Integer.toString(roleType),
                            "msgType", String.valueOf(7));
                    // The blocked click only shows the too-fast hint toast; nothing is recorded or
                    // sent.
                    CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), UtilRegistry.getAppUtil().getStringById(StringRes2.quick_hint_click_too_fast
                    ), 3).show3();
                } else {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "quickReplyClick", "index",
                            Integer.toString(position), "showType", Integer.toString(showType), "role", Integer.toString(roleType));

                    //清掉多余的log
                    int removeNum = recentClickTimes.size() - rateLimit + 1;
                    // Removes size - 19 oldest entries so the list holds at most 20 after the add
                    // below; with 20 stored, one is removed, and with 5 stored removeNum is -14,
                    // so nothing is removed.
                    for (int i=0;i<removeNum && recentClickTimes.size() > 0;i++) {
                        recentClickTimes.removeFirst();
                    }
                    //记录当前的发送序列
                    recentClickTimes.add(curTime);
                    // A null or empty reply is not sent, but its time was already recorded, so it
                    // still counts toward the limit.
                    if (!TextUtils.isEmpty(reply)) {
                        chatFragment.getPresenter().sendTextMessage(1, reply);
                    }
                }
            }
        };
        maxReplyHeight = UtilRegistry.getMathUtil().dp2px(50.0F);
    }

    /**
     * The null check covers a layout that has no trigger button with that id.
     */
    public final void setTriggerIcon(@DrawableRes int resId) {
        if (PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 60788, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (triggerButton != null) {
            triggerButton.setImageResource(resId);
        }
    }

    /**
     * Before the first show() there is no adapter to notify; the adapter created later reads this
     * new list anyway.
     */
    public void setQuickReplies(@NonNull List<String> replies) {
        if (PatchProxy.proxy(new Object[]{replies}, this, changeQuickRedirect, false, 60784, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.quickReplies = replies;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 这个View触发回复底部弹窗
     */
    @Override
    public View getTriggerView() {
        return triggerButton;
    }

    /**
     * showType is reset only when the panel was visible or invisible, so calling hide() on a
     * hidden panel leaves a showType set in between untouched.
     */
    @Override
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setTriggerIcon(DrawableIds.zz_chat_reply_line);
        if (replyContainer.getVisibility() != View.GONE) {
            showType = 0;
        }
        replyContainer.setVisibility(View.GONE);
    }

    /**
     * View.isShown is true only when the list and each ancestor are visible and it is attached to
     * a window, not just when its own flag is VISIBLE.
     */
    @Override
    public boolean isShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60787, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return replyContainer.isShown();
    }

    /**
     * The adapter is built on the first call and reused by later ones; the show event is logged
     * after the list becomes visible.
     */
    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setTriggerIcon(DrawableIds.zz_chat_reply_keyboard);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new RecyclerView.Adapter<VH>() {
                // Passed to each VH as its row height; at 0, resetLayoutParams leaves the inflated
                // row height untouched.
                private int itemHeight = 0;

                @Override
                public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 60790, new Class[]{ViewGroup.class, Integer.TYPE}, VH.class);
                    if (result.isSupported) {
                        return (VH) result.result;
                    }
                    int itemCount = getItemCount();
                    if (itemHeight == 0 && itemCount > 0 && maxReplyHeight * itemCount < 0) {
                        itemHeight = 0;
                    }
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.layout_chat_reply_quick_item, parent, false);
                    // showType is copied by value, so a row keeps the value in force when it was
                    // created even if the field changes later.
                    return new VH(itemView, itemHeight, showType, itemClickListener);
                }

                @Override
                public void onBindViewHolder(@NonNull VH holder, int position) {
                    // The row tag is set before the redirect check, so it runs even when the rest
                    // of the body is skipped.
                    NBSActionInstrumentation.setRowTagForList(holder, position);
                    if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 60791, new Class[]{VH.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Reads the field at bind time, so a list swapped by setQuickReplies appears
                    // after its notifyDataSetChanged.
                    String item = quickReplies.get(position);
                    holder.textView.setText(item);
                }

                @Override
                public int getItemCount() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60792, new Class[0], Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                    // A null list yields zero rows.
                    return quickReplies != null ? quickReplies.size() : 0;
                }
            });
        }
        replyContainer.setVisibility(View.VISIBLE);
        NetworkLogUtil.logEventWithState("PAGECHAT", "showQuickReply", "showType", Integer.toString(showType), "role", Integer.toString(roleType),
                "cateId", chatFragment.getPresenter().inputParams().goodsInfo.getInfoCateId());
    }

    /**
     * The keyboard height is not used; the panel keeps its current height.
     */
    @Override
    public void resetLayoutHeight(int keyboardHeight) {

    }

    /**
     * Holds one reply row and its click handling; one is created per onCreateViewHolder call and
     * then recycled across positions.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView textView;
        /**
         * Set when the holder is built, not on bind, so only taps soon after creation fall under
         * the 700 ms guard.
         */
        private long startTime = SystemClock.elapsedRealtime();

        public VH(@NonNull final View itemView, int itemHeight, int showType, final ItemClickListener listener) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.tv_item_title);
            resetLayoutParams(itemHeight);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60796, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The enter and exit calls bracket the click for the instrumentation agent and
                    // run whether or not the listener is called.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // A tap is passed on when showType was 0 at creation or the holder is over 700
                    // ms old; e.g. with showType 1, a tap 400 ms after creation is dropped, and
                    // one at 800 ms goes through.
                    if (listener != null && (showType == 0 || SystemClock.elapsedRealtime() - startTime > 700)) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // has no current position.
                        listener.onItemClick(getAdapterPosition());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Only a positive height changes anything; with no existing params, a full-width
         * FrameLayout.LayoutParams of that height is created.
         */
        private void resetLayoutParams(int itemHeight) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(itemHeight)}, this, changeQuickRedirect, false, 60795, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (itemHeight > 0 && textView != null) {
                ViewGroup.LayoutParams lp = textView.getLayoutParams();
                if (lp == null) {
                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                } else {
                    lp.height = itemHeight;
                }
                textView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Gets the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
