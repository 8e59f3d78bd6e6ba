/*
 * Maps the nearby-item reply onto the LocationErrorEvent as a status and an item list, calling
 * handler.finish on each outcome. The codes are 1 for a non-empty list, 0 for an empty or null
 * reply, -2 for onError and -1 for onFail.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.LocationErrorEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.NearByItemVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取附近的物品分类的返回
 */
class NearbyItemResponse extends ZZStringResponse<NearByItemVo[]> {

    NearbyItemHandler handler;
    LocationErrorEvent event;

    NearbyItemResponse(NearbyItemHandler handler, Class<NearByItemVo[]> clazz, LocationErrorEvent nearbyItemEvent) {
        super(clazz);
        this.handler = handler;
        this.event = nearbyItemEvent;
    }

    @Override
    public void onSuccess(NearByItemVo[] itemVos) {
        deliverItems(itemVos);
    }

    public void deliverItems(NearByItemVo[] itemVos) {
        // A null reply gives status 0 without touching the event's data, whereas an empty array
        // gives status 0 and stores an empty list. Twenty items give status 1 and a twenty-element
        // list.
        if (itemVos != null) {
            ArrayList<NearByItemVo> list = new ArrayList<>(Arrays.asList(itemVos));
            if (list.size() == 0) {
                event.setStatus(0);
            } else {
                event.setStatus(1);
            }
            event.setData(list);
        } else {
            event.setStatus(0);
        }
        handler.finish(event);
        Logger.log(handler.tokenName, "获取附近商品信息成功");
    }

    @Override
    public void onError(VolleyError error) {
        event.setStatus(-2);
        handler.finish(event);
        Logger.log(handler.tokenName, "获取附近商品信息失败，服务器异常！");
    }

    @Override
    public void onFail(String errMsg) {
        event.setStatus(-1);
        handler.finish(event);
        Logger.log(handler.tokenName, "获取附近商品信息成功，但数据异常！ " + errMsg);
    }
}
