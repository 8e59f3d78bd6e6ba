/*
 * Resizes the DragView's background image once Fresco delivers the final image, keeping the
 * image's aspect ratio at a fixed 40dp height. createDragView attaches this as the controller
 * listener in its image branch. Only onFinalImageSet does work, by calling resetLayout.
 */
package app.planet;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.planet.DragView;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * img加载监听，按图片宽高比调整背景图尺寸
 *
 */
public class PlanetImageListener<INFO> extends BaseControllerListener<INFO> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the view whose bgImage is resized. It is set once at construction.
     */
    public final DragView dragView;

    public PlanetImageListener(DragView dragView){
        this.dragView = dragView;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable INFO imageInfo, @Nullable Animatable animat) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animat}, this, changeQuickRedirect, false, 37557, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on the controller delivering ImageInfo, as in the
        // PlanetImageListener<ImageInfo> created by createDragView.
        resetLayout(id, (ImageInfo) imageInfo, animat);
    }

    /**
     * Intermediate images are ignored, so the size changes only for the final image.
     */
    @Override
    public void onIntermediateImageSet(String id, @Nullable INFO imageInfo) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 37556, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    /**
     * On failure, the bgImage layout is left as it was.
     */
    @Override
    public void onFailure(String id, Throwable throwable) {
    }

    private void resetLayout(String id, ImageInfo imageInfo, Animatable animat){
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animat}, this, changeQuickRedirect, false, 37555, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        // 设置高度，根据宽高等比放大缩小
        if (imageInfo != null && imageInfo.getWidth() > 0 && imageInfo.getHeight() > 0) {
            int height = UtilExport.MATH.dp2px(40.0f);
            // Example: if dp2px(40) returns 120, a 300x100 image gives 300*120/100 = 360. The 1.0f
            // makes the division floating point and the cast truncates, so a 250x90 image gives
            // 333.
            int width = (int) (imageInfo.getWidth() * height * 1.0f / imageInfo.getHeight());
            ViewGroup.LayoutParams layoutParams = dragView.bgImage.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            // requestLayout makes the changed params take effect on the next layout pass.
            dragView.bgImage.requestLayout();
        }
    }
}
