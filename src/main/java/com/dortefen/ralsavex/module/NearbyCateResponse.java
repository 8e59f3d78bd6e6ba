/*
 * Maps the nearby-category reply onto the NearbyCateListEvent as a status code plus a category
 * list, then finishes the handler on every outcome. Status 1 means a non-empty list, 0 an empty or
 * null reply, -1 a data error reported by onFail and -2 a request error reported by onError.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.NearbyCateListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取附近分类的返回
 */
class NearbyCateResponse extends ZZStringResponse<NearbyCateVo[]> {

    NearbyCateHandler handler;
    NearbyCateListEvent event;

    NearbyCateResponse(NearbyCateHandler handler, Class<NearbyCateVo[]> clazz, NearbyCateListEvent nearbyCateEvent) {
        super(clazz);
        this.handler = handler;
        this.event = nearbyCateEvent;
    }

    @Override
    public void onSuccess(NearbyCateVo[] cateVos) {
        deliverCates(cateVos);
    }

    public void deliverCates(NearbyCateVo[] cateVos) {
        // For example, a reply of three categories gives status 1 and a three-element list, and an
        // empty array gives status 0 with an empty list. A null reply gives status 0 and leaves
        // categories untouched.
        if (cateVos != null) {
            ArrayList<NearbyCateVo> list = new ArrayList<>(Arrays.asList(cateVos));
            if (list.size() == 0) {
                event.setStatus(0);
            } else {
                event.setStatus(1);
            }
            event.categories = list;
        } else {
            event.setStatus(0);
        }
        handler.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log(handler.tokenName, "获取奋进分类失败" + error);
        event.setStatus(-2);
        handler.finish(event);
    }

    @Override
    public void onFail(String errMsg) {
        Logger.log(handler.tokenName, "获取附近分类成功，但数据异常！" + errMsg);
        event.setStatus(-1);
        handler.finish(event);
    }
}
