/*
 * RecyclerView adapter that shows one image per banner entity, loading each entity's image URL
 * into the holder's image view. It records the bound position on the holder. The listener set with
 * setOnBannerClickListener is kept in a package field, and each holder is given this adapter when
 * it is created.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.home.HomeBannerEntity;

import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerViewHolder> {

    HomeBannerClickListener listener;
    List<HomeBannerEntity> banners;
    private Context context;

    public HomeBannerAdapter(List<HomeBannerEntity> banners, Context context) {
        this.banners = banners;
        this.context = context;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public HomeBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the XML root view are not applied.
        return new HomeBannerViewHolder(this, View.inflate(context, R.layout.b_,null));
    }

    @Override
    public void onBindViewHolder(HomeBannerViewHolder holder, int position) {
        HomeBannerEntity banner = banners.get(position);
        ImageUtils.loadImageString(holder.imageView, banner.getImageUrl());
        // The holder keeps the position from its latest bind.
        holder.setPosition(position);
    }

    @Override
    public int getItemCount() {
        // A null banner list counts as empty.
        return banners == null ? 0 : banners.size();
    }

    public void setOnBannerClickListener(HomeBannerClickListener listener) {
        this.listener = listener;
    }


}
