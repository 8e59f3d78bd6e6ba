/*
 * Handles taps on daily operation banners. For a non-null entry it logs a tracking event tagged
 * with the post name, then hands the URL and post name to the home fragment's banner handler.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.adapter.HomeBannerClickListener;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.home.HomeBannerEntity;

class DailyOperationClickListener implements HomeBannerClickListener {
    final HomeFragment fragment;
    DailyOperationClickListener(HomeFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void onItemClick(HomeBannerEntity data, int index) {
        if(data != null) {
            // Tracking comes first, so the event is recorded even if the banner handler then
            // throws.
            LegoUtils.trackEventWithParam("homePage", "dailyOperationClick", "v0", data.getPostName());
            fragment.onBannerClick(data.getGoUrl(), data.getPostName());
        }
    }
}
