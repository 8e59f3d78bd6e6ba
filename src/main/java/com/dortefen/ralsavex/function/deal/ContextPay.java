/*
 * Base for IPay implementations that need an Activity. bindActivity is final, so subclasses keep
 * its weak storage, and getActivity reads the Activity back.
 */
package com.dortefen.ralsavex.function.deal;

import android.app.Activity;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.lang.ref.WeakReference;

public abstract class ContextPay implements IPay {
	private WeakReference<Activity> activityWeakReference;

	@Override
	public final void bindActivity(Activity activity) {
		if (Wormhole.check(-1591591015)) {
			Wormhole.hook("64caea3927d09f12ce9c4f4dfe1a8139");
		}
		activityWeakReference = new WeakReference<Activity>(activity);
	}

	protected Activity getActivity() {
		if (Wormhole.check(2047026883)) {
			Wormhole.hook("bd84a7c283fa4dd9508a01cd8afc78a9");
		}
		// Null before bindActivity is called, or once the Activity has been garbage collected.
		return activityWeakReference == null ? null
				: activityWeakReference.get();
	}
}
