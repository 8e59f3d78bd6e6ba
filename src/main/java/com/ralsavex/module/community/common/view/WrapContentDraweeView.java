/*
 * Image view that resizes itself to the pixel size of whatever image it loads. setImageURI builds
 * a pipeline controller that carries one shared listener. That listener fires on both intermediate
 * and final results and copies the image's width and height into the layout params, then sets the
 * matching aspect ratio.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class WrapContentDraweeView extends ZZSimpleDraweeView {

    private final ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            updateAspectRatio(imageInfo);

        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            updateAspectRatio(imageInfo);
        }
    };

    public WrapContentDraweeView(Context context) {
        super(context);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // Passing the current controller as the old one lets the builder reuse it; the listener is
        // attached on every call, so each new load resizes the view.
        DraweeController controller = (((PipelineDraweeControllerBuilder) getControllerBuilder())
                .setControllerListener(controllerListener)
                .setCallerContext(callerContext))
                .setUri(uri)
                .setOldController(getController())
                .build();
        setController(controller);
    }

    void updateAspectRatio(@Nullable ImageInfo imageInfo) {
        if (imageInfo != null) {
            // Relies on layout params already being set on the view; the size is in raw image
            // pixels, so a 640x480 image gives width 640 and height 480.
            getLayoutParams().width = imageInfo.getWidth();
            getLayoutParams().height = imageInfo.getHeight();
            // For 640x480 the ratio is about 1.33; the float cast keeps the fraction that integer
            // division would drop.
            setAspectRatio(imageInfo.getWidth() / (float) imageInfo.getHeight());
        }
    }
}
