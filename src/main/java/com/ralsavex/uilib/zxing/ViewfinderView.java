package com.ralsavex.uilib.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.utils.DimensUtil;
import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

import app.scan.camera.CameraManager2;

/**
 * The scan overlay: darkens the screen above and below the scan area, and inside it draws corner
 * brackets with a centre line, or a result bitmap in their place.
 */
public class ViewfinderView extends View {
    protected static final int OPAQUE = 0xFF;

    private static final int BORDER_WIDTH = DimensUtil.dip2px(1);
    private static final int BORDER_PADDING_WIDTH = DimensUtil.dip2px(15);
    private static final int BORDER_LENGTH = DimensUtil.dip2px(15);
    private static final int MIDDLE_LINE_PADDING = DimensUtil.dip2px(37);

    private CameraManager2 mCameraManager;
    protected final Paint paint = new Paint();
    private final Collection<ResultPoint> possibleResultPoints = new HashSet<>(5);
    protected Bitmap resultBitmap;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn until the camera manager is set and has a scan area. */
    public void setCameraManger(CameraManager2 cameraManager) {
        this.mCameraManager = cameraManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mCameraManager == null) {
            return;
        }
        Rect frame = mCameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(0xc8000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (resultBitmap != null) {
            paint.setAlpha(OPAQUE);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
            return;
        }
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(BORDER_WIDTH);
        int half = BORDER_WIDTH / 2;
        int left = frame.left + BORDER_PADDING_WIDTH + half;
        int right = frame.right - BORDER_PADDING_WIDTH - half;
        int top = frame.top + BORDER_PADDING_WIDTH + half;
        int bottom = frame.bottom - BORDER_PADDING_WIDTH - half;
        int length = BORDER_LENGTH - BORDER_WIDTH;
        // The four corner brackets, each BORDER_LENGTH along both edges.
        canvas.drawLine(left, top, left, top + length, paint);
        canvas.drawLine(left, top, left + length, top, paint);
        canvas.drawLine(right, top, right, top + length, paint);
        canvas.drawLine(right, top, right - length, top, paint);
        canvas.drawLine(left, bottom, left, bottom - length, paint);
        canvas.drawLine(left, bottom, left + length, bottom, paint);
        canvas.drawLine(right, bottom, right - length, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - length, paint);
        // The centre line, inset MIDDLE_LINE_PADDING from both sides.
        int middle = frame.top + (frame.bottom - frame.top) / 2 - half;
        canvas.drawLine(frame.left + MIDDLE_LINE_PADDING + half, middle, frame.right - MIDDLE_LINE_PADDING - half, middle, paint);
    }

    /** Back to the live overlay. */
    public void drawViewfinder() {
        resultBitmap = null;
        invalidate();
    }

    /** Shows bmp over the scan area until drawViewfinder. */
    public void drawResultBitmap(Bitmap bmp) {
        resultBitmap = bmp;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.clear();
        possibleResultPoints.add(point);
    }
}
