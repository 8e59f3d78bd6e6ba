/*
 * Holds a single PanguTransferCommissionInfo with the commission details for the price page.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

@Keep
public class PanguPricePageConfigInfo {
    public PanguTransferCommissionInfo transferCommissionInfo;
}
