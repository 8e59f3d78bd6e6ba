package com.ralsavex.uilib.image.originalimageview.bigimageviewer;

import com.ralsavex.uilib.image.originalimageview.bigimageviewer.loader.ImageLoader;
import com.ralsavex.util.impl.ServiceRegistry;

import fresco.FrescoImageLoader;

/**
 * The ImageLoader that BigImageViews use: the app's Fresco loader unless another was set.
 */
public final class ImageLoaderProvider {

    private static volatile ImageLoader sImageLoader;

    private ImageLoaderProvider() {
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        if (sImageLoader == null) {
            synchronized (ImageLoaderProvider.class) {
                if (sImageLoader == null) {
                    sImageLoader = FrescoImageLoader.getInstance(ServiceRegistry.getAppInfo().getApplicationContext());
                }
            }
        }
        return sImageLoader;
    }
}
