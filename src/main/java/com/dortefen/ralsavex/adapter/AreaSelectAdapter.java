/*
 * Binds area names from the inherited list into recycled rows of the area-select layout, one name
 * per position. A small holder kept in each row's tag holds the text view, so recycled rows skip
 * the lookup.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.AreaInfo;

import java.util.List;

public class AreaSelectAdapter extends CommonBaseAdapter<AreaInfo> {

    public AreaSelectAdapter(Context mContext, List<AreaInfo> mList) {
        super(mContext, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String areaName = mList.get(position).getName();
        AreaSelectItemHolder holder = null;
        // A null convertView means there is no row to reuse. A new row is then inflated, its text
        // view is looked up once and stored in the tag, and reused rows read it back from there.
        if (convertView == null) {
            holder = new AreaSelectItemHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_area_select, parent, false);
            holder.textView = (ZZTextView) convertView
                    .findViewById(R.id.area_select_item_name);
            convertView.setTag(holder);
        } else {
            holder = (AreaSelectItemHolder) convertView.getTag();
        }
        holder.textView.setText(areaName);
        return convertView;
    }

    private class AreaSelectItemHolder {

        ZZTextView textView;

    }
}
