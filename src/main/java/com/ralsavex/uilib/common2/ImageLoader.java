package com.ralsavex.uilib.common2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * Short names for loading pictures into Fresco views and for sizing picture URLs; the work is done by
 * UIImageUtils.
 */
public class ImageLoader {

    /** Receives a downloaded bitmap; not called when the download fails. */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /** The default picture width for this screen density. */
    public static int getDefaultImageSize() {
        return UIImageUtils.getDefaultImageWidth();
    }

    /** The full URL of a picture path at the given width; 0 or less takes the default width. */
    public static String processUrl(String url, int size) {
        return UIImageUtils.getImageUrl(url, size > 0 ? size : getDefaultImageSize());
    }

    public static String resizeUrl(String url, int width) {
        return UIImageUtils.getResizedImageUrl(url, width);
    }

    public static String getUrlSize64(String url) {
        return UIImageUtils.getSmallImageUrl(url);
    }

    public static String getUrlSize96(String url) {
        return UIImageUtils.getAvatarImageUrl(url);
    }

    /** Splits "a|b|c" into full picture URLs at the given width; an empty list for null or empty. */
    public static List<String> splitUrls(String urls, int width) {
        return UIImageUtils.getResizedUrls(urls, width);
    }

    public static boolean setImageUrl(SimpleDraweeView view, String url) {
        return UIImageUtils.setImageByString(view, url);
    }

    public static boolean setImageUri(SimpleDraweeView view, Uri uri) {
        return UIImageUtils.setImageByUri(view, uri);
    }

    public static boolean loadImageByUrl(SimpleDraweeView view, String url) {
        return UIImageUtils.loadImageWithDefaults(view, url);
    }

    /** The rotation in degrees recorded in a picture file's EXIF data, 0 when none. */
    public static int getExifRotation(String path) {
        return UIImageUtils.readImageRotation(path);
    }

    /** Downloads the picture at url and hands the bitmap to callback. */
    public static void fetchBitmapAsync(Context context, String url, final BitmapCallback callback) {
        UIImageUtils.fetchBitmap(url, new UIImageUtils.IProxyListener<Bitmap>() {
            @Override
            public void onRespSuccess(Bitmap bitmap) {
                if (callback != null && bitmap != null) {
                    callback.onBitmap(bitmap);
                }
            }

            @Override
            public void onRespFailed(Exception ex) {
            }
        });
    }
}
