/*
 * A Runnable that asks the photo editor's filter view for its filtered bitmap. It hands over the
 * listener given at construction, such as a FilteredBitmapListener, which receives the result.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.components.photoedit.gpuimagefilter.GPUImageView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

class FilteredBitmapRequest implements Runnable{
    final PhotoEditActivity activity;
    final GPUImageView.OnBitmapFiltedListener listener;
    FilteredBitmapRequest(PhotoEditActivity activity, GPUImageView.OnBitmapFiltedListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        Logger.log("asdf", "开始获取美化后图片！");
        // run does not take the bitmap itself; the result only reaches the listener through its
        // onBitmapFilted callback.
        activity.mFilterView.getFilteredBitmap(listener);
    }
}
