/*
 * Holds credit-level data about a user for an order flow: messages, prices, a jump URL, a seller
 * phone, levels and button text. The string constants are pop-up type codes for callers to compare
 * against; nothing in this class reads them. Gson fills the fields by JSON key, with some keys
 * renamed through SerializedName.
 */
package com.dortefen.ralsavex.vo.order;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UserCreditLevelVo {
    public static final String NORMAL_POP = "10001";
    public static final String NORMAL_WITH_CODE_POP = "10002";
    public static final String SPAM_WITH_CODE_POP = "10003";
    private String achieveMoney_f;
    /**
     * The JSON key "spamNotice" fills this field.
     */
    @SerializedName("spamNotice")
    private InterceptConfirmReceiptVo interceptConfirmReceiptVo;
    private String jumpUrl;
    private String msg;
    /**
     * Crossed mapping: the JSON key "notice" lands here in notice1, so getNotice1 returns it.
     */
    @SerializedName("notice")
    private String notice1;
    /**
     * The JSON key "notice1" lands in this field named notice, which getNotice returns.
     */
    @SerializedName("notice1")
    private String notice;
    private String price_f;
    private String refundShow_f;
    private String sellerMobile;
    private String userLevelNew;
    private String btnText;
    private int userLevel;
    public static final String SPAM_JUMP_M_PAGE = "10004";

    public String getAchieveMoney_f() {
        return achieveMoney_f;
    }

    /**
     * Splits the stored button text on the pipe character, so "Cancel|OK" gives {"Cancel", "OK"};
     * the backslashes escape the regex meaning of |. Null text gives null, and String.split drops
     * trailing empty pieces, so "OK|" gives {"OK"}.
     */
    public String[] getBtnText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33759, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        String str = this.btnText;
        if (str == null) {
            return null;
        }
        return str.split("\\|");
    }

    public InterceptConfirmReceiptVo getInterceptConfirmReceiptVo() {
        return this.interceptConfirmReceiptVo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getNotice() {
        return notice;
    }

    public String getNotice1() {
        return notice1;
    }

    public String getPrice_f() {
        return price_f;
    }

    public String getRefundShow_f() {
        return refundShow_f;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public int getUserLevel() {
        return userLevel;
    }

    /**
     * Returns "" instead of null, so callers can compare or display the value directly.
     */
    public String getUserLevelNew() {
        String str = this.userLevelNew;
        return str == null ? "" : str;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public void setAchieveMoney_f(String str) {
        this.achieveMoney_f = str;
    }

    public void setBtnText(String str) {
        this.btnText = str;
    }

    public void setInterceptConfirmReceiptVo(InterceptConfirmReceiptVo interceptConfirmReceiptVo) {
        this.interceptConfirmReceiptVo = interceptConfirmReceiptVo;
    }

    public void setJumpUrl(String str) {
        this.jumpUrl = str;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setNotice(String str) {
        this.notice = str;
    }

    public void setNotice1(String str) {
        this.notice1 = str;
    }

    public void setPrice_f(String str) {
        this.price_f = str;
    }

    public void setRefundShow_f(String str) {
        this.refundShow_f = str;
    }

    public void setSellerMobile(String str) {
        this.sellerMobile = str;
    }

    public void setUserLevel(int i) {
        this.userLevel = i;
    }

    public void setUserLevelNew(String str) {
        this.userLevelNew = str;
    }
}
