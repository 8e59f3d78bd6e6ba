/*
 * Carries one nullable Integer result with a getter and setter; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.ralsavex.home.mango.vo;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class IsRefreshVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public Integer result;

    @Nullable
    public Integer getResult() {
        return result;
    }

    public void setResult(@Nullable Integer result) {
        this.result = result;
    }
}
