/*
 * A VolleyError subtype that adds one mutable tip string, which stays null until setTip is called.
 */
package com.dortefen.ralsavex.framework.network.request;

import com.dortefen.ralsavex.framework.network.volley.VolleyError;

/**
 * 用户未登录时使用的错误
 */
public class NotLoginVolleyError extends VolleyError {
    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
