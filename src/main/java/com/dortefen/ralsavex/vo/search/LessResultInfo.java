/*
 * Carries the hint shown for a sparse search result: a description, an image whose size is given
 * as two strings, and an optional button with text and a jump link. getImageRatio turns the two
 * size strings into a width-to-height ratio for laying out the image. The size fields have no
 * getters of their own.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LessResultInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Keep
    private String desc;

    @Keep
    private String imgUrl;

    @Keep
    private String imgWidth;

    @Keep
    private String imgHeight;

    @Keep
    private LessResultInfo.LessResultBtnInfo btnInfo;

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public LessResultInfo.LessResultBtnInfo getBtnInfo() {
        return btnInfo;
    }

    public float getImageRatio() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33954, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return (float) proxy.result;
        }
        // When either size is missing or not a number, parseInt throws and this default of 1 is
        // kept. For "750" and "300" the result is 2.5.
        float ratio = 1;
        try {
            ratio = Integer.parseInt(imgWidth) * 1.0f / Integer.parseInt(imgHeight);
        } catch (Exception e) {
            // unparsable size keeps the default ratio
        }
        return ratio;
    }

    public static class LessResultBtnInfo {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Keep
        private String text;

        @Keep
        private String jumpUrl;

        public String getText() {
            return text;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
