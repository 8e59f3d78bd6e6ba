/*
 * Drawer button that carries an extra subtitle string, exposed read-only through getSubText
 * alongside the inherited button fields.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * <b>带子标题按钮</b>
 */
@Keep
public class SearchFilterDrawerSubTextButtonVo extends SearchFilterDrawerButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String subText;

    public String getSubText() {
        return subText;
    }
}
