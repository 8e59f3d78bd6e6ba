/*
 * Slides search panels vertically and fades their backdrops using nineoldandroids ObjectAnimator.
 * The two-view overloads pair a slide on the panel with an alpha animation on a backdrop view. On
 * API levels 11 and below they skip animation and only toggle visibility. Hiding moves the panel
 * up by its own height and marks it GONE when done. Showing makes the panel VISIBLE first and then
 * slides it down from minus its height to zero.
 */
package com.dortefen.ralsavex.utils;

import android.os.Build;
import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 搜索列表动画类
 * 
 */
public class SearchAnimation {

	/**
	 * 从上移出的隐藏动画
	 * 
	 * @param target
	 * @param listener
	 */
	public static void hideAnimation(final View target,final Animator.AnimatorListener listener) {
		// Animates translationY from 0 to minus the current height, so a view that has not been
		// laid out (height 0) does not move before it is hidden.
		ObjectAnimator animator = ObjectAnimator.ofFloat(target,
				"translationY", (float) 0, (float) - (target.getHeight()));
		animator.setDuration(400);
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationCancel(Animator arg0) {
				if (listener != null) {
					listener.onAnimationCancel(arg0);
				}
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				// Visibility becomes GONE before the caller's listener runs, so the caller's
				// onAnimationEnd already sees the view hidden.
				target.setVisibility(View.GONE);
				if (listener != null) {
					listener.onAnimationEnd(arg0);
				}
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
				if (listener != null) {
					listener.onAnimationRepeat(arg0);
				}
			}

			@Override
			public void onAnimationStart(Animator arg0) {
				if (listener != null) {
					listener.onAnimationStart(arg0);
				}
			}

		});
		animator.start();
	}

	/**
	 * 从上移出+逐渐透明的隐藏动画
	 * 
	 * @param target
	 * @param fromBgTarget
	 * @param listener
	 */
	public static void hideAnimation(final View target,final View fromBgTarget, Animator.AnimatorListener listener) {
		// Only API levels above 11 animate. Otherwise both views are hidden at once and the
		// listener gets onAnimationEnd with a null animator, so listeners must not rely on that
		// argument.
		if (Build.VERSION.SDK_INT > 11) {
			hideAnimation(target,listener);
			decBgAlpha(fromBgTarget);
		} else {
			target.setVisibility(View.GONE);
			fromBgTarget.setVisibility(View.GONE);
			if(listener != null){
				listener.onAnimationEnd(null);
			}
		}
	}

	/**
	 * 下移显示动画
	 * 
	 * @param target
	 */
	public static void showAnimation(View target) {
		target.setVisibility(View.VISIBLE);
		int height = target.getHeight();
		// A view that has not been measured reports height 0. The height then comes from an
		// Integer stored as the view's tag, or else from 300dp converted to pixels with rounding.
		if (height == 0) {
			Object obj = target.getTag();
			if (obj != null) {
				height = (Integer) obj;
			} else {
				height = (int) ((300 * AppUtils.context.getResources()
						.getDisplayMetrics().density) + 0.5f);
			}
		}
		long duration = 0;
		// Duration scales with height relative to 260dp, so a 260dp panel takes 400ms. The result
		// is clamped to 300–600ms: half that height gives 200, raised to 300, and double gives
		// 800, cut to 600.
		float rate = height * 1.0f / DimensUtil.dip2px(260);
		duration = (long) (400 * rate);
		if (duration < 300) {
			duration = 300;
		} else if (duration > 600) {
			duration = 600;
		}
		ObjectAnimator animator = ObjectAnimator.ofFloat(target,
				"translationY", (float) - height, (float) 0);
		animator.setDuration(duration);
		animator.start();
	}

	/**
	 * 逐渐显示+下移显示动画
	 * 
	 * @param target
	 */
	public static void showAnimation(View target,View incBgTarget) {
		if (Build.VERSION.SDK_INT > 11) {
			showAnimation(target);
			incBgAlpha(incBgTarget);
		}else{
			target.setVisibility(View.VISIBLE);
			incBgTarget.setVisibility(View.VISIBLE);
		}
		
	}

	/**
	 * 逐渐提亮背景
	 * 
	 * @param target
	 */
	public static void incBgAlpha(View target) {
		target.setVisibility(View.VISIBLE);
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target,
				"alpha", (float) 0, (float) 1);
		alphaAnimator.setDuration(400);
		alphaAnimator.start();
	}

	/**
	 * 逐渐降低背景
	 * 
	 * @param target
	 */
	public static void decBgAlpha(final View target) {
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target,
				"alpha", (float) 1, (float) 0);
		alphaAnimator.setDuration(400);
		alphaAnimator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator arg0) {
				target.setVisibility(View.GONE);
			}
		});
		alphaAnimator.start();
	}

}
