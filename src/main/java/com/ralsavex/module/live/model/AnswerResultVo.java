/*
 * Holds the result of submitting an answer: a string code and an activity token. reqSuccess treats
 * only the exact string "1" as success, so null, "0", " 1" and "01" all count as failure.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class AnswerResultVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String code;
    private String activitytoken;

    public String getActivitytoken() {
        return activitytoken;
    }

    public String getCode() {
        return code;
    }

    public boolean reqSuccess() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60878, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Calling equals on the literal means a null code gives false instead of throwing.
        return "1".equals(code);
    }

    public void setActivitytoken(String activitytoken) {
        this.activitytoken = activitytoken;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
