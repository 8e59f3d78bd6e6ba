/*
 * Receives the banner reply as an OrderBannerStateVo array. On success it stores the array on the
 * OrderBannerEvent, and it calls the handler's finish after success, failure and network error
 * alike.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderBannerEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.order.OrderBannerStateVo;

class DepponBannerResponse extends ZZStringResponse<OrderBannerStateVo[]> {
    final DepponBannerHandler handler;
    final OrderBannerEvent event;

    DepponBannerResponse(DepponBannerHandler h, Class r, OrderBannerEvent e) {
        super(r);
        handler = h;
        event = e;
    }

    @Override
    public void onSuccess(OrderBannerStateVo[] returnObj) {
        handleBanners(returnObj);
    }

    public void handleBanners(OrderBannerStateVo[] banners) {
        // The array is stored as given; a null or empty array still finishes the event.
        event.setBannerStates(banners);
        handler.finish(event);
    }

    @Override
    public void onFail(String reason) {
        // A failure leaves the banner states unset and records no reason before finishing.
        handler.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        handler.finish(event);
    }

}
