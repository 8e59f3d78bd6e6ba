package com.ixlelor.core;

import org.json.JSONObject;

/**
 * The parameters of one payment.
 */
public class PayRequest {

    private String redirectUrl;
    private JSONObject attach;

    public PayRequest setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public PayRequest setAttach(JSONObject attach) {
        this.attach = attach;
        return this;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public JSONObject getAttach() {
        return attach;
    }
}
