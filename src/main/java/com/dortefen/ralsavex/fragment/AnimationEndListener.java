/*
 * Passes the end of an Animation on to the owning AnchorFadeFragment's popupAnchor callback, and
 * ignores the start and repeat events.
 */
package com.dortefen.ralsavex.fragment;

import android.view.animation.Animation;

import com.dortefen.ralsavex.hackdex.Hack;

class AnimationEndListener implements Animation.AnimationListener {

	final AnchorFadeFragment owner;

	AnimationEndListener(AnchorFadeFragment outer) {
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The anchor callback is optional, so a null popupAnchor lets the animation end with no
		// notification.
		if (owner.popupAnchor != null) {
			owner.popupAnchor.onFinished();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
