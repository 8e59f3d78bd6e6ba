package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Field;

/**
 * Lottie view that, when created from code, turns on the superclass's private autoPlay flag.
 */
public class ZZAutoPlayLottieAnimationView extends LottieAnimationView {

	public ZZAutoPlayLottieAnimationView(Context context) {
		super(context);
		try {
			// autoPlay is private in LottieAnimationView, so it is set via reflection
			Field field = getClass().getSuperclass().getDeclaredField("autoPlay");
			if(field != null){
				field.setAccessible(true);
				field.set(this,true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The attribute-based constructors leave autoPlay as the superclass sets it.
	 */
	public ZZAutoPlayLottieAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZAutoPlayLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
