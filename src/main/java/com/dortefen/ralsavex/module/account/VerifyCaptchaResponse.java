/*
 * Handles the captcha verification reply for one VerifyCodeEvent. Success stores the server's
 * Boolean, failure stores false with an optional hint, and a network error stores false. Each path
 * ends with module.finish.
 */
package com.dortefen.ralsavex.module.account;

import com.dortefen.ralsavex.event.login.VerifyCodeEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class VerifyCaptchaResponse extends ZZStringResponse {

    final VerifyCaptchaModule module;

    final VerifyCodeEvent event;

    VerifyCaptchaResponse(VerifyCaptchaModule module, Class obj, VerifyCodeEvent event) {
        super(obj);
        this.module = module;
        this.event = event;
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }


    @Override
    public void onSuccess(Object obj) {
        deliverVerifyResult((Boolean) obj);
    }

    /**
     * The server's Boolean is stored as is, so a successful reply can still set verified to false.
     */
    public void deliverVerifyResult(Boolean f) {
        DebugLog.log("onSuccess:" + f.toString());
        Logger.log(module.getTokenName(), "验证码验证成功" + f);
        event.setVerified(f);
        module.finish(event);
    }

    @Override
    public void onFail(String msg) {
        DebugLog.log("onFail:" + msg);
        Logger.log(module.getTokenName(), "验证码验证失败" + msg);
        String hint = "";
        // Only respCode -1 parses msg as JSON for errMsg; e.g. {"errMsg":"expired"} gives the hint
        // "expired". Other codes, or text that isn't valid JSON, leave the hint empty.
        if (respCode == -1) {
            try {
                JSONObject json = new JSONObject(msg);
                hint = json.getString("errMsg");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // On failure the hint is always set, as an empty string at worst, never null.
        event.setVerified(false);
        event.setHint(hint);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        DebugLog.log("onError:" + error.toString());
        Logger.log(module.getTokenName(), "验证码验证错误" + error);
        // A network error sets verified to false but leaves any earlier hint untouched.
        event.setVerified(false);
        module.finish(event);
    }

}
