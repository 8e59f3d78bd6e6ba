package com.dortefen.ralsavex.vo;

/**
 * A delivery voucher (a red envelope for one courier company) offered when the seller fills in the
 * logistics number; see DeliverVoucherMsgVo. checked marks the voucher the server pre-selects.
 */
public class DeliverVoucherVo {
    private String redEnvelopeId;
    private String redName;
    private String companyId;
    private String companyName;
    private String companyIcon;
    /** The end of the voucher's validity, in epoch milliseconds (0 when unknown). */
    private long effectiveDate;
    private boolean checked;

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public String getRedName() {
        return redName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyIcon() {
        return companyIcon;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
