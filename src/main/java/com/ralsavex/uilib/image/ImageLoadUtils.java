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
