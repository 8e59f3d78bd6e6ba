/*
 * Shows a single retry row in a list when loading fails. The adapter always reports one item of
 * view type 65534, builds one FailedViewHolder, and on bind links the retry text to the ReTryLoad
 * callback and applies any custom text. The click handler reads the reTryLoad field only when
 * tapped, so setReTryLoad may be called before or after binding, and the latest callback wins.
 * Each overridden method first asks PatchProxy whether an installed patch handles the call, and if
 * so returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.child.ChildAdapter;

import app.util.text.StringUtils2;

@NBSInstrumented
public class DeerInDetailRecLoadFailedAdapter extends ChildAdapter {
    /**
     * hook
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Callback fired when the retry text is tapped. It may stay null, and then a tap only records
     * the click events.
     */
    private ReTryLoad reTryLoad;
    /**
     * Text passed to the constructor. When it is null or empty, the label keeps the text defined
     * in the inflated layout.
     */
    private String reTryLoadText;

    public DeerInDetailRecLoadFailedAdapter(String text) {
        reTryLoadText = text;
    }


    public static class FailedViewHolder extends RecyclerView.ViewHolder {
        public TextView tvReTry;

        public FailedViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if the layout lacks this id, and then the listener and
            // text calls in the typed bind would throw.
            tvReTry = itemView.findViewById(R.id.em9);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(final int position) {
        // Constant type for the lone row, different from the 65535 returned by the loading
        // adapter.
        return 65534;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17395, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) return;
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder builds only FailedViewHolder instances, unless
        // a patch supplies the result.
        onBindViewHolder((FailedViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17396, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createFailedViewHolder(parent, viewType);
    }

    public interface ReTryLoad {
        void reTryLoad();
    }

    public void setReTryLoad(ReTryLoad reTryLoad) {
        this.reTryLoad = reTryLoad;
    }

    public void onBindViewHolder(final FailedViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17394, new Class[]{FailedViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Each bind sets a new listener, which replaces the one left on a recycled holder.
        holder.tvReTry.setOnClickListener(new View.OnClickListener() {
            /**
             * hook
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17397, new Class[]{View.class}, Void.TYPE).isSupported) return;
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The null check lets the row be shown and tapped before any callback is
                // registered.
                if (reTryLoad != null) {
                    reTryLoad.reTryLoad();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Text is only ever set, never cleared, so a null or empty value keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(reTryLoadText)) {
            holder.tvReTry.setText(reTryLoadText);
        }

    }

    public FailedViewHolder createFailedViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17393, new Class[]{ViewGroup.class, Integer.TYPE}, FailedViewHolder.class);
        if (proxyResult.isSupported) {
            return (FailedViewHolder) proxyResult.result;
        }
        // Inflates R.layout.mb against parent, and the holder then looks up its retry text inside
        // that view.
        View itemView = StringUtils2.inflateViewWithAttach(parent, R.layout.mb, parent, false);
        FailedViewHolder failedViewHolder = new FailedViewHolder(itemView);
        return failedViewHolder;
    }
}
