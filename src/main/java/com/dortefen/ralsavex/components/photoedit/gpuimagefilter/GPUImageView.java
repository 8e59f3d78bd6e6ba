package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a bitmap with a {@link GPUImageFilter} applied, and hands out the filtered bitmap. Filtering
 * runs on a background thread; results come back on the main thread. The view is stretched to its
 * own size, so callers size it to the image's aspect ratio.
 */
public class GPUImageView extends FrameLayout {

    /** Receives the filtered bitmap asked for with {@link #getFilteredBitmap}. */
    public interface OnBitmapFiltedListener {
        void onBitmapFilted(Bitmap filtedBitmap);
    }

    private final ImageView imageView;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Bitmap source;
    private GPUImageFilter filter = new GPUImageFilter();
    /** Counts renders, so a slower earlier render never replaces a later one. */
    private int renderGeneration;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the image to filter and shows it with the current filter. */
    public void setImage(Bitmap bitmap) {
        source = bitmap;
        requestRender();
    }

    /** Sets the filter; it shows on the next {@link #requestRender}. A null filter changes nothing. */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter == null ? new GPUImageFilter() : filter;
    }

    /** Filters the image again and shows the result. */
    public void requestRender() {
        final Bitmap image = source;
        final GPUImageFilter current = filter;
        final int generation = ++renderGeneration;
        if (image == null || image.isRecycled()) {
            imageView.setImageDrawable(null);
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap filtered = current.apply(image);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == renderGeneration && source == image) {
                            imageView.setImageBitmap(filtered);
                        }
                    }
                });
            }
        });
    }

    /** Filters the image at full size and passes the new bitmap to the listener; nothing without an image. */
    public void getFilteredBitmap(final OnBitmapFiltedListener listener) {
        final Bitmap image = source;
        final GPUImageFilter current = filter;
        if (image == null || image.isRecycled() || listener == null) {
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap filtered = current.apply(image);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBitmapFilted(filtered);
                    }
                });
            }
        });
    }

    /** Drops the image; the view shows nothing until the next setImage. */
    public void deleteImage() {
        source = null;
        renderGeneration++;
        imageView.setImageDrawable(null);
    }

    /** Nothing to pause: filtering keeps no surface. Kept for the activity's lifecycle calls. */
    public void onPause() {
    }

    /** Nothing to resume: filtering keeps no surface. Kept for the activity's lifecycle calls. */
    public void onResume() {
    }

    /** Drops the image and stops the filtering thread; the view is not used afterwards. */
    public void destroy() {
        deleteImage();
        worker.shutdownNow();
    }
}
