/*
 * List adapter that always reports 100 rows and shows each row's position as text in one TextView.
 * Holders are inflated from a single layout, and the framework's bind call tags the row for the
 * NBS instrumentation before routing to a typed overload.
 */
package com.ralsavex.myself.adapter;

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

import app.util.text.StringUtils2;

@NBSInstrumented
public class MyselfFeedAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 76894, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent,R.layout.awk, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed count with no backing data, so positions run from 0 to 99.
        return 100;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 76896, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tagging comes before the typed bind, so it still runs when a patch takes over the typed
        // overload.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast works because onCreateViewHolder only builds BaseViewHolder; any other holder
        // type here would throw ClassCastException.
        onBindViewHolder((BaseViewHolder)holder, position);
    }

    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 76895, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The position is turned into text by string concatenation, so position 42 shows "42".
        holder.tvTest.setText(""+position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView tvTest;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder and reused on every bind.
            tvTest = itemView.findViewById(R.id.fjj);
        }
    }

}
