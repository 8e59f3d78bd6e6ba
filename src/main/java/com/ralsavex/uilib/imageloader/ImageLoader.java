package com.ralsavex.uilib.imageloader;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralsavex.uilib.util.ImageLoadUtils;

/**
 * The image loader of the UI library: shows pictures in Fresco views and sizes picture URLs, by the
 * steps of {@link ImageLoadUtils}.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void setImageUrl(SimpleDraweeView view, String url) {
        ImageLoadUtils.setImageUrl(view, url);
    }

    public static void load(SimpleDraweeView view, String url) {
        ImageLoadUtils.load(view, url);
    }

    /** The URL at the given size (the longer side); 0 or less leaves the size as it is. */
    public static String convertImageUrl(String url, int size) {
        return ImageLoadUtils.convertImageUrl(url, size);
    }

    /** Same as {@link #convertImageUrl}. */
    public static String resizeUrl(String url, int size) {
        return ImageLoadUtils.convertImageUrl(url, size);
    }

    /**
     * Shows url, with loadingUrl (for example an already cached smaller picture) in its place until
     * url has loaded. An empty loadingUrl shows url alone.
     */
    public static void displayImage(SimpleDraweeView view, String loadingUrl, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(loadingUrl)) {
            ImageLoadUtils.setImageUrl(view, url);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(ImageRequest.fromUri(Uri.parse(loadingUrl)))
                .setImageRequest(TextUtils.isEmpty(url) ? null : ImageRequest.fromUri(Uri.parse(url)))
                .setOldController(view.getController())
                .build());
    }
}
