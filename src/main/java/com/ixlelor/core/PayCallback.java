package com.ixlelor.core;

/**
 * Receives the result of a payment.
 */
public interface PayCallback {

    void onPayResult(PayResult result);
}
