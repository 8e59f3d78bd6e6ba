/*
 * Holds a page type code and a redirect link, and turns the code into a yes/no test for a book
 * page, which PatchProxy can replace.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ResponseGetEveluationPageTypeVo {
    private String pageType; // 0 是普通页面,1是图书的页面

    public String redirectedUrl; //跳转到其他页面的url

    public static ChangeQuickRedirect changeQuickRedirect;

    public String getPageType() {
        return pageType;
    }

    public boolean isBookType(){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33375, new Class[0], Boolean.TYPE);
        // True only for exactly "1"; null or "0" give false.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : "1".equals(pageType);
    }
}
