package com.ralsavex.uilib.util;

import android.net.Uri;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Image URLs sized for the image server, and loading them into Fresco views. The URL rules are
 * those of {@link ImageUtils}: a relative path gets the picture server in front, a picture of the
 * image server gets the asked size, and every URL gets the quality for the current network.
 */
public final class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    /** Size of list pictures for the current network. */
    public static int getListImageSize() {
        return Config.LIST_INFO_IMAGE_WH;
    }

    /** Size of small thumbnails. */
    public static int getThumbSize() {
        return 180;
    }

    public static String convertImageUrl(String url, int size) {
        return ImageUtils.convertImageUrlSpecifiedSize(url, size);
    }

    /** At the detail picture size. */
    public static String convertImageUrl(String url) {
        return convertImageUrl(url, Config.INFO_IMAGE_WH);
    }

    public static String convertUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String convertUrl(String url) {
        return convertImageUrl(url);
    }

    public static String normalizeImageUrl(String url) {
        return convertImageUrl(url);
    }

    public static String getResizedUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getSizedImageUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getImageUrlBySize(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getImageUrlByWidth(String url, int width) {
        return convertImageUrl(url, width);
    }

    public static String resizeUrlWidth(String url, int width) {
        return convertImageUrl(url, width);
    }

    public static String toSizedWebpUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    /** Short name of {@link #convertImageUrl(String, int)}. */
    public static String ae(String url, int size) {
        return convertImageUrl(url, size);
    }

    /** The full URL of a picture: a relative path gets the picture server in front, unsized. */
    public static String getImageUrl(String url) {
        if (url == null || url.length() == 0 || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file://") || url.startsWith("res://")) {
            return url;
        }
        return FileUtil.getPicServerURL() + url;
    }

    public static List<String> convertImageUrls(List<String> urls, int size) {
        List<String> result = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                result.add(convertImageUrl(url, size));
            }
        }
        return result;
    }

    /** Comma-separated URLs, each sized. */
    public static List<String> convertImageUrls(String urls, int size) {
        return ImageUtils.batchConvertImageUrlSpecifiedSize(urls, size);
    }

    public static List<String> getSizedImageUrls(List<String> urls, int size) {
        return convertImageUrls(urls, size);
    }

    /** Avatar URL: the head-image rules of the image server, at 96 px. */
    public static String getAvatarUrl(String url) {
        return ImageUtils.convertHeadImage(url);
    }

    public static String convertHeadUrl(String url) {
        return ImageUtils.convertHeadImage(url);
    }

    public static String convertPortraitUrl(String url) {
        return ImageUtils.convertHeadImage(url);
    }

    public static String convertPortraitUrl(String url, int size) {
        return ImageUtils.convertHeadImage(url, size);
    }

    public static void setImageUrl(SimpleDraweeView view, String url) {
        ImageUtils.setImageUrlToFrescoView(view, url);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void loadImage(SimpleDraweeView view, Uri uri) {
        setImageUri(view, uri);
    }

    /** The first URL, or the fallback when the first is empty. */
    public static void loadImage(SimpleDraweeView view, String url, String fallbackUrl) {
        setImageUrl(view, url != null && url.length() > 0 ? url : fallbackUrl);
    }

    public static void displayImage(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void load(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    /** The local file when there is one, else the URL. */
    public static void load(SimpleDraweeView view, String localPath, String url) {
        ImageUtils.setImageUrls(view, localPath, url);
    }

    public static void setImageUri(SimpleDraweeView view, Uri uri) {
        ImageUtils.setImageUriToFrescoView(view, uri);
    }

    public static void setImageUriWithListener(SimpleDraweeView view, Uri uri, ControllerListener<ImageInfo> listener) {
        ImageUtils.setImageUrlToFrescoView(view, uri == null ? null : uri.toString(), listener);
    }

    public static void loadImageWithListener(SimpleDraweeView view, Uri uri, ControllerListener<ImageInfo> listener) {
        setImageUriWithListener(view, uri, listener);
    }
}
