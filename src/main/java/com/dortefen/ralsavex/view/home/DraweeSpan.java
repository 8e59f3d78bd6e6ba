package com.dortefen.ralsavex.view.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.DynamicDrawableSpan;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Objects;

/**
 * An image span for text whose picture is loaded through Fresco. It shows its placeholder in
 * mLayout's size (plus mMargin) until the image arrives, asks for the image the first time it is
 * measured or drawn, then shows the image in the same bounds and tells its
 * {@link OnImageLoadFinishListener}, whose owner redraws the text.
 */
public class DraweeSpan extends DynamicDrawableSpan implements DeferredReleaser.Releasable {

    /** Told once the span's image has been loaded and is shown. */
    public interface OnImageLoadFinishListener {
        void onImageLoadFinish();
    }

    protected final String mImageUri;
    protected final Point mLayout = new Point();
    protected final Rect mMargin = new Rect();
    protected final int mVerticalAlignment;
    protected final boolean mShowAnimaImmediately;
    protected final ForwardingDrawable mActualDrawable;
    private final Drawable mPlaceHolder;
    private DataSource<CloseableReference<CloseableImage>> mDataSource;
    private CloseableReference<CloseableImage> mImageRef;
    private boolean mRequestSubmitted;
    private OnImageLoadFinishListener mOnImageLoadFinishListener;

    protected DraweeSpan(String uri, int verticalAlignment, Drawable placeHolder, boolean showAnimaImmediately) {
        super(verticalAlignment);
        mImageUri = uri;
        mVerticalAlignment = verticalAlignment;
        mShowAnimaImmediately = showAnimaImmediately;
        mPlaceHolder = placeHolder;
        mActualDrawable = new ForwardingDrawable(placeHolder);
    }

    public void setOnImageLoadFinishListener(OnImageLoadFinishListener listener) {
        mOnImageLoadFinishListener = listener;
    }

    /** Sets the drawable's bounds from mLayout, offset by the left and top margins. */
    public void layout() {
        mActualDrawable.setBounds(mMargin.left, mMargin.top, mMargin.left + mLayout.x, mMargin.top + mLayout.y);
    }

    @Override
    public Drawable getDrawable() {
        submitRequest();
        return mActualDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            int height = rect.bottom + mMargin.bottom;
            fm.ascent = -height;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right + mMargin.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int transY = bottom - drawable.getBounds().bottom;
        // Alignment 1 (alignBottom) lifts the image by the font's descent, onto the baseline.
        if (mVerticalAlignment == 1) {
            transY -= paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    private void submitRequest() {
        if (mRequestSubmitted || mImageUri == null || !Fresco.hasBeenInitialized()) {
            return;
        }
        mRequestSubmitted = true;
        final DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(mImageUri)), null);
        mDataSource = dataSource;
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> source) {
                if (!source.isFinished() || source != mDataSource) {
                    return;
                }
                CloseableReference<CloseableImage> ref = source.getResult();
                if (ref == null || !(ref.get() instanceof CloseableStaticBitmap)) {
                    CloseableReference.closeSafely(ref);
                    return;
                }
                onImageLoaded(ref, new BitmapDrawable(null, ((CloseableStaticBitmap) ref.get()).getUnderlyingBitmap()));
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                if (source == mDataSource) {
                    // The next measure or draw asks again.
                    mDataSource = null;
                    mRequestSubmitted = false;
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    private void onImageLoaded(CloseableReference<CloseableImage> ref, Drawable drawable) {
        CloseableReference<CloseableImage> old = mImageRef;
        mImageRef = ref;
        drawable.setBounds(mActualDrawable.getBounds());
        mActualDrawable.setDrawable(drawable);
        if (mShowAnimaImmediately && drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        CloseableReference.closeSafely(old);
        if (mOnImageLoadFinishListener != null) {
            mOnImageLoadFinishListener.onImageLoadFinish();
        }
    }

    /** Drops the loaded image and goes back to the placeholder; the next draw loads it again. */
    @Override
    public void release() {
        mRequestSubmitted = false;
        if (mDataSource != null) {
            mDataSource.close();
            mDataSource = null;
        }
        mActualDrawable.setDrawable(mPlaceHolder);
        CloseableReference.closeSafely(mImageRef);
        mImageRef = null;
    }

    /**
     * Defaults: a 100 x 100 layout, no margin, alignment 0 (the line bottom; alignBottom gives
     * alignment 1, the baseline), a transparent placeholder.
     */
    public static class Builder {
        String uri;
        Drawable placeholder;
        int width = 100;
        int height = 100;
        boolean showAnim;
        int verticalAlignment = 0;
        final Rect margin = new Rect();

        public Builder(String uri) {
            this(uri, false);
        }

        public Builder(String uri, boolean alignBottom) {
            this.uri = Objects.requireNonNull(uri, "Attempt to create a DraweeSpan with null uri string!");
            if (alignBottom) {
                verticalAlignment = 1;
            }
        }

        public Builder setLayout(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setPlaceHolderImage(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setShowAnimaImmediately(boolean showAnim) {
            this.showAnim = showAnim;
            return this;
        }

        /** Left, top and right margins; the bottom margin stays 0. */
        public Builder setMargin(int left, int top, int right) {
            margin.set(left, top, right, 0);
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin.set(margin, margin, margin, 0);
            return this;
        }

        public DraweeSpan build() {
            if (placeholder == null) {
                placeholder = new ColorDrawable(Color.TRANSPARENT);
                placeholder.setBounds(0, 0, width, height);
            }
            DraweeSpan span = new DraweeSpan(uri, verticalAlignment, placeholder, showAnim);
            span.mLayout.set(width, height);
            span.mMargin.set(margin.left, margin.top, margin.right, 0);
            span.layout();
            return span;
        }
    }
}
