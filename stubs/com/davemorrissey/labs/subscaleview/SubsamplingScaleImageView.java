// Stand-in for the Subsampling Scale Image View library (com.davemorrissey.labs.subscaleview,
// not served by any registry). Called members only.
// This view decodes the whole image once (sampled down to fit the screen) on a background thread
// and draws it at the scale its minimum scale type gives; it does no tiling and no gestures.
package com.davemorrissey.labs.subscaleview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.davemorrissey.labs.subscaleview.decoder.CompatDecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.davemorrissey.labs.subscaleview.decoder.SkiaImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.SkiaImageRegionDecoder;

public class SubsamplingScaleImageView extends View {

    public static final int ORIENTATION_USE_EXIF = -1;
    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_90 = 90;
    public static final int ORIENTATION_180 = 180;
    public static final int ORIENTATION_270 = 270;

    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int SCALE_TYPE_CUSTOM = 3;
    public static final int SCALE_TYPE_START = 4;

    private static Bitmap.Config preferredBitmapConfig;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();

    private DecoderFactory<? extends ImageDecoder> bitmapDecoderFactory = new CompatDecoderFactory<ImageDecoder>(SkiaImageDecoder.class);
    private DecoderFactory<? extends ImageRegionDecoder> regionDecoderFactory = new CompatDecoderFactory<ImageRegionDecoder>(SkiaImageRegionDecoder.class);
    private OnImageEventListener onImageEventListener;

    private int orientation = ORIENTATION_0;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private float minScale;
    private float maxScale = 2F;
    private boolean zoomEnabled = true;

    private Bitmap bitmap;
    private boolean bitmapIsShared;
    private int appliedOrientation;
    private boolean readySent;
    private boolean imageLoadedSent;
    /** Bumped on every new image and on recycle, so a late decode of an old image is dropped. */
    private int generation;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public static Bitmap.Config getPreferredBitmapConfig() {
        return preferredBitmapConfig;
    }

    /** The bitmap config used by decoders made after this call; null leaves each decoder's default. */
    public static void setPreferredBitmapConfig(Bitmap.Config config) {
        preferredBitmapConfig = config;
    }

