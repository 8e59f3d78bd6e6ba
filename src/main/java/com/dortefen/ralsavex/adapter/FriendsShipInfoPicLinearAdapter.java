/*
 * Shows a row of thumbnails, one SimpleDraweeView per URL string, each sized by how many images
 * there are. setDatas swaps in the list and refreshes the view. onBindViewHolder then sets each
 * image's frame and left margin and loads a resized URL. Taps reach the listener set in
 * setItemClickListener, together with the position stored alongside it.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

public class FriendsShipInfoPicLinearAdapter extends RecyclerView.Adapter<FriendsShipInfoPicLinearAdapter.ViewHolder> {

    private List<String> mDatas = new ArrayList<>();
    protected IMpwItemListener mListener;

    /**
     * Handed in with the listener and passed back unchanged as the first index of every click, the
     * same for all images in this adapter.
     */
    private int mPosition;

    private final int mSmallGap = DimensUtil.dip2px(5f);
    private final int normalWH = DimensUtil.dip2px(105f);
    private final int singlePicW = DimensUtil.dip2px(173f);
    private final int singlePicH = normalWH;

    @Override
    public int getItemCount() {
        if (Wormhole.check(1711525719)) {
            Wormhole.hook("2259b1340f93d65c007596e566a19ac3");
        }
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (Wormhole.check(1410598646)) {
            Wormhole.hook("36899336f49405b9e85b6fdcf475b953");
        }
        int leftMargin;
        int height;
        int width;

        // Only a count of exactly one gets the wide 173 by 105dp frame. Any other count, such as 2
        // or 4, falls to the default and gets the 105dp square, just like 3.
        switch (getItemCount()) {
            case 3:
            default:
                width = normalWH;
                height = normalWH;
                break;
            case 1:
                width = singlePicW;
                height = singlePicH;
                break;
        }

        // The first image sits flush at the start and each later one is pushed right by the 5dp
        // gap, so three images get two gaps.
        if (position == 0) {
            leftMargin = 0;
        } else {
            leftMargin = mSmallGap;
        }

        // Set on every bind because a recycled holder keeps the frame from its last item, which
        // may have come from a different count.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
        p.setMargins(leftMargin, 0, 0, 0);
        holder.mImageView.setLayoutParams(p);

        String imgUrl = ImageUtils.convertImageUrlSpecifiedSize(mDatas.get(position), Config.LIST_INFO_IMAGE_WH);
        ImageUtils.setImageUrlToFrescoView(holder.mImageView, imgUrl, String.valueOf(R.drawable.ic_user_default));

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * This is the inflated root view itself, so the item layout's root must be a
         * SimpleDraweeView or the cast in the constructor fails.
         */
        private final SimpleDraweeView mImageView;

        public ViewHolder(View view) {
            super(view);
            mImageView = (SimpleDraweeView) view;
            mImageView.setOnClickListener(ViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(1474033320)) {
                Wormhole.hook("bf122ffa1b06d60d89d64601603c9264");
            }
            // The layout position is read at tap time, so it names the image currently shown even
            // after the holder has been rebound.
            Logger.d("asdf", "点击第" + getLayoutPosition() + "张图");
            if (mListener != null) {
                mListener.onItemClick(v, mPosition, getLayoutPosition());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(2089215396)) {
            Wormhole.hook("3bef373d2b3c2176a4676b1bd6fabfcb");
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_friend_ship_info_pic_linear, parent, false);
        return new ViewHolder(v);
    }

    public void setDatas(List<String> datas) {
        if (Wormhole.check(1092264255)) {
            Wormhole.hook("27b3adee415ff613fe4c348e321d6262");
        }
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 设置点击监听
     */
    public void setItemClickListener(IMpwItemListener listener, int position) {
        if (Wormhole.check(326162577)) {
            Wormhole.hook("785c4d60b98812dbcf7dd56f55cb045c");
        }
        mListener = listener;
        mPosition = position;
    }

}
