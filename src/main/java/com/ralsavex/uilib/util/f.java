package com.ralsavex.uilib.util;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Short names of two picture helpers of the floating views: ah sizes a picture URL for the image
 * server, n loads a URL into a Fresco view.
 */
public final class f {

    private f() {
    }

    public static String ah(String url, int size) {
        return ImageUtils.convertImageUrl(url, size);
    }

    public static void n(SimpleDraweeView view, String url) {
        ImageUtils.setImageUrl(view, url);
    }
}
