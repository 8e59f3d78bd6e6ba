/*
 * Shows the loaded launch ad in the ad view's drawee and wires up its clicks. A cached local file
 * is used first, then the remote URL; with neither, no image is set and the countdown keeps its
 * default length.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.vo.LaunchAdVo;

class AdSubscriber extends rx.Subscriber {
	final LaunchFragment fragment;

	AdSubscriber(LaunchFragment fragment) {this.fragment = fragment;}

	@Override
	public void onCompleted() {}

	/**
	 * Errors are dropped, so a failed load leaves the countdown running unchanged.
	 */
	@Override
	public void onError(Throwable e) {}

	@Override
	public void onNext(Object o) {
		showAd((LaunchAdVo) o);
	}

	public void showAd(LaunchAdVo launchAdVo) {
		SimpleDraweeView draweeView = (SimpleDraweeView) fragment.adView.findViewById(R.id.c8);
		String url = launchAdVo.getAdImgUrl();
		String path = FileUtil.getImagePathByRemotePath(url, null);
		if (FileUtil.isFileExist(path)) {
			// The bottom padding keeps 270 px per 1334 px of screen height: a 1920 px screen gets
			// 1920 * 270 / 1334, about 388 px.
			fragment.adView.setPadding(0, 0, 0, (int) (fragment.getResources().getDisplayMetrics().heightPixels * 270 / 1334f));
			draweeView.setImageURI(new Uri.Builder().scheme("file").path(path).build());
			// The countdown has already started, but TimerFilter reads adDuration on every tick,
			// so the longer wait still applies.
			fragment.adDuration = 3000;
			fragment.onAdDisplayed(draweeView, fragment.adDuration);

		} else if (url != null && url.length() > 0) {
			fragment.adView.setPadding(0, 0, 0, (int) (fragment.getResources().getDisplayMetrics().heightPixels * 270 / 1334f));
			draweeView.setImageURI(Uri.parse(url));

			fragment.adDuration = 3000;
			fragment.onAdDisplayed(draweeView, fragment.adDuration);

		}

		if (fragment.progressView != null) {
			// The label shows whole seconds: 3000 gives "3S" and the default 2000 gives "2S".
			fragment.progressView.setText(fragment.adDuration / 1000 + "S", false);
		}

		String adUrl = launchAdVo.getAdUrl();

		// The click subscription is kept on the fragment so that onDestroy can unsubscribe it.
		fragment.adSubscription = com.jakewharton.rxbinding.view.RxView.clicks(draweeView)
				.filter(new NonEmptyAdUrlFilter(this, adUrl))
				.subscribe(new AdClickAction(this, adUrl));
	}
}
