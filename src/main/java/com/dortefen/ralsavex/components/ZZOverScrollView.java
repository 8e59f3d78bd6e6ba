/*
 * Lets content be pulled past the top or bottom edge by translating the canvas, with resistance
 * that grows toward a maximum offset, then animates it back after release. onTouchEvent records
 * each move's finger delta in mTranslateY and invalidates. draw folds that delta into the
 * accumulated offset total, and overScrollBy blocks real scrolling while total is nonzero. On
 * ACTION_UP, a self-reposting runnable feeds a fixed closing step into draw until total reaches
 * zero. The top and bottom flags gate the effect at each edge; they are false unless set through
 * the setters or the attribute constructor.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.common.ZZScrollView;

import app.ImEventDispatcher;
import app.util.DisplayUtils;

/**
 * 滑动超出后保留一部分已滑动出屏幕区域
 **/
public class ZZOverScrollView extends ZZScrollView {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Y of the last ACTION_DOWN seen by onInterceptTouchEvent, which is the only place that writes
	 * it.
	 */
	public float downY;
	/**
	 * Largest canvas offset in pixels, set from a dp value through DisplayUtils.dpToPx.
	 */
	private int maxOverScrollHeight = DisplayUtils.dpToPx(170.0F);
	private int maxCloseSpeed = DisplayUtils.dpToPx(35.0F);
	/**
	 * Finger movement since the previous move event while dragging, or the signed closing step
	 * while the return animation runs.
	 */
	private float mTranslateY;
	private float preY;
	private boolean isDragState;
	private boolean overScrollDown;
	private boolean overScrollUp;

	public ZZOverScrollView(Context context) {
		super(context);
	}

