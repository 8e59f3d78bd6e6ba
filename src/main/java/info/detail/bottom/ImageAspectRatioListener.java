/*
 * Resizes the title holder's service icon after its image loads. The view keeps its height and
 * gets a width that preserves the image's aspect ratio. As a Fresco controller listener, only the
 * final-image callback changes the layout; intermediate images and failures leave it as it is.
 */
package info.detail.bottom;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ImageAspectRatioListener extends BaseControllerListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailTitleHolder detailFragment;

    public ImageAspectRatioListener(InfoDetailTitleHolder fragment2) {
        this.detailFragment = fragment2;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        // There are two patch checks: one uses the raw Object signature and the second, after the
        // cast, uses ImageInfo. Either one can end the call early.
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 16928, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        final ImageInfo image = (ImageInfo) imageInfo;
        if (PatchProxy.proxy(new Object[]{id, image, animatable}, this, changeQuickRedirect, false, 16926, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing image or a zero dimension is skipped, so the division below never divides by
        // zero.
        if (image != null && image.getWidth() > 0 && image.getHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = detailFragment.serviceIconView.getLayoutParams();
            int imageViewHeight = layoutParams.height;
            // Example: a 200x100 image in a view 40 px high gives 200*40 = 8000, then
            // 8000*1.0f/100 = 80.0, and the cast truncates that to width 80. The 1.0f makes the
            // division floating point.
            layoutParams.width = (int) (image.getWidth() * imageViewHeight * 1.0f / image.getHeight());
            // Changing the LayoutParams fields in place does not remeasure the view, so
            // requestLayout is needed to apply the new width.
            detailFragment.serviceIconView.requestLayout();
        }
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 16927, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageInfo image = (ImageInfo) imageInfo;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
    }
}
