/*
 * Holds a single ret string that can only be read through getRet, plus the static redirect slot
 * used by the Robust patch library.
 */
package com.ralsavex.module.im.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class OrderMessageReadResp {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String ret;

    public String getRet() {
        return ret;
    }

}
