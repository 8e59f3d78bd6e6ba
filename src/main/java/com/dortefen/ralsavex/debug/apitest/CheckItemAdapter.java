/*
 * Shows one row per CheckableItem, labelled with its 1-based position and a checkbox, and lets at
 * most one item be checked at a time. The checked state lives in the CheckableItem objects rather
 * than in the views, so recycled rows get their state back from the array on every bind. Checking
 * a box clears every other item, refreshes the list and then notifies the listener. Unchecking a
 * box only clears that item.
 */
package com.dortefen.ralsavex.debug.apitest;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

public class CheckItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the caller, who can read the selection from it after a callback. getItemCount
     * treats null as an empty list.
     */
    private CheckableItem[] items;
    /**
     * Called only when a box becomes checked, never when one is unchecked.
     */
    private ItemCheckListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only source of holders and always
        // returns an ItemViewHolder.
        bindItemView((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface ItemCheckListener {
        void onItemChecked();
    }


    public CheckItemAdapter(Context context, CheckableItem[] items, ItemCheckListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (com.ralsavex.wormhole.Wormhole.isLoggable(-1678504196)) {
            com.ralsavex.wormhole.Wormhole.log("ecca0fe387b93a732f0597d817e1e02f", parent, viewType);
        }
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.a5e, parent, false));
    }

    public void bindItemView(ItemViewHolder holder, int position) {
        if (com.ralsavex.wormhole.Wormhole.isLoggable(669720281)) {
            com.ralsavex.wormhole.Wormhole.log("0062d56b11ec254296b07f479752757b", holder, position);
        }
        final CheckableItem item = items[position];
        // The label is the position plus one, so position 0 shows "1".
        holder.name.setText(String.valueOf(position + 1));
        // The old listener is detached first. A recycled view still holds the previous row's
        // listener, and setChecked would otherwise fire it and change that row's item.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isChecked());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (com.ralsavex.wormhole.Wormhole.isLoggable(-504986574)) {
                    com.ralsavex.wormhole.Wormhole.log("e75e703304b4eae9360e21c543d948c3", buttonView, isChecked);
                }
                // Single selection: all items are cleared before this one is set on the following
                // lines. Example: item 2 is checked and the user checks item 0. The loop clears
                // item 2, a refresh is scheduled, and then item 0 is set to checked.
                if (isChecked) {
                    for (int i = 0; i < items.length; i++) {
                        CheckableItem itemTemp = items[i];
                        if (itemTemp.isChecked())
                            itemTemp.setChecked(false);
                    }
                    // The rebind happens in a later layout pass, after item.setChecked below has
                    // run. So every row, including this one, redraws from the updated flags.
                    notifyDataSetChanged();
                }
                // When unchecking, only this item changes, so the list can end up with no checked
                // item.
                item.setChecked(isChecked);
                if (isChecked) {
                    listener.onItemChecked();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (com.ralsavex.wormhole.Wormhole.isLoggable(-1985335758)) {
            com.ralsavex.wormhole.Wormhole.log("7f65c128333b8434d6868f7a472cb8b4");
        }
        return items == null ? 0 : items.length;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.oj);
            checkBox = (CheckBox) itemView.findViewById(R.id.oi);
        }
    }
}
