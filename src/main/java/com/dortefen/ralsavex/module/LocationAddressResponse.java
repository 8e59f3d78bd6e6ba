package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.GeoPointEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.LocationAddressVo;

import java.lang.ref.WeakReference;

/**
 * 类功能描述：根据位置信息获得地址名
 */
class LocationAddressResponse extends ZZStringResponse {
    final LocationAddressModule locationAddressModule;
    final GeoPointEvent event;

    LocationAddressResponse(LocationAddressModule locationAddressModule, Class cls, GeoPointEvent event) {
        super(cls);
        this.locationAddressModule = locationAddressModule;
        this.event = event;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onSuccess(Object paramObject) {
        onAddressData((LocationAddressVo) paramObject);
    }

    /**
     * 解析返回数据
     *
     * @param locationAddressVo LocationAddressVo
     */
    public void onAddressData(LocationAddressVo locationAddressVo) {
        // A null result still finishes the event but leaves its data unset and the cache
        // empty, as it was cleared when the request was sent.
        if (locationAddressVo != null) {
            event.setData(locationAddressVo);
            LocationAddressModule.cachedAddress = new WeakReference<>(locationAddressVo);
        }
        locationAddressModule.finish(event);
        // The success message is logged even when the result was null.
        Logger.log(locationAddressModule.tokenName, "通过坐标获取详细位置信息成功");
    }

    @Override
    public void onFail(String s) {
        // Fail and error only finish the event; the cached address stays as cleared when the
        // request was sent.
        locationAddressModule.finish(event);
        Logger.log(locationAddressModule.tokenName, "通过坐标获取详细位置信息Fail");
    }

    @Override
    public void onError(VolleyError volleyError) {
        locationAddressModule.finish(event);
        Logger.log(locationAddressModule.tokenName, "通过坐标获取详细位置信息Error");
    }
}
