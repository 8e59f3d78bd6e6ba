package com.ralsavex.check.base.util;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;

import java.io.File;
import java.util.List;

/**
 * Image addresses and loading for the check pages, on the app's image helpers
 * ({@link ImageUtils}): a picture name or address becomes the full address of the picture at the
 * given size (0 for the default size); several pictures come as one string separated by "|".
 */
public final class ImageUrlUtil {

    private ImageUrlUtil() {
    }

    public static String convertImageUrl(String url, int size) {
        return ImageUtils.convertImageUrl(url, size);
    }

    public static String convert(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String buildUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getSizedUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getSizedImageUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getScaledImageUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getResizedUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String resizeUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getPicUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    /** The addresses of the pictures in pics ("a|b|c"), each at the given size. */
    public static List<String> toImageUrlList(String pics, int size) {
        return ImageUtils.getImageUrls(pics, size);
    }

    /** The address of the first picture in pics ("a|b|c"), at the default size; null if none. */
    public static String getFirstPicUrl(String pics) {
        List<String> urls = toImageUrlList(pics, 0);
        return urls == null || urls.isEmpty() ? null : urls.get(0);
    }

    public static void displayImage(SimpleDraweeView view, String url) {
        if (view != null) {
            ImageUtils.setImageUrl(view, url);
        }
    }

    /** Shows url, or fallbackUrl when url is empty. */
    public static void setImageUrl(SimpleDraweeView view, String url, String fallbackUrl) {
        displayImage(view, TextUtils.isEmpty(url) ? fallbackUrl : url);
    }

    /** Shows the local file when it exists, else the picture at remoteUrl. */
    public static void displayLocalOrRemoteImage(SimpleDraweeView view, String localPath, String remoteUrl) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            view.setImageURI(Uri.fromFile(new File(localPath)));
        } else {
            displayImage(view, remoteUrl);
        }
    }
}
