package com.dortefen.ralsavex.vo.order;

/**
 * Server reply to an activity share: a picture to show when tempPicUrl is set, otherwise msg is
 * shown as a failure.
 */
public class ActiveShareResultVo {
    private String tempPicUrl;
    private String msg;

    public String getTempPicUrl() {
        return tempPicUrl;
    }

    public void setTempPicUrl(String tempPicUrl) {
        this.tempPicUrl = tempPicUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
