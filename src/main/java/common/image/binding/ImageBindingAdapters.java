package common.image.binding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * Data-binding adapters that load pictures into Fresco views: {@link #loadImage} a picture sized to
 * the view, {@link #loadIcon} a small icon as it is. An empty url leaves the view as it is.
 */
public final class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    /** Loads the picture, asking the image server for the view's width. */
    public static void loadImage(SimpleDraweeView view, String url) {
        if (view == null || url == null || url.isEmpty()) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(view, UIImageUtils.getImageUrl(url, view.getWidth()));
    }

    /** Loads an icon at the url as given. */
    public static void loadIcon(SimpleDraweeView view, String url) {
        if (view == null || url == null || url.isEmpty()) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(view, url);
    }
}
