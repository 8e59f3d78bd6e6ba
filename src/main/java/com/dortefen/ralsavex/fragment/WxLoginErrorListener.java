/*
 * Handles a failed WeChat user-info request for WxLoginFragment. It clears the host
 * LoginActivity's busy state and shows an info Crouton telling the user to retry later.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.network.volley.Response.ErrorListener;
import com.dortefen.ralsavex.framework.network.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;

class WxLoginErrorListener implements ErrorListener {
    final WxLoginFragment fragment;

    WxLoginErrorListener(WxLoginFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((LoginActivity) fragment.getActivity()).setOnBusy(false);
        Crouton.makeText("获取微信登录信息失败，稍后重试", Style.INFO).show();
    }
}
