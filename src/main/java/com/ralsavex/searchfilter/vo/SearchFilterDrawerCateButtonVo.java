/*
 * Drawer category button that adds only a read-only pgCate of type FenroVan to what
 * SearchFilterDrawerButtonVo does.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.vo.FenroVan;

/**
 * @Description 分类Vo
 */
@Keep
public class SearchFilterDrawerCateButtonVo extends SearchFilterDrawerButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FenroVan pgCate;

    public FenroVan getPgCate() {
        return pgCate;
    }
}
