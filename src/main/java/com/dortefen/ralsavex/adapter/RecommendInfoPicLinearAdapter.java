/*
 * Horizontal RecyclerView adapter that loads a list of image URI strings into SimpleDraweeView
 * items. Item size depends on the count: a single picture is 173x105dp, and with more pictures
 * each is a 105dp square. Margins give the strip a 15dp start gap, 5dp between items and a 15dp
 * end gap. Clicks go to an IMpwItemListener together with the stored type and the layout position.
 * The optional long-click listener is attached when holders are created.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.List;

public class RecommendInfoPicLinearAdapter extends RecyclerView.Adapter<RecommendInfoPicLinearAdapter.ViewHolder> {

    private final int mBigGap = DimensUtil.dip2px(15f);
    private final int mSmallGap = DimensUtil.dip2px(5f);
    /**单张以上图片的宽高*/
    private final int normalWH = DimensUtil.dip2px(105f);
    /**单张图片的宽*/
    private final int singlePicW = DimensUtil.dip2px(173f);
    private final int singlePicH = normalWH;
    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<String> mDatas;

    protected IMpwItemListener mListener;
    /**
     * Holds the mpwType given to setItemClickListener rather than an item position. It is passed
     * to onItemClick and set as each view's tag.
     */
    private int mPosition;
    private View.OnLongClickListener mItemLongListener;

    public RecommendInfoPicLinearAdapter(Context context, List<String> urls) {
        mDatas = urls;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(49892050)) {
            Wormhole.hook("7354a8f21a626bf7173860896af120d5");
        }
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (Wormhole.check(282523045)) {
            Wormhole.hook("5dec2a6aac16b28cc1984c985e6258f8");
        }
        int itemW,itemH;
        // The size depends on the whole list, so with one URL the single item is 173dp wide and
        // 105dp high.
        if(getItemCount() == 1){
            itemW = singlePicW;
            itemH = singlePicH;
        }else{
            itemW = normalWH;
            itemH = normalWH;
        }
        int left,right;
        // With 3 items: position 0 gets left 15dp and right 0, position 1 gets left 5dp and right
        // 0, and position 2 gets left 5dp and right 15dp. A lone item takes the position-0 branch,
        // so it has no right gap.
        if (position == 0) {
            left = mBigGap;
            right = 0;
        } else {
            left = mSmallGap;
            if (position == getItemCount() - 1) {
                right = mBigGap;
            } else {
                right = 0;
            }
        }

        ViewGroup.LayoutParams params = viewHolder.mImageView.getLayoutParams();
        ViewGroup.LayoutParams newParams;
        // A view that has no layout params yet receives new RecyclerView params carrying the size
        // and margins.
        if (params == null) {
            newParams = new RecyclerView.LayoutParams(itemW, itemH);
            RecyclerView.LayoutParams newParams2 = (RecyclerView.LayoutParams) newParams;
            newParams2.setMargins(left, 0, right, 0);
            viewHolder.mImageView.setLayoutParams(newParams2);
        } else {
            RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) params;
            // Existing params are rewritten only when size or margins differ from the values this
            // position needs.
            if (params2.width != itemW
                    || params2.height != itemH
                    || params2.leftMargin != left
                    || params2.rightMargin != right) {
                params2.width = itemW;
                params2.height = itemH;
                params2.setMargins(left, 0, right, 0);
            }
        }

        Uri uri = Uri.parse(mDatas.get(position));
        viewHolder.mImageView.setImageURI(uri);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(-304107958)) {
            Wormhole.hook("c47007129828eadea964e6537782f959");
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recommend_info_pic_linear, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setDatas(List<String> datas) {
        if (Wormhole.check(-533923409)) {
            Wormhole.hook("e619dffde2990b1d42babb697cf59ced");
        }
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setItemClickListener(IMpwItemListener l, int mpwType) {
        if (Wormhole.check(1453472893)) {
            Wormhole.hook("6bffc1c6feb1d5d971327e61f6f033dd");
        }
        mListener = l;
        mPosition = mpwType;
    }

    /**
     * Holders read this field only in their constructor, so it must be set before views are
     * created. Holders built earlier keep no long-click listener.
     */
    public void setItemLongClickListener(View.OnLongClickListener itemLongListener) {
        if (Wormhole.check(-197334710)) {
            Wormhole.hook("bfe5187c700b95d8e807178edb619429");
        }
        mItemLongListener = itemLongListener;
    }

    /**
     * Leaves mDatas null, so the list is empty until setDatas is called.
     */
    public RecommendInfoPicLinearAdapter() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        private final SimpleDraweeView mImageView;

        public ViewHolder(View view) {
            super(view);
            mImageView = (SimpleDraweeView) view;
            mImageView.setOnClickListener(this);
            if (mItemLongListener != null) {
                // The tag is the mpwType read at construction, so a later setItemClickListener
                // call does not update it.
                mImageView.setTag(mPosition);
                mImageView.setOnLongClickListener(mItemLongListener);
            }
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-2067787809)) {
                Wormhole.hook("6fa9a7effe15d22366a5b321a57e5c93");
            }
            Logger.d("asdf","点击第"+getLayoutPosition()+"张图");
            if (mListener != null) {
                // getLayoutPosition gives the index of the clicked picture as currently laid out
                // on screen.
                mListener.onItemClick(v, mPosition, getLayoutPosition());
            }
        }
    }
}
