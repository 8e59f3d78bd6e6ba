package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.vo.FenroVan;

/**
 * Adds a keyword with no setter to the inherited FenroVan fields.
 */
@Keep
public class FenroVanKeyword extends FenroVan {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
