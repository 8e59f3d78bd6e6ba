package com.dortefen.ralsavex.utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Short-named picture helpers of the home views: portrait URLs, resized URL lists, and loading a
 * picture into a Fresco view, done by UIImageUtils.
 */
public class bc {

    /** Loads the picture at url into view. */
    public static boolean a(SimpleDraweeView view, String url) {
        return UIImageUtils.setImageByString(view, url);
    }

    /** The portrait-sized URL of a picture path. */
    public static String a(String path) {
        return UIImageUtils.getAvatarImageUrl(path);
    }

    /** The full URLs of paths at width; an empty list for null. */
    public static List<String> a(List<String> paths, int width) {
        if (paths == null) {
            return new ArrayList<>();
        }
        return UIImageUtils.resizeUrlList(paths, width);
    }
}
