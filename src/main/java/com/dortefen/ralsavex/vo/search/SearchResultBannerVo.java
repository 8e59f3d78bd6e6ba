/*
 * Holds a search result banner's picture URL and target URL, with getters only.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

public class SearchResultBannerVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String picUrl;
    private String toUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getToUrl() {
        return toUrl;
    }
}
