/*
 * Shows a flat list of ValuesInfo entries, one row each from the entry layout with a name and a
 * bottom divider. setData swaps the backing list and refreshes the view. getView inflates or
 * reuses a row, fills it from getItem and hides the divider on the final row.
 */
package com.dortefen.ralsavex.adapter.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

public class ValuesAdapter extends BaseAdapter {

    /**
     * Null until setData is called; getCount then returns 0, so no rows are built.
     */
    private List<ValuesInfo> values;

    @Override
    public int getCount() {
        return values == null ? 0 : values.size();
    }

    @Override
    public Object getItem(int position) {
        return ListUtils.getOrNull(values, position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * 设置条目数据
     * @param values 所有条目
     */
    public void setData(List<ValuesInfo> values) {
        if (Wormhole.check(-1063896380)) {
            Wormhole.hook("25f98eae27179e542cb5672e4e48e28e", values);
        }
        this.values = values;
        notifyDataSetChanged();
    }
    
    private View createItemView(int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(-1450754317)) {
            Wormhole.hook("bf5382504af62636ade6eb1f4120041d", position, convertView, parent);
        }
        ValueViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.g3, parent, false);
            holder = new ValueViewHolder();
            holder.nameView = convertView.findViewById(R.id.cws);
            holder.divider = convertView.findViewById(R.id.d9t);
            // The holder is attached as the tag before reuse, so recycled rows find their child
            // views without another lookup.
            convertView.setTag(holder);
        } else {
            holder = (ValueViewHolder)convertView.getTag();
        }
        
        ValuesInfo itemData = (ValuesInfo)getItem(position);
        
        // When getItem yields nothing, a reused row keeps its earlier contents.
        if (holder != null && itemData != null) {
            holder.nameView.setText(itemData.getVName());
            holder.divider.setVisibility(isNotLast(position) ? View.VISIBLE : View.INVISIBLE);
        }

        return convertView;
    }

    private boolean isNotLast(int position) {
        if (Wormhole.check(743483956)) {
            Wormhole.hook("491295fe4595735e3129594ed4660154", position);
        }
        // True for every row but the last: with 4 entries, positions 0 to 2 show the divider and
        // position 3 hides it.
        return position != getCount() - 1;
    }

    private static class ValueViewHolder {
        ZZTextView nameView;
        View divider;
    }
}
