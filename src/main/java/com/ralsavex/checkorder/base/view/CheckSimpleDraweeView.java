/*
 * Loads an image URL through Fresco and sets this view's aspect ratio to that of the image. A
 * single shared listener applies the image's width-to-height ratio when an intermediate or the
 * final image arrives. A failure is only logged, and the view keeps its previous ratio.
 */
package com.ralsavex.checkorder.base.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Desc: 按图片实际宽高比设置自身宽高比的SimpleDraweeView
 */

public class CheckSimpleDraweeView extends ZZSimpleDraweeView {

    public CheckSimpleDraweeView(Context context) {
        super(context);
    }

    public CheckSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One listener instance is shared by every setImageAsImageRatio call on this view.
     */
    ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable animatable) {
            // The height check avoids dividing by zero. For an 800×400 image the ratio is 800/400
            // = 2.0.
            if (imageInfo != null && imageInfo.getHeight() > 0) {
                setAspectRatio(imageInfo.getWidth() * 1.0f / imageInfo.getHeight());
            }
        }

        @Override
        public void onIntermediateImageSet(String imageId, ImageInfo imageInfo) {
            // Intermediate images, such as progressive scans, set the ratio before the final image
            // arrives; the final image then sets it again.
            if (imageInfo != null && imageInfo.getHeight() > 0) {
                setAspectRatio(imageInfo.getWidth() * 1.0f / imageInfo.getHeight());
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            // Nothing is reset here, so the aspect ratio from the last successful image stays in
            // effect.
            Logger.d("%s -> onFailure %s", "setImageAsImageRatio", throwable.getMessage());
        }
    };

    public void setImageAsImageRatio(String url) {
        // Passing the current controller as the old one lets Fresco reuse it instead of building a
        // new one for each URL.
        setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .setUri(url)
                .build());
    }

}
