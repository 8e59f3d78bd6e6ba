/*
 * Supplies text-only rows for CateInfo categories, each showing just the category name. It
 * inflates adapter_tatal_classification_no_image only when no recycled view is offered. A holder
 * is kept in the view's tag and reused on later calls for that view.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.CateInfo;

import java.util.List;

public class TotalClassificationNoImageAdapter extends CommonBaseAdapter<CateInfo> {

    public TotalClassificationNoImageAdapter(Context context, List<CateInfo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CateInfo infoBasic = mList.get(position);
        TotalClassificationNoImageViewHolder holder;
        // Only a null convertView inflates a new row. A recycled view must carry this adapter's
        // holder in its tag, or the cast fails.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_tatal_classification_no_image, parent, false);
            holder = new TotalClassificationNoImageViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TotalClassificationNoImageViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(infoBasic.getCateName());
        return convertView;
    }

    private class TotalClassificationNoImageViewHolder {
        ZZTextView tvTitle;

        public TotalClassificationNoImageViewHolder(View convertView) {
            this.tvTitle = (ZZTextView) convertView.findViewById(R.id.total_classification_title);
        }
    }

}
