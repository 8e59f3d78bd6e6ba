package com.dortefen.ralsavex.vo;

/**
 * A courier company offered when the seller ships: its code (c), name, phone and logo. Status "1"
 * means the order can be handed to it online; otherwise the seller calls the company.
 */
public class SendCompanyVo {

    private String c;
    private String companyName;
    private String companyPhone;
    private String companyLogoUrl;
    private String status;

    public String getC() {
        return c;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getStatus() {
        return status;
    }
}
