/*
 * Binds a list of picture items to thumbnail cells in a RecyclerView. Pixel sizes are converted
 * from dp once in the constructor. bindItem then sizes each cell from the item count and position,
 * sets its margins, shows the video badge only on the first cell and loads the image at the cell's
 * size. setItemClickListener stores a listener together with an outer list position, and each
 * thumbnail click reports both that position and the cell's own adapter position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Description:圈动态图片或者视频缩略图adapter
 */


public class LanrotixGoodsItemPictureAdapter extends RecyclerView.Adapter{
    /**
     * 第一张图距列表左边、最后一张图距列表右边的间距
     */
    private final int edgeSpacing;
    /**
     * 图片之间的间距
     */
    private final int itemSpacing;
    /**
     * 图片尺寸（多张图用这个计算，一张图用width与height）
     */
    private final int thumbSize;
    /**
     * Used only when the list has exactly one item; that cell is 173dp wide and thumbHeight,
     * 112dp, tall.
     */
    private final int singleItemWidth;
    private final int thumbHeight;


    /**
     * Held by reference from the constructor or setData; null counts as zero items.
     */
    private List<PicItemVo> picItems;
    private OnPictureClickListener itemClickListener;
    /**
     * Passed as parentPosition on every click; it is zero until setItemClickListener is called.
     */
    private int listPosition;

    public LanrotixGoodsItemPictureAdapter() {
        edgeSpacing = DensityUtils.dip2px(15f);
        itemSpacing = DensityUtils.dip2px(1f);
        thumbSize = DensityUtils.dip2px(112f);
        singleItemWidth = DensityUtils.dip2px(173f);
        thumbHeight = thumbSize;
    }

    public LanrotixGoodsItemPictureAdapter(List<PicItemVo> picItems) {
        this();
        this.picItems = picItems;
    }

    public void setItemClickListener(OnPictureClickListener itemClickListener, int listPosition) {
        if (WormholeHelper.isEnabled(1250886539)) {
            WormholeHelper.report("21ca93f8331b3594d8e94843ad1e3c24");
        }
        this.itemClickListener = itemClickListener;
        this.listPosition = listPosition;
    }

    public void bindItem(PictureViewHolder holder, int position) {
        if (WormholeHelper.isEnabled(-1247662107)) {
            WormholeHelper.report("4afb0870e28751eb84ee044caecc6119");
        }
        final int width, height;
        // Example with three items: cell 0 gets a 15dp left margin, cells 1 and 2 get a 1dp left
        // margin, and cell 2 also gets a 15dp right margin. A single item takes the first branch
        // only, so it gets the 15dp left margin and no right margin.
        if (getItemCount() == 1) {//只有一张图时使用单图宽度
            width = singleItemWidth;
            height = thumbHeight;
        } else {
            width = height = thumbSize;
        }
        int paddingLeft = 0, paddingRight = 0;
        if (position == 0) {
            paddingLeft = edgeSpacing;
            // Visibility is set on every bind because holders are reused; only position 0 can show
            // the badge, and only when its item has video.
            if (picItems.get(position).isHasVideo()) {
                holder.videoBadge.setVisibility(View.VISIBLE);
            } else {
                holder.videoBadge.setVisibility(View.GONE);
            }
        } else {
            paddingLeft = itemSpacing;
            holder.videoBadge.setVisibility(View.GONE);
            if (position == getItemCount() - 1) {
                paddingRight = edgeSpacing;
            }
        }

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Cells inflated against a parent already carry parameters from the RecyclerView, so the
        // cast below holds; otherwise new ones are built. Existing parameters are changed in place
        // only when the size or a margin differs.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(width, height);
            ((RecyclerView.LayoutParams) layoutParams).setMargins(paddingLeft, 0, paddingRight, 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParm = (RecyclerView.LayoutParams) layoutParams;
            boolean flag = layoutParm.width != width
                    || layoutParm.height != height
                    || layoutParm.leftMargin != paddingLeft
                    || layoutParm.rightMargin != paddingRight;
            if (flag) {
                layoutParm.width = width;
                layoutParm.height = height;
                layoutParm.setMargins(paddingLeft, 0, paddingRight, 0);
            }
        }

        // The size parameter comes from the params just set, so each image is requested at its
        // cell's pixel size.
        String url = ImageLoadUtils.appendSize(picItems.get(position).getPicUrl(), ImageLoadUtils.getSizeParam(layoutParams.width, layoutParams.height));
        ImageLoadUtils.setImageUrl(holder.thumbView, url);
    }

    public PictureViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (WormholeHelper.isEnabled(-1267941634)) {
            WormholeHelper.report("e02ea0daecd18c4980b8584c0e344ce9");
        }
        // Inflating against the parent without attaching gives the cell RecyclerView layout
        // parameters that bindItem can reuse.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cy, parent, false);
        return new PictureViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        if (WormholeHelper.isEnabled(1386119065)) {
            WormholeHelper.report("14e4b2174221f4fe1e8a5ed20d4df9c8");
        }
        return picItems != null ? picItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PictureViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final SimpleDraweeView thumbView;
        private View videoBadge;

        public PictureViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.sy);
            // Only the thumbnail is clickable, not the whole cell.
            thumbView.setOnClickListener(this);
            videoBadge = itemView.findViewById(R.id.sz);
        }


        @Override
        public void onClick(View v) {
            if (WormholeHelper.isEnabled(337661832)) {
                WormholeHelper.report("808b897b53dde8c3f3aac6fba1886bab");
            }
            if (itemClickListener != null) {
                // getAdapterPosition can be NO_POSITION when the cell's item was removed, and that
                // value is passed on as is.
                itemClickListener.onPictureClick(v, listPosition, getAdapterPosition());
            }
        }
    }

    public interface OnPictureClickListener {
        void onPictureClick(View itemView, int parentPosition, int position);
    }

    /**
     * Plain holder of a picture URL and a video flag; only the first cell's flag is ever shown.
     */
    public static class PicItemVo implements Serializable{
        private String picUrl;
        private boolean hasVideo;

        public String getPicUrl() {
            if (WormholeHelper.isEnabled(-274067222)) {
                WormholeHelper.report("4bca05785530e561f9aba79749a42aef");
            }
            return picUrl;
        }

        public boolean isHasVideo() {
            if (WormholeHelper.isEnabled(-2050245456)) {
                WormholeHelper.report("9e9fd6848bb28282a88a774d7f502e7e");
            }
            return hasVideo;
        }

        public void setHasVideo(boolean hasVideo) {
            if (WormholeHelper.isEnabled(1383584926)) {
                WormholeHelper.report("fb2e165a714f7141f220cd66540363d5");
            }
            this.hasVideo = hasVideo;
        }

        public void setPicUrl(String picUrl) {
            if (WormholeHelper.isEnabled(-985857827)) {
                WormholeHelper.report("28fc2d875bef3c009b23a890929e466b");
            }
            this.picUrl = picUrl;
        }
    }

    public void setData(List<PicItemVo> picItemVos){
        if (WormholeHelper.isEnabled(1745484643)) {
            WormholeHelper.report("e7b16358282c2e7aeede18193a9f2566");
        }
        // Replaces the list and redraws every cell, since the item count decides the size and
        // margins of all of them.
        this.picItems = picItemVos;
        notifyDataSetChanged();
    }
}
