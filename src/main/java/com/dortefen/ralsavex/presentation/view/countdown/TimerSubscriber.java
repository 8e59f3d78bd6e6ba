/*
 * Ends the launch wait: jumpToMain runs when the filtered timer completes and also on an error, so
 * a failure still leaves the screen. Ticks are only logged.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import android.util.Log;

class TimerSubscriber extends rx.Subscriber {
	final LaunchFragment fragment;

	TimerSubscriber(LaunchFragment fragment) {this.fragment = fragment;}

	@Override
	public void onCompleted() {
		if (!isUnsubscribed()) {
			fragment.timer.subscribe(this);
		}
		fragment.jumpToMain();

		Log.i(fragment.tag, "onCompleted");
	}

	@Override
	public void onError(Throwable e) {
		Log.i(fragment.tag, "onError " + e.toString());
		fragment.jumpToMain();
	}

	@Override
	public void onNext(Object o) {
		onTick((Long) o);
	}

	public void onTick(Long aLong) {Log.i(fragment.tag, "onNext -> " + aLong);}
}
