/*
 * Receives a tapped home banner together with its position in the adapter's banner list.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.home.HomeBannerEntity;

/**
 * HomeBanner的点击Listener
 */
public interface HomeBannerClickListener {
    void onItemClick(HomeBannerEntity bannerEntity, int position);
}
