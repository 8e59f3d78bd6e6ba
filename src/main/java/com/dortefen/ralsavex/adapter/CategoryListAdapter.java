/*
 * Renders plain strings as category rows with the underline always visible. It uses the base
 * class's selection, colour, gravity and padding settings and passes row clicks, by position, to
 * the listener held by the base class.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.List;

public class CategoryListAdapter extends CategoryBaseListAdapter<String> {

    public CategoryListAdapter(Context context,
                               List<String> mList) {
        super(context, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CategoryItemHolder holder = null;
        if (convertView == null) {
            holder = new CategoryItemHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.category_listview_common_item, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.item_tv_name);
            holder.lineView = convertView.findViewById(R.id.item_under_line);
            holder.textView.setGravity(mGravity);
            if (mPadding != null) {
                holder.textView.setPadding(mPadding[0], mPadding[1], mPadding[2], mPadding[3]);
            }
            // Made visible once, at inflation; nothing here hides it again, so every row keeps it.
            holder.lineView.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (CategoryItemHolder) convertView.getTag();
        }

        // Both branches reset the text colour and, if enabled, the background, so recycled rows
        // drop the look of their old position.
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
        // There is no bounds check here. Positions come from getCount, which equals the list size.
        holder.textView.setText(mList.get(position));
        // Set again on each call so the click reports the position this row shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (Wormhole.check(-911228752)) Wormhole.hook("e72e91b908189cc05d6d7aad228970e7");



                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    private class CategoryItemHolder {

        TextView textView;
        View lineView;

    }

}
