/*
 * Tracks which tagged activity is in the started state and, when one starts while none is current,
 * sends a network-status trace and an update request. onActivityStarted stores the starting
 * BaseActivity's tag as both current and last tag. onActivityStopped clears the current tag only
 * when the stopping activity is the current one. The other callbacks do nothing.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.util.interf.NetState;

import app.captcha.UpdateRequest;
import app.util.text.StringUtils2;
import app.http.HttpRequestBuilder;

/**
 * activity tag tracker
 *
 */
public class ActivityTagTracker implements Application.ActivityLifecycleCallbacks {

	public static ChangeQuickRedirect changeQuickRedirect;
	
	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityStarted(Activity activity) {

		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 28029, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}
		if (activity instanceof BaseActivity) {
			final BaseActivity baseActivity = (BaseActivity) activity;
			final String newTag = baseActivity.getTag();
			// A blank current tag means no tracked activity is started, as on cold start or return
			// from background. Example: starting A sends a trace, B starts, stopping A keeps B,
			// stopping B clears it, and starting C sends a trace with lastActivity B.
			if (TextSpanUtils.isBlank(ActivityTagHolder.currentTag)) {
				if (!PatchProxy.proxy(new Object[]{newTag}, null, ActivityTagHolder.changeQuickRedirect, true, 28028, new Class[]{String.class}, Void.TYPE).isSupported
						&& !PatchProxy.proxy(new Object[]{newTag}, null, ActivityTagHolder.changeQuickRedirect, true, 28027, new Class[]{String.class}, Void.TYPE).isSupported) {
					NetState netState = NetworkUtils.getNetState2();

					// Ordinals 0, 2, 3, 4 and 5 map to their own digit; ordinal 1, any other
					// ordinal and a null state report "-1".
					String currentType = "-1";
					if (netState != null) {
						switch (netState.ordinal()) {
							case 0:
								currentType = "0";
								break;
							case 2:
								currentType = "2";
								break;
							case 3:
								currentType = "3";
								break;
							case 4:
								currentType = "4";
								break;
							case 5:
								currentType = "5";
								break;
							default:
								currentType = "-1";
						}
					}
					// lastActivity is read before the assignments below, so it names the
					// previously started activity.
					LegoUtils2.sendTraceWithPairs("pageNetwork", "networkStatusNew", "v0", currentType, "currentActivity", newTag, "lastActivity", ActivityTagHolder.lastTag, "initTime", StringUtils2.appendLongAndString(new StringBuilder(), ZZApplication.INIT_TIME, ""));
					HttpRequestBuilder.create().createDefiner(UpdateRequest.class).send(null, null);
				}
			}

			ActivityTagHolder.currentTag = newTag;
			ActivityTagHolder.lastTag = newTag;
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 28030, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}
		if (activity instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) activity;
			String stopTag = baseActivity.getTag();
			String currentTag = ActivityTagHolder.currentTag;
			// Matching against the current tag keeps a late stop of an older activity from
			// clearing the tag of one that has already started.
			if (TextSpanUtils.equalsText(currentTag, stopTag)) {
				ActivityTagHolder.currentTag = "";
			}
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
