/*
 * Shows a list of picture and video items as fixed-size image cells. setDatas stores the list,
 * fills in a sized image URL for each item that lacks one, and redraws everything. getItemViewType
 * turns each item's type into a picture or video cell, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder sizes each cell from the total item count and loads its URL without
 * autoplay. It then attaches the shared click and long-click listeners, which must be set before
 * binding to reach the cells.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.CommonInfoPicsItemVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.DisplayUtils;

import java.util.List;

@NBSInstrumented
public class CommonInfoPicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One listener object is shared by every cell; it is attached during binding only when
     * non-null.
     */
    private View.OnClickListener itemClickListener;
    private View.OnLongClickListener itemLongListener;
    private List<CommonInfoPicsItemVo> mDatas;
    private int VIEW_TYPE_VIDEO = 1;
    private int VIEW_TYPE_PIC = 2;
    /**
     * The constructor overwrites this value and the next two, so these initial values are replaced
     * on every instance.
     */
    private int normalWH = DisplayUtils.dpToPx(124.0F);
    private int singlePicW = DisplayUtils.dpToPx(192.0F);
    private int singlePicH = DisplayUtils.dpToPx(144.0F);
    /**
     * Corner radius for picture cells, applied once when each PicViewHolder is built.
     */
    private int dp5 = DisplayUtils.dpToPx(5.0F);
    /**
     * A single value shared by all cells, written by whichever listener setter was called last.
     */
    private int mPosition;

    public CommonInfoPicsAdapter(int normalWH, int singlePicW, int singlePicH) {
        this.normalWH = normalWH;
        this.singlePicW = singlePicW;
        this.singlePicH = singlePicH;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(mDatas);
    }

    @Override
    public int getItemViewType(int i) {
        CommonInfoPicsItemVo vo = ListUtils.getItem(mDatas, i);
        // A missing item falls through to the picture type.
        if (vo != null) {
            // Type 2 means video; any other type is shown as a picture.
            if (2 == vo.getType()) {
                return VIEW_TYPE_VIDEO;
            } else {
                return VIEW_TYPE_PIC;
            }
        }
        return VIEW_TYPE_PIC;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int w;
        int h;
        // Size depends on the whole list, not on the item: with one item the cell is singlePicW by
        // singlePicH, and with three items each cell is a normalWH square.
        if (getItemCount() == 1) {
            w = singlePicW;
            h = singlePicH;
        } else {
            w = h = normalWH;
        }
        CommonInfoPicsItemVo vo = ListUtils.getItem(mDatas, i);
        String url = null;
        if (vo != null) {
            url = vo.getRealUrl();
        }
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // A cell built in code has no layout params yet, so new ones are created; a recycled
        // cell's params are changed only when the size differs, which avoids a needless layout
        // pass.
        if (params == null) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(w, h));
        } else {
            // The cast assumes the params were created by this adapter or by RecyclerView.
            RecyclerView.LayoutParams params1 = (RecyclerView.LayoutParams) params;
            if (params1.width != w || params1.height != h) {
                params1.width = w;
                params1.height = h;
                holder.itemView.setLayoutParams(params1);
            }

        }
        // url stays null when the item is missing, and that null is passed to the loader.
        if (holder instanceof PicViewHolder) {
            UIImageUtils.loadImageNoAutoPlay(((PicViewHolder) holder).mImageView, url);
        } else if (holder instanceof VideoViewHolder) {
            UIImageUtils.loadImageNoAutoPlay(((VideoViewHolder) holder).mImageView, url);
        }
        // every item carries the position set together with the listeners
        holder.itemView.setTag(mPosition);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(itemClickListener);
        }
        if (itemLongListener != null) {
            holder.itemView.setOnLongClickListener(itemLongListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picture cells are built directly as a drawee view; every other type inflates a layout
        // resource.
        if (viewType == VIEW_TYPE_PIC) {
            return new PicViewHolder(new ZZSimpleDraweeView(parent.getContext()));
        } else {
            return new VideoViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.eh, parent, false));
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {

        private ZZSimpleDraweeView mImageView;

        public PicViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder passes a ZZSimpleDraweeView as the item
            // view.
            mImageView = (ZZSimpleDraweeView) itemView;
            GenericDraweeHierarchy hierarchy = mImageView.getHierarchy();
            if (hierarchy != null) {
                // Rounds the corners by dp5 with a transparent, zero-width border, and
                // center-crops both the image and the placeholder.
                RoundingParams params = new RoundingParams();
                params.setCornersRadius(dp5);
                params.setBorderColor(Color.TRANSPARENT);
                params.setBorderWidth(0.0f);
                hierarchy.setRoundingParams(params);
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                hierarchy.setPlaceholderImage(R.drawable.a5e, ScalingUtils.ScaleType.CENTER_CROP);
            }
        }


    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView mImageView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up by id inside the inflated video layout.
            mImageView = (SimpleDraweeView) itemView.findViewById(R.id.cxo);
        }

    }

    public void setDatas(List<CommonInfoPicsItemVo> datas) {
        this.mDatas = datas;
        int size = ListUtils.size(datas);
        if (size > 0) {
            // Only a width is passed when the URL is built: singlePicW for a lone item and
            // normalWH otherwise.
            int picSize = (size == 1 ? singlePicW : normalWH);
            for (CommonInfoPicsItemVo vo : this.mDatas) {
                // Only items with no realUrl are filled in. An item that keeps its URL across
                // later setDatas calls keeps the size picked the first time, even if the count
                // changes. The caller's objects are modified in place.
                if (vo != null && vo.getRealUrl() == null) {
                    vo.setRealUrl(UIImageUtils.getImageUrl(vo.getUrl(), picSize));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Also overwrites mPosition, which setItemLongClickListener writes too.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener, int position) {
        this.itemClickListener = itemClickListener;
        this.mPosition = position;
    }


    public void setItemLongClickListener(View.OnLongClickListener itemLongListener, int position) {
        this.itemLongListener = itemLongListener;
        this.mPosition = position;
    }
}
