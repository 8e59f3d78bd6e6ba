/*
 * Read-only holder for a card number and user name: both private fields lack setters, and @Keep
 * preserves their names through shrinking.
 */
package com.dortefen.ralsavex.vo.account;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class UserCardInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String userCardNo;
    private String userName;

    public String getUserCardNo() {
        return userCardNo;
    }


    public String getUserName() {
        return userName;
    }
}
