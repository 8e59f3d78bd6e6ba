package com.ralsavex.login.vo;

/**
 * The zhima credit binding a captcha was sent for: its id and the captcha type to submit with.
 */
public class ZhimaInfoVo {

    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
