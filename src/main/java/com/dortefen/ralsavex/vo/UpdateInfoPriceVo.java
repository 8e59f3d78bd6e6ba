package com.dortefen.ralsavex.vo;

/**
 * The server's answer to a change of a listing's price: the message to show for the change.
 */
public class UpdateInfoPriceVo {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
