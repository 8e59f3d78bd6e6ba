package com.ralsavex.uilib.util;

import android.net.Uri;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 社区页使用的图片工具：拼接图片地址并加载到 SimpleDraweeView，具体实现在 {@link UIImageUtils}。
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * 按默认尺寸拼出图片地址，quality 为图片质量（0 为默认）。
     */
    public static String convertImageUrl(String url, int quality) {
        return UIImageUtils.getImageUrl(url, quality);
    }

    public static String convertImageUrl(String url) {
        return convertImageUrl(url, 0);
    }

    public static String buildImageUrl(String url, int quality) {
        return convertImageUrl(url, quality);
    }

    /**
     * 头像地址（头像尺寸）。
     */
    public static String convertPortraitUrl(String portrait) {
        return UIImageUtils.getAvatarImageUrl(portrait);
    }

    public static String getPortraitUrl(String portrait) {
        return convertPortraitUrl(portrait);
    }

    public static boolean setImageUrl(SimpleDraweeView view, String url) {
        return UIImageUtils.setImageByString(view, url);
    }

    public static boolean setImage(SimpleDraweeView view, String url) {
        return setImageUrl(view, url);
    }

    public static boolean setImageUri(SimpleDraweeView view, String url) {
        return setImageUrl(view, url);
    }

    public static boolean setImageUri(SimpleDraweeView view, Uri uri, BaseControllerListener<ImageInfo> listener) {
        return UIImageUtils.loadUriWithListener(view, uri, listener);
    }

    public static boolean loadImage(SimpleDraweeView view, Uri uri, BaseControllerListener<ImageInfo> listener) {
        return setImageUri(view, uri, listener);
    }
}
