/*
 * Carries one freezeMoneyUrl string; with no setter it stays null unless filled reflectively.
 */
package com.dortefen.ralsavex.vo.account;

import com.meituan.robust.ChangeQuickRedirect;

public class AccountFreezeVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String freezeMoneyUrl;

    public String getFreezeMoneyUrl() {
        return freezeMoneyUrl;
    }
}
