/*
 * Provides the same quick-reply panel for the ChatSmFragment screen. It exposes a trigger button
 * and a list of stock text replies, and sends a tapped reply as text through that fragment's
 * presenter. show() and hide() switch the trigger icon and list visibility, and show() builds the
 * adapter only once. The adapter reads the quickReplies field live, so setQuickReplies only has to
 * swap the list and notify. All row taps go through one shared listener that refuses a 21st send
 * within 60 s, logs that refusal as quickReplyClickForbidden, and takes the show event's category
 * id from goodsVo.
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
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;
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
 * 快捷回复底部展班
 */
final public class ChatSmQuickReplyProxy implements ChatInputProxy.IChatInputUnity {
    /**
     * Static redirect hook given to each PatchProxy.proxy call; a result with isSupported set
     * makes the method return straight away, using the proxied value where there is a return type.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read on every adapter count and bind and by the click listener; setQuickReplies must be used
     * to change it, so that an existing adapter is told.
     */
    @NonNull
    public List<String> quickReplies;
    /**
     * Goes into the click and show events and is copied into each new VH, where non-zero enables
     * the 700 ms early-tap check; hide() sets it back to 0.
     */
    public int showType;
    /**
     * Read only as the role value of analytics events.
     */
    public int roleType;

    public final ChatSmFragment chatFragment;

    /**
     * Shows a line icon while the panel is hidden and a keyboard icon while it is open.
     */
    public final ZZImageButton triggerButton;
    /**
     * Same view as recyclerView; it is the one whose visibility show(), hide() and isShown()
     * control or report.
     */
    public final View replyContainer;
    public final RecyclerView recyclerView;
    /**
     * 50 dp in pixels; only the check inside onCreateViewHolder reads it.
     */
    public int maxReplyHeight;
    /**
     * A single listener for all rows, so the send limit counts taps on every reply together.
     */
    public final ItemClickListener itemClickListener;

    public ChatSmQuickReplyProxy(View rootView, ChatSmFragment chatFragment, @NonNull List<String> quickReplies) {
        this.chatFragment = chatFragment;
        this.quickReplies = quickReplies;
        triggerButton = (ZZImageButton) rootView.findViewById(ViewIds.ib_chat_quick_reply);
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recycler_chat_reply);
        replyContainer = recyclerView;
        // Vertical list through LinearLayoutManager's default; the adapter is attached on the
        // first show(), not here.
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        itemClickListener = new ItemClickListener() {
            // Accepted send times, oldest first, at most 20; refused taps are never stored, so
            // they do not push the lockout further out.
            public LinkedList<Long> recentClickTimes = new LinkedList<>();



            @Override
            public void onItemClick(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 60830, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String reply = UtilRegistry.getCollectionUtil().getItem(quickReplies, position);
                ZLog.traceMessage("quick reply text = " + reply);
                // elapsedRealtime is monotonic and includes deep sleep, so clock changes by the
                // user cannot reset the window.
                final long curTime = SystemClock.elapsedRealtime();
                long t = 1000 * 60;
                int rateLimit = 20;
                // Refuses only when 20 times are stored and the oldest is less than 60 000 ms
                // before now; e.g. stored times 0..19 000 ms and a tap at 50 000 ms gives 50 000 <
                // 60 000, so it is refused, while a tap at 60 500 ms is accepted.
                if (recentClickTimes.size() >= rateLimit && curTime - recentClickTimes.getFirst() < t) {
                    //toast提示用户点的太快了
                    NetworkLogUtil.logEventWithState("PAGECHAT", "quickReplyClickForbidden", "index",
                            Integer.toString(position), "showType", Integer.toString(showType), "role", Integer.toString(roleType));
                    // A refused tap only shows the too-fast toast; nothing is recorded or sent.
                    CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), UtilRegistry.getAppUtil().getStringById(StringRes2.quick_hint_click_too_fast
                    ), 3).show3();
                } else {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "quickReplyClick", "index",
                            Integer.toString(position), "showType", Integer.toString(showType), "role", Integer.toString(roleType));

