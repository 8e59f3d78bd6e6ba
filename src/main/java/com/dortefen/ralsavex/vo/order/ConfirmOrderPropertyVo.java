/*
 * Holds a show type and an array of property strings for an order item; neither has a setter, and
 * properties starts as null.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ConfirmOrderPropertyVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String showType;

    private String[] properties = null;

    @Nullable
    public String[] getProperties() {
        return properties;
    }

    public String getShowType() {
        return showType;
    }

}
