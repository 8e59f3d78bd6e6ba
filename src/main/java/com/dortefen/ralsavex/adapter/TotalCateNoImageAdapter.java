/*
 * Lists categories by name only. It reuses convertView and keeps the looked-up title view in the
 * row's tag, so recycled rows skip inflation and findViewById. The list and context come from
 * CommonBaseAdapter as mList and mContext.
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

public class TotalCateNoImageAdapter extends CommonBaseAdapter<CateInfo> {

    public TotalCateNoImageAdapter(Context context, List<CateInfo> dataList) {
        super(context, dataList);
    }

    private class TotalCateNoImageViewHolder {
        ZZTextView cateTitleView;

        public TotalCateNoImageViewHolder(View view) {
            cateTitleView = (ZZTextView) view.findViewById(R.id.total_classification_title);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TotalCateNoImageViewHolder viewHolder;
        CateInfo info = mList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_tatal_classification_no_image, parent, false);
            viewHolder = new TotalCateNoImageViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // The tag was set when this row was inflated in the branch above.
            viewHolder = (TotalCateNoImageViewHolder) convertView.getTag();
        }

        // Only the name is bound; the description and logo fields are not read here.
        viewHolder.cateTitleView.setText(info.getCateName());

        return convertView;
    }
}
