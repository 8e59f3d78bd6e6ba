/*
 * Completes a banned-word check for CheckWordsModule. A parsed BannedVo is tagged with the event's
 * code and set as data, while failures set an error message on the ResultEvent. Each path finishes
 * the module with that event, so the caller always gets exactly one result back.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ResultEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.BannedVo;

class CheckWordsResponse extends ZZStringResponse {
    final CheckWordsModule checkWordsModule;
    final ResultEvent checkWordsEvent;

    CheckWordsResponse(CheckWordsModule checkWordsModule, Class<?> c, ResultEvent events) {
        super(c);
        this.checkWordsModule = checkWordsModule;
        this.checkWordsEvent = events;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Called when a response is received.
     */
    @Override
    public void onSuccess(Object t) {
        onCheckWordsResult((BannedVo) t);
    }

    public void onCheckWordsResult(BannedVo result) {
    // Logs the raw response text from getResponseStr before the parsed result is checked.
    Logger.log("asdf", "违禁词接口返回：" + getResponseStr());
        if(result != null){
            // Copies the event's code onto the result through setStep, so the data carries the
            // code of the request that produced it.
            result.setStep(checkWordsEvent.getCode());
            checkWordsEvent.setData(result);
        }
        checkWordsModule.finish(checkWordsEvent);
    }

    /**
     * Called Fail when a response is received.
     */
    @Override
    public void onFail(String msg) {
        Logger.log("CheckWordsModule", "onFail" + msg);
        // Prefers the server message from getErrMsg and falls back to the string resource
        // R.string.mw when that message is null or empty.
        checkWordsEvent.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.mw) : getErrMsg());
        checkWordsModule.finish(checkWordsEvent);
    }

    /**
     * Called when an error occurred.
     */
    @Override
    public void onError(VolleyError er) {
        Logger.log("CheckWordsModule", "onError" + er);
        // Network errors always use R.string.mw, since no server message is read here.
        checkWordsEvent.setErrMsg(AppUtils.getString(R.string.mw));
        checkWordsModule.finish(checkWordsEvent);
    }
}
