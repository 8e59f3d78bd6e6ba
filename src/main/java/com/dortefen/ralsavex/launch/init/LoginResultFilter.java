/*
 * Filters the login response stream. A null AccountVo is treated as a failed login: the filter
 * posts a SwitchEvent with false, calls startImLogin when a ppu is held, tags crash reports with
 * the stored login key, and drops the item. Non-null results pass through to WxLoginObserver.
 */
package com.dortefen.ralsavex.launch.init;

import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.ralsavex.event.login.SwitchEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.vo.login.AccountVo;

import rx.functions.Func1;

class LoginResultFilter implements Func1<AccountVo, Boolean> {

    final WxInfoAction owner;

    LoginResultFilter(WxInfoAction owner) {
        this.owner = owner;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public Boolean call(AccountVo p) {
        boolean shouldOut = true;
        if (p == null) {
            // Mirrors the success post in WxLoginObserver, which sends the same code 4 with true.
            SwitchEvent.post2(4, false);
            Logger.log("asdf", "登录失败请重试");
            if (LoginInfo.getInstance().hasPpu()) {
                LoginInfo.startImLogin(null);
            }
            String loginKey = UserManager.getInstance().getLoginKey();
            if (loginKey != null && !loginKey.isEmpty()) {
                CrashReport.setUserId(loginKey);
            }
            // Returning false keeps the null away from WxLoginObserver.applyLoginResult, which
            // dereferences vo.
            shouldOut = false;
        }
        // Runs for both outcomes. When the request errors, this filter is not called, and
        // WxLoginObserver.onError clears the flag instead.
        WxLoginStartup.loginInProgress = false;
        return shouldOut;
    }

}
