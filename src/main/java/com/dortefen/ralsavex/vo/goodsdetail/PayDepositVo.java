/*
 * Data for the deposit payment page: the item, price, rules, shipping address, protocols and the
 * state of the account balance. Only isAccountAvailable derives a value. All other getters return
 * the stored fields, which have no setters except payDepositType, so the instance is filled by
 * deserialization.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.dortefen.ralsavex.vo.AddressVo;

import java.util.List;

public class PayDepositVo {
    /**
     * Allowed values of accountMoneyAvailable, compared as strings. isAccountAvailable tests only
     * ACCOUNT_AVAILABLE, so "0", "2" and any other value all read as unavailable.
     */
    public static final String ACCOUNT_NOT_AVAILABLE = "0";
    public static final String ACCOUNT_AVAILABLE = "1";
    public static final String ACCOUNT_BALANCE_NOT_ENOUGH = "2";

    private String pageTitle;
    private String title;
    private String price;
    private String infoId;
    private String images;
    private List<String> rules;
    private String accountMoneyAvailable;
    private String availableBalanceAmount;

    /**
     * 是否可以支付的类型，0：不可用；1：可用
     */
    private String payDepositType;

    /**
     * Label used when the payload supplies no buttonText. A deserializer that sets null explicitly
     * would override this default.
     */
    private String buttonText = "支付保证金";

    private AddressVo address;

    private List<ProtocolVo> protocols;


    /**
     * Calls equals on the constant, so a null accountMoneyAvailable returns false instead of
     * throwing.
     */
    public boolean isAccountAvailable() {
        return ACCOUNT_AVAILABLE.equals(accountMoneyAvailable);
    }

    public String getPayDepositType() {
        return payDepositType;
    }

    public void setPayDepositType(String payDepositType) {
        this.payDepositType = payDepositType;
    }

    public String getAccountMoneyAvailable() {
        return accountMoneyAvailable;
    }

    public String getAvailableBalanceAmount() {
        return availableBalanceAmount;
    }

    public String getTitle() {
        return title;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getImages() {
        return images;
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<String> getRules() {
        return rules;
    }

    public AddressVo getAddress() {
        return address;
    }

    public List<ProtocolVo> getProtocols() {
        return protocols;
    }
}
