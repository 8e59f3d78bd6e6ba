/*
 * Holds star-collection display data: top and bottom text, a star count and a private string flag
 * read through isCollectFinish, which first lets PatchProxy take the call when a redirect is set.
 */
package com.ralsavex.shortvideo.detail.vo.activity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class ClickStarVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String topText;
    public int starCount;
    public String bottomText;
    private String isCollectFinish;

    public boolean isCollectFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87180, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only the exact string "1" counts as finished; null or any other value gives false.
        return "1".equals(isCollectFinish);
    }
}
