/*
 * Holds two outcome objects: successAction, which carries login user info, and failedAction, which
 * carries a cause string. Nothing here requires exactly one of them to be set, so either, both or
 * neither may be null when read.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class IdentityVerifyVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private SuccessAction successAction;
    private FailedAction failedAction;

    public FailedAction getFailedAction() {
        return failedAction;
    }

    public SuccessAction getSuccessAction() {
        return successAction;
    }

    public void setFailedAction(FailedAction failedAction) {
        this.failedAction = failedAction;
    }

    public void setSuccessAction(SuccessAction successAction) {
        this.successAction = successAction;
    }
    /**
     * SuccessAction only wraps the user info bean in loginInfos, which stays null until it is set.
     */
    @Keep
    public static class SuccessAction {
        public static ChangeQuickRedirect changeQuickRedirect;
        private VerifyCaptchaLoginResultVo.UserInfoBean loginInfos;

        public VerifyCaptchaLoginResultVo.UserInfoBean getLoginInfos() {
            return loginInfos;
        }

        public void setLoginInfos(VerifyCaptchaLoginResultVo.UserInfoBean loginInfos) {
            this.loginInfos = loginInfos;
        }
    }
    /**
     * FailedAction only carries failCause as free text.
     */
    @Keep
    public static class FailedAction {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String failCause;

        public String getFailCause() {
            return failCause;
        }

        public void setFailCause(String failCause) {
            this.failCause = failCause;
        }
    }
}
