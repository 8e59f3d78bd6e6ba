/*
 * Holds one tab's banner: a picture address, a jump target, and the picture's width and height
 * kept as strings, which getRatio turns into a width-to-height ratio.
 */
package com.ralsavex.homecategory.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class HomeCateTabBannerVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 图片
     */
    private String picUrl;

    /**
     * 跳转路径
     */
    private String jumpUrl;


    /**
     * 图片的宽
     */
    private String wide;

    /**
     * 图片的高
     */
    private String high;


    public String getWide() {
        return wide;
    }


    public String getJumpUrl() {
        return jumpUrl;
    }


    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Returns -1.0f when either dimension is null or fails to parse. For example, wide "750" and
     * high "250" give 3.0. A high of "0" does not throw; float division gives Infinity, or NaN for
     * "0"/"0".
     */
    public float getRatio() {
        // When the patch redirect reports that it supports this call, its result is returned in
        // place of the computation below.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46037, new Class[0], Float.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Float) patchProxyResult.result).floatValue();
        }
        try {
            if (this.wide != null && this.high != null) {
                return Float.parseFloat(this.wide) / Float.parseFloat(this.high);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1.0f;
    }
}
