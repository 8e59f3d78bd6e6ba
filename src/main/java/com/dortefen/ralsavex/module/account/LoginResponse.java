/*
 * Handles the login reply for one LoginEvent. Success stores the AccountVo, while failure and
 * error set an error message. Every path ends with module.finish on the event.
 */
package com.dortefen.ralsavex.module.account;

import android.text.TextUtils;

import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.login.AccountVo;

class LoginResponse extends ZZStringResponse {

    final LoginModule module;

    final LoginEvent event;

    LoginResponse(LoginModule module, Class obj, LoginEvent event) {
        super(obj);
        this.module = module;
        this.event = event;
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object obj) {
        deliverAccount((AccountVo) obj);
    }

    public void deliverAccount(AccountVo vo) {
        Logger.log(module.getTokenName(), "登录成功:" + vo);
        event.setLoginVo(vo);
        module.finish(event);
    }

    @Override
    public void onFail(String msg) {
        Logger.log("asdf", "登录失败onFail：" + getCode());
        // An empty msg always yields the default text. Otherwise the server's errMsg wins when
        // non-empty; e.g. a non-empty msg with an empty getErrMsg() still gives "登录失败".
        if (TextUtils.isEmpty(msg))
            event.setErrMsg("登录失败");
        else
            event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "登录失败" : getErrMsg());
        // Code -2 marks the event to remember the password and may reopen the login screen, both
        // before finish runs.
        if (-2 == getCode()) {
            event.setRememberPassword(true);
            module.openLoginIfNeeded(event);
        }
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("asdf", "登录失败onError：" + error);
        // Network errors carry no server text, so only the default message is set.
        event.setErrMsg("登录失败");
        module.finish(event);
    }

}
