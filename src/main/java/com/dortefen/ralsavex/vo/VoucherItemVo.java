/*
 * Mutable row model that holds a type code from the VOUCHER_ITEM_* constants, along with a
 * voucher, its operation data, a selection flag and text for headers, empty states and bottom
 * tips. The class applies no checks, so nothing ties the type code to which fields are filled. A
 * new instance has null objects, selection false and type 0, which equals
 * VOUCHER_ITEM_TYPE_NORMAL.
 */
package com.dortefen.ralsavex.vo;

public class VoucherItemVo  {

    public static final int VOUCHER_ITEM_TYPE_NORMAL = 0;
    public static final int VOUCHER_ITEM_TYPE_NO_USE = 1;
    public static final int VOUCHER_ITEM_TYPE_BANNER = 2;
    public static final int VOUCHER_ITEM_TYPE_NULL = 3;
    public static final int VOUCHER_ITEM_HEADER = 4;
    public static final int VOUCHER_ITEM_TYPE_BOTTOM_TIP = 5;

    private VoucherOperationVo voucherOpVo;
    private VoucherVo voucher;
    private int type;
    private boolean isSelected;
    private String headerName;
    private String emptyText;
    private String bottomTip;
    /**
     * Separate from type and has no constants here; it defaults to 0.
     */
    private int voucherType;

    public VoucherOperationVo getVoucherOpVo() {
        return voucherOpVo;
    }

    public void setVoucherOpVo(VoucherOperationVo voucherOpVo) {
        this.voucherOpVo = voucherOpVo;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Applies to every row type, unlike VoucherUsableItemVo, which ignores selection on rows that
     * are not vouchers.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VoucherVo getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherVo voucher) {
        this.voucher = voucher;
    }
}
