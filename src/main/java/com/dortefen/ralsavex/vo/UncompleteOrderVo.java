/*
 * Carries one string, uncomplete, behind a plain getter and setter with no logic of its own.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class UncompleteOrderVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String uncomplete;

    public String getUncomplete() {
        return uncomplete;
    }

    public void setUncomplete(String uncomplete) {
        this.uncomplete = uncomplete;
    }
}
