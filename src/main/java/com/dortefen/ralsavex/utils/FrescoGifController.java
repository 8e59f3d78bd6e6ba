package com.dortefen.ralsavex.utils;

import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Helpers for gifs shown at a fixed height whose width follows the image's aspect ratio.
 */
public final class FrescoGifController {

    /**
     * Sets the view's width from the loaded image so that, at the view's current height, the
     * image keeps its aspect ratio. Nothing changes while the height or the image size is unknown.
     */
    public static final Function2<SimpleDraweeView, ImageInfo, Unit> ADJUST_WIDTH = new Function2<SimpleDraweeView, ImageInfo, Unit>() {
        @Override
        public Unit invoke(SimpleDraweeView view, ImageInfo imageInfo) {
            if (view == null || imageInfo == null || imageInfo.getHeight() <= 0) {
                return Unit.INSTANCE;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int height = params != null && params.height > 0 ? params.height : view.getHeight();
            if (params != null && height > 0) {
                params.width = (int) ((float) height * imageInfo.getWidth() / imageInfo.getHeight());
                view.setLayoutParams(params);
            }
            return Unit.INSTANCE;
        }
    };

    private FrescoGifController() {
    }
}
