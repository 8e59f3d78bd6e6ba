/*
 * Event that can be bound to an Activity; bind returns this same event for chaining, unless a
 * Robust hot patch takes over the call and supplies its own result.
 */
package app.order.model;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import app.event2.CallbackEvent;

public class ActivityBinder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;

public ActivityBinder bind(Activity activity) {
	// PatchProxy checks the patch hook in changeQuickRedirect. If a patch handles this method, its
	// result is cast and returned unchanged, and the body below is skipped.
	PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 12227,
			new Class[]{Activity.class}, ActivityBinder.class);
	if (result.isSupported) {
		return (ActivityBinder) result.result;
		}
	// The reference is created but not kept.
	new WeakReference<>(activity);
	return this;
	}
}
