/*
 * Volley success callback for the WeChat token request: the response body is parsed by Gson into a
 * TokenVo and posted inside a TokenEvent marked CODE_SUCCESS through EventManager.
 */
package com.dortefen.ralsavex.wxapi;

import com.google.gson.Gson;
import com.dortefen.ralsavex.event.login.TokenEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.login.TokenVo;

class TokenResponseListener implements Response.Listener {
    final WXEntryActivity activity;

    TokenResponseListener(WXEntryActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    public void onResponse(Object response) {
        // StringRequest delivers the body as a String, so this cast holds for the request built in
        // WXEntryActivity.requestToken.
        dispatchToken((String) response);
    }

    public void dispatchToken(String response) {
        TokenVo vo = new Gson().fromJson(response, TokenVo.class);
        TokenEvent event = new TokenEvent();
        event.setCode(WXEntryActivity.CODE_SUCCESS);
        event.setToken(vo);
        EventManager.postEvent(event);
    }
}
