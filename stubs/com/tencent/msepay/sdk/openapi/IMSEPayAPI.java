/*
 * Stand-in for the MSE pay SDK's open API (com.tencent.msepay.sdk.openapi), which no registry
 * serves.
 */
package com.tencent.msepay.sdk.openapi;

public interface IMSEPayAPI {

    /** Opens the cashier page; the callback hears the payment's result. */
    void start(MSEPayStartParam param, MSEPayCallback callback);
}
