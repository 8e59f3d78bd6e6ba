/*
 * Adds an elastic overscroll to a RecyclerView: when the list is at its top or bottom, a vertical
 * drag moves the list and a visible header by 30 percent of the finger distance, and release
 * slides them back. It expects a header as child 0 and a RecyclerView with a LinearLayoutManager
 * as child 1, both looked up after inflation. dispatchTouchEvent decides for each event whether
 * the drag goes to the list or to the overscroll, and sends the list a cancel when the overscroll
 * takes over. recoverLayout animates back and, if the drag's largest offset passed the n3
 * threshold, reports the direction to the OverScrollListener.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;

public class OverScrollLayout extends FrameLayout {
	public static ChangeQuickRedirect changeQuickRedirect;

	private static final float DAMPING_COEFFICIENT = 0.3f;
	private static final int ANIM_TIME = 400;

	private View headerView;
	private RecyclerView childView;
	private float startYpos;
	/**
	 * The list's bounds in this layout, updated on every layout pass and used to test whether a
	 * touch lies within the list's vertical range.
	 */
	private Rect original = new Rect();
	private Rect originalHeader = new Rect();
	/**
	 * isMoved is true while a drag has shifted the views; isSuccess is true when the last handled
	 * move went to the children rather than the overscroll.
	 */
	private boolean isMoved = false;
	private boolean isSuccess = false;
	/**
	 * The largest absolute offset in the current drag, compared with thresholdOffset once the
	 * views have returned.
	 */
	private int maxOffset = 0;
	private boolean isPullDown = true;
	private ScrollListener mScrollListener;
	private int thresholdOffset;
	private OverScrollListener mOverScrollListener;

	public void setScrollListener(ScrollListener scrollListener) {
		mScrollListener = scrollListener;
	}

	public OverScrollLayout(Context context) {
		super(context);
	}

	public OverScrollLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public OverScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onFinishInflate() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30318, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onFinishInflate();
		headerView = getChildAt(0);
		childView = (RecyclerView) getChildAt(1);
		thresholdOffset = (int) UtilRegistry.getResourceUtil().getDimension(R.dimen.n3);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		Object[] args = new Object[]{new Byte(changed ? (byte)1 : 0), left, top, right, bottom};
		ChangeQuickRedirect changeQuickRedirect = OverScrollLayout.changeQuickRedirect;
		Class[] paramTypes = new Class[5];
		paramTypes[0] = Boolean.TYPE;
		paramTypes[1] = Integer.TYPE;
		paramTypes[2] = Integer.TYPE;
		paramTypes[3] = Integer.TYPE;
		paramTypes[4] = Integer.TYPE;
		if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 30319, paramTypes, Void.TYPE).isSupported) {
			return;
		}
		super.onLayout(changed, left, top, right, bottom);
		original.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
	}

	private boolean canPullDown() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30323, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// No pull-down while an item after the first is at the top of a non-empty list.
		if (((LinearLayoutManager) childView.getLayoutManager()).findFirstVisibleItemPosition() != 0
				&& childView.getAdapter().getItemCount() != 0) {
			return false;
		}
		// The first child's top must be at or below the list's top edge; a list with no attached
		// children counts as being at the top.
		return (childView.getChildCount() > 0 ? childView.getChildAt(0).getTop() : 0) >= 0 ;
	}

	private boolean canPullUp() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30324, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Pull-up first needs the last visible position to reach the index returned by
		// itemCountMinus.
		int triggerIndex = StringUtils2.itemCountMinus(childView, 1);
		int findLastVisibleItemPosition = ((LinearLayoutManager) childView.getLayoutManager()).findLastVisibleItemPosition();
		if(findLastVisibleItemPosition >= triggerIndex) {
			int relativePos = findLastVisibleItemPosition - ((LinearLayoutManager) childView.getLayoutManager()).findFirstVisibleItemPosition();
			int childCount = childView.getChildCount();
			// Index of the last visible item among the attached children, capped at the last
			// child.
			int indexToBeVisibal = Math.min(relativePos, childCount - 1);
			View lastVisibleView = childView.getChildAt(indexToBeVisibal);
			// True when that item's bottom lies within the list's height, so the end of the list
			// is fully shown: with a height of 800, a bottom of 790 passes.
			if(lastVisibleView != null &&
					(lastVisibleView.getBottom() <= (childView.getBottom() - childView.getTop()))) {
				return true;
			}
		}
		return false;
	}

	private void cancelChild(MotionEvent e) {
		if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 30321, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Changes the action of the event itself to cancel, so the children end their current
		// gesture.
		e.setAction(MotionEvent.ACTION_CANCEL);
		super.dispatchTouchEvent(e);
	}

	private void recoverLayout() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30322, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The animation runs from the current translation to zero. The translation is reset right
		// after the animation starts, so the resting position is already zero and only the
		// animation shows the slide back.
		TranslateAnimation anim = new TranslateAnimation(0,
				0, childView.getTranslationY(), 0);
		anim.setDuration(ANIM_TIME);
		anim.setAnimationListener(new Animation.AnimationListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30325, new Class[]{Animation.class}, Void.TYPE).isSupported) {
					return;
				}
				// Only a drag whose largest offset is above thresholdOffset calls overScroll, with
				// the direction of the last shifted move.
				if (maxOffset != 0 && maxOffset > thresholdOffset && mOverScrollListener != null) {
					mOverScrollListener.overScroll(isPullDown);
				}
				// Resets the drag state, so the next gesture starts with pull-down as the default
				// direction.
				maxOffset = 0;
				isMoved = false;
				isPullDown = true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		childView.startAnimation(anim);
		if (headerView.getVisibility() == VISIBLE) {
			headerView.startAnimation(anim);
			headerView.setTranslationY(0);
		}
		childView.setTranslationY(0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 30320, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		float y = ev.getY();
		// Touches on or outside the list's top and bottom edges, other than up and cancel, are
		// consumed and never reach the children. A drag in progress is released.
		if((y >= original.bottom || y <= original.top) && ev.getAction() != MotionEvent.ACTION_UP
				&& ev.getAction() != MotionEvent.ACTION_CANCEL){
			if(isMoved) {
				recoverLayout();
				isMoved = false;
			}
			return true;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			if(isMoved) {
				recoverLayout();
			}
			// If the last move was taken by the overscroll, the children have already had a
			// cancel, so the up event is consumed here; otherwise it is passed on.
			return !isSuccess || super.dispatchTouchEvent(ev);
		case MotionEvent.ACTION_DOWN:
			// Start point for the first move; it is moved again whenever a move goes to the
			// children.
			startYpos = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
			if(isMoved) {
				recoverLayout();
			}
			return super.dispatchTouchEvent(ev);
		// Any other action, including multi-pointer actions, is consumed here.
		default:
			return true;
		}
		// A down event also reaches this point, with a delta of zero, so it goes to the children
		// at the end.
		int deltaY = (int)(ev.getY() - startYpos);
		boolean up = deltaY < 0 && canPullUp();
		boolean down = deltaY > 0 && canPullDown();
		if(down || up) {
			cancelChild(ev);
			// The damping turns a 100px drag into a 30px shift of the views.
			int offset = (int) (deltaY * DAMPING_COEFFICIENT);
			if (headerView.getVisibility() == VISIBLE) {
				headerView.setTranslationY(offset);
			}
			childView.setTranslationY(offset);
			if (mScrollListener != null) {
				mScrollListener.onScroll(offset, down);
			}
			maxOffset = Math.max(maxOffset, Math.abs(offset));
			isMoved = true;
			isPullDown = down;
			isSuccess = false;
			return true;
		}
		// Moving the start point means a later overscroll starts at zero offset from where the
		// list stopped scrolling, not from the original down point.
		startYpos = ev.getY();
		if(isMoved) {
			recoverLayout();
		}
		isMoved = false;
		isSuccess = true;
		return super.dispatchTouchEvent(ev);
	}

	public void setmOverScrollListener(OverScrollListener mOverScrollListener) {
		this.mOverScrollListener = mOverScrollListener;
	}

	public interface ScrollListener {
		void onScroll(int offset, boolean isPullDown);
	}

	public interface OverScrollListener {
		void overScroll(boolean isPullDown);
	}
}
