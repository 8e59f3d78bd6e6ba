package app.base.common.util;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loads a gif without playing it: once the image is set, the view's size is adjusted and the
 * gif stays on its first frame.
 */
public class GifStaticListener extends BaseControllerListener<ImageInfo> {
    private final Function2<SimpleDraweeView, ImageInfo, Unit> adjustSize;
    private final SimpleDraweeView view;

    public GifStaticListener(Function2<SimpleDraweeView, ImageInfo, Unit> adjustSize, SimpleDraweeView view) {
        this.adjustSize = adjustSize;
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        if (adjustSize != null) {
            adjustSize.invoke(view, imageInfo);
        }
        if (animatable != null && animatable.isRunning()) {
            animatable.stop();
        }
    }
}
