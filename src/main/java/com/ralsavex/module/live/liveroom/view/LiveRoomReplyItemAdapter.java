/*
 * Adapter for quick-comment rows in the live room; each row is a single TextView inflated from the
 * quick reply item layout. The item count and the binding of a row both come from PatchProxy
 * results. onCreateViewHolder inflates a QuickCommentViewHolder unless one of its two PatchProxy
 * checks supplies the holder. A tap on a row's text runs NBS instrumentation and auto-tracking
 * around the event. ItemClickListener declares a callback that takes a comment string.
 */
package com.ralsavex.module.live.liveroom.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;

/**
 * 直播间快速评论adapter
 */
@NBSInstrumented
public class LiveRoomReplyItemAdapter extends RecyclerView.Adapter {

    /**
     * Static redirect slot passed to the adapter's PatchProxy.proxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callback shape for a tapped quick comment, receiving its text.
     */
    public interface ItemClickListener {
        void itemViewClick(String content);
    }

    /*  --------------------------------- 适配器方法 ---------------------------------  */
    @Override
    public int getItemCount() {
        // When supported, the integer result of this PatchProxy call is the item count.
        PatchProxyResult proxyRet = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60206,
            new Class[0], Integer.TYPE);
        if (!proxyRet.isSupported) {
            throw null;
        }
        return (Integer) proxyRet.result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The first check covers the adapter method. The second, with the holder cast to
        // QuickCommentViewHolder, covers binding the row itself.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 60207, new Class[]{RecyclerView.ViewHolder.class,
                Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for NBS list instrumentation.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (!PatchProxy.proxy(new Object[]{(QuickCommentViewHolder)holder, new Integer(position)}, this, changeQuickRedirect, false, 60205, new Class[]{
                QuickCommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checked in order: a supported adapter-level result wins, then a supported holder-level
        // one. Only then is the layout inflated, with attachToRoot false so RecyclerView can
        // attach it.
        PatchProxyResult adapterRet = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 60208, new Class[]{ViewGroup.class,
                Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (adapterRet.isSupported) {
            return (RecyclerView.ViewHolder) adapterRet.result;
        }
        PatchProxyResult proxyRet = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 60204, new Class[]{ViewGroup.class,
                Integer.TYPE}, QuickCommentViewHolder.class);
        if (proxyRet.isSupported) {
            return (QuickCommentViewHolder)proxyRet.result;
        }
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.auction_live_room_reply_quick_item, parent, false);
        return new QuickCommentViewHolder(view);
    }

    public class QuickCommentViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The quick comment's text view and the only view given a click listener, so taps
         * elsewhere on the row are not handled here.
         */
        public TextView contentView;

        public QuickCommentViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.auction_live_room_reply_quick_content);

            contentView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60209,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only tracking runs here: enter and exit mark the click for NBS, with
                    // auto-tracking in between.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }
}
