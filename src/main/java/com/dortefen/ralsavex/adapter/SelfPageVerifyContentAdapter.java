/*
 * Shows a list of VerifyContentVo entries in a RecyclerView, one text row per entry carrying its
 * label name. RecyclerView calls the generic overrides, which cast and forward to the typed
 * onCreateItemViewHolder and onBindViewHolder(ViewHolder, int). Every public method except the
 * constructor first offers the call to PatchProxy.proxy and returns the hook's result when it
 * reports the call supported. The list given to the constructor is kept by reference and read
 * again at each bind.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.VerifyContentVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class SelfPageVerifyContentAdapter extends RecyclerView.Adapter {
    /**
     * Static field handed to every PatchProxy.proxy call in this adapter; each method runs its
     * normal body only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null; getItemCount then reports zero rows, so the binder is never asked to index into
     * it.
     */
    private List<VerifyContentVo> verifyContents;

    public SelfPageVerifyContentAdapter(List<VerifyContentVo> verifyContents) {
        this.verifyContents = verifyContents;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2765, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list gives zero rows instead of an exception: null gives 0, and a list of three
        // entries gives 3.
        return verifyContents != null ? verifyContents.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2766,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Tags the row for the instrumentation agent, then hands off to the typed overload; the
        // cast holds for holders built by onCreateItemViewHolder, which creates this class's
        // ViewHolder.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2767, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Delegates to the typed factory so the row layout and holder type are decided in one
        // place.
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Looks up the single text view of the row once, at creation, so each bind only sets its text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView verifyContent;

        public ViewHolder(View itemView) {
            super(itemView);
            verifyContent = itemView.findViewById(R.id.fmg);
        }
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2764,
                new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Shows only the entry's label name; position stays within bounds because RecyclerView
        // binds at most getItemCount rows.
        holder.verifyContent.setText(verifyContents.get(position).getLabelName());
    }

    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2763, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflates layout b8y against parent and wraps the resulting view in a new holder.
        return new ViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b8y, parent, false));
    }
}
