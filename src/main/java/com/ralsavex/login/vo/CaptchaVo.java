package com.ralsavex.login.vo;

/**
 * A captcha issued by the server: its id, sent back with the code, and its type.
 */
public class CaptchaVo {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