                    //清掉多余的log
                    int removeNum = recentClickTimes.size() - rateLimit + 1;
                    // Drops size - 19 entries from the front so the add below leaves at most 20;
                    // 20 stored gives one removal, 3 stored gives removeNum -16 and none.
                    for (int i=0;i<removeNum && recentClickTimes.size() > 0;i++) {
                        recentClickTimes.removeFirst();
                    }
                    //记录当前的发送序列
                    recentClickTimes.add(curTime);
                    // Null or empty text is skipped, yet its time is already stored and still
                    // counts toward the limit.
                    if (!TextUtils.isEmpty(reply)) {
                        chatFragment.getPresenter().sendTextMessage(1, reply);
                    }
                }
            }
        };
        maxReplyHeight = UtilRegistry.getMathUtil().dp2px(50.0F);
    }

    /**
     * Guards a layout that has no trigger button with that id.
     */
    public final void setTriggerIcon(@DrawableRes int resId) {
        if (PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 60829, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (triggerButton != null) {
            triggerButton.setImageResource(resId);
        }
    }

    /**
     * With no adapter yet, nothing is notified; the adapter made on the first show() reads
     * whatever list is in the field then.
     */
    public void setQuickReplies(@NonNull List<String> replies) {
        if (PatchProxy.proxy(new Object[]{replies}, this, changeQuickRedirect, false, 60825, new Class[]{List.class}, Void.TYPE).isSupported) {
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
     * showType goes back to 0 only if the panel was not already GONE, so repeated hide() calls
     * leave a value set in between.
     */
    @Override
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setTriggerIcon(DrawableIds.zz_chat_reply_line);
        if (replyContainer.getVisibility() != View.GONE) {
            showType = 0;
        }
        replyContainer.setVisibility(View.GONE);
    }

    /**
     * View.isShown also requires all ancestors to be visible and the view to be attached, so it
     * can be false while the list's own flag is VISIBLE.
     */
    @Override
    public boolean isShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60828, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return replyContainer.isShown();
    }

    /**
     * Later calls reuse the adapter made on the first call; the show event is logged after the
     * list is made visible.
     */
    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60826, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setTriggerIcon(DrawableIds.zz_chat_reply_keyboard);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new RecyclerView.Adapter<VH>() {
                // Handed to each VH as its row height; a value of 0 makes resetLayoutParams keep
                // the height from the inflated layout.
                private int itemHeight = 0;

                @Override
                public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 60831, new Class[]{ViewGroup.class, Integer.TYPE}, VH.class);
                    if (result.isSupported) {
                        return (VH) result.result;
                    }
                    int itemCount = getItemCount();
                    if (itemHeight == 0 && itemCount > 0 && maxReplyHeight * itemCount < 0) {
                        itemHeight = 0;
                    }
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.layout_chat_reply_quick_item, parent, false);
                    // showType is passed by value, so each row keeps the showType it was created
                    // with even after the field changes.
                    return new VH(itemView, itemHeight, showType, itemClickListener);
                }

                @Override
                public void onBindViewHolder(@NonNull VH holder, int position) {
                    // Tagging runs before the redirect check and so happens even when the body is
                    // skipped.
                    NBSActionInstrumentation.setRowTagForList(holder, position);
                    if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 60832, new Class[]{VH.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Looks up the current field at bind time, so a replaced list shows once
                    // setQuickReplies has notified the adapter.
                    String item = quickReplies.get(position);
                    holder.textView.setText(item);
                }

                @Override
                public int getItemCount() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60833, new Class[0], Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                    // Zero rows when the list is null.
                    return quickReplies != null ? quickReplies.size() : 0;
                }
            });
        }
        replyContainer.setVisibility(View.VISIBLE);
        NetworkLogUtil.logEventWithState("PAGECHAT", "showQuickReply", "showType", Integer.toString(showType), "role", Integer.toString(roleType),
                "cateId", chatFragment.getPresenter().inputParams().goodsVo.getInfoCateId());
    }

    /**
     * The keyboard height is not used and the panel height stays as it is.
     */
    @Override
    public void resetLayoutHeight(int keyboardHeight) {

    }

    /**
     * One reply row; holders are recycled, so its start time and showType stay fixed from creation
     * across rebinds.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView textView;
        /**
         * Taken at construction; taps within 700 ms of it can be ignored while the holder's
         * showType is non-zero.
         */
        private long startTime = SystemClock.elapsedRealtime();

        public VH(@NonNull final View itemView, int itemHeight, int showType, final ItemClickListener listener) {
            super(itemView);
            textView = (TextView) itemView.findViewById(ViewIds.tv_item_title);
            resetLayoutParams(itemHeight);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60837, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The instrumentation enter and exit calls wrap the click whether or not the
                    // listener runs.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Passes the tap on when showType was 0 at creation or more than 700 ms have
                    // passed; with showType 2, a tap at 300 ms is ignored and one at 701 ms is
                    // passed on.
                    if (listener != null && (showType == 0 || SystemClock.elapsedRealtime() - startTime > 700)) {
                        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the row has
                        // no current adapter position.
                        listener.onItemClick(getAdapterPosition());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Does nothing unless the height is positive; without existing params it creates a
         * full-width FrameLayout.LayoutParams of that height.
         */
        private void resetLayoutParams(int itemHeight) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(itemHeight)}, this, changeQuickRedirect, false, 60836, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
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
     * Called with the adapter position of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
