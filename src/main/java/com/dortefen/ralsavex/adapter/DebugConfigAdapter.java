/*
 * Renders a list of ConfigItem rows, each as text, clickable or switch row. The row kind depends
 * only on which listeners the item has: a switch listener gives a switch row, a click listener
 * alone gives a clickable row, and neither gives plain text. Binding sets the title and click
 * listener. Rows whose layout holds a switch also get their stored checked state and a listener
 * that writes changes back to the item.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.common.ZZSwitchView;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DebugConfigAdapter extends RecyclerView.Adapter {
    /**
     * Callers change this public list directly; nothing here calls notify, so they must refresh
     * the adapter themselves.
     */
    public List<ConfigItem> list = new ArrayList<>();
    public final int TYPE_TEXT = 0;
    public final int TYPE_CLICK = 1;
    public final int TYPE_SWITCH = 2;


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ConfigItem item = ListUtils.getItem(list, position);

        // A switch listener wins even when a click listener is also set.
        if (item == null) {
            return TYPE_TEXT;
        } else if (item.switchListener == null) {
            if (item.clickListener == null) {
                return TYPE_TEXT;
            }
            return TYPE_CLICK;
        } else {
            return TYPE_SWITCH;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ConfigItem item = ListUtils.getItem(list, position);
        if (item == null) {
            return;
        }
        viewHolder.textView.setText(item.title);
        // A null click listener is set too, so a recycled row drops the listener from its earlier
        // binding.
        viewHolder.layout.setOnClickListener(item.clickListener);
        // Only layouts that contain the switch id produce a switchView; the other rows stop here.
        if (viewHolder.switchView == null) {
            return;
        }
        // The old listener is removed before the state is restored, so setChecked cannot reach a
        // listener from an earlier binding.
        viewHolder.switchView.setOnCheckedChangeListener(null);
        viewHolder.switchView.setChecked(item.checked);
        viewHolder.switchView.setOnCheckedChangeListener(new ZZSwitchView.OnCheckedChangeListener() {
            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }

            @Override
            public void onSwitchStateChange(boolean isChecked) {
                // Storing the state on the item lets a later rebinding show the same value.
                item.checked = isChecked;
                if (item.switchListener != null) {
                    item.switchListener.onSwitchStateChange(isChecked);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        switch (i) {
            case TYPE_TEXT:
                view = StringUtils2.inflateViewWithAttach(viewGroup, R.layout.ep, viewGroup, false);
                break;
            case TYPE_SWITCH:
                view = StringUtils2.inflateViewWithAttach(viewGroup, R.layout.eo, viewGroup, false);
                break;
            default:
                // TYPE_CLICK and any other value use the clickable-row layout.
                view = StringUtils2.inflateViewWithAttach(viewGroup, R.layout.en, viewGroup, false);
        }
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView textView;
        public ZZSwitchView switchView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView;
            textView = itemView.findViewById(R.id.fjz);
            // Stays null for layouts without a switch, which binding checks for.
            switchView = itemView.findViewById(R.id.eai);
        }
    }

    public static class ConfigItem {
        public String title;
        public View.OnClickListener clickListener;
        public ZZSwitchView.OnCheckedChangeListener switchListener;
        public boolean checked;
    }
}
