/*
 * Supplies exactly one row that shows the title given to the constructor, with no click handling.
 * onCreateViewHolder hands off to createItemViewHolder, which inflates the layout and writes the
 * title into its text view. Binding only tags the row for instrumentation, so the text is fixed
 * when the holder is created. The creation and binding entry points first call PatchProxy.proxy
 * and return its result instead of running their own body when it reports isSupported.
 */
package com.dortefen.ralsavex.fragment.homepage.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

@NBSInstrumented
public class HomePageLoadingAdapter extends ChildAdapter {
    /**
     * Static hook passed to every PatchProxy.proxy call here; a result whose isSupported is true
     * replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used only when a holder is created, and no setter exists, so the text cannot change for rows
     * already made.
     */
    private String title;

    public HomePageLoadingAdapter(String title) {
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 16331, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createItemViewHolder(parent, viewType);
    }

    // Fixed view type of the loading row
    @Override
    public int getItemViewType(int position) {
        return 65535;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 16330, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast relies on every holder of this adapter having come from createItemViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Empty, since the only content, the title, is set at creation.
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 16329, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.h0, parent, false);
        ZZTextView textView = view.findViewById(R.id.fjz);
        // Unlike the load-fail row, no click listener is attached, so this row does not react to
        // taps.
        textView.setText(title);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
