/*
 * Shows an integer in a TextView as prefix, number and postfix, each with its own text size, and
 * can count the number up or down to a target. setNumberString chooses between an immediate redraw
 * and a 600 ms eased animation whose IntEvaluator yields whole numbers; every frame goes through
 * updateText, which rebuilds one shared SpannableStringBuilder. Prefix and postfix are read only
 * at the next redraw, so set them before setNumberString.
 */
package com.ralsavex.publish.widget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * @Description: 数字滚动动画
 */
public class ScrollingDigitalAnimationView extends AppCompatTextView {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Kept so that a new setNumberString call can cancel the previous animation before starting
	 * another.
	 */
	private ValueAnimator mValueAnimator;
	private String prefixString;
	private String postfixString;
	// 整数数字
	private final AbsoluteSizeSpan mSpanSize28 = new AbsoluteSizeSpan(28, true);
	// 前缀的样式
	private final AbsoluteSizeSpan mSpanSize16 = new AbsoluteSizeSpan(16, true);
	// 后缀的样式
	private final AbsoluteSizeSpan mSpanSize16Seond = new AbsoluteSizeSpan(16, true);

	/**
	 * Reused for every frame; the prefix and postfix need two separate 16dp span objects because
	 * attaching one span object again moves it instead of adding a second range.
	 */
	private final SpannableStringBuilder mTextSpan = new SpannableStringBuilder();

	public ScrollingDigitalAnimationView(Context context) {
		super(context);
	}

	public ScrollingDigitalAnimationView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollingDigitalAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 初始化属性动画
	 */
	private void startScrollAnimation(int startValue, int endValue) {
		if (PatchProxy.proxy(new Object[]{startValue, endValue}, this, changeQuickRedirect, false, 83757, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		// Boxes the ints, so the IntEvaluator below receives Integer objects and must return one.
		mValueAnimator = ValueAnimator.ofObject(new IntEvaluator(), startValue, endValue);
		mValueAnimator.setDuration(600);
		mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 83760, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
					return;
				}
				Integer number = (Integer) animation.getAnimatedValue();
				updateText(number);
			}
		});
		mValueAnimator.start();
	}


	private void updateText(int number) {
		if (PatchProxy.proxy(new Object[]{number}, this, changeQuickRedirect, false, 83758, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		// Cleared before each rebuild, after which re-attaching the same span objects places them
		// on the new ranges. For prefix "+", 128 and postfix "x" the text is "+128x" with 16dp on
		// [0,1), 28dp on [1,4) and 16dp on [4,5).
		if (mTextSpan.length() > 0) {
			mTextSpan.delete(0, mTextSpan.length());
		}
		if (!TextUtils.isEmpty(prefixString)) {
			mTextSpan.append(prefixString);
			mTextSpan.setSpan(mSpanSize16, mTextSpan.length() - prefixString.length(), mTextSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Only a positive number is drawn: 0 or a negative value leaves just the prefix and
		// postfix, so counting up from 0 shows no digits on the first frame.
		if(number>0) {
			String numberString = String.valueOf(number);
			//设置字号, 起始, 结束
			mTextSpan.append(numberString);
			mTextSpan.setSpan(mSpanSize28, mTextSpan.length() - numberString.length(), mTextSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (!TextUtils.isEmpty(postfixString)) {
			mTextSpan.append(postfixString);
			mTextSpan.setSpan(mSpanSize16Seond, mTextSpan.length() - postfixString.length(), mTextSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setText(mTextSpan);
	}

	/**
	 * 设置数字，不做滚动直接显示
	 *
	 * @param number 数字
	 */
	public void setNumberString(int number) {
		if (PatchProxy.proxy(new Object[]{number}, this, changeQuickRedirect, false, 83755, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		setNumberString(number, number);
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

	public void setNumberString(int start, int number) {
		if (PatchProxy.proxy(new Object[]{start, number}, this, changeQuickRedirect, false, 83756, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		// Cancelling first keeps the old animator's frames from overwriting the new value.
		if (mValueAnimator != null) {
			mValueAnimator.cancel();
			mValueAnimator.removeAllListeners();
		}
		// Equal values skip the animator and draw once, so setNumberString(n) never starts an
		// animation.
		if(start != number) {
			startScrollAnimation(start, number);
		} else {
			updateText(start);
		}
	}


	/**
	 * Interpolates linearly and truncates toward zero: from 0 to 7 at fraction 0.5 it returns
	 * (int) 3.5 = 3, and from 0 to -7 it returns -3.
	 */
	public class IntEvaluator implements TypeEvaluator {
		public int evaluationCount = 0;
		@Override
		public Object evaluate(float fraction, Object startValue, Object endValue) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(fraction), startValue, endValue}, this, changeQuickRedirect, false, 83762, new Class[] {float.class, Object.class, Object.class}, Object.class);
			if (proxyResult.isSupported) {
				return proxyResult.result;
			}
			int startInt = (Integer) startValue;
			int endInt = (Integer) endValue;
			PatchProxyResult intResult = PatchProxy.proxy(new Object[]{new Float(fraction), Integer.valueOf(startInt), Integer.valueOf(endInt)}, this, changeQuickRedirect, false, 83761, new Class[] {float.class, Integer.class, Integer.class}, Integer.class);
			if (intResult.isSupported) {
				return (Integer) intResult.result;
			}
			evaluationCount++;
			float f = startInt + fraction * (endInt - startInt);
			return (int) f;
		}
	}

}
