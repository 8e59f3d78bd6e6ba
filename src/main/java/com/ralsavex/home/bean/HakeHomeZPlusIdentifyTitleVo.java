/*
 * Holds the identification section header: title, subtitle, the list of
 * HakeHomeZPlusIdentifyInfosVo entries and a pop image. getPopImg converts popImg through
 * ImageUtils.convertImageUrl once and returns the cached value afterward.
 */
package com.ralsavex.home.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.ImageUtils;

import java.util.List;

@Keep
public class HakeHomeZPlusIdentifyTitleVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 标题
     */
    public String title;
    /**
     * 副标题
     */
    public String subTitle;
    public List<HakeHomeZPlusIdentifyInfosVo> identifyCate;
    private String popImg;
    private String convertPopImg;

    public String getPopImg() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28230, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Set on the first non-null conversion and never refreshed afterward, even if popImg
        // changes.
        if (convertPopImg == null) {
            convertPopImg = ImageUtils.convertImageUrl(popImg, 0);
        }
        return convertPopImg;
    }
}