    public final void setImage(ImageSource imageSource) {
        if (imageSource == null) {
            throw new NullPointerException("imageSource must not be null");
        }
        reset(true);
        if (imageSource.getBitmap() != null) {
            onImageReady(imageSource.getBitmap(), ORIENTATION_0, true);
            return;
        }
        Uri uri = imageSource.getUri();
        if (uri == null) {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getContext().getPackageName()
                    + "/" + imageSource.getResource());
        }
        startDecode(uri);
    }

    private void startDecode(final Uri uri) {
        final int myGeneration = generation;
        final Context context = getContext();
        final DecoderFactory<? extends ImageDecoder> factory = bitmapDecoderFactory;
        final int requestedOrientation = orientation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                Exception error = null;
                int exifOrientation = ORIENTATION_0;
                try {
                    decoded = factory.make().decode(context, uri);
                    if (requestedOrientation == ORIENTATION_USE_EXIF) {
                        exifOrientation = readExifOrientation(uri);
                    }
                } catch (Exception e) {
                    error = e;
                } catch (OutOfMemoryError e) {
                    error = new RuntimeException(e);
                }
                final Bitmap result = decoded;
                final Exception failure = error;
                final int rotation = exifOrientation;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (myGeneration != generation) {
                            if (result != null) {
                                result.recycle();
                            }
                            return;
                        }
                        if (result != null) {
                            onImageReady(result, rotation, false);
                        } else if (onImageEventListener != null) {
                            onImageEventListener.onImageLoadError(failure);
                        }
                    }
                });
            }
        }, "SSIV-decode").start();
    }

    private static int readExifOrientation(Uri uri) {
        String uriString = uri.toString();
        if (!uriString.startsWith("file://") || uriString.startsWith("file:///android_asset/")) {
            return ORIENTATION_0;
        }
        try {
            ExifInterface exif = new ExifInterface(uriString.substring("file://".length()));
            int value = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (value == ExifInterface.ORIENTATION_ROTATE_90) {
                return ORIENTATION_90;
            } else if (value == ExifInterface.ORIENTATION_ROTATE_180) {
                return ORIENTATION_180;
            } else if (value == ExifInterface.ORIENTATION_ROTATE_270) {
                return ORIENTATION_270;
            }
        } catch (Exception ignored) {
            // unreadable tags leave the image unrotated
        }
        return ORIENTATION_0;
    }

    private void onImageReady(Bitmap image, int exifOrientation, boolean shared) {
        bitmap = image;
        bitmapIsShared = shared;
        appliedOrientation = orientation == ORIENTATION_USE_EXIF ? exifOrientation : orientation;
        invalidate();
        if (!readySent) {
            readySent = true;
            if (onImageEventListener != null) {
                onImageEventListener.onReady();
            }
        }
        if (!imageLoadedSent) {
            imageLoadedSent = true;
            if (onImageEventListener != null) {
                onImageEventListener.onImageLoaded();
            }
        }
    }

    /** Drops the image and its state; newImage is true when another image follows. */
    private void reset(boolean newImage) {
        generation++;
        if (bitmap != null && !bitmapIsShared) {
            bitmap.recycle();
        }
        bitmap = null;
        bitmapIsShared = false;
        readySent = false;
        imageLoadedSent = false;
        if (newImage) {
            appliedOrientation = ORIENTATION_0;
        }
    }

    /** Releases the image; the view shows nothing until setImage is called again. */
    public void recycle() {
        reset(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        boolean turned = appliedOrientation == ORIENTATION_90 || appliedOrientation == ORIENTATION_270;
        float sWidth = turned ? bitmap.getHeight() : bitmap.getWidth();
        float sHeight = turned ? bitmap.getWidth() : bitmap.getHeight();
        float vWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float vHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = baseScale(vWidth, vHeight, sWidth, sHeight);
        float drawnWidth = sWidth * scale;
        float drawnHeight = sHeight * scale;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        if (minimumScaleType != SCALE_TYPE_START) {
            left += (vWidth - drawnWidth) / 2F;
            top += (vHeight - drawnHeight) / 2F;
        } else if (drawnWidth < vWidth) {
            left += (vWidth - drawnWidth) / 2F;
        }
        matrix.reset();
        matrix.postRotate(appliedOrientation, bitmap.getWidth() / 2F, bitmap.getHeight() / 2F);
        matrix.postTranslate((sWidth - bitmap.getWidth()) / 2F, (sHeight - bitmap.getHeight()) / 2F);
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    private float baseScale(float vWidth, float vHeight, float sWidth, float sHeight) {
        float inside = Math.min(vWidth / sWidth, vHeight / sHeight);
        float crop = Math.max(vWidth / sWidth, vHeight / sHeight);
        float scale;
        if (minimumScaleType == SCALE_TYPE_CENTER_CROP || minimumScaleType == SCALE_TYPE_START) {
            scale = crop;
        } else if (minimumScaleType == SCALE_TYPE_CUSTOM && minScale > 0) {
            scale = minScale;
        } else {
            scale = inside;
        }
        return Math.min(Math.max(scale, minScale > 0 ? minScale : scale), Math.max(maxScale, scale));
    }

    public final void setMinimumScaleType(int scaleType) {
        if (scaleType < SCALE_TYPE_CENTER_INSIDE || scaleType > SCALE_TYPE_START) {
            throw new IllegalArgumentException("Invalid scale type: " + scaleType);
        }
        minimumScaleType = scaleType;
        invalidate();
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
        invalidate();
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        invalidate();
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public final boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public final void setOrientation(int orientation) {
        if (orientation != ORIENTATION_USE_EXIF && orientation != ORIENTATION_0 && orientation != ORIENTATION_90
                && orientation != ORIENTATION_180 && orientation != ORIENTATION_270) {
            throw new IllegalArgumentException("Invalid orientation: " + orientation);
        }
        this.orientation = orientation;
        invalidate();
    }

    public final int getOrientation() {
        return orientation;
    }

    public final boolean isReady() {
        return readySent;
    }

    public final boolean isImageLoaded() {
        return imageLoadedSent;
    }

    public final void setBitmapDecoderFactory(DecoderFactory<? extends ImageDecoder> bitmapDecoderFactory) {
        if (bitmapDecoderFactory == null) {
            throw new NullPointerException("Decoder factory cannot be set to null");
        }
        this.bitmapDecoderFactory = bitmapDecoderFactory;
    }

    /** Kept for callers; this stand-in decodes whole images only and does not use it. */
    public final void setRegionDecoderFactory(DecoderFactory<? extends ImageRegionDecoder> regionDecoderFactory) {
        if (regionDecoderFactory == null) {
            throw new NullPointerException("Decoder factory cannot be set to null");
        }
        this.regionDecoderFactory = regionDecoderFactory;
    }

    public void setOnImageEventListener(OnImageEventListener onImageEventListener) {
        this.onImageEventListener = onImageEventListener;
    }

    /** Image load events, delivered on the main thread. */
    public interface OnImageEventListener {

        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    public static class DefaultOnImageEventListener implements OnImageEventListener {

        @Override public void onReady() { }

        @Override public void onImageLoaded() { }

        @Override public void onPreviewLoadError(Exception e) { }

        @Override public void onImageLoadError(Exception e) { }

        @Override public void onTileLoadError(Exception e) { }

        @Override public void onPreviewReleased() { }
    }
}
