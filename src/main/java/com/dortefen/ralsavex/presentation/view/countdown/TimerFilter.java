/*
 * Decides on each 200 ms tick whether the launch wait is over, and starts the progress animation
 * on the first tick.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import rx.functions.Func1;

class TimerFilter implements Func1<Long, Boolean> {
	final LaunchFragment fragment;

	TimerFilter(LaunchFragment fragment) {this.fragment = fragment;}

	@Override
	public Boolean call(Long countdown) {
		if (countdown == 0 && fragment.progressView != null) {
			fragment.startProgressAnimation();
		}

		long adSpan = System.currentTimeMillis() - fragment.startTime;
		// With adDuration at 2000, the time test first passes at about the tick with value 10,
		// roughly 2200 ms in.
		boolean timeout = fragment.adClicked || adSpan > fragment.adDuration;
		boolean stateReady = timeout && fragment.presenter != null && fragment.presenter.isStateReady();
		return stateReady;
	}
}
