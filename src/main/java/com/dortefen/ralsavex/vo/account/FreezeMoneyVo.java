/*
 * Carries one URL string, exposed read-only through its getter and null until filled.
 */
package com.dortefen.ralsavex.vo.account;

/**
 * 冻结金额vo
 */
public class FreezeMoneyVo {
    private String freezeMoneyUrl;

    public String getFreezeMoneyUrl() {
        return freezeMoneyUrl;
    }
}
