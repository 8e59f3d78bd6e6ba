/*
 * Holds a type, mobile number, ticket, countdown, code, verified flag and hint for a
 * verification-code request, each stored as given by its setter and read back unchanged.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class VerifyCodeEvent extends RequestEvent {

    private int type;
    private String mobile;
    private String ticket;
    /**
     * Starts at 0; the setter takes any int, negatives included.
     */
    private int countdown;
    private String code;
    /**
     * Starts false, so a new event reads as not verified until setVerified(true) is called.
     */
    private boolean verified;
    private String hint;

    public VerifyCodeEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    /**
     * Reads the type field that setType writes, despite the different name.
     */
    public int getType6() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
