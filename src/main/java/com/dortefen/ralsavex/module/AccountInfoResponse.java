/*
 * Handles the reply to an account-info request made by AccountLoginModule. On success it stores
 * the returned AccountVo on the login event. On every outcome it calls the event's
 * callBackToMainThread and then the module's endExecute, so the module is released whether or not
 * data arrived.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.login.AccountLoginEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.login.AccountVo;

/**
 * Description:获取用户信息
 */
class AccountInfoResponse extends ZZStringResponse<AccountVo> {

    AccountLoginModule handler;
    AccountLoginEvent event;

    AccountInfoResponse(AccountLoginModule handler, Class<AccountVo> clazz, AccountLoginEvent agent) {
        super(clazz);
        this.event = agent;
        this.handler = handler;
    }

    @Override
    public void onSuccess(AccountVo vo) {
        deliverAccount(vo);
    }

    @Override
    public void onFail(String errMsg) {
        // No account is set on this path, so the event keeps whatever AccountVo it already had.
        event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        event.callBackToMainThread();
        handler.endExecute();
    }

    public void deliverAccount(AccountVo vo){
        event.setAccountVo(vo);
        event.callBackToMainThread();
        handler.endExecute();
    }
}
