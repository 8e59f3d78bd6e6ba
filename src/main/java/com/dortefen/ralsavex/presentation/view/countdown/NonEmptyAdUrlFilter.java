/*
 * Lets ad clicks through only when the ad's target URL is non-empty; the URL is fixed at
 * construction, so every click gets the same answer.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import rx.functions.Func1;

class NonEmptyAdUrlFilter implements Func1<Void, Boolean> {
	final AdSubscriber subscriber;
	final String adUrl;

	NonEmptyAdUrlFilter(AdSubscriber subscriber, String adUrl) {
		this.subscriber = subscriber;
		this.adUrl = adUrl;
	}

	@Override
	public Boolean call(Void aVoid) {
		return adUrl != null && adUrl.length() > 0;
	}
}
