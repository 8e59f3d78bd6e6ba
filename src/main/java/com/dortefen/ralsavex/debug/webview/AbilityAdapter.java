/*
 * Binds ability debug records into RecyclerView rows, one row per record, showing the method or
 * its alias, the native method when an alias exists, the owner class, the annotation and the
 * bridge. refreshData replaces the whole row list and redraws it, and getItemCount and
 * onBindViewHolder read that same list, so a position always indexes the list as last refreshed.
 * Each overridden or public method first offers its call to PatchProxy and returns the patched
 * result instead when that is reported supported. Tapping a row's class text opens a dialog with
 * that text.
 */
package com.dortefen.ralsavex.debug.webview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.webcontainer.dialog.api.AbilityDebugInfo;
import app.base.utils.core.UtilFacade;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one AbilityDebugInfo per row. The adapter keeps its own copy of the rows, so later changes to
 * the caller's list show only after the next refreshData.
 */
@NBSInstrumented
public class AbilityAdapter extends RecyclerView.Adapter<AbilityAdapter.ViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only refreshData writes this list, and getItemCount and onBindViewHolder read it, so row
     * count and bound content always come from the same snapshot.
     */
    private final List<AbilityDebugInfo> mData = new ArrayList<>();

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12000, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return mData.size();
    }

    public void refreshData(List<AbilityDebugInfo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 12001, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing before adding keeps rows from piling up across calls, and an empty input list
        // leaves zero rows.
        mData.clear();
        mData.addAll(data);
        // Every row is redrawn because no per-item difference is computed between the old and new
        // lists.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tagging runs before the patch check, so a row is tagged even when a patch takes over the
        // bind.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 11999, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AbilityDebugInfo bean = mData.get(position);
        // With an empty alias the method name stands alone and the second line is hidden.
        // Otherwise the alias gets the "（别名）" suffix and the real method moves to the second line.
        // Both branches set visibility because holders are reused and may still carry the other
        // branch's state.
        if (UtilFacade.getStringUtil().isEmpty(bean.get_alias())) {
            holder.tvMethod.setText(bean.get_method());
            holder.tvNativeMethod.setVisibility(View.GONE);
        } else {
            holder.tvMethod.setText(bean.get_alias() + "（别名）");
            TextView textView = holder.tvNativeMethod;
            StringUtils2.appendToTextView(StringUtils2.newBuilderWithString("本地对应方法："), bean.get_method(), textView
            );
            holder.tvNativeMethod.setVisibility(View.VISIBLE);
        }
        holder.tvClass.setText(bean.get_owner());
        TextView textView = holder.tvAnnotation;
        StringUtils2.appendToTextView(StringUtils2.newBuilderWithString("@"), bean.get_annotation(), textView);
        holder.tvBridge.setText(bean.get_bridge());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 11998, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxy.isSupported) {
            return (ViewHolder) proxy.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.aed, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMethod;
        public TextView tvNativeMethod;
        public TextView tvClass;
        public TextView tvAnnotation;
        public TextView tvBridge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMethod = itemView.findViewById(R.id.f6_);
            tvNativeMethod = itemView.findViewById(R.id.f7i);
            tvClass = itemView.findViewById(R.id.erq);
            tvAnnotation = itemView.findViewById(R.id.eoe);
            tvBridge = itemView.findViewById(R.id.epz);
            // Shows the full class name in a dialog
            tvClass.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12004, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The dialog reads tvClass at click time, so it shows the owner the holder was
                    // last bound to, not the one it had when created. The "确认" button has a null
                    // listener, so it only dismisses the dialog.
                    new AlertDialog.Builder(itemView.getContext(), R.style.m6)
                            .setTitle("全类名")
                            .setMessage(tvClass.getText())
                            .setPositiveButton("确认", null)
                            .show();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
