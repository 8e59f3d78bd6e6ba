package com.ralsavex.uilib.image;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;

import java.util.List;

/**
 * Picture URLs sized for the image server and their loading into Fresco views, under the names
 * these pages use; the rules are those of {@link ImageUtils}.
 */
public final class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    public static String convertImageUrl(String url) {
        return ImageUtils.convertImageUrl(url);
    }

    public static String convertImageUrl(String url, int size) {
        return ImageUtils.convertImageUrl(url, size);
    }

    public static String getImageUrl(String url) {
        return convertImageUrl(url);
    }

    public static String toImageUrl(String url) {
        return convertImageUrl(url);
    }

    /** Icons are small pictures: 96 px. */
    public static String convertIconUrl(String url) {
        return convertImageUrl(url, 96);
    }

    public static String getSizedImageUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    /** The URL of the picture at no more than the given size. */
    public static String limitUrlLength(String url, int size) {
        return convertImageUrl(url, size);
    }

    /**
     * The size query of the picture server for a width and height in px, e.g. "w=300&h=200"; an
     * empty string when either is not positive (MATCH_PARENT, WRAP_CONTENT).
     */
    public static String getSizeParam(int width, int height) {
        if (width <= 0 || height <= 0) {
            return "";
        }
        return "w=" + width + "&h=" + height;
    }

    /**
     * Puts a size query right after '?', keeping any query already there: "x.png?a=1" with
     * "w=300&h=200" gives "x.png?w=300&h=200&a=1". An empty url or size leaves the url as it is.
     */
    public static String appendSize(String url, String sizeParam) {
        if (url == null || url.isEmpty() || sizeParam == null || sizeParam.isEmpty()) {
            return url;
        }
        int index = url.indexOf('?');
        if (index < 0) {
            return url + "?" + sizeParam;
        }
        String rest = url.substring(index + 1);
        return url.substring(0, index + 1) + sizeParam + (rest.isEmpty() ? "" : "&" + rest);
    }

    public static List<String> convertImageUrls(List<String> urls, int size) {
        return ImageUtils.convertImageUrls(urls, size);
    }

    public static List<String> getImageUrls(List<String> urls, int size) {
        return convertImageUrls(urls, size);
    }

    public static Uri toUri(String url) {
        return ImageUtils.toUri(url);
    }

    public static void setImageUrl(SimpleDraweeView view, String url) {
        ImageUtils.setImageUrl(view, url);
    }

    public static void setImageUri(SimpleDraweeView view, Uri uri) {
        ImageUtils.setImageUri(view, uri);
    }

    public static void loadImage(SimpleDraweeView view, Uri uri) {
        setImageUri(view, uri);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }
}
