/*
 * Animates a decimal value given as strings from a start to an end, with a prefix and postfix
 * around it. animateNumber parses both strings, sets integerMode by whether both are whole
 * numbers, and animates only when the end is not below the start; otherwise, or when a string
 * fails to parse, it shows prefix, end string and postfix at once. Frames come from
 * BigDecimalEvaluator, and each update goes to a DigitalUpdateListener given this view. A new call
 * cancels any running animation first.
 */
package com.ralsavex.publish.widget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.publish.ui.DigitalUpdateListener;
import app.util.text.StringUtils2;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * @Description: 数字滚动动画
 */
public class ScrollingDigitalAnimationView2 extends ZZTextView {

	public static ChangeQuickRedirect changeQuickRedirect;

	public String startNumber = "0";
	public String endNumber;

	/**
	 * Animation length in milliseconds, read when the animator is built, so a change affects only
	 * later animations.
	 */
	public long duration = 2000;

	public String prefixString="";
	public String postfixString="";

	public boolean integerMode = false;

	private ValueAnimator runningAnimator;

	public ScrollingDigitalAnimationView2(Context context) {
		super(context);
	}

	public ScrollingDigitalAnimationView2(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollingDigitalAnimationView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public static class BigDecimalEvaluator implements TypeEvaluator {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public Object evaluate(float fraction, Object startValue, Object endValue) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(fraction), startValue, endValue}, this, changeQuickRedirect, false, 83770, new Class[] {float.class, Object.class, Object.class}, Object.class);
			if (proxyResult.isSupported) {
				return proxyResult.result;
			}
			BigDecimal startValue1 = (BigDecimal) startValue;
			BigDecimal endValue1 = (BigDecimal) endValue;
			// Computes (end − start) × fraction + start in BigDecimal, with the fraction turned
			// into a BigDecimal through its string form; 10 to 30 at fraction 0.5 gives 20 × 0.5 +
			// 10 = 20.
			return endValue1.subtract(startValue1).multiply(new BigDecimal(StringUtils2.concatStringFloat("", fraction))).add(startValue1);
		}
	}

	public void animateNumber(String start, String number) {
		if(PatchProxy.proxy(new Object[]{start, number}, this, changeQuickRedirect, false, 83764, new Class[] {String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.startNumber = start;
		this.endNumber = number;
		boolean canAnimation = false;
		PatchProxyResult checkResult = PatchProxy.proxy(new Object[]{start, number}, this, changeQuickRedirect, false, 83767, new Class[] {String.class, String.class}, Boolean.TYPE);
		if(checkResult.isSupported) {
			canAnimation = (boolean) checkResult.result;
		} else {
			// integerMode is true only when both strings parse as BigInteger, as "3" and "12" do;
			// "12.5" makes it false.
			try {
				BigInteger startInteger = new BigInteger(start);
				BigInteger numberInteger = new BigInteger(number);
				integerMode = true;
			} catch (Exception e) {
				integerMode = false;
				e.printStackTrace();
			}
			// Animation needs both strings to parse as decimals and end ≥ start; "10" to "5" fails
			// the comparison and falls through to the direct text.
			try {
				BigDecimal BigStart = new BigDecimal(start);
				BigDecimal BigEnd = new BigDecimal(number);
				if (BigEnd.compareTo(BigStart) >= 0) {
					canAnimation = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Cancelled whether or not a new animation follows, so a stale animation cannot overwrite
		// the directly set text.
		if (runningAnimator != null) {
			runningAnimator.cancel();
			runningAnimator = null;
		}
		if (canAnimation) {
			animateNumber();
		} else {
			// 无法做动画，直接显示最终结果
			setText(prefixString + number + postfixString);
		}

	}

	/**
	 * 初始化属性动画
	 */
	private void animateNumber() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83765, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Re-parses the stored strings; this is reached from animateNumber(String, String) only
		// after both parsed there.
		ValueAnimator valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(startNumber), new BigDecimal(endNumber));
		valueAnimator.setDuration(duration);
		valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		valueAnimator.addUpdateListener(new DigitalUpdateListener(ScrollingDigitalAnimationView2.this));
		valueAnimator.start();
		runningAnimator = valueAnimator;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * 设置数字，开始
	 */
	public void setNumberString(String numberString) {
		if(PatchProxy.proxy(new Object[]{numberString}, this, changeQuickRedirect, false, 83763, new Class[] {String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Always counts from "0", so a negative target fails the end ≥ start check and is shown
		// without animation.
		animateNumber("0", numberString);
	}

	/**
	 * 后缀
	 *
	 * @param postfixString
	 */
	public void setPostfixString(String postfixString) {
		this.postfixString = postfixString;
	}

	/**
	 * 前缀
	 *
	 * @param prefixString
	 */
	public void setPrefixString(String prefixString) {
		this.prefixString = prefixString;
	}

}
