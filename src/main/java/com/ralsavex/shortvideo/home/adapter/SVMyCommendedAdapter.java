/*
 * Shows short videos as cover-image cells, each with a like count. The base adapter hands holder
 * creation and binding to getCommonViewHolder and onCommonBindViewHolder. Each bound cell stores
 * its adapter position in its root view's tag, and a tap on the root reads that tag back and
 * reports it through CallBack. Each holder receives the callback when it is created, so
 * setCallBack must be called before holders are created for taps to reach it.
 */
package com.ralsavex.shortvideo.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.view.HomeRoundSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.detail.data.NumberFormatter;
import app.util.core.UtilExport;
import java.util.List;

public class SVMyCommendedAdapter extends ShortVideoHomeItemAdapter<ShortVideoItemVo> {

    /**
     * Copied into each holder when it is created; changing it later does not update holders that
     * already exist.
     */
    private CallBack mCallBack;

    public SVMyCommendedAdapter(Context context, List<ShortVideoItemVo> datas) {
        super(context, datas);
    }


    @Override
    public RecyclerView.ViewHolder getCommonViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onCommonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder type other than ItemViewHolder is left unbound.
        if (holder instanceof ItemViewHolder) {
            onBindItemViewHolder((ItemViewHolder) holder, position);
        }
    }


    private void onBindItemViewHolder(ItemViewHolder item, int position) {
        ShortVideoItemVo model = UtilExport.collection().getItem(mList, position);
        // A null model leaves the cell unbound, including its position tag.
        if (model == null) {
            return;
        }

        // The position tag is set before the video info check, so a cell with no video info still
        // reports taps with its position but keeps its old cover and like count.
        item.itemView.setTag(position);
        ShortVideoInfo videoInfo = model.shortVideoInfo;
        if (videoInfo == null) {
            return;
        }
        item.sdvVideoCover.setAspectRatio(videoInfo.getAspectRatio());
        // A non-empty GIF URL plays as an auto-playing animation; otherwise the static cover is
        // loaded without autoplay.
        if (!UtilExport.string().isEmpty(model.shortVideoInfo.getGifUrl(), false)) {
            setGifUrlToView(item.sdvVideoCover, model.shortVideoInfo.getGifUrl());
        } else {
            setImageUrlToView(item.sdvVideoCover, model.shortVideoInfo.getPicUrl());
        }
        item.tvLikeCount.setText(NumberFormatter.formatCountWan(videoInfo.likeCount));
    }

    private void setGifUrlToView(SimpleDraweeView impl2, String originUrl) {
        // Passing the old controller lets Fresco reuse it when the cell is recycled.
        impl2.setController(Fresco.newDraweeControllerBuilder().setOldController(impl2.getController())
                .setAutoPlayAnimations(true).setUri(Uri.parse(originUrl)).build());

    }

    private void setImageUrlToView(SimpleDraweeView humanImageView, String url) {
        UIImageUtils.loadImageNoAutoPlay(humanImageView, url);
    }

    public Holder createItemHolder(ViewGroup parent, int viewType) {
        Holder holder = new ItemViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(LayoutIds.item_my_commended_short_video, parent,
                        false));
        // The holder gets the callback as it is at this moment.
        holder.setCallBack(mCallBack);
        return holder;
    }


    public static class ItemViewHolder extends Holder {

        public HomeRoundSimpleDraweeView sdvVideoCover;
        public ZZTextView tvLikeCount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The holder itself handles taps on its root view.
            itemView.setOnClickListener(this);
            sdvVideoCover = itemView.findViewById(ResourceIds.sdv_short_video_cover);
            tvLikeCount = itemView.findViewById(ResourceIds.tv_like_count);
        }

    }

    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CallBack mCallBack;

        public Holder(View itemView) {
            super(itemView);
        }

        public void setCallBack(CallBack callBack) {
            this.mCallBack = callBack;
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until a callback has been given to this holder.
            if (mCallBack == null) {
                return;
            }

            // the item position is stored as the root view's tag when binding
            if (view.getId() == ResourceIds.fl_root_view) {
                mCallBack.onItemClick((Integer) view.getTag());
            }
        }

    }

    public interface CallBack {
        void onItemClick(int position);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
}
