/*
 * Receives the captcha reply for one CaptchaEvent. Success stores the parsed CaptchaVo on the
 * event, while failure and network error only log; all three paths end with module.finish on the
 * same event.
 */
package com.dortefen.ralsavex.module.account;

import com.dortefen.ralsavex.event.login.CaptchaEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;
import com.ralsavex.login.vo.CaptchaVo;

class GetCaptchaResponse extends ZZStringResponse {

    final GetCaptchaModule module;

    final CaptchaEvent event;

    GetCaptchaResponse(GetCaptchaModule module, Class obj, CaptchaEvent event) {
        super(obj);
        this.module = module;
        this.event = event;
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }


    @Override
    public void onSuccess(Object obj) {
        // The module builds this response with CaptchaVo.class as its type, which matches this
        // cast.
        deliverCaptcha((CaptchaVo) obj);
    }

    public void deliverCaptcha(CaptchaVo vo) {
        DebugLog.log("onSuccess:" + vo);
        Logger.log(module.getTokenName(), "获取验证码成功 "+ vo);
        event.setCaptchaVo(vo);
        module.finish(event);
    }

    @Override
    public void onFail(String msg) {
        DebugLog.log("onFail: " + msg);
        Logger.log(module.getTokenName(), "获取验证码失败" + msg);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        DebugLog.log("onError: " + error.toString());
        Logger.log(module.getTokenName(), "获取验证码错误 "+error);
        // Network errors are handled like failures: logged, then finished without a CaptchaVo.
        module.finish(event);
    }

}
