/*
 * Resizes the holder's seckill image once its picture finishes loading. The height already in its
 * layout params is kept, and the width is set so the view matches the image's aspect ratio.
 * Fresco's controller calls onFinalImageSet. The result is then cast to ImageInfo, and the new
 * size is applied through setLayoutParams.
 */
package app.goods.detail.info;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AspectRatioImageListener extends BaseControllerListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final GoodsDetailInfoHolder holder;

    public AspectRatioImageListener(GoodsDetailInfoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String id, final Object imageInfo, Animatable animatable) {
        // When PatchProxy reports the call as handled, the method returns at once and nothing is
        // resized.
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 17924, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        // A second PatchProxy check, keyed to the ImageInfo signature, guards the sizing logic on
        // its own.
        if (!PatchProxy.proxy(new Object[]{id, imageInfo1, animatable}, this, changeQuickRedirect, false, 17923, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            // Rejecting a missing or non-positive size avoids dividing by a zero height and
            // setting a zero or negative width.
            if (imageInfo1 == null || imageInfo1.getWidth() <= 0 || imageInfo1.getHeight() <= 0) {
                return;
            }

            // Keep the fixed height and scale the width to the image's aspect ratio
            ViewGroup.LayoutParams lp = holder.seckillImage.getLayoutParams();
            int fixedHeight = lp.height;
            // Example: a 400x200 image in a view 100 px high gets a width of 400*100/200 = 200 px.
            // The float math keeps fractions until the int cast truncates them.
            lp.width = (int) (imageInfo1.getWidth() * fixedHeight * 1.0F / imageInfo1.getHeight());
            holder.seckillImage.setLayoutParams(lp);
        }
    }
}
