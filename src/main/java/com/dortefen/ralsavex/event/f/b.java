package com.dortefen.ralsavex.event.f;

/**
 * Asks for a verification code to be sent (again) to the phone of the code entry dialog; a(true)
 * marks the request as a resend. The reply carries c(), the message to show when the code could
 * not be sent (empty when it was sent).
 */
public class b extends com.dortefen.ralsavex.framework.a.a {
    private boolean resend;
    private String message;

    public void a(boolean resend) {
        this.resend = resend;
    }

    public boolean a() {
        return resend;
    }

    public void c(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
