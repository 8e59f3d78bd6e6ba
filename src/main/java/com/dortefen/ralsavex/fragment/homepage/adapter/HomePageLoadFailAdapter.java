/*
 * Supplies exactly one row that shows the title given to the constructor and calls the given click
 * listener when tapped. RecyclerView calls onCreateViewHolder, which hands off to
 * createItemViewHolder; that method inflates the layout, puts the title into its text view and
 * attaches the listener to the whole row. Binding only tags the row for instrumentation, so the
 * text and listener stay as they were set when the holder was created. The creation and binding
 * entry points first call PatchProxy.proxy and return its result instead of running their own body
 * when that result reports isSupported.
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
public class HomePageLoadFailAdapter extends ChildAdapter {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; a result whose isSupported
     * is true replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read only in createItemViewHolder, so the text is applied once for each holder that is
     * created.
     */
    private String title;

    private View.OnClickListener onClickListener;

    public HomePageLoadFailAdapter(String title, View.OnClickListener onClickListener) {
        this.title = title;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 16328, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // Creation lives in createItemViewHolder so that it returns the concrete ViewHolder type.
        return createItemViewHolder(parent, viewType);
    }

    // Fixed view type of the load-fail row
    @Override
    public int getItemViewType(int position) {
        return 65534;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 16327, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The row is tagged with its position before the typed overload runs.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast relies on every holder of this adapter having been built by
        // createItemViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Does nothing, because the title and listener are already set at creation and rebinding
     * leaves the row unchanged.
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the title is.
        return 1;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 16326, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.gz, parent, false);
        ZZTextView textView = view.findViewById(R.id.fjz);
        textView.setText(title);
        // The listener goes on the whole item view, not only the text, so a tap anywhere on the
        // row triggers it.
        view.setOnClickListener(onClickListener);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
