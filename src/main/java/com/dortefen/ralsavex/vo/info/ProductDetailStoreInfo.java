package com.dortefen.ralsavex.vo.info;

/**
 * The seller's store entry on a goods detail: the message shown and the store page it opens.
 */
public class ProductDetailStoreInfo {
    private String msg;
    private String jumpUrl;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
