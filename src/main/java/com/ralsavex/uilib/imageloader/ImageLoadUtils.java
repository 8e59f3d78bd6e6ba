package com.ralsavex.uilib.imageloader;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Picture loading into Fresco views and picture-URL sizing, under the names the image loader's
 * callers use; each is the same step of {@link com.ralsavex.uilib.util.ImageLoadUtils}.
 */
public final class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    public static void setImageUrl(SimpleDraweeView view, String url) {
        com.ralsavex.uilib.util.ImageLoadUtils.setImageUrl(view, url);
    }

    /**
     * The URL sized for the larger of width and height; with both 0 (or less) the URL is shown as
     * it is.
     */
    public static void setImageUrl(SimpleDraweeView view, String url, int width, int height) {
        int size = Math.max(width, height);
        com.ralsavex.uilib.util.ImageLoadUtils.setImageUrl(view,
                size > 0 ? com.ralsavex.uilib.util.ImageLoadUtils.convertImageUrl(url, size) : url);
    }

    public static void setImage(SimpleDraweeView view, String url) {
        com.ralsavex.uilib.util.ImageLoadUtils.setImageUrl(view, url);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        com.ralsavex.uilib.util.ImageLoadUtils.loadImage(view, url);
    }

    public static void load(SimpleDraweeView view, String url) {
        com.ralsavex.uilib.util.ImageLoadUtils.load(view, url);
    }

    /** The URL at the default picture size. */
    public static String convertUrl(String url) {
        return com.ralsavex.uilib.util.ImageLoadUtils.convertUrl(url);
    }

    /** Same as {@link #convertUrl}. */
    public static String formatUrl(String url) {
        return com.ralsavex.uilib.util.ImageLoadUtils.convertImageUrl(url);
    }

    /** Same as {@link #convertUrl}. */
    public static String formatImageUrl(String url) {
        return com.ralsavex.uilib.util.ImageLoadUtils.convertImageUrl(url);
    }

    /** The URL at the given size; 0 or less leaves the size as it is. */
    public static String resizeUrl(String url, int size) {
        return com.ralsavex.uilib.util.ImageLoadUtils.convertImageUrl(url, size);
    }

    /** Same as {@link #resizeUrl}. */
    public static String resizeImageUrl(String url, int size) {
        return com.ralsavex.uilib.util.ImageLoadUtils.convertImageUrl(url, size);
    }

    /** Same as {@link #resizeUrl}, the size being the width. */
    public static String resizeUrlWidth(String url, int width) {
        return com.ralsavex.uilib.util.ImageLoadUtils.resizeUrlWidth(url, width);
    }
}
