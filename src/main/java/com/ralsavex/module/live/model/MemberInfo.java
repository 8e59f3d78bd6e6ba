/*
 * Wraps a single numbers string that can be read through a getter; this class has no setter for
 * it.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class MemberInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String numbers;

    public String getNumbers() {
        return numbers;
    }
}
