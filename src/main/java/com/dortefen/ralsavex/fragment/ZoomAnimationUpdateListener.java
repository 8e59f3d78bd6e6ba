/*
 * Per-frame update that reads the animator's Float value as progress. It shrinks and fades the
 * owner's anchorView and moves it from the start location toward originX and originY.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.ValueAnimator;

import com.dortefen.ralsavex.hackdex.Hack;

class ZoomAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final AnchorFadeFragment owner;
	
	final int deltaX, deltaY;

	final int startLocation[];

	ZoomAnimationUpdateListener(AnchorFadeFragment outer, int location[]) {
		super();
		owner = outer;
		startLocation = location;
		// The offsets are fixed at construction, so later changes to originX or originY do not
		// alter the path.
		deltaX = owner.originX - startLocation[0];
		deltaY = owner.originY - startLocation[1];
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float percent = (Float) animation.getAnimatedValue();
		float transPercent = percent;
		// Scale falls from 1 to 0.01 as progress goes from 0 to 1, so the view never reaches zero
		// size. At progress 0.5 the scale is 0.505.
		float scalePercent = 1.0F - 0.99F * transPercent;
		owner.anchorView.setScaleX(scalePercent);
		owner.anchorView.setScaleY(scalePercent);
		// With an origin of 0 on either axis, the view only scales and fades in place.
		if (owner.originX != 0 && owner.originY != 0) {
			// Scaling is about the view's centre, so half the lost width is subtracted to keep the
			// left edge on the path. A 200 px view at progress 0.5 shifts back 49.5 px.
			owner.anchorView
					.setTranslationX(deltaX
							* transPercent
							- (owner.anchorView.getWidth() * (1.0F - scalePercent) / 2.0F));
			owner.anchorView
					.setTranslationY(deltaY
							* transPercent
							- ((1.0F - scalePercent)
									* owner.anchorView.getHeight() / 2.0F));
		}
		owner.anchorView.setAlpha(1.0F - percent);
	}
}
