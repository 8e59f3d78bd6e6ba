package com.dortefen.ralsavex.components.parallaxlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves the registered header's content as the list scrolls: for a header scrolled offset pixels
 * above the list's top, the content is shifted down by offset minus offset/parallaxFactor, so it
 * moves at 1/parallaxFactor of the list's speed; the listener then gets the alpha and that shift
 * as the parallax length (the band above the shifted content, which the wrapper clips away).
 */
public class ParallaxHelper {

	private Parameters parameters = new Parameters();
	private ParallaxScrollEvent scrollEvent;
	private View parallaxView;

	public ParallaxHelper(Context context, AttributeSet attrs) {
	}

	public void setParallaxScrollEvent(ParallaxScrollEvent scrollEvent) {
		this.scrollEvent = scrollEvent;
	}

	public Parameters getParameters() {
		return parameters;
	}

	public void setParameters(Parameters parameters) {
		this.parameters = parameters != null ? parameters : new Parameters();
	}

	public void registerParallax(View view) {
		this.parallaxView = view;
	}

	public void onScrollChanged(int offset) {
		if (parallaxView == null) {
			return;
		}
		double factor = parameters.getParallaxFactor() > 0 ? parameters.getParallaxFactor() : 1;
		double scrolled = Math.max(0, offset);
		double shift = scrolled - scrolled / factor;
		View content = parallaxView instanceof ViewGroup && ((ViewGroup) parallaxView).getChildCount() > 0
				? ((ViewGroup) parallaxView).getChildAt(0) : parallaxView;
		content.setTranslationY((float) shift);
		double alpha = 1;
		int height = parallaxView.getHeight();
		if (parameters.getAlphaFactor() > 0 && height > 0) {
			alpha = Math.max(0, Math.min(1, 1 - parameters.getAlphaFactor() * scrolled / height));
			content.setAlpha((float) alpha);
		}
		if (scrollEvent != null) {
			scrollEvent.onScroll(alpha, shift, parallaxView);
		}
	}
}
