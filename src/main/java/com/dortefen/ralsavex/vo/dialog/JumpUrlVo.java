package com.dortefen.ralsavex.vo.dialog;

/**
 * Dialog/command parameter that carries a single jump url (a route or web address).
 */
public class JumpUrlVo {
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
