/*
 * Stand-in for the MSE pay SDK's open API (com.tencent.msepay.sdk.openapi), which no registry
 * serves. What a payment starts from: the cashier page url.
 */
package com.tencent.msepay.sdk.openapi;

public class MSEPayStartParam {

    public final String url;

    public MSEPayStartParam(String url) {
        this.url = url;
    }
}
