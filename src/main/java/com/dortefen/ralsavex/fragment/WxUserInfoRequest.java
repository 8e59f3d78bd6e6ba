package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.framework.network.volley.toolbox.StringRequest;

/**
 * GET of the WeChat user info for WxLoginFragment. The body is handed on as a String; the listener
 * decodes it.
 */
class WxUserInfoRequest extends StringRequest {
    final WxLoginFragment fragment;

    @SuppressWarnings("unchecked")
    WxUserInfoRequest(WxLoginFragment fragment, String url, Response.Listener listener,
                      Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fragment = fragment;
    }
}
