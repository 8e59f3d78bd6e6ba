/*
 * Handles a tap on the launch ad. It marks the click, sends a tracking event with the ad URL and
 * opens the ad after 260 ms.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import com.dortefen.ralsavex.utils.LegoUtils;

class AdClickAction implements rx.functions.Action1 {
	final AdSubscriber subscriber;
	final String adUrl;

	AdClickAction(AdSubscriber subscriber, String adUrl) {
		this.subscriber = subscriber;
		this.adUrl = adUrl;
	}

	@Override
	public void call(Object o) {
		onAdClicked((Void) o);
	}

	public void onAdClicked(Void aVoid) {
		// Setting adClicked also makes the countdown's timeout test true on its next tick.
		subscriber.fragment.adClicked = true;
		LegoUtils.trackEventWithParam("PAGELAUNCH", "ADCLICK", "v0", adUrl);
		subscriber.fragment.adView.postDelayed(new DelayedJumpRunnable(this), 260);
	}
}
