/*
 * Handles the registration reply for one RegisterEvent. Success stores the AccountVo on the event,
 * while failure or network error sets an error message. Each path then calls module.finish.
 */
package com.dortefen.ralsavex.module.account;

import android.text.TextUtils;

import com.dortefen.ralsavex.event.login.RegisterEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.login.AccountVo;

class RegisterResponse extends ZZStringResponse {

    final RegisterModule module;

    final RegisterEvent event;

    RegisterResponse(RegisterModule module, Class obj, RegisterEvent event) {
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
        Logger.log(module.getTokenName(), "注册成功 "+ vo);
        event.setRegisterVo(vo);
        module.finish(event);
    }

    @Override
    public void onFail(String msg) {
        // Same rule as login: an empty msg gives "注册失败". Otherwise the server's errMsg is used
        // when non-empty; e.g. a msg present with an empty getErrMsg() still gives the default.
        if (TextUtils.isEmpty(msg))
            event.setErrMsg("注册失败");
        else
            event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "注册失败" : getErrMsg());
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        // A network error has no server text, so the default message is used.
        event.setErrMsg("注册失败");
        module.finish(event);
    }

}
