/*
 * Describes a search-page tab banner: an image URL, a jump link, and a width and height kept as
 * strings. It implements ISearchOperationBanner, returning the image from getImgUrl, no business
 * line and zero padding on every side. getRatio parses the two sizes and returns width divided by
 * height. isValid accepts the banner only when an image is present and that ratio parsed.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 搜索页tab入口
 */
@Keep
public class TabBannerDataVo implements ISearchOperationBanner {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * getRatio returns this when either size cannot be parsed, and isValid compares against it
     * exactly.
     */
    public static final float INVALID_RATIO = -1F;
    private String bannerImage;
    private String jumpUrl;
    private String width;
    private String height;

    @Override
    public String getImgUrl() {
        return bannerImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    @Override
    public String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public float getRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34076, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        try {
            // Width "750" and height "150" give 5.0. A null or non-numeric size throws, and the
            // catch turns that into INVALID_RATIO.
            return Float.parseFloat(width) / Float.parseFloat(height);
        } catch (Exception e) {
            e.printStackTrace();
            return INVALID_RATIO;
        }
    }

    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34075, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // getRatio runs only when bannerImage is set, so a size parse failure prints a stack trace
        // here too.
        return bannerImage != null && getRatio() != INVALID_RATIO;
    }

    @Override
    public String getBizLine() {
        return null;
    }

    @Override
    public int getPaddingRight() {
        return 0;
    }

    @Override
    public int getPaddingLeft() {
        return 0;
    }

    @Override
    public int getPaddingTop() {
        return 0;
    }

    @Override
    public int getPaddingBottom() {
        return 0;
    }
}
