package com.dortefen.ralsavex.event.f;

/**
 * Asks for a verification code to be sent (again) to the phone of the code entry dialog;
 * setResend(true) marks the request as a resend. The reply carries getMessage(), the message to
 * show when the code could not be sent (empty when it was sent).
 */
public class SendVerifyCodeEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private boolean resend;
    private String message;

    public void setResend(boolean resend) {
        this.resend = resend;
    }

    public boolean isResend() {
        return resend;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
