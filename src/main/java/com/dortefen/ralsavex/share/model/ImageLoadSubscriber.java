/*
 * Handles one image's decoded result or failure for the loader that owns it, updating that
 * loader's shared counters and listener while locked on the loader. A success passes the bitmap on
 * with its URL and list index. A failure ends the whole batch.
 */
package com.dortefen.ralsavex.share.model;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.dortefen.ralsavex.utils.DebugLog;

class ImageLoadSubscriber extends BaseBitmapDataSubscriber {
    final ImageLoader owner;
    final String url;
    final int index;

    ImageLoadSubscriber(ImageLoader owner, String url, int index) {
        this.owner = owner;
        this.url = url;
        this.index = index;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        synchronized (owner) {
            owner.loadedCount = owner.loadedCount + 1;
            // A null or recycled bitmap still counts toward the total and is still passed to
            // onLoading.
            if (bitmap == null || bitmap.isRecycled()) {
                DebugLog.log("空空如也，url = " + url);
            } else {
                DebugLog.log("加载成功一次，url = " + url);
            }
            // Only the result that brings loadedCount up to totalCount while loading is still true
            // fires onLoadingComplete, and loading is cleared first so that happens once. Example:
            // with three URLs, results one and two call onLoading, and the third calls onLoading
            // and then onLoadingComplete. After a failure or timeout, results are still counted
            // but not passed on.
            if (owner.loadedCount == owner.totalCount && owner.listener != null && owner.loading) {
                owner.loading = false;
                owner.listener.onLoading(url, index, bitmap);
                owner.listener.onLoadingComplete();
            } else if (owner.listener != null && owner.loading) {
                owner.listener.onLoading(url, index, bitmap);
            }
        }
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        DebugLog.log("加载失败一次，url = " + url);
        CloseableReference.closeSafely(dataSource.getResult());
        dataSource.close();
        synchronized (owner) {
            if (owner.listener != null && owner.loading) {
                owner.loading = false;
                owner.listener.onLoadingFailed();
            }
        }
        // Runs outside the lock and closes every other unfinished request, so one failure stops
        // the batch.
        owner.cancel();
    }
}
