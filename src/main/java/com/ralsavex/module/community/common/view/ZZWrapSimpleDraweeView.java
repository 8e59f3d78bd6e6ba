/*
 * Image view that keeps its layout size but reshapes itself to each loaded image's proportions.
 * setImageURI attaches a shared listener to every new controller, and on intermediate and final
 * results the listener sets the aspect ratio from the image's width and height.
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

public class ZZWrapSimpleDraweeView extends ZZSimpleDraweeView {

    /**
     * One listener instance is reused across loads, so both progressive previews and the final
     * image update the ratio.
     */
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

    public ZZWrapSimpleDraweeView(Context context) {
        super(context);
    }

    public ZZWrapSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZWrapSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateAspectRatio(@Nullable ImageInfo imageInfo) {
        if (imageInfo != null) {
            // Only the ratio changes here, e.g. 1080x1920 gives 0.5625, and the view fills the
            // other dimension from its set size; the float cast avoids integer division truncating
            // to 0.
            setAspectRatio(imageInfo.getWidth() / (float) imageInfo.getHeight());
        }
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // Attaching the listener on every call keeps ratio updates working after each new URI, and
        // passing the current controller lets the builder reuse it.
        DraweeController controller = (((PipelineDraweeControllerBuilder) getControllerBuilder())
                .setControllerListener(controllerListener)
                .setCallerContext(callerContext))
                .setUri(uri)
                .setOldController(getController())
                .build();
        setController(controller);
    }


}
