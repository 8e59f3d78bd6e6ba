/*
 * Drawer button that adds one FenroVan field, pgCate, exposed only through a getter.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.vo.FenroVan;

@Keep
public class SearchFilterDrawerCateButtonVo extends SearchFilterDrawerButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FenroVan pgCate;

    public FenroVan getPgCate() {
        return pgCate;
    }
}
