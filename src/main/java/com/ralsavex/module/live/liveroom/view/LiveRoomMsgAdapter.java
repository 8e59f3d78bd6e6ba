/*
 * Binds live-room danmu messages from a shared list into a RecyclerView, one rounded text bubble
 * per row. onCreateViewHolder inflates a row, and its MsgViewHolder sets the text size and a
 * rounded GradientDrawable background. onBindViewHolder then fills the text, recolors that same
 * background for the message and stores the message as the row's tag. A row click reads the tag
 * back and hands it to clickListener, so the listener gets whichever message was bound to that row
 * last. The adapter methods and the click handler first ask PatchProxy whether the call is handled
 * there; if it is, they return without running their own body.
 */
package com.ralsavex.module.live.liveroom.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;

import com.ralsavex.util.common.AppUtils;
import app.shared.live.room.helper.DrawableUtils;
import app.shared.live.room.helper.danmu.msg.DanmuListHelper;

import java.util.List;

/**
 * 直播间消息列表
 */
@NBSInstrumented
public class LiveRoomMsgAdapter extends RecyclerView.Adapter {
    /**
     * Static redirect slot passed to the adapter's PatchProxy.proxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as given, not copied, and read by position on every bind, so a caller that changes the
     * list must notify the adapter itself.
     */
    public List<LiveDanmuInfo> messages;
    /**
     * Receives an exposure event on each bind of a message that has a URL, so scrolling a row back
     * into view reports it again.
     */
    public final DanmuListHelper tracker;
    /**
     * Text size in dp, applied once when each holder is created; a later change affects only
     * holders created afterwards.
     */
    public int textSize = 14;
    /**
     * 14dp converted to pixels, passed to getContent on every bind.
     */
    public int contentLimit;
    /**
     * 11dp converted to pixels, used as the corner radius of each row's background.
     */
    public int cornerRadius;

    /**
     * Optional; while it is null, row clicks still run tracking but deliver nothing.
     */
    public DanmuClickListener clickListener;

    /*  --------------------------------- 初始化 ---------------------------------  */

    public LiveRoomMsgAdapter(DanmuListHelper tracker, List<LiveDanmuInfo> messages) {
        this.tracker = tracker;
        this.messages = messages;
        this.contentLimit = AppUtils.getDimensionUtil().dp2px(14f);
        this.cornerRadius = AppUtils.getDimensionUtil().dp2px(11f);
    }

    /**
     * Called on a row click with the clicked row view and the message stored in its tag.
     */
    public interface DanmuClickListener {
        void onItemClick(View view, LiveDanmuInfo info);
    }

    /*  --------------------------------- 适配器方法 ---------------------------------  */

    @Override
    public int getItemCount() {
        // If PatchProxy supports the call, its integer result is the count; otherwise the size
        // comes from the list utility.
        PatchProxyResult proxyRet = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60200,
                new Class[0], Integer.TYPE);
        if (proxyRet.isSupported) {
            return (Integer) proxyRet.result;
        }
        return AppUtils.getListUtil().getSize(messages);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Two PatchProxy checks run in turn: first for this adapter method, then with the holder
        // already cast to MsgViewHolder. Either one being supported ends the bind early.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect,
                false, 60201, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for NBS list instrumentation.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Relies on every holder this adapter builds being a MsgViewHolder.
        MsgViewHolder msgViewHolder = (MsgViewHolder) holder;
        if (PatchProxy.proxy(new Object[]{msgViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 60199, new Class[]{MsgViewHolder.class,
                Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null entry is allowed. The text and color then stay as the previous bind left them,
        // and the tag becomes null, so clicks on that row deliver nothing.
        LiveDanmuInfo msg = messages.get(position);
        if (msg != null) {
            // The cast on the next line relies on the holder constructor having installed a
            // GradientDrawable. Changing its color recolors only this row's bubble, because each
            // holder creates its own drawable.
            msgViewHolder.contentView.setText(msg.getContent(contentLimit));
            ((GradientDrawable)msgViewHolder.contentView.getBackground()).setColor(msg.getBackgroundColor());
            // 通知埋点数据
            if (msg.getUrl() != null) {
                // Sent only for messages that carry a URL, keyed by the message's business id.
                tracker.trace("roomClickableDanmuShow", msg.getBusiId());
            }
        }

        // 点击时通过tag取回弹幕数据
        msgViewHolder.itemView.setTag(msg);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same two-step PatchProxy check as binding. When neither check is supported, a fresh row
        // is inflated from the message item layout without attaching it to parent, since
        // RecyclerView attaches it later.
        PatchProxyResult proxyRet = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 60202, new Class[]{ViewGroup.class, Integer.TYPE},
                RecyclerView.ViewHolder.class);
        if (proxyRet.isSupported) {
            return (RecyclerView.ViewHolder) proxyRet.result;
        }
        PatchProxyResult holderRet = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 60198, new Class[]{ViewGroup.class, Integer.TYPE},
                MsgViewHolder.class);
        if (holderRet.isSupported) {
            return (MsgViewHolder) holderRet.result;
        }
        return new MsgViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.auction_live_room_info_msg_item, parent, false));
    }

    /**
     * 弹幕消息的ViewHolder
     */
    public class MsgViewHolder extends RecyclerView.ViewHolder {

        /**
         * Text view for the message; its background is the GradientDrawable that onBindViewHolder
         * recolors.
         */
        public DraweeTextView contentView;

        public MsgViewHolder(View view) {
            super(view);

            contentView = view.findViewById(R.id.live_info_msg_content);
            // 设置字号和圆角背景
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            // Uses the drawable from PatchProxy when supported. Otherwise it builds a
            // GradientDrawable with color 0 and cornerRadius corners, which stays transparent
            // until onBindViewHolder sets the message's color.
            PatchProxyResult proxyRet = PatchProxy.proxy(new Object[]{new Integer(0), new Integer(cornerRadius)},
                    null, DrawableUtils.changeQuickRedirect, true, 59398, new Class[]{Integer.TYPE, Integer.TYPE},
                    Drawable.class);
            Drawable background;
            if (proxyRet.isSupported) {
                background = (Drawable) proxyRet.result;
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(0);
                drawable.setCornerRadius(cornerRadius);
                background = drawable;
            }
            contentView.setBackground(background);

            // 设置弹幕点击回调
            view.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60203,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The enter and exit calls bracket the click for NBS instrumentation, with
                    // auto-tracking in between.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The tag set in onBindViewHolder carries the message. A null tag from a null
                    // entry fails the instanceof check, so no callback fires.
                    if (clickListener != null && v.getTag() instanceof LiveDanmuInfo) {
                        clickListener.onItemClick(v, (LiveDanmuInfo)v.getTag());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
