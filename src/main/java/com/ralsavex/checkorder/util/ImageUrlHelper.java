package com.ralsavex.checkorder.util;

import com.ralsavex.uilib.util.ImageUtils;

/**
 * Picture addresses of the check-order pages ({@link ImageUtils}): a picture name or address
 * becomes the full address, at the default size or the given one (0 for the default).
 */
public final class ImageUrlHelper {

    private ImageUrlHelper() {
    }

    public static String getImageUrl(String url) {
        return ImageUtils.convertImageUrl(url, 0);
    }

    public static String toFullUrl(String url) {
        return getImageUrl(url);
    }

    public static String getResizedUrl(String url, int size) {
        return ImageUtils.convertImageUrl(url, size);
    }

    public static String toRatioUrl(String url, int size) {
        return getResizedUrl(url, size);
    }
}
