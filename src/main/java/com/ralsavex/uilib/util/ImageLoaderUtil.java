package com.ralsavex.uilib.util;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Sizing a picture URL for the image server and loading it into a Fresco view; the rules of
 * {@link ImageUtils}.
 */
public final class ImageLoaderUtil {

    private ImageLoaderUtil() {
    }

    public static String resizeUrl(String url, int size) {
        return ImageUtils.convertImageUrl(url, size);
    }

    public static void setImageUrl(SimpleDraweeView view, String url) {
        ImageUtils.setImageUrl(view, url);
    }
}
