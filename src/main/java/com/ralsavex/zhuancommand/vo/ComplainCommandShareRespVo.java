package com.ralsavex.zhuancommand.vo;

/**
 * Function: 命令分享投诉接口的返回: the tip shown to the user after the complaint is accepted.
 */
public class ComplainCommandShareRespVo {
    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
