/*
 * Selected red-envelope ids and a discount amount; @Keep preserves the class and its member names
 * through code shrinking.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VoucherSelectedRedInfo {

    /**
     * Either field may be null; VoucherListVo checks both before use.
     */
    private List<String> redEnvelopIds;
    private String discountAmount;

    public List<String> getRedEnvelopIds() {
        return redEnvelopIds;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }
}
