/*
 * Holder for a voucher list plus a summary of the current selection; the derived getters return
 * defaults instead of failing when the selection is missing.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Nullable;

import java.util.List;

public class VoucherListVo {

    /**
     * Kept as a String and not parsed here.
     */
    private String totalCount;
    private String voucherUseTip;
    private List<VoucherVo> redList;
    private VoucherSelectedRedInfo selectedRedInfo;


    public String getTotalCount() {
        return totalCount;
    }

    public String getVoucherUseTip() {
        return voucherUseTip;
    }

    public List<VoucherVo> getRedList() {
        return redList;
    }

    /**
     * Null info or a null id list gives 0; duplicate ids are each counted.
     */
    public int getSelectedCount() {
        if (selectedRedInfo == null) return 0;

        List<String> ids = selectedRedInfo.getRedEnvelopIds();
        if (ids == null) return 0;

        return ids.size();
    }

    /**
     * Returns the string "0" when the info or its amount is null, so this getter never returns
     * null, unlike getSelectedRedInfo.
     */
    public String getDiscountAmount() {
        if (selectedRedInfo == null) return "0";
        if (selectedRedInfo.getDiscountAmount() == null) return "0";

        return selectedRedInfo.getDiscountAmount();
    }

    @Nullable
    public VoucherSelectedRedInfo getSelectedRedInfo() {
        return selectedRedInfo;
    }
}
