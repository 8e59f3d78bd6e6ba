/*
 * On a failed category request, resets the stored config-fetch time to 0 and finishes the owner's
 * event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.SelectedIdEvent;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.framework.network.volley.VolleyError;
import com.dortefen.ralsavex.utils.PreferenceHelper;

class CateLogicErrorListener implements Response.ErrorListener {

    private final CateLogicLoader owner;

    private final SelectedIdEvent event;

    CateLogicErrorListener(CateLogicLoader owner, SelectedIdEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Zero is also the value the response listener writes when saving the cache file fails.
        PreferenceHelper.getInstance().putLong2(AppConfigLoader.UPDATE_TIME_KEY, 0L);
        owner.finish(event);
    }
}
