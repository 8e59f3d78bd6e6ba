/*
 * Writes the banner reply onto the BannerEvent and calls finish on HomeBannerModule. Failures and
 * errors call finish with the event left unchanged.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.event.home.BannerEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.HomeBannerVo;

class HomeBannerResponse extends ZZStringResponse {

    final HomeBannerModule module;
    final BannerEvent event;

    HomeBannerResponse(HomeBannerModule module, Class clazz, BannerEvent event) {
        super(clazz);
        this.module = module;
        this.event = event;
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object object) {
        HomeBannerVo vo = (HomeBannerVo) object;
        handleBannerResult(vo);
    }

    public void handleBannerResult(HomeBannerVo vo) {
        // Set without a null check, so a null result replaces any banner already on the event.
        event.setBanner(vo);
        module.finish(event);
    }

    @Override
    public void onFail(String msg) {
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        module.finish(event);
    }
}
