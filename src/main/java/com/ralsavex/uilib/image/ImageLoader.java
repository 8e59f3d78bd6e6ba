package com.ralsavex.uilib.image;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The app's image loader: sized picture URLs and their loading into Fresco views (the rules of
 * {@link ImageLoadUtils}), and the memory callbacks that let Fresco's caches shrink
 * ({@link FrescoMemoryTrimHelper}).
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static String convertImageUrl(String url, int size) {
        return ImageLoadUtils.convertImageUrl(url, size);
    }

    public static void setImageUrl(SimpleDraweeView view, String url) {
        ImageLoadUtils.setImageUrl(view, url);
    }

    /** Called from Application.onLowMemory: trims the registered Fresco caches. */
    public void onLowMemory() {
        FrescoMemoryTrimHelper.getInstance().onLowMemory();
    }

    /** Called from Application.onTrimMemory with the ComponentCallbacks2 level. */
    public void onTrimMemory(int level) {
        FrescoMemoryTrimHelper.getInstance().onTrimMemory(level);
    }
}
