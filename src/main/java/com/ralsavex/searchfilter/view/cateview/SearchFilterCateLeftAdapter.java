/*
 * Adapter backed by the public items list of SearchFilterCateViewLeftUiVo entries, each bound as a
 * text view showing its text and selected state. A tap on a row's text view goes to the
 * OnItemSelectedListener that was set when the holder was created, unless the row already reports
 * itself selected. The adapter never changes selection itself: the listener's owner must update
 * the items and notify the adapter for the new state to show.
 */
package com.ralsavex.searchfilter.view.cateview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.ui.view.inflate.LayoutInflateUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterCateLeftAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled and changed by the owning code. Positions passed to the listener index into this
     * list, and the adapter must be notified after edits.
     */
    public final List<SearchFilterCateViewLeftUiVo> items = new ArrayList<>();

    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created. Holders made
     * earlier keep the old value, which may be null.
     */
    public OnItemSelectedListener itemSelectedListener;

    @Override
    public int getItemCount() {
        // When PatchProxy reports the call as supported, its result is returned instead of running
        // the body below. The same guard opens the other methods.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61136, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 61138, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewHolder vh = (ViewHolder) holder;
        if (!PatchProxy.proxy(new Object[]{vh, position}, this, changeQuickRedirect, false, 61135, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // isSelected is true if either the UI flag or the underlying data state marks the
            // entry.
            SearchFilterCateViewLeftUiVo vo = items.get(position);
            vh.textView.setText(vo.getText());
            vh.textView.setSelected(vo.isSelected());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 61139, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 61134, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        View view = LayoutInflateUtil.inflate(parent, R.layout.abu, parent, false);
        return new ViewHolder(view, itemSelectedListener);

    }

    @NBSInstrumented
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final TextView textView;
        public final OnItemSelectedListener listener;

        public ViewHolder(View itemView, OnItemSelectedListener listener) {
            super(itemView);
            textView = itemView.findViewById(R.id.e7k);
            textView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 61140, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every return after this point calls onClickEventExit first, so each enter is matched
            // by exactly one exit.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            if (listener != null) {
                int position = getAdapterPosition();
                // -1 means the holder has no current adapter position, for example while it is
                // being removed.
                if (position == -1) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (items.get(position).isSelected()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                listener.onItemSelected(position);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
