/*
 * Wraps a single ImageLoader that is fixed at construction. The volatile static instance field can
 * share one holder across threads.
 */
package loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.loader.ImageLoader;

public final class ImageLoaderHolder {
    public static volatile ImageLoaderHolder instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageLoader imageLoader;

    public ImageLoaderHolder(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
