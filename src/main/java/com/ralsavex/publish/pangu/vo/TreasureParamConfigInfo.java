/*
 * Holds one PublishStockInfo value in the stockInfo field.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

@Keep
public class TreasureParamConfigInfo {
    public PublishStockInfo stockInfo;
}
