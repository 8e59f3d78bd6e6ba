/*
 * Extends a horizontal scroll view so that one registered listener hears two things: the finger
 * lifting off the view, and every change of scroll offset. Touch events are checked in
 * dispatchTouchEvent before the normal dispatch runs. Scroll changes are forwarded after the
 * superclass has handled them. Both paths do nothing while no listener is set.
 */
package com.dortefen.ralsavex.fragment.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class HomeObservableScrollView extends HorizontalScrollView {
	
	/**
	 * Single listener slot: setting a new listener replaces the old one, and setting null turns
	 * notifications off.
	 */
	private ScrollViewListener scrollListener = null;

	public HomeObservableScrollView(Context context) {
		super(context);
	}

	public HomeObservableScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public HomeObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 监听用户触摸scrollView，监听到ACTION_UP时通过scrollListener通知外部
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (Wormhole.isEnabled(1616908848)) {
			Wormhole.dispatch("5f9d98f5f3c0f6d923dc07f7f311babe");
		}
		// Only ACTION_UP is matched from getAction(), so a cancelled gesture never reaches
		// onTouchUp; the event still goes on to the superclass either way, so scrolling itself is
		// unchanged.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			if(scrollListener != null){
				scrollListener.onTouchUp(this);
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (Wormhole.isEnabled(-488770513)) {
			Wormhole.dispatch("6216b7e28dc49875d6416fb7cba26b13");
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * 滚动位置改变时，把当前坐标和上一次的坐标通知给scrollListener
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (Wormhole.isEnabled(1888307122)) {
			Wormhole.dispatch("f277eea4f0624ff40ea3b38cde57fae1");
		}
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			// Arguments pass as new left, new top, old left, old top, which matches the
			// interface's newl, newt, x, y.
			scrollListener.onScrollChanged2(this, l, t, oldl, oldt);
		}
	}
	
	/**
	 * 设置滚动接口
	 * @param scrollViewListener
	 */
	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		if (Wormhole.isEnabled(141872873)) {
			Wormhole.dispatch("abbec8ab364415d6777e033eaf28f91f");
		}
		 this.scrollListener = scrollViewListener;
	}

	public interface ScrollViewListener {
		/**
		 * 手指在scrollview上松开
		 * @param obsScrollView
		 */
		void onTouchUp(HomeObservableScrollView obsScrollView);
		
		/**
		 * 如果scrollview滑动坐标改变
		 * @param obsScrollView
		 * @param newl  当前的最新坐标位置
		 * @param newt
		 * @param x   上一次的坐标位置
		 * @param y
		 */
		void onScrollChanged2(HomeObservableScrollView obsScrollView, int newl, int newt,
                              int x, int y);

	}
}
