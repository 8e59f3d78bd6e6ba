package com.dortefen.ralsavex.vo.order;

/**
 * The answer of an operation on orders (such as deleting them): the message to show the user.
 */
public class OrderOperateResult {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
