/*
 * Carries the single succeed value from a close request as an uninterpreted string; callers decide
 * what counts as success.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 关闭接口返回
 */
public class CloseResultVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String succeed;

    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }
}
