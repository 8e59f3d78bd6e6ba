/*
 * Row model for a usable-voucher list, fixed at construction as either a voucher row or a bottom
 * feedback row. Voucher rows carry a VoucherVo and a selection flag, and setSelected is ignored on
 * other rows. getRedIdIfSelected therefore yields an id only for a voucher row that has a voucher
 * and is selected. Empty-state text, the bottom tip and the description-showing flag can be set on
 * either row type.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Nullable;

public class VoucherUsableItemVo {

    public static final int ITEM_TYPE_VOUCHER = 0;
    public static final int ITEM_TYPE_BOTTOM_FEEDBACK = 1;

    private final int type;
    private VoucherVo voucher;
    private boolean isSelected;
    private boolean descShowing;
    private String emptyText;
    private String bottomTip;

    public VoucherUsableItemVo(int type) {
        this.type = type;
    }

    public boolean descShowing() {
        return descShowing;
    }

    public void setDescShowing(boolean descShowing) {
        this.descShowing = descShowing;
    }

    /**
     * Feedback rows stay unselected whatever is passed.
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

    @Nullable
    public String getRedIdIfSelected() {
        // Lets a caller collect selected ids by mapping rows through this method and dropping
        // nulls. Example: three voucher rows with only the second selected give one id.
        if (type == ITEM_TYPE_VOUCHER && voucher != null && isSelected()){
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

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    /**
     * Stays null until setBottomTip is called.
     */
    @Nullable
    public String getBottomTip() {
        return bottomTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }
}
