package app.base.common.util;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;

import app.util.PlayCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loads a gif and plays it one loop: once the image is set, the view's size is adjusted and the
 * animation starts; when the first loop ends the animation stops and the counter's playCount goes
 * up, so later loads of the same gif can show it still (see GifStaticListener).
 */
public class GifPlayListener extends BaseControllerListener<ImageInfo> {
    private final Function2<SimpleDraweeView, ImageInfo, Unit> adjustSize;
    private final SimpleDraweeView view;
    private final PlayCounter counter;

    public GifPlayListener(Function2<SimpleDraweeView, ImageInfo, Unit> adjustSize, SimpleDraweeView view, PlayCounter counter) {
        this.adjustSize = adjustSize;
        this.view = view;
        this.counter = counter;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        if (adjustSize != null) {
            adjustSize.invoke(view, imageInfo);
        }
        if (animatable == null) {
            return;
        }
        if (animatable instanceof AnimatedDrawable2) {
            ((AnimatedDrawable2) animatable).setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationRepeat(AnimatedDrawable2 drawable) {
                    // 只播放一遍
                    drawable.stop();
                }

                @Override
                public void onAnimationStop(AnimatedDrawable2 drawable) {
                    if (counter != null) {
                        counter.playCount++;
                    }
                }
            });
        }
        animatable.start();
    }
}
