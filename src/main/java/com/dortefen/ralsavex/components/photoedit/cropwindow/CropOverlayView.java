package com.dortefen.ralsavex.components.photoedit.cropwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.photoedit.cropwindow.edge.Edge;
import com.dortefen.ralsavex.components.photoedit.cropwindow.handle.Handle;
import com.dortefen.ralsavex.components.photoedit.util.HandleUtil;
import com.dortefen.ralsavex.components.photoedit.util.PaintUtil;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.DisplayUtils;
import common2.DebugLog;

public class CropOverlayView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Rect mContainerRect;
    private Rect mBitmapRect;
    private Rect mCropRect;
    private Paint mBorderPaint;
    private Paint mGuidelinePaint;
    private Paint mBackgroundPaint;
    private float mSnapRadius;

    /**
     * The radius of the touch zone (in pixels) around a given Handle.
     */
    private float mHandleRadius;
    /**
     * Holds the x and y offset between the exact touch location and the exact
     * handle location that is activated. There may be an offset because we
     * allow for some leeway (specified by mHandleRadius) in activating a
     * handle.
     */
    private Pair<Float, Float> mTouchOffset;
    /**
     * The Handle that is currently pressed; null if no Handle is pressed.
     */
    private Handle mPressedHandle;
    private boolean initializedCropWindow = false;

    private static final int SNAP_RADIUS_DP = 6;

    // Constructors
    // /////////////////////////////////////////////////////////////////////////////////

    /**
     * The constructor for <code>CropOverlayView</code>.
     */
    public CropOverlayView(Context context) {
        super(context);
        init(context);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // Private Methods
    // //////////////////////////////////////////////////////////////////

    /**
     * Sets all initial values, but does not call initCropWindow; that is done
     * from onSizeChanged and setContainerRect.
     */
    private void init(Context context) {
        // If a hot patch is installed for this method, it runs instead and the body is skipped;
        // every method here starts with the same check.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 4307, new Class[]{Context.class},
                Void.TYPE).isSupported) {
            return;
        }

        final DisplayMetrics dm = context.getResources().getDisplayMetrics();

        mHandleRadius = HandleUtil.getTargetRadius(context);

        // COMPLEX_UNIT_PX returns its input unchanged, so the snap radius is exactly what dp2px
        // yields for 6 dp.
        mSnapRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                UtilExport.MATH.dp2px((float) SNAP_RADIUS_DP), dm);

        mBorderPaint = PaintUtil.newBorderPaint(context);
        mGuidelinePaint = PaintUtil.newGuidelinePaint();
        mBackgroundPaint = PaintUtil.newBackgroundPaint(context);
    }

    /**
     * Set the crop window edges from the crop rectangle, if one has been set.
     */
    private void initCropWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is set even when no crop rect is available yet.
        if (!initializedCropWindow) {
            initializedCropWindow = true;
        }
        // setCropRect does not re-run this, so the crop rect must be set before setContainerRect
        // or before the first size change, or the edges are left as they were.
        if (mCropRect == null) {
            return;
        }
        // The window's coordinates live in the static Edge constants, not in this view, so every
        // CropOverlayView shares one crop window and the last call here wins.
        Edge.LEFT.setCoordinate(mCropRect.left);
        Edge.TOP.setCoordinate(mCropRect.top);
        Edge.RIGHT.setCoordinate(mCropRect.right);
        Edge.BOTTOM.setCoordinate(mCropRect.bottom);
    }

    /**
     * Handle onDraw event.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4304, new Class[]{Canvas.class},
                Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);

        // Draw the background outside the crop window.
        drawBackground(canvas, mContainerRect);

        // Draw rule of thirds guidelines
        drawRuleOfThirdsGuidelines(canvas);

        // Draw a border showing the cropped area, inset by half a dp.
        int border = DisplayUtils.dpToPx(0.5f);
        // The rect is pulled in by the border width on every side so the stroke stays inside the
        // crop window.
        canvas.drawRect(Edge.LEFT.getCoordinate() + border, Edge.TOP.getCoordinate() + border,
                Edge.RIGHT.getCoordinate() - border, Edge.BOTTOM.getCoordinate() - border, mBorderPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 4303,
                new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        initCropWindow();
    }

    /**
     * Handle touch events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4305, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }

        if (!isEnabled()) {
            return false;
        }

        // getAction() is not masked, so multi-touch actions carrying a pointer index fall to the
        // default case and are not consumed.
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(event.getX(), event.getY());
                return true;

            case MotionEvent.ACTION_MOVE:
                onActionMove(event.getX(), event.getY());
                // While dragging, the parent is told not to intercept, so a scrolling container
                // cannot steal the gesture; up and cancel lift that request again.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                onActionUp();
                return true;

            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the drag the same way a release does, so no handle stays pressed.
                getParent().requestDisallowInterceptTouchEvent(false);
                onActionUp();
                return true;

            default:
                return false;
        }
    }

    /**
     * Draw the background over the parts of the given rectangle that lie
     * outside the crop window.
     *
     * @param canvas     The canvas on which to draw the area.
     * @param mCropRect The bounds the background is drawn within.
     */
    private void drawBackground(Canvas canvas, Rect mCropRect) {
        if (PatchProxy.proxy(new Object[]{canvas, mCropRect}, this, changeQuickRedirect, false, 4310, new Class[]{Canvas.class, Rect.class}, Void.TYPE).isSupported) {
            return;
        }
        final float left = Edge.LEFT.getCoordinate();
        final float top = Edge.TOP.getCoordinate();
        final float right = Edge.RIGHT.getCoordinate();
        final float bottom = Edge.BOTTOM.getCoordinate();

        // Draw "top"
        canvas.drawRect(mCropRect.left, mCropRect.top, mCropRect.right, top, mBackgroundPaint);

        // Draw "bottom"
        canvas.drawRect(mCropRect.left, bottom, mCropRect.right, mCropRect.bottom, mBackgroundPaint);

        // Draw "left"
        canvas.drawRect(mCropRect.left, top, left, bottom, mBackgroundPaint);

        // Draw "right"
        canvas.drawRect(right, top, mCropRect.right, bottom, mBackgroundPaint);
    }

    /**
     * Draw guidelines that show the grid the cropped image will be divided
     * into. This is a 3x3 grid.
     */
    private void drawRuleOfThirdsGuidelines(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4309, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        final float left = Edge.LEFT.getCoordinate();
        final float top = Edge.TOP.getCoordinate();
        final float right = Edge.RIGHT.getCoordinate();
        final float bottom = Edge.BOTTOM.getCoordinate();

        // Draw vertical guidelines.
        final float oneThirdCropWidth = Edge.getWidth() / 3;

        // Lines sit a third in from each side, e.g. a window from 0 to 300 gets lines at 100 and
        // 200.
        final float x1 = left + oneThirdCropWidth;
        canvas.drawLine(x1, top, x1, bottom, mGuidelinePaint);
        final float x2 = right - oneThirdCropWidth;
        canvas.drawLine(x2, top, x2, bottom, mGuidelinePaint);

        // Draw horizontal guidelines.
        final float oneThirdCropHeight = Edge.getHeight() / 3;

        final float y1 = top + oneThirdCropHeight;
        canvas.drawLine(left, y1, right, y1, mGuidelinePaint);
        final float y2 = bottom - oneThirdCropHeight;
        canvas.drawLine(left, y2, right, y2, mGuidelinePaint);
    }

    /**
     * Called when the user presses down on the screen.
     */
    private void onActionDown(float x, float y) {
        if (PatchProxy.proxy(new Object[]{x, y}, this, changeQuickRedirect, false, 4311, new Class[]{float.class, float.class}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("asdf", "onActionDown");
        final float left = Edge.LEFT.getCoordinate();
        final float top = Edge.TOP.getCoordinate();
        final float right = Edge.RIGHT.getCoordinate();
        final float bottom = Edge.BOTTOM.getCoordinate();

        // Null when the touch misses every handle's radius; the move and up handlers then do
        // nothing.
        mPressedHandle = HandleUtil.getPressedHandle(x, y, left, top, right, bottom, mHandleRadius);

        // Calculate the offset of the touch point from the precise location
        // of the handle. Save these values in a member variable since we want
        // to maintain this offset as we drag the handle.
        if (mPressedHandle == null) {
            return;
        }
        // The offset is kept for the whole drag so the handle keeps its distance from the finger
        // instead of jumping under it.
        mTouchOffset = HandleUtil.getOffset(mPressedHandle, x, y, left, top, right, bottom);

        invalidate();
    }

    private void onActionMove(float x, float y) {
        if (PatchProxy.proxy(new Object[]{x, y}, this, changeQuickRedirect, false, 4313, new Class[]{float.class, float.class}, Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("asdf", "onActionMove");
        if (mPressedHandle == null) {
            return;
        }
        // Adjust the crop window.
        x += mTouchOffset.first;
        y += mTouchOffset.second;

        // mBitmapRect must be set before a drag starts, since it bounds how far the handle can
        // move.
        mPressedHandle.updateCropWindow(x, y, mBitmapRect, mSnapRadius);

        invalidate();
    }

    private void onActionUp() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4312, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("asdf", "onActionUp");
        if (mPressedHandle == null) {
            return;
        }

        // Clearing the handle ends the drag; the stale mTouchOffset is unused until the next hit.
        mPressedHandle = null;

        invalidate();
    }

    public void setBitmapRect(Rect mBitmapRect) {
        // The rect is stored by reference, so later changes to it by the caller are seen here.
        this.mBitmapRect = mBitmapRect;
    }

    public void setContainerRect(Rect rect) {
        if (PatchProxy.proxy(new Object[]{rect}, this, changeQuickRedirect, false, 4306, new Class[]{Rect.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mContainerRect = rect;
        initCropWindow();
    }

    public void setCropRect(Rect mCropRect) {
        this.mCropRect = mCropRect;
    }
}
