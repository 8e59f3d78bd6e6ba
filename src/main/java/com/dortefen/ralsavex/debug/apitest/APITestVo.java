/*
 * Holds one API test entry, made of an annotation-typed MethodAlias and a method name string, and
 * supplies the sort key used to order entries.
 */
package com.dortefen.ralsavex.debug.apitest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.debug.ZZTestUtils;

import app.debug.util.annotation.MethodAlias;

public class APITestVo implements ZZTestUtils.ISortable {
    /**
     * 补丁标记
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private MethodAlias apiTest;
    private String method;

    public MethodAlias getApiTest() {
        return apiTest;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String getSortKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11739, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The key is the alias's name() value, or an empty string when no alias is set, so this
        // path never returns a null key.
        return apiTest == null ? "" : apiTest.name();
    }

    public void setApiTest(MethodAlias apiTest) {
        this.apiTest = apiTest;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
