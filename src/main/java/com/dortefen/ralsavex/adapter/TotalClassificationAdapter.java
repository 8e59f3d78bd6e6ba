/*
 * Supplies rows for category entries in an adapter-backed list, each showing the category image,
 * name and description. A row is inflated from adapter_tatal_classification only when no recycled
 * view is offered. Its view holder is kept in the view's tag, so later binds skip the view
 * lookups.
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
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

import java.util.List;

/**
 * 分类信息列表
 *
 */
public class TotalClassificationAdapter extends CommonBaseAdapter<WantBuyTypeVo> {

    public TotalClassificationAdapter(Context context, List<WantBuyTypeVo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // mList.get throws for a position outside the list.
        WantBuyTypeVo infoBasic = mList.get(position);
        TotalClassificationViewHolder holder;
        // A null convertView means no recycled row is available. Otherwise the view's tag must be
        // the holder stored here.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_tatal_classification, parent, false);
            holder = new TotalClassificationViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TotalClassificationViewHolder) convertView.getTag();
        }

        String logo = infoBasic.getCateLogo();

        // A non-empty logo is used as the image source; otherwise the category URL is used, so an
        // empty or null logo falls back to getCateUrl(). Uri.parse throws if that URL is null.
        if (logo != null && !logo.isEmpty()) {
            holder.sdvImage.setImageURI(Uri.parse(logo));
        } else {
            holder.sdvImage.setImageURI(Uri.parse(infoBasic.getCateUrl()));
        }
        holder.tvTitle.setText(infoBasic.getCateName());
        holder.tvSubhead.setText(infoBasic.getCateDesc());
        return convertView;
    }

    private class TotalClassificationViewHolder {
        SimpleDraweeView sdvImage;
        ZZTextView tvTitle;
        ZZTextView tvSubhead;

        public TotalClassificationViewHolder(View convertView) {
            this.sdvImage = (SimpleDraweeView) convertView.findViewById(R.id.total_classification_sdv);
            this.tvTitle = (ZZTextView) convertView.findViewById(R.id.total_classification_title);
            this.tvSubhead = (ZZTextView) convertView.findViewById(R.id.total_classification_subhead);
        }
    }

}
