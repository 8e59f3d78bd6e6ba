/*
 * Shows category areas from one layout, each with an image, a title and a subtitle, and reports a
 * tapped area to an OnCateAreaClickListener. The adapter uses the raw Adapter type, so the bind
 * entry point casts each holder to CateAreaViewHolder. It then fills the holder from the list at
 * that position.
 */
package com.ralsavex.publish.pangu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class CateAreaAdapter extends RecyclerView.Adapter {

    public interface OnCateAreaClickListener {
        void onCateAreaClick(PublishGuideInfo.CateArea cateArea);
    }

    private OnCateAreaClickListener listener;

    private List<PublishGuideInfo.CateArea> cateAreas;

    /**
     * Only stores the list; the caller must notify the adapter for the change to show.
     */
    public void setCateAreas(List<PublishGuideInfo.CateArea> cateAreas) {
        this.cateAreas = cateAreas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCateAreaViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCateAreaViewHolder((CateAreaViewHolder)holder, position);
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    public CateAreaViewHolder createCateAreaViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ModuleResources.layout.pangu_publish_cate_area_item_layout, parent, false);
        return new CateAreaViewHolder(itemView);
    }

    public void bindCateAreaViewHolder(CateAreaViewHolder holder, int position) {
        // The list is read with a plain get at the bind position, so it must still hold that
        // index.
        PublishGuideInfo.CateArea cateArea = cateAreas.get(position);
        holder.cateName.setText(cateArea.title);
        holder.cateDesc.setText(cateArea.subTitle);
        holder.cateImage.setImageURI(cateArea.getImgUrl());
    }

    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().size(cateAreas);
    }

    public void setListener(OnCateAreaClickListener listener) {
        this.listener = listener;
    }

    class CateAreaViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView cateImage;

        ZZTextView cateName;

        ZZTextView cateDesc;

        public CateAreaViewHolder(View itemView) {
            super(itemView);
            // The listener and the position are read at click time. A listener set after the rows
            // are built still receives clicks, and the area passed is the one at the row's current
            // adapter position, not the position it was bound at.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCateAreaClick(ServiceRegistry.getCollectionUtils()
                                .getItem(cateAreas, getAdapterPosition()));
                    }
                }
            });
            cateImage = (SimpleDraweeView) itemView.findViewById(ModuleResources.id.cate_lego);
            cateName = (ZZTextView) itemView.findViewById(ModuleResources.id.cate_name);
            cateDesc = (ZZTextView) itemView.findViewById(ModuleResources.id.cate_desc);
        }
    }

}
