/*
 * Shows the controller's quick comment strings in a RecyclerView, one text row per string, and
 * passes a tap on a row back to the controller's itemClickListener with that row's position and
 * text. The list and the listener are read from the enclosing controller on every call, so the
 * controller changes the data by swapping its list and calling notifyDataSetChanged. Each method
 * first asks the patch proxy whether a loaded patch replaces it, and returns the patch's result if
 * it does.
 */
package com.dortefen.ralsavex.fragment.info;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

@NBSInstrumented
public class InfoDetailReplayController$5 extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Owning controller; its quickComments and itemClickListener are read live, never copied here.
     */
    public final InfoDetailReplayController this$0;

    public InfoDetailReplayController$5(InfoDetailReplayController controller) {
        super();
        this$0 = controller;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16889, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        // A null list gives zero rows instead of a NullPointerException.
        return (this.this$0.quickComments != null) ? this.this$0.quickComments.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 16890, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast below relies on onCreateViewHolder handing out QuickCommentViewHolder rows,
        // which createQuickCommentViewHolder does unless a patch returns something else.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((InfoDetailReplayController.QuickCommentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 16891, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (RecyclerView.ViewHolder) patchProxyResult.result;
        }
        return createQuickCommentViewHolder(parent, viewType);
    }

    public void onBindViewHolder(InfoDetailReplayController.QuickCommentViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 16888, new Class[]{InfoDetailReplayController.QuickCommentViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Read at bind time from the live list, so the row shows whatever string sits at this
        // position now.
        final String item = ListUtils.getItem(this.this$0.quickComments, position);
        holder.textView.setText(item);
        // Each bind sets a new listener, so a recycled row replaces the one from its previous
        // position; position and item are captured, so a click reports the values from this bind.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16892, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The listener is looked up at click time, not bind time, so one set after binding
                // still gets clicks; while it is null a tap only runs the tracking calls.
                InfoDetailReplayController.ItemClickListener itemClickListener = InfoDetailReplayController$5.this.this$0.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public InfoDetailReplayController.QuickCommentViewHolder createQuickCommentViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 16887, new Class[]{ViewGroup.class, int.class}, InfoDetailReplayController.QuickCommentViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (InfoDetailReplayController.QuickCommentViewHolder) patchProxyResult.result;
        }
        // Every row uses the same layout; the holder finds its TextView once, so later binds skip
        // the view lookup.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.ak5, parent, false);
        return new InfoDetailReplayController.QuickCommentViewHolder(view);
    }
}
