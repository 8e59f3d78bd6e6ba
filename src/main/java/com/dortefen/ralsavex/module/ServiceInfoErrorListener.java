/*
 * Handles a failed service-info request by resetting last_check_cache_time to 0, the same reset
 * ServiceInfoListener makes when parsing fails, and then finishing the handler with the event.
 */
package com.dortefen.ralsavex.module;

import android.util.Log;

import com.dortefen.ralsavex.event.ServiceInfoEvent;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.framework.network.volley.VolleyError;
import com.dortefen.ralsavex.utils.PreferenceHelper;

class ServiceInfoErrorListener implements Response.ErrorListener {
    ServiceInfoHandler handler;
    ServiceInfoEvent event;

    ServiceInfoErrorListener(ServiceInfoHandler handler, ServiceInfoEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PreferenceHelper.getInstance().putLong2("last_check_cache_time", Long.valueOf(0L));
        // finish is called whatever the error, so the startExecute made by the handler is closed
        // on this path too.
        handler.finish(event);
        Log.i("Service", "save file fail");
    }
}
