/*
 * Shows each label in a one-text-view row, taking the item list and context from ListBaseAdapter.
 * getView inflates the row and creates a VerifyEntityViewHolder once, then on every call sets the
 * text to the label name of the item at that position.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.vo.VerifyContentVo;

import java.util.List;

/**
 * 标签列表的适配器
 */
public class VerifyEntityAdapter extends ListBaseAdapter {
    public VerifyEntityAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VerifyEntityViewHolder holder;
        // A recycled row keeps its holder in the tag, so only new rows inflate the layout and look
        // up the view.
        if (convertView == null) {
            holder = new VerifyEntityViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.ba, parent, false);
            holder.labelView = (ZZTextView) convertView.findViewById(R.id.fp);
            convertView.setTag(holder);
        } else {
            holder = (VerifyEntityViewHolder) convertView.getTag();
        }
        // Items must be VerifyContentVo instances, or this cast fails.
        VerifyContentVo vo = (VerifyContentVo) items.get(position);
        holder.labelView.setText(vo.getLabelName());
        return convertView;
    }
}
