/*
 * Binds a list of HomeBannerEntity items to Fresco image cells in a RecyclerView and reports taps
 * through an optional listener. onCreateViewHolder inflates a layout whose root is used directly
 * as a SimpleDraweeView and sized from two dimension resources. onBindViewHolder loads the
 * entity's image URL and stores the bound position in the holder. onClick later uses that position
 * to fetch the same entity from the shared list. The listener lives on the adapter, so holders
 * read its current value on every click.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.home.HomeBannerEntity;

import java.util.List;

public class HomeZTAdapter extends RecyclerView.Adapter<HomeZTAdapter.HomeZTItemViewHolder> {

    /**
     * Held by reference, so changes the caller makes later show up here, but nothing notifies the
     * RecyclerView of them.
     */
    private List<HomeBannerEntity> list;
    private Context mContext;
    private ZTItemClickListener mZTItemClickListener;

    public HomeZTAdapter(List<HomeBannerEntity> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1085072914)) {
            Wormhole.hook("b9ba909c90488a43a9401b6ad45d97e0");
        }
        // A null list counts as zero rows, so the adapter can be attached before any data is
        // given.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(HomeZTItemViewHolder holder, int position) {
        if (Wormhole.check(2018656307)) {
            Wormhole.hook("22ea56e182210119fccd9505c6efc712");
        }
        HomeBannerEntity entity = list.get(position);
        ImageUtils.setImageUrlToFrescoView(holder.img, entity.getImageUrl());
        holder.updatePosition(position);
    }


    @Override
    public HomeZTItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1560037881)) {
            Wormhole.hook("d4609ada40398df384d9838ccee8c95b");
        }
        View view = View.inflate(mContext, R.layout.adapter_home_zt_banner, null);
        return new HomeZTItemViewHolder(view);
    }

    /**
     * Inner rather than static so that onClick can reach the outer list and mZTItemClickListener.
     */
    public class HomeZTItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SimpleDraweeView img;
        int mPosition;

        public HomeZTItemViewHolder(View itemView) {
            super(itemView);
            // The inflated root itself must be a SimpleDraweeView, or this cast throws
            // ClassCastException.
            this.img = (SimpleDraweeView) itemView;
            Resources resources = itemView.getContext().getResources();
            int width = (int) resources.getDimension(R.dimen.home_zt_width);
            int height = (int) resources.getDimension(R.dimen.home_zt_height);
            // getDimension returns pixels as a float, and the int cast truncates them, e.g. 120.7
            // becomes 120; this replaces whatever layout params the inflated view had.
            this.img.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            this.img.setOnClickListener(this);
        }

        public void updatePosition(int position) {
            if (Wormhole.check(1003070426)) {
                Wormhole.hook("cf75a00ef9fbd1cf87fb5fa251bae34d");
            }
            // Kept as the index into list for onClick, so it stays valid only while the list
            // matches what was last bound.
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(1604588423)) {
                Wormhole.hook("08da17e9e53cf6fae85c5d9b236e31a7");
            }
            if (mZTItemClickListener != null)
                mZTItemClickListener.onZtItemClick(list.get(mPosition), mPosition);
        }
    }

    /**
     * Setting or clearing this affects existing holders too, because each click reads the adapter
     * field.
     */
    public void setZTItemClickListener(ZTItemClickListener listener) {
        if (Wormhole.check(-1187613161)) {
            Wormhole.hook("670a59ed8e1429e30594fc43fed8721d");
        }
        mZTItemClickListener = listener;
    }

    public interface ZTItemClickListener {
        void onZtItemClick(HomeBannerEntity banner, int position);
    }
}
