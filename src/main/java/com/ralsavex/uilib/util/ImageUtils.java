package com.ralsavex.uilib.util;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

/**
 * Short names for the picture helpers of {@link UIImageUtils}: URLs sized for the image server
 * (a size of 0 keeps the default size) and loading them into Fresco views.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    // ---- URLs ----

    public static String convertImageUrl(String url, int size) {
        return UIImageUtils.convertImageUrl(url, size);
    }

    public static String convertImageUrl(String url) {
        return UIImageUtils.convertImageUrl(url);
    }

    public static String convertImageUrlWithSize(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String convertImageUrlSize(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String convertUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getSizedImageUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getSizedPicUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getSizedUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String getResizedUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String resizeUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String resizeImageUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String formatImageUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String buildSizedImageUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String buildUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String sized(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String formatUrl(String url, int size) {
        return convertImageUrl(url, size);
    }

    public static String formatUrl(String url) {
        return convertImageUrl(url);
    }

    public static String buildImageUrl(String url) {
        return convertImageUrl(url);
    }

    public static String getImageUrl(String url) {
        return convertImageUrl(url);
    }

    public static String toImageUrl(String url) {
        return convertImageUrl(url);
    }

    public static String normalizeImageUrl(String url) {
        return convertImageUrl(url);
    }

    /** Avatar URL (96 px). */
    public static String convertPortraitUrl(String url) {
        return UIImageUtils.getAvatarImageUrl(url);
    }

    public static String getHeadImageUrl(String url) {
        return convertPortraitUrl(url);
    }

    public static Uri parseUri(String url, int size) {
        String converted = convertImageUrl(url, size);
        return converted == null || converted.length() == 0 ? null : Uri.parse(converted);
    }

    public static Uri toUri(String url, int size) {
        return parseUri(url, size);
    }

    public static Uri toUri(String url) {
        return parseUri(url, 0);
    }

    public static Uri toImageUri(String url, int size) {
        return parseUri(url, size);
    }

    /** "a.jpg|b.png" split into its pieces; null for an empty string. */
    public static String[] splitImageUrls(String urls) {
        return UIImageUtils.splitUrls(urls);
    }

    /** "a.jpg|b.png", each piece sized. */
    public static List<String> getImageUrls(String urls, int size) {
        return UIImageUtils.getResizedUrls(urls, size);
    }

    public static List<String> formatImageUrls(String urls, int size) {
        return getImageUrls(urls, size);
    }

    public static List<String> parseImageUrls(String urls, int size) {
        return getImageUrls(urls, size);
    }

    public static List<String> parseImageUrlsWithSize(String urls, int width, int height) {
        return UIImageUtils.splitAndResizeUrls(urls, width, height);
    }

    public static List<String> convertImageUrls(String urls, int size) {
        return getImageUrls(urls, size);
    }

    public static List<String> convertImageUrls(List<String> urls, int size) {
        return UIImageUtils.convertImageUrls(urls, size);
    }

    /** The disk cache file of the picture, or null when it is not cached. */
    public static String getCacheKey(String url) {
        return UIImageUtils.getDiskCachePathByString(url);
    }

    /** Width and height of a local picture file. */
    public static int[] getImageSize(String path) {
        return UIImageUtils.getImageSize(path);
    }

    public static ImageRequest buildImageRequest(String url, int size) {
        Uri uri = parseUri(url, size);
        return uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri).build();
    }

    public static ImageRequest buildCornerImageRequest(String url, int size) {
        return buildImageRequest(url, size);
    }

    // ---- Views ----

    public static void setImageUrl(SimpleDraweeView view, String url) {
        UIImageUtils.setImageUrl(view, url);
    }

    public static void setImageUri(SimpleDraweeView view, Uri uri) {
        UIImageUtils.setImageUri(view, uri);
    }

    public static void setImageUriWithResize(SimpleDraweeView view, Uri uri) {
        setImageUri(view, uri);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void loadImageUrl(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void load(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void display(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void displayImage(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void showImage(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void setHeadImage(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    public static void setImage(SimpleDraweeView view, ImageRequest request) {
        if (view == null) {
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build());
    }

    public static void setImageWithRequest(SimpleDraweeView view, ImageRequest request) {
        setImage(view, request);
    }

    public static void clearImage(SimpleDraweeView view) {
        if (view != null) {
            view.setController(null);
        }
    }

    public static void prefetchImage(String url) {
        UIImageUtils.prefetchToDiskCache(url);
    }

    /** A picture coming into sight starts its animation. */
    public static void onImageVisible(View view) {
        if (view instanceof SimpleDraweeView) {
            UIImageUtils.startAnimation((SimpleDraweeView) view);
        }
    }

    /** A picture going out of sight stops its animation. */
    public static void onImageInvisible(View view) {
        if (view instanceof SimpleDraweeView) {
            UIImageUtils.stopAnimation((SimpleDraweeView) view);
        }
    }
}
