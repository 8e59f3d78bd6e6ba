/*
 * Renders CateInfo category names as rows using the base class's colours, gravity and padding, and
 * passes clicks on by position. It keeps its own selected position in a field that hides the
 * base-class field of the same name. It also overrides the selection getter and setter so they use
 * that field.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.List;

public class CategorySimpleListAdapter extends CategoryBaseListAdapter<CateInfo> {
    /**
     * Hides the base field. getView and the overridden accessors here use this field, while the
     * base class's setList methods reset or set the base field, so they do not change which row is
     * drawn as selected here.
     */
    private int mSelected = -1;

    public CategorySimpleListAdapter(Context context,
                                     List<CateInfo> mList) {
        super(context, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CategorySimpleItemHolder holder = null;
        if (convertView == null) {
            holder = new CategorySimpleItemHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.category_listview_common_item, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.item_tv_name);
            holder.lineView = convertView.findViewById(R.id.item_under_line);
            holder.textView.setGravity(mGravity);
            if (mPadding != null) {
                holder.textView.setPadding(mPadding[0], mPadding[1], mPadding[2], mPadding[3]);
            }
            convertView.setTag(holder);
        } else {
            holder = (CategorySimpleItemHolder) convertView.getTag();
        }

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
        // For a missing or null entry setText is skipped, so the row keeps whatever text the
        // recycled view had.
        if (mList != null && mList.size() > 0 && position < mList.size() && mList.get(position) != null) {
            holder.textView.setText(mList.get(position).getCateName());
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (Wormhole.check(-772509750)) Wormhole.hook("a95da440aacd549b4e9c6c18eccc3d5b");



                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Writes this class's field, so after the redraw getView highlights the new position.
     */
    @Override
    public void setSelectedItem(int position) {


        if (Wormhole.check(920398771)) Wormhole.hook("29387000d622d4920a0a709f9dc1b510");



        this.mSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getSelectedItem() {


        if (Wormhole.check(-1179339383)) Wormhole.hook("d4454e1c6a2a8939f3600e58a2a7135a");



        return this.mSelected;
    }


    private class CategorySimpleItemHolder {

        TextView textView;
        View lineView;

    }

}
