/*
 * Listens to a nineoldandroids animation on behalf of a LogisticsNumberFragment; both overridden
 * handlers are empty, so an animation that ends or is cancelled causes no action.
 */
package com.dortefen.ralsavex.fragment;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.dortefen.ralsavex.hackdex.Hack;

final class TipAnimatorListener extends AnimatorListenerAdapter {
	final LogisticsNumberFragment owner;

	TipAnimatorListener(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}
}
