/*
 * Mutable holder for a single A/B test string, read and written only through its plain getter and
 * setter.
 */
package com.ralsavex.orderconfirm.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CommonAbResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String abTest;

    public String getAbTest() {
        return abTest;
    }

    public void setAbTest(String abTest) {
        this.abTest = abTest;
    }
}
