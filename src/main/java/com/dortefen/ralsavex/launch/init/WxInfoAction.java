/*
 * Starts a server login for a stored WXInfo record. It sets WxLoginStartup.loginInProgress,
 * subscribes loginApi.loginObservable on the io scheduler, drops null results through
 * LoginResultFilter and hands the rest to WxLoginObserver.
 */
package com.dortefen.ralsavex.launch.init;

import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.hackdex.Hack;

class WxInfoAction implements rx.functions.Action1 {

    final WxLoginStartup owner;

    WxInfoAction(WxLoginStartup owner) {
        this.owner = owner;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void call(Object o) {
        // The cast is needed because Action1 is used raw; the stream built in loadWxLoginInfos
        // emits only WXInfo values.
        requestWxLogin((WXInfo) o);
    }

    public void requestWxLogin(WXInfo user) {
        // Set before subscribing so the flag is raised while the request runs; LoginResultFilter
        // or WxLoginObserver.onError lowers it.
        WxLoginStartup.loginInProgress = true;
        owner.loginApi.loginObservable(user).subscribeOn(rx.schedulers.Schedulers.io())
                .filter(new LoginResultFilter(this))
                .subscribe(new WxLoginObserver(this));
    }

}
