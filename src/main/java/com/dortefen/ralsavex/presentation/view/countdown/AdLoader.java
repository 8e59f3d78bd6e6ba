/*
 * Emits the stored launch ad config only when both the config and the fragment's ad view exist,
 * and always completes. LaunchFragment runs it on an io thread.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import com.dortefen.ralsavex.utils.LaunchAdConfigStore;
import com.dortefen.ralsavex.vo.LaunchAdVo;

import rx.Observable;

class AdLoader implements Observable.OnSubscribe {
	final LaunchFragment fragment;

	AdLoader(LaunchFragment fragment) {this.fragment = fragment;}

	@Override
	public void call(Object o) {
		loadAd((rx.Subscriber) o);
	}

	public void loadAd(rx.Subscriber<? super LaunchAdVo> subscriber) {
		LaunchAdVo launchAdVo = LaunchAdConfigStore.getLaunchAd();
		if (launchAdVo != null && fragment.adView != null) {
			subscriber.onNext(launchAdVo);
		}
		subscriber.onCompleted();
	}
}
