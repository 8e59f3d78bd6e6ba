/*
 * Holds one home banner whose item view is itself the image, sized from two dimension resources. A
 * tap reports the banner at the stored position to the adapter's listener. The adapter must call
 * setPosition on each bind, because the click looks up adapter.banners by that index.
 */
package com.dortefen.ralsavex.adapter;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;

/**
 * HomeBanner的Adapter的ViewHolder
 */
public class HomeBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final HomeBannerAdapter adapter;

    SimpleDraweeView imageView;

    int position;

    public HomeBannerViewHolder(HomeBannerAdapter adp, View itemView) {
        super(itemView);
        adapter = adp;
        // The item view must itself be a SimpleDraweeView, or this cast fails.
        imageView = (SimpleDraweeView) itemView;
        Resources r = itemView.getContext().getResources();
        int w = (int) r.getDimension(R.dimen.h6);
        int h = (int) r.getDimension(R.dimen.h5);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        imageView.setOnClickListener(this);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter.banners.get(position), position);
        }
    }
}
