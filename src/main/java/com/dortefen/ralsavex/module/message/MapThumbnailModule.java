package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.module.im.vo.message.LocationThumbnailVo;

import internal.app.core.event.map.MapThumbnailEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The map picture of the place chosen on the location page (getlocationthumbnail, as
 * LocationThumbnailModule asks it). resultCode 1 with the picture in thumbnail, 0 when none came,
 * -1 for the server's failure and -2 for a network error (with the message in errMsg).
 */
public class MapThumbnailModule extends BaseModule {

    public void onEventBackgroundThread(final MapThumbnailEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("latitude", event.latitude);
        params.put("longitude", event.longitude);
        params.put("zoom", event.zoomLevel);
        params.put("villageId", event.villageId);
        mUrl = AppConfig.TRANSFER_URL + "getlocationthumbnail";
        queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<LocationThumbnailVo>(LocationThumbnailVo.class) {
            @Override
            public void onSuccess(LocationThumbnailVo vo) {
                event.thumbnail = vo;
                event.resultCode = vo == null ? 0 : 1;
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.resultCode = -1;
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.resultCode = -2;
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, queue, null));
    }
}
