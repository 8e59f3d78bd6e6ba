/*
 * Holds one suggested search category: its display name, icon, link, the keyword appended on
 * click, and a FenroVan value. All fields are private and read only through getters. Only
 * getPgSuggestCate has logic: it defers to a loaded Robust patch, then falls back to a default
 * when the field is absent. @Keep stops code shrinking from removing or renaming the class or its
 * members.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.vo.FenroVan;

@Keep
public class SuggestCateDataVo {
    /**
     * Robust hot-fix hook. When a patch handles a method, PatchProxy reports isSupported and the
     * patch's result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 点击某个分类后将追加在搜索关键字后的分类对应的搜索词
     */
    private String appendKeyword;
    /**
     * 类目名称
     */
    private String cateName;
    private String iconUrl;
    /**
     * 该分类跳转链接
     */
    private String jumpUrl;
    private FenroVan pgSuggestCate;

    public String getAppendKeyword() {
        return appendKeyword;
    }

    public String getCateName() {
        return cateName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Never returns null. A missing pgSuggestCate is replaced by the result of
     * makeAllFenroVan, so callers need no null check.
     */
    @NonNull
    public FenroVan getPgSuggestCate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34074, new Class[0], FenroVan.class);
        if (result.isSupported) {
            return (FenroVan) result.result;
        }
        // The default is built anew on each call and is never stored in the field.
        return pgSuggestCate == null ? FenroVan.makeAllFenroVan() : pgSuggestCate;
    }

}
