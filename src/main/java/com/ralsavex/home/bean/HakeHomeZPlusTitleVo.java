/*
 * Holds a subtitle and a title image URL. getTitleUrl runs the raw titleUrl through
 * ImageUtils.convertImageUrl with 0 as the second argument, stores the result and returns it.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.ImageUtils;

public class HakeHomeZPlusTitleVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String subTitle;
    private String titleUrl;
    private String convertTitleUrl;

    public String getTitleUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28231, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Later calls reuse convertTitleUrl while it is non-null, so a non-null result is computed
        // at most once.
        if (convertTitleUrl == null) {
            convertTitleUrl = ImageUtils.convertImageUrl(titleUrl, 0);
        }
        return convertTitleUrl;
    }
}
