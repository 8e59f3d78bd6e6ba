/*
 * Holds a phone number and a message, with getters only.
 */
package com.dortefen.ralsavex.vo.chat;

public class PrivatePhoneVo {
    private String phone;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }
}
