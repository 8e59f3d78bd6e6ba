package com.ralsavex.uilib.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.dortefen.ralsavex.utils.DimensUtil;

/**
 * The scanner's overlay with its own square scan frame: the surround is dimmed, the frame gets
 * corner marks, and while resumed a line sweeps down the frame. {@link #getFramingRect} is the
 * area the decoder reads. Follows its page through {@link #resume}, {@link #pause} and
 * {@link #destroy}.
 */
public class QRCodeFinderView extends ViewfinderView {

    /** Time between two steps of the scan line. */
    private static final long STEP_MS = 20;
    private static final int BORDER_WIDTH = DimensUtil.dip2px(2);
    private static final int BORDER_LENGTH = DimensUtil.dip2px(15);
    private static final int LINE_PADDING = DimensUtil.dip2px(20);
    private static final int DIM_COLOR = 0xc8000000;
    private static final int FRONT_COLOR = 0xFFFF5647;

    private final Rect frame;
    private Shader lineShader;
    private int lineY = -1;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Steps of 1/100 of the frame height, back to the top after the bottom.
            if (lineY < frame.top || lineY >= frame.bottom) {
                lineY = frame.top;
            } else {
                lineY += Math.max(1, frame.height() / 100);
            }
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public QRCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A square of 64% of the screen width, centred across and a little above the middle.
        int side = (int) (metrics.widthPixels * 48.0f / 75);
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - DimensUtil.dip2px(20) - side) / 2;
        frame = new Rect(left, top, left + side, top + side);
    }

    /** The scan area in view coordinates; the same Rect the view draws. */
    public Rect getFramingRect() {
        return frame;
    }

    /** Starts (or restarts) the scan line. */
    public void resume() {
        removeCallbacks(step);
        running = true;
        lineY = -1;
        post(step);
    }

    /** Stops the scan line and hides it. */
    public void pause() {
        running = false;
        removeCallbacks(step);
        lineY = -1;
        invalidate();
    }

    /** Stops for good; the view is not resumed afterwards. */
    public void destroy() {
        pause();
        resultBitmap = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(DIM_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        if (resultBitmap != null) {
            paint.setAlpha(OPAQUE);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
            return;
        }
        paint.setColor(FRONT_COLOR);
        paint.setStrokeWidth(BORDER_WIDTH);
        // Lines sit half a stroke inside the frame, so the whole stroke stays within it.
        int h = BORDER_WIDTH / 2;
        canvas.drawLine(frame.left + h, frame.top, frame.left + h, frame.top + BORDER_LENGTH, paint);
        canvas.drawLine(frame.left, frame.top + h, frame.left + BORDER_LENGTH, frame.top + h, paint);
        canvas.drawLine(frame.right - h, frame.top, frame.right - h, frame.top + BORDER_LENGTH, paint);
        canvas.drawLine(frame.right, frame.top + h, frame.right - BORDER_LENGTH, frame.top + h, paint);
        canvas.drawLine(frame.left + h, frame.bottom, frame.left + h, frame.bottom - BORDER_LENGTH, paint);
        canvas.drawLine(frame.left, frame.bottom - h, frame.left + BORDER_LENGTH, frame.bottom - h, paint);
        canvas.drawLine(frame.right, frame.bottom - h, frame.right - BORDER_LENGTH, frame.bottom - h, paint);
        canvas.drawLine(frame.right - h, frame.bottom, frame.right - h, frame.bottom - BORDER_LENGTH, paint);
        if (lineY >= frame.top && lineY <= frame.bottom) {
            if (lineShader == null) {
                // Fades out towards both ends.
                lineShader = new LinearGradient(frame.left + LINE_PADDING, 0, frame.right - LINE_PADDING, 0,
                        new int[]{0x00FF5647, 0x22FF5647, 0x77FF5647, 0xCCFF5647, 0x77FF5647, 0x22FF5647, 0x00FF5647},
                        null, Shader.TileMode.CLAMP);
            }
            paint.setShader(lineShader);
            canvas.drawLine(frame.left + LINE_PADDING, lineY, frame.right - LINE_PADDING, lineY, paint);
            paint.setShader(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
