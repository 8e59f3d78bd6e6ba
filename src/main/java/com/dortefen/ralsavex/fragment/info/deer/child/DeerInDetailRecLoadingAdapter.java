/*
 * Shows a single loading row while content loads. It reports one item of view type 65535, builds a
 * LoadingViewHolder, and on bind replaces the layout's hint with the constructor text when that
 * text is non-empty. Each overridden method first lets PatchProxy answer the call from an
 * installed patch and returns early when one does. The generic onBindViewHolder casts to
 * LoadingViewHolder and forwards to the typed overload. That cast holds because this adapter's own
 * creation path makes only that holder type.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

@NBSInstrumented
public class DeerInDetailRecLoadingAdapter extends ChildAdapter {
    /**
     * hook
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Hint passed at construction. When it is null or empty, the layout's own text stays.
     */
    private String mHintText;

    public DeerInDetailRecLoadingAdapter(String text) {
        mHintText = text;
    }


    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ZZTextView tvLoading;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // Resolved once per holder. If R.id.elh is missing, tvLoading is null and bind would
            // throw once a hint is set.
            tvLoading = itemView.findViewById(R.id.elh);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(final int position) {
        // Constant type for the lone row, distinct from the 65534 used by the failed-load adapter.
        return 65535;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17400, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) return;
        // Tags the holder with its position for the instrumentation before the typed bind runs.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((LoadingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17401, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createLoadingViewHolder(parent, viewType);
    }

    public void onBindViewHolder(final LoadingViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17399, new Class[]{LoadingViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Binding never clears text, so an empty hint leaves whatever the layout defines.
        if (!TextUtils.isEmpty(mHintText)) {
            holder.tvLoading.setText(mHintText);
        }

    }

    public LoadingViewHolder createLoadingViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17398, new Class[]{ViewGroup.class, Integer.TYPE}, LoadingViewHolder.class);
        if (proxyResult.isSupported) {
            return (LoadingViewHolder) proxyResult.result;
        }
        // Builds the holder around R.layout.mc inflated against parent.
        View itemView = StringUtils2.inflateViewWithAttach(parent, R.layout.mc, parent, false);
        LoadingViewHolder loadingViewHolder = new LoadingViewHolder(itemView);
        return loadingViewHolder;
    }

}
