/*
 * Holds a window's title and content through getters only; nothing here assigns either field, so
 * both read null unless filled from outside the accessors.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 优化弹框windows数据
 */

public class GoodsOnSellingListLeftOptWindowVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
