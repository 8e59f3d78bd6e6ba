/*
 * Displays a list of image URL strings as equally sized square SimpleDraweeView cells. Every cell
 * except the last gets a right-margin gap. The cell side is computed once from the screen width,
 * and getNormalWH exposes it to callers. Data arrives through the constructor or setDatas. A tap
 * on any cell goes to the listener registered with setItemClickListener, together with the
 * position stored alongside it.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.List;

public class LanrotixInfoPicLinearAdapter extends RecyclerView.Adapter<LanrotixInfoPicLinearAdapter.ViewHolder> {

    private List<String> mDatas;
    protected IMpwItemListener mListener;
    /**
     * Position handed to setItemClickListener; a click on any cell reports this value, not the
     * index of the tapped image.
     */
    private int mPosition;
    private int screenW = SystemUtil.getScreen().widthPixels;
    private final int mGap = DimensUtil.dip2px(4.0F);
    /**
     * Side of each square cell: the screen width minus 83 dp, split three ways. For example, a
     * 1080 px wide screen where 83 dp converts to 249 px gives (1080 - 249) / 3 = 277 px.
     */
    private final int normalWH = (screenW - DimensUtil.dip2px(83.0F)) / 3;

    public LanrotixInfoPicLinearAdapter() {
    }

    public LanrotixInfoPicLinearAdapter(List<String> list) {
        mDatas = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(-176506504)) {
            Wormhole.hook("0c0c5bdb249a9d02382d07045c74aa03");
        }
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recommend_info_pic_linear, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (Wormhole.check(1787427439)) {
            Wormhole.hook("c4185becacfca75f1ee9c8cafc537d47");
        }
        int w = normalWH;
        int h = normalWH;
        // The last cell gets no right margin, so the gap only appears between cells; with three
        // items, positions 0 and 1 get mGap and position 2 gets 0.
        int rightMargin = position == getItemCount() - 1 ? 0 : mGap;

        ViewGroup.LayoutParams params = viewHolder.mImageView.getLayoutParams();
        // A freshly inflated view may carry no params yet, so new ones are built with the cell
        // size and margin.
        if (params == null) {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(w, h);
            layoutParams.setMargins(0, 0, rightMargin, 0);
            viewHolder.mImageView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
            // Recycled views already carry params, and these are rewritten only when size or
            // margin differ from what this position needs. For example, a former last cell reused
            // in the middle gains the gap again.
            if (layoutParams.width != w || layoutParams.height != h || layoutParams.rightMargin != rightMargin) {
                layoutParams.width = w;
                layoutParams.height = h;
                layoutParams.setMargins(0, 0, rightMargin, 0);
            }
        }

        // The stored URL is rewritten to request the Config.INFO_IMAGE_WH size before it is loaded
        // into the Fresco view.
        Uri imageUri = Uri.parse(ImageUtils.convertImageUrlSpecifiedSize(mDatas.get(position), Config.INFO_IMAGE_WH));
        viewHolder.mImageView.setImageURI(imageUri);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1722457801)) {
            Wormhole.hook("c94d2ab5db65fbfcee2efeea007c61ae");
        }
        // A null list counts as empty, so onBindViewHolder is never asked for a position while
        // mDatas is null.
        return mDatas != null ? mDatas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final SimpleDraweeView mImageView;

        public ViewHolder(View view) {
            super(view);
            // The inflated layout's root is itself the image view, so this cast depends on that
            // layout's root type.
            mImageView = (SimpleDraweeView) view;
            mImageView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            if (Wormhole.check(575496825)) {
                Wormhole.hook("12d57c8746c0bf27f2a584d4a21b6480");
            }
            Logger.d("asdf", "点击第" + getLayoutPosition() + "张图");

            if (mListener != null) {
                // Item type 0 and mPosition are passed instead of the tapped index;
                // getLayoutPosition is used only in the debug log.
                mListener.onItemClick(v, 0, mPosition);
            }
        }
    }

    public void setDatas(List<String> datas) {
        if (Wormhole.check(1967309192)) {
            Wormhole.hook("ad565d82404168f6554d088c2bb4c1da");
        }
        mDatas = datas;
        // A full refresh is needed because the whole list reference is replaced.
        notifyDataSetChanged();
    }

    public void setItemClickListener(IMpwItemListener listener, int position) {
        if (Wormhole.check(-417079263)) {
            Wormhole.hook("b4c31d8aa0513d637fad31862db74a08");
        }
        this.mListener = listener;
        this.mPosition = position;
    }

    public int getNormalWH() {
        if (Wormhole.check(-1453286295)) {
            Wormhole.hook("00a1be06e2d2fd4d0af778d39cc43e08");
        }
        return normalWH;
    }
}
