/*
 * Quick-filter category menu button that adds a selectedId string, read-only through
 * getSelectedId, to the inherited menu button.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * <b>分类筛选按钮</b>
 */
@Keep
public class SearchFilterQuickCateMenuButtonVo extends SearchFilterQuickMenuButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String selectedId;

    public String getSelectedId() {
        return selectedId;
    }
}
