package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.lanrotix.vo.RecommendGroupVo;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.image.ImageLoadUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of recommended groups: each card shows the group's picture and name, and a tap
 * opens the group's url.
 */
public class RecommendGroupAdapter extends RecyclerView.Adapter<RecommendGroupAdapter.ViewHolder> {

    private final List<RecommendGroupVo> data = new ArrayList<>();

    public void setData(List<RecommendGroupVo> groups) {
        data.clear();
        if (groups != null) {
            data.addAll(groups);
        }
        notifyDataSetChanged();
    }

    public List<RecommendGroupVo> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtils.dip2px(6.0F);
        card.setPadding(padding, padding, padding, padding);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        SimpleDraweeView pic = new SimpleDraweeView(context);
        int picSize = DensityUtils.dip2px(60.0F);
        card.addView(pic, new LinearLayout.LayoutParams(picSize, picSize));

        TextView name = new TextView(context);
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setMaxWidth(picSize);
        name.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = DensityUtils.dip2px(4.0F);
        card.addView(name, nameParams);
        return new ViewHolder(card, pic, name);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RecommendGroupVo vo = data.get(position);
        ImageLoadUtils.setImageUrl(holder.pic, vo.getPic());
        holder.name.setText(vo.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group without url has nowhere to go.
                if (!TextUtils.isEmpty(vo.getUrl())) {
                    RouterBuilder.fromUri(Uri.parse(vo.getUrl())).navigate(v.getContext());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView pic;
        final TextView name;

        ViewHolder(View itemView, SimpleDraweeView pic, TextView name) {
            super(itemView);
            this.pic = pic;
            this.name = name;
        }
    }
}
