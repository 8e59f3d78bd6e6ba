/*
 * Resizes a SimpleDraweeView's width after Fresco sets its final image, so the content area keeps
 * the image's aspect ratio at the view's current height. onFinalImageSet reads the layout params,
 * derives a width and writes the params back, which asks the view to lay out again.
 */
package app.ui.text;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AspectRatioImageListener extends BaseControllerListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SimpleDraweeView view;

    public AspectRatioImageListener(SimpleDraweeView view) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // If a replacement registered through changeQuickRedirect reports isSupported, it handles
        // the call and this body is skipped; every method in these files opens with this check.
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 92783, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        final ImageInfo info = (ImageInfo) imageInfo;
        if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 92782, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a positive image size no ratio can be formed, so the layout is left unchanged.
        if (info == null || info.getWidth() <= 0 || info.getHeight() <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int currentHeight = params.height;
        if (currentHeight == ViewGroup.LayoutParams.MATCH_PARENT || currentHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            currentHeight = view.getHeight();
        }
        currentHeight = currentHeight - view.getPaddingTop() - view.getPaddingBottom();
        // Content width keeps the image's ratio at the unpadded height: a 200x100 image in a view
        // 120 high with 10 padding top and bottom gives 200 * 100 / 100 = 200, before the
        // horizontal padding is added.
        params.width = (int) (info.getWidth() * currentHeight * 1f / info.getHeight());
        params.width = params.width + view.getPaddingStart() + view.getPaddingEnd();
        view.setLayoutParams(params);
    }
}
