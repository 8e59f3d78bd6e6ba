/*
 * Base for request callbacks that can tie delivery to an Android lifecycle. With a non-null owner,
 * an observer clears shouldCallback and drops its references once an event at or after ON_DESTROY
 * arrives. A null owner clears the flag at once, and the no-arg constructor leaves it true.
 * success, fail and error each detach the observer before calling the matching abstract hook. None
 * of them reads shouldCallback, so skipping delivery is up to whoever checks isShouldCallback. The
 * global response handler is one static slot shared by all callbacks.
 */
package com.ralsavex.module.network.retrofitzz;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.log.ZLog;
import network.callback.ZZCallImpl;

import okhttp3.Request;

/**
 * 网络请求的回调函数
 * 注意：这个是抽象类，创建时要选择使用{@link ZZCallback#ZZCallback()} 还是 {@link ZZCallback#ZZCallback(LifecycleOwner)}，即是否关联生命周期
 */
@Keep
public abstract class ZZCallback<T> {
	public static ChangeQuickRedirect changeQuickRedirect;

	private LifecycleOwner lifecycleOwner;
	private LifecycleEventObserver lifecycleEventObserver;
	private ZZRespData<T> rawResponseData;
	/**
	 * Starts true, and nothing in this class sets it back to true once it has been cleared.
	 */
	private boolean shouldCallback = true;

	/**
	 * 注意，无特殊情况不要使用不绑定生命周期的构造
	 *
	 * @deprecated 推荐：关联相关生命周期{@link ZZCallback#ZZCallback(LifecycleOwner)}
	 */
	@Deprecated
	public ZZCallback() {
		ZLog.traceMessage("ZZCallback 创建时没有关联生命周期");
	}

	public ZZCallback(LifecycleOwner lifecycleOwner) {
		// A null owner disables callbacks permanently, and no observer is registered.
		if (lifecycleOwner == null) {
			shouldCallback = false;
			ZLog.info("ZZCallback 创建时关联生命周期为 null");
		} else {
			this.lifecycleOwner = lifecycleOwner;
			lifecycleEventObserver = new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					// Lifecycle.Event orders ON_CREATE through ON_DESTROY, then ON_ANY, so only
					// ON_DESTROY and ON_ANY match here; for example, ON_STOP leaves the callback
					// active.
					if (event.compareTo(Lifecycle.Event.ON_DESTROY) >= 0) {
						shouldCallback = false;
						// Only the references are cleared here. A later removeLifecycleListener
						// then finds nulls and skips removeObserver.
						ZZCallback.this.lifecycleOwner = null;
						ZZCallback.this.lifecycleEventObserver = null;
						ZLog.infoFormat("ZZCallback 绑定的生命周期已经 destroy，禁止执行回调。%s", source);
					}
				}
			};
			lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
			ZLog.traceMessage("ZZCallback 创建时关联生命周期");
		}
	}

	private void removeLifecycleListener() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67401, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The null checks cover a callback created without an owner, one already destroyed, and a
		// second completion call, so repeated calls do nothing extra.
		if (lifecycleOwner != null && lifecycleEventObserver != null) {
			lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObserver);
		}
		lifecycleOwner = null;
		lifecycleEventObserver = null;
	}

	public static void setGlobalResponseHandler(IGlobalResponseHandler handler) {
		if (PatchProxy.proxy(new Object[]{handler}, null, changeQuickRedirect, true, 67400, new Class[]{IGlobalResponseHandler.class}, Void.TYPE).isSupported) {
			return;
		}
		// Stored in ZZCallImpl.globalHandler, so it is shared by all callbacks and a later call replaces
		// it.
		ZZCallImpl.globalHandler = handler;
	}

	/**
	 * Final, so subclasses cannot skip detaching the observer. The same holds for fail and
	 * success.
	 */
	public final void error(@NonNull Throwable t) {
		if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 67404, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
			return;
		}
		removeLifecycleListener();
		onError(t);
	}

	public final void fail(int code, @Nullable String desc) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), desc}, this, changeQuickRedirect, false, 67403, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
			return;
		}
		removeLifecycleListener();
		onFail(code, desc);
	}

	@Nullable
	public ZZRespData<T> getRawResponseData() {
		return this.rawResponseData;
	}

	public boolean isShouldCallback() {
		return shouldCallback;
	}

	public abstract void onError(Throwable t);

	public abstract void onFail(int code, @Nullable String desc);

	public abstract void onSuccess(@Nullable T raw);

	public void setRawResponseData(ZZRespData<T> rawResponseData) {
		this.rawResponseData = rawResponseData;
	}

	/**
	 * The observer is removed before onSuccess runs, so a destroy event during onSuccess no longer
	 * changes shouldCallback.
	 */
	public final void success(@Nullable T data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 67402, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		removeLifecycleListener();
		onSuccess(data);
	}

	public interface IGlobalResponseHandler {

		void handleStart(@NonNull Request request);

		boolean handleResponse(@NonNull Request request, @Nullable ZZRespData data, @NonNull ZZCallExtVo callExtVo);

		boolean handleError(@NonNull Request request, @NonNull Throwable throwable, @NonNull ZZCallExtVo callExtVo);

	}

}
