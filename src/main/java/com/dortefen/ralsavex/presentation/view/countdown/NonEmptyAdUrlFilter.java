package com.dortefen.ralsavex.presentation.view.countdown;

class NonEmptyAdUrlFilter implements rx.b.g<Void, Boolean> {
	final AdSubscriber subscriber;
	final String adUrl;

	NonEmptyAdUrlFilter(AdSubscriber subscriber, String adUrl) {
		this.subscriber = subscriber;
		this.adUrl = adUrl;
	}

	@Override
	public Boolean a(Void aVoid) {
		// A null or empty link drops the click, so nothing is tracked or opened.
		return adUrl != null && adUrl.length() > 0;
	}
}
