/*
 * Holds a business verification status for an account as a single field with a getter and a
 * setter.
 */
package com.dortefen.ralsavex.vo.account;

import android.support.annotation.Keep;

@Keep
public class BusinessVo {
    private BusinessVerifyStatus businessStatus;

    public BusinessVerifyStatus getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(BusinessVerifyStatus businessStatus) {
        this.businessStatus = businessStatus;
    }
}
