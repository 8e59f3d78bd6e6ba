package com.dortefen.ralsavex.components.facebookzoomable.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.facebook.drawee.gestures.GestureDetector;

/**
 * The zoomable controller ZZZoomableController delegates to: two fingers zoom (between 1x and
 * 3x, around their midpoint) and move the image, one finger moves a zoomed image; the image is kept
 * covering the view where it is large enough. A quick tap without movement goes to the click
 * listener.
 */
public class DefaultZoomableController implements ZoomableController {

	private static final float MIN_SCALE = 1f;
	private static final float MAX_SCALE = 3f;
	private static final float TAP_SLOP_PX = 24f;
	private static final long TAP_TIMEOUT_MS = 300;

	private final RectF imageBounds = new RectF();
	private final RectF viewBounds = new RectF();
	private final Matrix transform = new Matrix();
	private final RectF mapped = new RectF();
	private final float[] values = new float[9];

	private boolean enabled = true;
	private Listener listener;
	private GestureDetector.ClickListener clickListener;

	private float lastX;
	private float lastY;
	private float lastSpan;
	private int lastPointerCount;
	private float downX;
	private float downY;
	private long downTime;
	private boolean tapCandidate;

	public static DefaultZoomableController newInstance() {
		return new DefaultZoomableController();
	}

	public void setClickListener(GestureDetector.ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public Matrix getTransform() {
		return transform;
	}

	@Override
	public float getScaleFactor() {
		transform.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (!enabled) {
			reset();
		}
	}

	@Override
	public void setImageBounds(RectF imageBounds) {
		this.imageBounds.set(imageBounds);
	}

	@Override
	public void setViewBounds(RectF viewBounds) {
		this.viewBounds.set(viewBounds);
	}

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!enabled) {
			return false;
		}
		int count = event.getPointerCount();
		float x = 0;
		float y = 0;
		for (int i = 0; i < count; i++) {
			x += event.getX(i);
			y += event.getY(i);
		}
		x /= count;
		y /= count;
		float span = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0f;

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				downTime = event.getEventTime();
				tapCandidate = true;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
				tapCandidate = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (Math.abs(x - downX) > TAP_SLOP_PX || Math.abs(y - downY) > TAP_SLOP_PX) {
					tapCandidate = false;
				}
				if (count == lastPointerCount) {
					boolean changed = false;
					if (count > 1 && lastSpan > 0 && span > 0) {
						float current = getScaleFactor();
						float factor = span / lastSpan;
						float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, current * factor));
						factor = target / current;
						if (factor != 1f) {
							transform.postScale(factor, factor, x, y);
							changed = true;
						}
					}
					if (count > 1 || getScaleFactor() > MIN_SCALE) {
						transform.postTranslate(x - lastX, y - lastY);
						changed = true;
					}
					if (changed) {
						limitTranslation();
						notifyChanged();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (tapCandidate && event.getEventTime() - downTime <= TAP_TIMEOUT_MS && clickListener != null) {
					clickListener.onClick();
				}
				tapCandidate = false;
				break;
			case MotionEvent.ACTION_CANCEL:
				tapCandidate = false;
				break;
			default:
				break;
		}
		// After a pointer goes up the remaining ones start a new step, so the midpoint does not jump.
		boolean pointerLeaving = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
		lastPointerCount = pointerLeaving ? count - 1 : count;
		if (pointerLeaving) {
			int leaving = event.getActionIndex();
			float sx = 0;
			float sy = 0;
			for (int i = 0; i < count; i++) {
				if (i != leaving) {
					sx += event.getX(i);
					sy += event.getY(i);
				}
			}
			lastX = count > 1 ? sx / (count - 1) : x;
			lastY = count > 1 ? sy / (count - 1) : y;
			lastSpan = 0f;
		} else {
			lastX = x;
			lastY = y;
			lastSpan = span;
		}
		return true;
	}

	/** Keeps the mapped image over the view: centred on an axis where it is smaller, else edge to edge. */
	private void limitTranslation() {
		if (imageBounds.isEmpty() || viewBounds.isEmpty()) {
			return;
		}
		transform.mapRect(mapped, imageBounds);
		float dx = offset(mapped.left, mapped.right, viewBounds.left, viewBounds.right);
		float dy = offset(mapped.top, mapped.bottom, viewBounds.top, viewBounds.bottom);
		if (dx != 0 || dy != 0) {
			transform.postTranslate(dx, dy);
		}
	}

	private static float offset(float start, float end, float limitStart, float limitEnd) {
		float size = end - start;
		float limitSize = limitEnd - limitStart;
		if (size < limitSize) {
			return (limitStart + limitEnd) / 2 - (start + end) / 2;
		}
		if (start > limitStart) {
			return limitStart - start;
		}
		if (end < limitEnd) {
			return limitEnd - end;
		}
		return 0;
	}

	private void reset() {
		transform.reset();
		notifyChanged();
	}

	private void notifyChanged() {
		if (listener != null) {
			listener.onTransformChanged(transform);
		}
	}
}
