/*
 * Icon image model built on JumpUrlVo. Both getters return the V2 field (bgImageV2 or
 * foregroundImageV2) unless a Robust patch supplies the value first.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.dialog.JumpUrlVo;

/**
* 图标图片
*/
public class IconImageVo extends JumpUrlVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String bgImage;
    private String bgImageV2;
    private String foregroundImage;
    private String foregroundImageV2;

    /**
     * Returns bgImageV2, not bgImage, when no patch handles the call.
     */
    public String getBgImage() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32693, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return bgImageV2;
    }
    /**
     * Returns foregroundImageV2, not foregroundImage, when no patch handles the call.
     */
    public String getForegroundImage() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32694, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return foregroundImageV2;
    }
}
