/*
 * A ViewPager that, once setIsNeedInterceptTouchEvent(true) is called, decides for itself when to
 * take horizontal drags from its children. It records the raw touch-down point. On each move it
 * compares the total horizontal and vertical travel since then with the paging slop. A clearly
 * horizontal drag is claimed unless the view given to setCurrentItemView can still scroll that
 * way. With the flag off, every interception decision goes to the parent class.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.HackyViewPager;

import market.home.anim.ViewScrollUtil;

public class HomeInnerViewPager extends HackyViewPager {

	public static ChangeQuickRedirect changeQuickRedirect;
	//是否需要修改横竖滑动的事件判断拦截
	private boolean mIsNeedInterceptTouchEvent = false;
	/**
	 * Raw screen coordinates of the last ACTION_DOWN. Moves never update them, so the deltas on
	 * ACTION_MOVE are the total travel since touch-down.
	 */
	private float mLastMotionY;
	private float mLastMotionX;
	private View mCurrentItemView;
	private int mTouchSlop;

	public HomeInnerViewPager(Context context) {
		this(context, null);
	}

	public HomeInnerViewPager(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
	}

	/**
	 * @param v            The parent
	 * @param checkV    是否检查 v 的子view
	 * @param dx      Delta scrolled in pixels along the X axis
	 * @param x       X coordinate of the active touch point
	 * @param y       Y coordinate of the active touch point
	 */
	@Override
	public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, checkV ? (byte) 1 : (byte) 0, dx, x, y}, this, changeQuickRedirect, false, 65531, new Class[]{View.class, boolean.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
		if (proxyResult.isSupported) return ((Boolean) proxyResult.result).booleanValue();

		return super.canScroll(v, checkV, dx, x, y);
	}

	/**
	 * 是否需要拦截 父布局事件
	 */
	public boolean isIsNeedInterceptTouchEvent() {
		return mIsNeedInterceptTouchEvent;
	}

	/**
	 * onInterceptTouchEvent 条件，是否需要修改横竖滑动的问题判断体验
	 */
	public void setIsNeedInterceptTouchEvent(boolean isNeed) {
		this.mIsNeedInterceptTouchEvent = isNeed;
	}

	/**
	 * 横向滑动超过阈值且大于纵向滑动时，若当前子 view 不能继续滚动则拦截事件
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 65530, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) return ((Boolean) proxyResult.result).booleanValue();


		if (!mIsNeedInterceptTouchEvent) {
			return super.onInterceptTouchEvent(ev);
		}


		final int action = ev.getAction() & MotionEvent.ACTION_MASK;

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				mLastMotionX = ev.getRawX();
				mLastMotionY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				final float rawX = ev.getRawX();
				final float dx = rawX - mLastMotionX;
				final float xDiff = Math.abs(dx);
				final float rawY = ev.getRawY();
				final float dy = rawY - mLastMotionY;
				float yDiff = Math.abs(dy);

				// With a slop of 16, a down at (100, 200) and a move to (140, 210) give xDiff 40
				// over yDiff 10, so the drag counts as horizontal.
				if (xDiff > mTouchSlop && xDiff > yDiff) {
					// A rightward drag (dx > 0) passes direction -1 and a leftward one passes 1.
					// If the item view can still scroll that way from the down point, the child
					// keeps the gesture.
					if (ViewScrollUtil.canScrollAtPoint(mCurrentItemView, dx > 0 ? -1 : 1, mLastMotionX, mLastMotionY)) {
						return false;
					}

					// The parent class still tracks this move before interception is forced.
					super.onInterceptTouchEvent(ev);
					return true;
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	public void setCurrentItemView(View view) {
		this.mCurrentItemView = view;
	}
}
