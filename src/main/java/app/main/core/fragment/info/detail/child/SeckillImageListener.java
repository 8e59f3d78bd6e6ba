package app.main.core.fragment.info.detail.child;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Sets the seckill image's width so the image keeps its aspect ratio at the view's fixed height.
 */
public class SeckillImageListener extends BaseControllerListener<ImageInfo> {

    public final ApplicantContinuation owner;

    public SeckillImageListener(ApplicantContinuation owner) {
        this.owner = owner;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Unknown or zero sizes are skipped, so the division below never divides by zero.
        if (imageInfo == null || imageInfo.getWidth() <= 0 || imageInfo.getHeight() <= 0 || owner.seckillImage == null) {
            return;
        }
        ViewGroup.LayoutParams lp = owner.seckillImage.getLayoutParams();
        // For a 300x150 image and a height of 60, the width is 120.
        lp.width = (int) (imageInfo.getWidth() * lp.height * 1.0F / imageInfo.getHeight());
        owner.seckillImage.setLayoutParams(lp);
    }
}
