package com.ralsavex.uilib.image.zoomable.subscale;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A Fresco drawee the user can zoom (pinch, double tap) and pan. The photo is first fitted into the
 * view (scale 1); zoom runs from 1 to MAX_SCALE. Call update with the loaded image's size so the
 * photo's place is known; setEnableDraweeMatrix(false) turns zooming off (e.g. while a failure image
 * shows) and resets it.
 * Taps go to the PhotoTapListener when they land on the photo, else to the ViewTapListener.
 */
public class ExcellentDraweeView extends SimpleDraweeView {

    public static final float MAX_SCALE = 3.0f;
    public static final float MID_SCALE = 1.75f;

    private final Matrix zoomMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private boolean enableDraweeMatrix = true;
    private int imageWidth = -1;
    private int imageHeight = -1;

    private PhotoTapListener photoTapListener;
    private ViewTapListener viewTapListener;
    private OnScaleChangeListener scaleChangeListener;
    private OnLongClickListener longClickListener;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ExcellentDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context);
    }

    public ExcellentDraweeView(Context context) {
        super(context);
        init(context);
    }

    public ExcellentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExcellentDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    fixBounds();
                    invalidate();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(ExcellentDraweeView.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    return true;
                }
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(ExcellentDraweeView.this, e.getX(), e.getY());
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Fitted -> middle zoom -> full zoom -> fitted.
                float scale = getScale();
                float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : 1f);
                setScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(ExcellentDraweeView.this);
                }
            }
        });
    }

    public void setOnPhotoTapListener(PhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnViewTapListener(ViewTapListener listener) {
        viewTapListener = listener;
    }

    /** Told after each pinch or double-tap zoom step, with the factor applied and its focus. */
    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        scaleChangeListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        longClickListener = listener;
        super.setOnLongClickListener(listener);
    }

    /** Turns zooming on or off; either way the photo goes back to its fitted size. */
    public void setEnableDraweeMatrix(boolean enable) {
        enableDraweeMatrix = enable;
        zoomMatrix.reset();
        invalidate();
    }

    /** Records the loaded image's size in px and shows it fitted. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        zoomMatrix.reset();
        invalidate();
    }

    /** The current zoom: 1 when fitted. */
    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void setScale(float scale, boolean animate) {
        setScale(scale, getWidth() / 2f, getHeight() / 2f);
    }

    private void setScale(float scale, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale));
        float factor = target / getScale();
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        fixBounds();
        invalidate();
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChange(factor, focusX, focusY);
        }
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        fixBounds();
        invalidate();
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChange(target / scale, focusX, focusY);
        }
    }

    /**
     * Where the photo is drawn now, in view px; null before update gave its size.
     */
    public RectF getDisplayRect() {
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // The hierarchy fits the image centred inside the view.
        float fit = Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
        float w = imageWidth * fit;
        float h = imageHeight * fit;
        displayRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        zoomMatrix.mapRect(displayRect);
        return displayRect;
    }

    /** Keeps the zoomed photo covering the view where it can, and centred where it cannot. */
    private void fixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float dx = 0f;
        float dy = 0f;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        zoomMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableDraweeMatrix) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // While zoomed, the parent (e.g. a pager) must not take the drag.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (enableDraweeMatrix && !zoomMatrix.isIdentity()) {
            int save = canvas.save();
            canvas.concat(zoomMatrix);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
