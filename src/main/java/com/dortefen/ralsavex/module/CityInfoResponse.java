package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.LocationEvent2;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.CityInfoVo;

import java.lang.ref.WeakReference;

/**
 * 类功能描述：根据定位信息获取城市信息
 */
class CityInfoResponse extends ZZStringResponse {
    final CityInfoModule cityInfoModule;
    final LocationEvent2 event;

    CityInfoResponse(CityInfoModule cityInfoModule, Class cls, LocationEvent2 event) {
        super(cls);
        this.cityInfoModule = cityInfoModule;
        this.event = event;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onSuccess(Object paramObject) {
        onCityInfo((CityInfoVo) paramObject);
    }

    /**
     * 解析返回数据
     *
     * @param cityInfoVo CityInfoVo
     */
    public void onCityInfo(CityInfoVo cityInfoVo) {
        // A null result still finishes the event but leaves its data unset and the cache
        // empty, as it was cleared when the request was sent.
        if (cityInfoVo != null) {
            Logger.log("asdf", "获取城市成功：" + cityInfoVo.getRegionalName());
            event.setData(cityInfoVo);
            // The cached city pairs with CityInfoModule's cachedLat and cachedLng, set when the
            // request was sent.
            CityInfoModule.cachedCity = new WeakReference<>(cityInfoVo);
        }
        cityInfoModule.finish(event);
        Logger.log(cityInfoModule.tokenName, "通过坐标获取城市信息成功");
    }

    @Override
    public void onFail(String s) {
        // Fail and error only finish the event; the cached city stays as cleared when the request
        // was sent.
        cityInfoModule.finish(event);
        Logger.log(cityInfoModule.tokenName, "通过坐标获取城市信息Fail");
    }

    @Override
    public void onError(VolleyError volleyError) {
        cityInfoModule.finish(event);
        Logger.log(cityInfoModule.tokenName, "通过坐标获取城市信息Error");
    }
}
