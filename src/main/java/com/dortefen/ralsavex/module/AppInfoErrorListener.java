/*
 * On a failed area-data request, resets the stored last_check_cache_time to 0 and then finishes
 * the event on the owning module. Both steps run, in that order, for every network error this
 * listener receives.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.DescriptionEvent;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.framework.network.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.PreferenceHelper;

/**
 * 类功能描述：地区数据获取错误
 */
class AppInfoErrorListener implements Response.ErrorListener {
    /**
     * Module and event are kept so that the error callback finishes the same event that started
     * the request.
     */
    final AllDispLocalModule module;
    final DescriptionEvent event;

    AppInfoErrorListener(AllDispLocalModule allDispLocalModule, DescriptionEvent event) {
        this.module = allDispLocalModule;
        this.event = event;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError) {
        PreferenceHelper.getInstance().putLong2("last_check_cache_time", 0L);
        module.finish(event);
    }
}