	public ZZOverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attribute indices 0 to 3 are read as close speed, maximum height, bottom flag and top
		// flag. Without these attributes, both flags stay false.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, ImEventDispatcher.over_scroll_view);
		setMaxOverScrollHeight(mTypedArray.getInteger(1, 170));
		setMaxOverScrollCloseSpeed(mTypedArray.getInteger(0, 35));
		setOverScrollBottom(mTypedArray.getBoolean(2, false));
		setOverScrollTop(mTypedArray.getBoolean(3, false));
		mTypedArray.recycle();
	}

	@Override
	public void draw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4083, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!isOverScroll()) {
			super.draw(canvas);
			return;
		}

		// While dragging, each step is scaled by how far total still is from the maximum. With a
		// maximum of 340, a 10 px move adds 10 at total 0 but only 5 at total 170.
		float lastTop = total;
		if (isDragState) {
			total = lastTop
					+ mTranslateY * (Math.abs(Math.abs(lastTop) - maxOverScrollHeight) / maxOverScrollHeight);
		} else {
			// After release the scaling inverts, so steps are large far from rest and tiny near
			// zero. With a step of -70, total goes from 170 to 135, while from 10 it drops by only
			// about 2.
			total = lastTop + mTranslateY
					* (1 - (Math.abs(Math.abs(lastTop) - maxOverScrollHeight) / maxOverScrollHeight));
		}

		// A step that would push past the maximum is discarded, and the previous offset is kept.
		if (Math.abs(total) > maxOverScrollHeight) {
			total = lastTop;
		}

		// Offsets within 0.3 px of rest, or past rest on the wrong side, snap to zero so the
		// closing loop can end. The offset is positive at the top edge and negative at the bottom
		// edge.
		if (isOverScrollUp() ? total > -0.3 : total < 0.3) {
			total = 0;
		}
		canvas.translate(0, total);

		super.draw(canvas);
	}

	/**
	 * Accumulated canvas offset in pixels; zero means the content is at rest and normal scrolling
	 * is allowed.
	 */
	private float total = 0;

	public boolean isOverScroll() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4086, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		return isOverScrollDown() || isOverScrollUp();
	}

	public boolean isOverScrollDown() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4085, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// True at the top edge when the flag set by setOverScrollTop is on.
		return getScrollY() <= 0 && overScrollUp;
	}

	public boolean isOverScrollUp() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4084, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// True at the bottom edge, where scrollY has reached the child height minus the view
		// height plus vertical padding, and the flag set by setOverScrollBottom is on.
		return getChildCount() > 0 && getChildAt(0) != null && overScrollDown
				&& getScrollY() >= (getChildAt(0).getHeight() - getHeight()) + getPaddingBottom() + getPaddingTop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4079, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		}
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// Once the finger has moved more than 30 dp vertically from the down point, this view
			// takes the gesture from its children.
			if (Math.abs(ev.getY() - downY) > DisplayUtils.dpToPx(30.0F)) {
				return true;
			}
		}

		// An exception from the superclass is treated as no interception.
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4080, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			preY = ev.getY();
			// A new touch stops any running return animation, so the finger takes over from the
			// current offset.
			removeCallbacks(mRunnable);
			isDragState = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (isOverScroll()) {
				mTranslateY = ev.getY() - preY;
				invalidate();
			} else {
				// Away from an enabled edge no delta is recorded, and draw skips the translation
				// path entirely.
				mTranslateY = 0;
			}

			preY = ev.getY();
			isDragState = true;
			break;
		case MotionEvent.ACTION_UP:
			if (isOverScroll()) {
				// The return animation starts only if the view is still at an enabled edge when
				// the finger lifts.
				post(mRunnable);
			}
			preY = 0;
			isDragState = false;
			break;
		}

		try {
			return super.onTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	private Runnable mRunnable = new Runnable() {
		public static ChangeQuickRedirect changeQuickRedirect;
		public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
		@Override
		public void run() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4089, new Class[0], Void.TYPE).isSupported) {
				return;
			}

			NBSRunnableInstrumentation.preRunMethod(this);
			// Ends the loop and clears the step once draw has snapped total to zero.
			if (total == 0) {
				mTranslateY = 0;
				NBSRunnableInstrumentation.sufRunMethod(this);
				return;
			}
			invalidate();
			// The sign pulls toward rest: positive at the bottom, where total is negative, and
			// negative otherwise. The next frame's draw applies the step, and the runnable then
			// posts itself again.
			mTranslateY = isOverScrollUp() ? maxCloseSpeed : -maxCloseSpeed;
			postOnAnimation(mRunnable);

			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	};


	public void setMaxOverScrollCloseSpeed(int maxOverCloseSpeed) {
		if(PatchProxy.proxy(new Object[]{maxOverCloseSpeed}, this, changeQuickRedirect, false, 4088, new Class[]{int.class}, Void.TYPE).isSupported){
			return;
		}

		// Converted from dp once here; draw and the runnable both use the pixel value.
		this.maxCloseSpeed = DisplayUtils.dpToPx(maxOverCloseSpeed);
	}

	public void setMaxOverScrollHeight(int maxOverScrollHeight) {
		if (PatchProxy.proxy(new Object[]{maxOverScrollHeight}, this, changeQuickRedirect, false, 4087, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}

		this.maxOverScrollHeight = DisplayUtils.dpToPx(maxOverScrollHeight);
	}

	public void setOverScrollBottom(boolean overScrollBottom) {
		this.overScrollDown = overScrollBottom;
	}

	public void setOverScrollTop(boolean overScrollTop) {
		this.overScrollUp = overScrollTop;
	}

	@Override
	public void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
	                              boolean clampedY) {
		if (PatchProxy.proxy(new Object[]{new Integer(scrollX), new Integer(scrollY), new Byte(clampedX ? (byte) 1 : (byte) 0), new Byte(clampedY ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4081, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
	}

	@Override
	public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
	                               int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
	                               int maxOverScrollY, boolean isTouchEvent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(deltaX), new Integer(deltaY), new Integer(scrollX), new Integer(scrollY), new Integer(scrollRangeX), new Integer(scrollRangeY), new Integer(maxOverScrollX), new Integer(maxOverScrollY), new Byte(isTouchEvent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4082, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		if (!isOverScroll()) {
			total = 0;
		}
		// While the content is translated, deltaY is passed as 0, so the view does not scroll
		// underneath the pulled content. total is reset first whenever the view has left both
		// enabled edges.
		return super.overScrollBy(deltaX, total == 0 ? deltaY : 0, scrollX,
				scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
				maxOverScrollY, isTouchEvent);
	}

}
