/*
 * Plain holder pairing an order id with its jump URL.
 */
package com.ralsavex.publish.vo.sellphone;

import androidx.annotation.Keep;

@Keep
public class YouPinOrderInfo {
    public String orderId;
    public String jumpUrl;
}
