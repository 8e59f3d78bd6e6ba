package com.dortefen.ralsavex.components.facebookzoomable.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.GenericDraweeView;

/**
 * A drawee view whose image can be zoomed and moved: touches go to its ZoomableController, and the
 * controller's transform is applied when the image is drawn. The controller is enabled once the
 * final image is set and learns the image and view bounds then and on every layout.
 */
public class ZoomableDraweeView extends GenericDraweeView implements ZoomableController.Listener {

    private final RectF imageBounds = new RectF();
    private final RectF viewBounds = new RectF();

    private ZoomableController zoomableController = DefaultZoomableController.newInstance();

    private final ControllerListener<Object> imageListener = new BaseControllerListener<Object>() {
        @Override
        public void onFinalImageSet(String id, Object imageInfo, android.graphics.drawable.Animatable animatable) {
            updateBounds();
            zoomableController.setEnabled(true);
        }

        @Override
        public void onRelease(String id) {
            zoomableController.setEnabled(false);
        }
    };

    public ZoomableDraweeView(Context context) {
        super(context);
        init();
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        zoomableController.setListener(this);
    }

    /**
     * Replaces the controller; the old one stops reporting to this view. A null controller is
     * ignored.
     */
    public void setZoomableController(ZoomableController controller) {
        if (controller == null) {
            return;
        }
        zoomableController.setListener(null);
        zoomableController = controller;
        zoomableController.setListener(this);
        updateBounds();
        invalidate();
    }

    public ZoomableController getZoomableController() {
        return zoomableController;
    }

    @Override
    public void setController(DraweeController controller) {
        DraweeController old = getController();
        if (old instanceof AbstractDraweeController) {
            ((AbstractDraweeController) old).removeControllerListener(imageListener);
        }
        if (controller instanceof AbstractDraweeController) {
            ((AbstractDraweeController) controller).addControllerListener(imageListener);
        }
        super.setController(controller);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(zoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * While the image is zoomed in, the parent (a pager) is asked not to take the gesture, so a
     * drag moves the image instead of turning the page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomableController.onTouchEvent(event)) {
            ViewParent parent = getParent();
            if (parent != null && zoomableController.getScaleFactor() > 1.0f) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBounds();
    }

    @Override
    public void onTransformChanged(Matrix transform) {
        invalidate();
    }

    private void updateBounds() {
        if (hasHierarchy()) {
            getHierarchy().getActualImageBounds(imageBounds);
        } else {
            imageBounds.setEmpty();
        }
        viewBounds.set(0, 0, getWidth(), getHeight());
        zoomableController.setImageBounds(imageBounds);
        zoomableController.setViewBounds(viewBounds);
    }
}
