/*
 * Sizes the holder's credit image view to the aspect ratio of an image once the image pipeline
 * reports it as finally set; every other listener callback does nothing. The view's existing
 * layout params are reused when present, otherwise new ones are created.
 */
package info.detail.bottom;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import app.util.impl.UtilRegistry;

public class ImageSizeAdjuster implements ControllerListener {
    public final SellerInfoHolder2 host;

    public ImageSizeAdjuster(SellerInfoHolder2 host) {
        this.host = host;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {

    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        adjustImageSize(id, (ImageInfo) imageInfo, animatable);
    }

    @Override
    public void onIntermediateImageSet(String id, Object imageInfo) {

    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {

    }

    @Override
    public void onFailure(String id, Throwable throwable) {

    }

    @Override
    public void onRelease(String id) {

    }

    private void adjustImageSize(String id, ImageInfo imageInfo, Animatable animatable){
        if(imageInfo == null) {
            return;
        }
        int imgWidth = imageInfo.getWidth();
        int imgHeight = imageInfo.getHeight();
        // Non-positive sizes are skipped so the width-to-height ratio below stays finite and
        // positive.
        if(imgWidth <= 0 || imgHeight <= 0){
            return;
        }
        // Height is fixed at 16dp and width keeps the source ratio: a 120x40 image, with 16dp at
        // 48px, gives width 120 / 40 * 48 = 144px.
        int newImgHeight = UtilRegistry.getMathUtil().dp2px(16f);
        int newImgWidth = (int) (imgWidth * 1.0 / imgHeight * newImgHeight);
        ViewGroup.LayoutParams params = host.creditImageView.getLayoutParams();
        if(params == null){
            params = new ViewGroup.LayoutParams(newImgWidth, newImgHeight);
        } else {
            params.width = newImgWidth;
            params.height = newImgHeight;
        }
        host.creditImageView.setLayoutParams(params);
    }
}
