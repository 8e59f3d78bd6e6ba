/*
 * Turns the WeChat user-info JSON into a login attempt for WxLoginFragment. It parses the reply
 * with Gson into WxUserVo and re-decodes the text fields into the fragment's shared WXInfo. It
 * then dispatches a LoginEvent carrying the WeChat ids, device data and tokens, with the fragment
 * as callback. A null parse result sends nothing, so busy is not cleared.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Build;

import com.google.gson.Gson;
import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.volley.Response.Listener;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DeviceInfo;
import com.dortefen.ralsavex.vo.login.WxUserVo;

class WxUserInfoListener implements Listener {
    final WxLoginFragment fragment;

    WxUserInfoListener(WxLoginFragment f) {
        this.fragment = f;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects the request to deliver its body as a String.
        String resp = (String) response;
        handleUserInfo(resp);
    }

    public void handleUserInfo(String resp) {
        Gson gson = new Gson();
        WxUserVo wxUserVo = gson.fromJson(resp, WxUserVo.class);
        if (wxUserVo != null) {
            String city = wxUserVo.getCity();
            try {
                // Reinterprets each string's ISO-8859-1 bytes as UTF-8, which recovers text whose
                // UTF-8 bytes were read as Latin-1.
                fragment.ensureWxInfo().setNickName(new String(wxUserVo.getNickname().getBytes("ISO-8859-1"), "UTF-8"));
                fragment.ensureWxInfo().setCountry(new String(wxUserVo.getCountry().getBytes("ISO-8859-1"), "UTF-8"));
                fragment.ensureWxInfo().setProvince(new String(wxUserVo.getProvince().getBytes("ISO-8859-1"), "UTF-8"));
                city = new String(wxUserVo.getCity().getBytes("ISO-8859-1"), "UTF-8");
                fragment.ensureWxInfo().setCity(city);
            } catch (Exception e) {
                fragment.ensureWxInfo().setNickName("");
                e.printStackTrace();
            }
            fragment.ensureWxInfo().setSex(wxUserVo.getSex());
            fragment.ensureWxInfo().setHeadImageUrl(wxUserVo.getHeadimgurl());
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.setRequestQueue(fragment.getRequestQueue());
            loginEvent.setCallBack(fragment);
            loginEvent.setOpenId(fragment.ensureWxInfo().getOpenID());
            loginEvent.setUnionId(fragment.ensureWxInfo().getUnionID());
            // Platform type 2 is sent together with the WeChat openid and unionid.
            loginEvent.setPlatformType(2);
            loginEvent.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
            // This passes the re-decoded city.
            loginEvent.setCity(city);
            loginEvent.setDeviceToken(DeviceInfo.getUniqueId());
            loginEvent.setChannel(fragment.ensureWxInfo().getAccessToken());
            loginEvent.setReferrer(fragment.ensureWxInfo().getRefreshToken());
            // The result returns to WxLoginFragment.eventCallBackMainThread through the callback
            // set above.
            EventManager.dispatchEvent(loginEvent);
        }
    }
}
