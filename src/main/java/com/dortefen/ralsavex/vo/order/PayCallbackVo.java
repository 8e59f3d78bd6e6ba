package com.dortefen.ralsavex.vo.order;

/**
 * What the client learned from a payment it started (PayUtils): whether the pay way reported the
 * payment as complete. The server is still asked for the real state afterwards.
 */
public class PayCallbackVo {

    private boolean paySuccess;

    public PayCallbackVo() {
    }

    public PayCallbackVo(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }
}
