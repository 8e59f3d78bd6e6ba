/*
 * Subscriber that takes link strings from a stream, resolves each through WebStartUtils and jumps
 * with the resolved data. A LifecycleOwner context observes the result for its lifecycle; any
 * other context waits for it with a timeout and resumes on the main dispatcher.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.CoroutineCallback;
import com.ralsavex.extensions.LiveDataKt;

import rx.Subscriber;

/**
 * 接收跳转链接，解析后执行跳转的Subscriber
 */
public class UriSubscriber extends Subscriber {
	public final Context context;

	public UriSubscriber(Context context) {
		this.context = context;
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(Throwable e) {
		if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 28062, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
			return;
		}
		// An error just ends the subscription; no jump is attempted.
		unsubscribe();
	}

	@Override
	public void onNext(Object u) {
		if (PatchProxy.proxy(new Object[]{u}, this, changeQuickRedirect, false, 28064, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// Items must be Strings; any other type fails this cast.
		String uri = (String) u;
		if (!PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 28063, new Class[]{String.class}, Void.TYPE).isSupported && !TextUtils.isEmpty(uri)) {
			if (context instanceof LifecycleOwner) {
				WebStartUtils.getWebStartVoByUri(Uri.parse(uri)).observe((LifecycleOwner) context, new DeeplinkJumpObserver(context, uri));
			} else {
				// Waits at most 30,000 ms for the LiveData value before the callback is resumed on
				// the main dispatcher.
				LiveDataKt.awaitWithTimeout(WebStartUtils.getWebStartVoByUri(Uri.parse(uri)),
						30_000, CoroutineCallback.Companion.createContinuation(new DeepLinkJumpCallback(context, uri), kotlinx.coroutines.Dispatchers.getMain()));
			}
		}
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
