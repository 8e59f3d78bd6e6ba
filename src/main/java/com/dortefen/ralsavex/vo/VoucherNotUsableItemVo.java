/*
 * Row model for an unusable-voucher list whose fixed type is either a voucher row or a feedback
 * row. Selection and the red-envelope id take effect only for voucher rows, while the
 * description-showing flag is kept for any row.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Nullable;

public class VoucherNotUsableItemVo {

    public static final int ITEM_TYPE_VOUCHER = 0;
    public static final int ITEM_TYPE_FEEDBACK = 1;

    /**
     * Final and set once in the constructor, so a row can never change kind.
     */
    private final int type;
    private VoucherVo voucher;
    private boolean isSelected;
    private boolean descShowing;

    public VoucherNotUsableItemVo(int type) {
        this.type = type;
    }

    public boolean descShowing() {
        return descShowing;
    }

    public void setDescShowing(boolean descShowing) {
        this.descShowing = descShowing;
    }

    /**
     * Ignored on feedback rows, so they always report false from isSelected.
     */
    public void setSelected(boolean selected) {
        if (type == ITEM_TYPE_VOUCHER) {
            isSelected = selected;
        }
    }

    @Nullable
     public String getRedId() {
        if (type == ITEM_TYPE_VOUCHER && voucher != null){
            return voucher.getRedEnvelopeId();
        }
        return null;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public VoucherVo getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherVo voucher) {
        this.voucher = voucher;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
