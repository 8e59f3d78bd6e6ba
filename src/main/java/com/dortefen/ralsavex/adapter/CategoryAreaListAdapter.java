/*
 * Renders category-style rows that show the name of each AreaInfo, using the selection, colour,
 * gravity and padding settings shared through CategoryBaseListAdapter. The selected position gets
 * the selected text colour and, when background colours were set, the second background colour.
 * Clicks are passed to the listener held by the base class, together with the row position.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.List;

public class CategoryAreaListAdapter extends CategoryBaseListAdapter<AreaInfo> {


    public CategoryAreaListAdapter(Context context, List<AreaInfo> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CategoryAreaItemHolder holder = null;
        if (convertView == null) {
            holder = new CategoryAreaItemHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.category_listview_common_item, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.item_tv_name);
            holder.lineView = convertView.findViewById(R.id.item_under_line);
            // Gravity and padding are applied only when a row is first inflated. Changing them
            // after rows exist affects only rows created later.
            holder.textView.setGravity(mGravity);
            if (mPadding != null) {
                holder.textView.setPadding(mPadding[0], mPadding[1], mPadding[2], mPadding[3]);
            }
            convertView.setTag(holder);
        } else {
            holder = (CategoryAreaItemHolder) convertView.getTag();
        }

        // Both branches set the text colour and the background, so a recycled row never keeps the
        // look of the position it showed before.
        if (position == mSelected) {
            holder.textView.setTextColor(textColorSelect);
            if (backgroundColorStat) {
                convertView.setBackgroundColor(mColors[1]);
            }
        } else {
            holder.textView.setTextColor(textColorNormal);
            if (backgroundColorStat) {
                convertView.setBackgroundColor(mColors[0]);
            }
        }
        // A position past the end of the list shows empty text instead of throwing.
        if (mList != null && mList.size() > position) {
            holder.textView.setText(mList.get(position).getName());
        } else {
            holder.textView.setText("");
        }
        // A new listener is set on each bind because the captured position changes when the row is
        // recycled.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (Wormhole.check(-624833746)) Wormhole.hook("4c7efd6e5108979de89efa8bb8024ad2");



                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    private class CategoryAreaItemHolder {

        TextView textView;
        View lineView;

    }

}
