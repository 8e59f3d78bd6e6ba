/*
 * Converts the hottest-data reply into a status and a list on the NearbyHotEvent and passes the
 * event to handler.finish on every outcome. The codes are 1 for a non-empty list, 0 for an empty
 * or null reply, -1 for onFail and -2 for onError.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.NearbyHotEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.NearbyHotDataVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取附近页面数据的的返回
 */
class NearbyHotResponse extends ZZStringResponse<NearbyHotDataVo[]> {

    NearbyHotHandler handler;
    NearbyHotEvent event;

    NearbyHotResponse(NearbyHotHandler handler, Class<NearbyHotDataVo[]> clazz, NearbyHotEvent nearbyHotEvent) {
        super(clazz);
        this.handler = handler;
        this.event = nearbyHotEvent;
    }

    @Override
    public void onSuccess(NearbyHotDataVo[] hotDataVos) {
        deliverHot(hotDataVos);
    }

    public void deliverHot(NearbyHotDataVo[] result) {
        // A null reply sets status 0 and leaves the event's data unchanged, while an empty array
        // sets status 0 but still stores an empty list.
        if (result != null) {
            ArrayList<NearbyHotDataVo> list = new ArrayList<>(Arrays.asList(result));
            if (list == null || list.size() == 0) {
                event.setStatus(0);
            } else {
                event.setStatus(1);
            }
            event.setData(list);
        } else {
            event.setStatus(0);
        }
        // The success message is logged after finish, for empty and null replies as well.
        handler.finish(event);
        Logger.log(handler.tokenName, "获取附近最热数据成功");
    }

    @Override
    public void onFail(String errMsg) {
        event.setStatus(-1);
        handler.finish(event);
        Logger.log(handler.tokenName, "获取附近最热返回，但数据异常！ " + errMsg);
    }

    @Override
    public void onError(VolleyError error) {
        event.setStatus(-2);
        Logger.log(handler.tokenName, "获取附近小区最热失败，服务器异常！");
        handler.finish(event);
    }
}
