/*
 * Plain holder for a URL plus display and button text.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

@Keep
public class OrderListPaymentEntranceVo {
    public String url;
    public String displayContent;
    public String buttonContent;
}
