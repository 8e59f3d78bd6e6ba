package com.dortefen.ralsavex.vo.order;

import java.io.Serializable;

/**
 * What a started payment reported back: whether the pay app finished it.
 */
public class OrderPayResultVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    public OrderPayResultVo() {
    }

    public OrderPayResultVo(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
