/*
 * Volley error callback for the WeChat token request: any failure becomes a TokenEvent carrying
 * CODE_FAILURE, posted through EventManager so subscribers learn of it without going through the
 * activity.
 */
package com.dortefen.ralsavex.wxapi;

import com.dortefen.ralsavex.event.login.TokenEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.framework.network.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;

class TokenErrorListener implements Response.ErrorListener {
    final WXEntryActivity activity;

    TokenErrorListener(WXEntryActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    public void onErrorResponse(VolleyError error) {
        // The VolleyError details are dropped; only the failure code reaches subscribers.
        TokenEvent event = new TokenEvent();
        event.setCode(WXEntryActivity.CODE_FAILURE);
        EventManager.postEvent(event);
    }
}
