package com.dortefen.ralsavex.launch.init;

import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.hackdex.Hack;

class WxInfoAction implements rx.b.b {

    final WxLoginStartup owner;

    WxInfoAction(WxLoginStartup owner) {
        this.owner = owner;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void call(Object o) {
        // Every item must be a WXInfo, or this cast throws.
        requestWxLogin((WXInfo) o);
    }

    public void requestWxLogin(WXInfo user) {
        // Set before the request; LoginResultFilter clears it on any result, and WxLoginObserver
        // clears it on error.
        WxLoginStartup.loginInProgress = true;
        owner.loginApi.loginObservable(user).b(rx.f.a.c())
                .b(new LoginResultFilter(this))
                .a(new WxLoginObserver(this));
    }

}
