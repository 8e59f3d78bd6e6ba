/*
 * Holds one row of a red-pack list: a type code, a title, an optional voucher and a mutable
 * selected flag, all set through the constructor and replaceable through setters.
 */
package com.ralsavex.orderconfirm.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.VoucherVo;

public class RedPackItemVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Type codes are strings compared by value; neither the constructor nor setType checks the
     * given string against these three.
     */
    public static final String TYPE_AVAILABLE = "1";
    public static final String TYPE_TITLE = "0";
    public static final String TYPE_UNAVAILABLE = "2";

    private boolean isSelected;

    private String title;
    private String type;
    private VoucherVo voucher;

    public RedPackItemVo(String type, String title, VoucherVo voucher, boolean isSelected) {
        this.type = type;
        this.title = title;
        this.voucher = voucher;
        this.isSelected = isSelected;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public VoucherVo getVoucher() {
        return voucher;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only the flag changes here; the type, title and voucher stay as they were.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoucher(VoucherVo voucher) {
        this.voucher = voucher;
    }
}
