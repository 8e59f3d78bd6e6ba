/*
 * Resizes a Fresco drawee view when its final image arrives. It keeps the view's current layout
 * height and sets the width from the image's aspect ratio, then asks the view and its parent to
 * lay out again. Intermediate images and failures leave the layout unchanged. Each overridden
 * callback first offers the call to the Robust PatchProxy and returns early when a patch handles
 * it.
 */
package info.detail.bottom;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class ImageSizeListener extends BaseControllerListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ZZSimpleDraweeView imageView;

    /**
     * The host argument is not stored; only the view is kept for later resizing.
     */
    public ImageSizeListener(InfoDetailTitleHolder host, final ZZSimpleDraweeView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 16934, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageInfo info = (ImageInfo) imageInfo;
        // A second patch check runs with the value already cast to ImageInfo, so a patch can match
        // either signature.
        if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 16932, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing image, or one with zero width or height, skips the resize, which also keeps
        // the division below from dividing by zero.
        if (info != null && info.getWidth() > 0 && info.getHeight() > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            int newHeight = params.height;
            // 保持高度不变, 按图片宽高比调整宽度
            int newWidth = (int) (info.getWidth() * newHeight * 1.0F / info.getHeight());
            // Example: a 400x200 image in a view 60 px tall gives 400 * 60 / 200 = 120 px wide;
            // any fraction is truncated by the int cast.
            params.width = newWidth;
            imageView.requestLayout();
            // The parent is asked to re-layout as well, so the container re-measures around the
            // new width.
            if (imageView.getParent() != null) {
                imageView.getParent().requestLayout();
            }
        }
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 16933, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageInfo info = (ImageInfo) imageInfo;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
    }
}
