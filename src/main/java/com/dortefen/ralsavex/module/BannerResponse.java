/*
 * Turns a banner list reply into a BannerEvent update for the owning module. A non-empty array is
 * copied into a list and set as the banners. Every outcome then finishes the module with the
 * event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.BannerEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.BannerVo;

import java.util.ArrayList;
import java.util.Arrays;

class BannerResponse extends ZZStringResponse<BannerVo[]> {

    final BannerModule bannerModule;
    final BannerEvent bannerEvent;

    BannerResponse(BannerModule bannerModule, Class<BannerVo[]> c, BannerEvent bannerEvent) {
        super(c);
        this.bannerModule = bannerModule;
        this.bannerEvent = bannerEvent;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(BannerVo[] t) {
        onBannersLoaded(t);
    }

    public void onBannersLoaded(BannerVo[] result) {
        // Both null and zero-length arrays leave the banners unset, so listeners see the same
        // state for "no banners" and for a failed request.
        if (result != null && result.length > 0) {
            ArrayList<BannerVo> banners = new ArrayList<>(Arrays.asList(result));
            bannerEvent.setBanners(banners);
        }
        bannerModule.finish(bannerEvent);
    }

    @Override
    public void onFail(String msg) {
        bannerModule.finish(bannerEvent);
    }

    @Override
    public void onError(VolleyError er) {
        bannerModule.finish(bannerEvent);
    }
}
