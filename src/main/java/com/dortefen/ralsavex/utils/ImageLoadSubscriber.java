/*
 * Handles a loaded bitmap by setting it as the background of a view: the bitmap is copied, wrapped
 * in a tiled, dithered BitmapDrawable, and handed to BackgroundSetter on the main thread. When the
 * tag is "statusBar", the bitmap is also posted as a BitmapColorEvent on the default EventBus.
 * Failed loads are ignored.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.dortefen.ralsavex.event.BitmapColorEvent;

import de.greenrobot.event.EventBus;

final class ImageLoadSubscriber extends BaseBitmapDataSubscriber {
    final View view;
    final String tag;

    ImageLoadSubscriber(String tag, View view_) {
        this.tag = tag;
        this.view = view_;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        // The event is posted before the null check, so it may carry a null or recycled bitmap.
        if ("statusBar".equals(tag)) {
            BitmapColorEvent event = new BitmapColorEvent();
            event.setBitmap(bitmap);
            EventBus.getDefault().post(event);
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // The pipeline may release the original bitmap once this callback returns, so the drawable
        // gets its own copy.
        Bitmap bitmap_ = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
        if (bitmap_ == null || bitmap_.isRecycled()) {
            return;
        }
        // AppUtils.context must already be set, since its resources are used to build the
        // drawable.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(AppUtils.context.getResources(), bitmap_);
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        bitmapDrawable.setDither(true);
        // Views may only be changed on the main thread, so the background is set there.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new BackgroundSetter(this, bitmapDrawable));
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
    }
}
