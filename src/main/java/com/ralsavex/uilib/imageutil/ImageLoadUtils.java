package com.ralsavex.uilib.imageutil;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image loading for the lanrotix pages: pictures into Fresco views, at their own size or sized
 * for the view, and the image URL of a stored picture. The work is done by the uilib image and
 * imageloader helpers.
 */
public final class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    public static void load(SimpleDraweeView view, String url) {
        com.ralsavex.uilib.imageloader.ImageLoadUtils.load(view, url);
    }

    /** The URL is requested at the larger of width and height. */
    public static void loadResized(SimpleDraweeView view, String url, int width, int height) {
        com.ralsavex.uilib.imageloader.ImageLoadUtils.setImageUrl(view, url, width, height);
    }

    public static String toImageUrl(String url) {
        return com.ralsavex.uilib.image.ImageLoadUtils.toImageUrl(url);
    }

    public static String toImageUrlWithSize(String url, int size) {
        return com.ralsavex.uilib.image.ImageLoadUtils.convertImageUrl(url, size);
    }
}
