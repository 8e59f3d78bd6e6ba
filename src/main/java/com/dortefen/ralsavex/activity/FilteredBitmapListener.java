/*
 * Receives the bitmap from the GPU filter view and makes it the photo editor's current image. It
 * reapplies the crop view's reported rotation, marks the photo as beautified and beautifiable,
 * then refreshes the beautify icon.
 */
package com.dortefen.ralsavex.activity;

import android.graphics.Bitmap;

import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

class FilteredBitmapListener implements GPUImageView.OnBitmapFiltedListener {
    final PhotoEditActivity activity;
    FilteredBitmapListener(PhotoEditActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onBitmapFilted(Bitmap bitmap) {
        // The bitmap must be non-null, because this log line reads its width and height.
        Logger.log("asdf", "图片渲染好了！" + bitmap.getWidth() + " " + bitmap.getHeight());
        activity.currentBitmap = bitmap;
        activity.cropImageView.setImageBitmap(activity.currentBitmap);
        // The crop view's own getDegreesRotated angle is passed back to it after the bitmap is
        // set, with true as the second argument.
        activity.cropImageView.rotateImage(activity.cropImageView.getDegreesRotated(), true);
        activity.beautified = true;
        activity.canBeautify = true;
        activity.updateBeautifyIcon();
    }
}
