/*
 * Fills one list row per category with a logo, name and description. It keeps the looked-up views
 * in the row's tag, so a recycled row skips inflation and findViewById. The list and context come
 * from CommonBaseAdapter as mList and mContext.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.CateInfo;

import java.util.List;

public class TotalCateAdapter extends CommonBaseAdapter<CateInfo> {

    public TotalCateAdapter(Context context, List<CateInfo> dataList) {
        super(context, dataList);
    }


    /**
     * Built once per inflated row and stored as the row's tag, so later binds reuse the cached
     * views.
     */
    private class TotalCateViewHolder {
        public SimpleDraweeView cateLogoView;

        ZZTextView cateTitleView;

        ZZTextView cateDescView;

        public TotalCateViewHolder(View view) {
            cateLogoView = (SimpleDraweeView) view.findViewById(R.id.total_classification_sdv);
            cateTitleView = (ZZTextView) view.findViewById(R.id.total_classification_title);
            cateDescView = (ZZTextView) view.findViewById(R.id.total_classification_subhead);
        }


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TotalCateViewHolder viewHolder;
        CateInfo info = mList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_tatal_classification, parent, false);
            viewHolder = new TotalCateViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TotalCateViewHolder) convertView.getTag();
        }

        // A null or empty logo falls back to the category url as the image address.
        String imageUrl = info.getCateLogo();
        if (imageUrl == null || imageUrl.isEmpty()) {
            imageUrl = info.getCateUrl();
        }

        viewHolder.cateLogoView.setImageURI(Uri.parse(imageUrl));
        viewHolder.cateTitleView.setText(info.getCateName());
        viewHolder.cateDescView.setText(info.getCateDesc());

        return convertView;
    }
}
