package com.dortefen.ralsavex.utils;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * Short-named picture helpers used by the list items and dialogs: sizing picture URLs and loading
 * them into Fresco views, done by UIImageUtils.
 */
public class ae {

    /** Loads the picture at url into view. */
    public static boolean a(SimpleDraweeView view, String url) {
        return UIImageUtils.setImageByString(view, url);
    }

    /** Loads the picture at uri into view. */
    public static boolean b(SimpleDraweeView view, Uri uri) {
        return UIImageUtils.setImageByUri(view, uri);
    }

    /** The URL of a portrait or picture path resized to width (special sizes for WeChat portraits). */
    public static String a(String path, int width) {
        return UIImageUtils.getResizedImageUrl(path, width);
    }

    /** The full URL of a picture path at the given size. */
    public static String b(String path, int size) {
        return UIImageUtils.getImageUrl(path, size);
    }

    /** Splits "a|b|c" into full picture URLs at width; an empty list for null or empty. */
    public static List<String> d(String paths, int width) {
        return UIImageUtils.getResizedUrls(paths, width);
    }
}
