/*
 * Calls finish on a loader once the static-config request stream ends, and on a true result starts
 * plugin loading. onCompleted and onError both call finish on the listener's loader with the
 * listener's event, so the step ends whether or not the request succeeded. When onNext receives
 * true and static config data is present, it reads the config's virtual URL and subscribes a
 * VirtualLoadSubscriber on the io scheduler. A missing config is only logged.
 */
package app.task.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;

import app.log.ZLog;
import virtual.plugin.VirtualLoadSubscriber;
import virtual.plugin.VirtualPluginManager;

import rx.Observable;

/**
 * 静态配置请求结束后结束任务，成功时按静态配置加载插件
 */
public class ConfigInfoFinishSubscriber extends rx.Subscriber {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Supplies both the loader to finish and the event passed to it. Every callback reads it, so
	 * it must be non-null.
	 */
	public final StaticConfigResponseListener listener;

	public ConfigInfoFinishSubscriber(final StaticConfigResponseListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onCompleted() {
		// When the patch proxy reports a call as supported, the original body is skipped. Each
		// callback here starts with such a check.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24804, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		listener.loader.finish(listener.event);
	}

	@Override
	public void onError(Throwable e) {
		if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 24805, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
			return;
		}
		listener.loader.finish(listener.event);
	}

	@Override
	public void onNext(Object o) {
		if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 24807, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		Boolean res = (Boolean) o;
		// The value is cast to Boolean and unboxed, so anything other than a non-null Boolean
		// throws. A second patch check keyed on that value must also decline before loading
		// starts.
		if (!PatchProxy.proxy(new Object[]{res}, this, changeQuickRedirect, false, 24806, new Class[]{Boolean.class}, Void.TYPE).isSupported && res) {
			VirtualPluginManager manager = new VirtualPluginManager();
			if (!PatchProxy.proxy(new Object[0], manager, VirtualPluginManager.changeQuickRedirect, false, 83927, new Class[0], Void.TYPE).isSupported) {
				if (StaticConfigDataUtils.INSTANCE.getStaticConfigVo() == null) {
					ZLog.d("get Static Config fail");
				} else {
					ZLog.d("get Static Config success");
					String virtualUrl = StaticConfigDataUtils.INSTANCE.getStaticConfigVo().getVirtualUrl();
					// The load runs on the io scheduler and this call returns at once. subscribe()
					// is given no observer, so nothing here receives its result.
					Observable.create(new VirtualLoadSubscriber(manager, virtualUrl)).subscribeOn(rx.schedulers.Schedulers.io()).subscribe();
				}
			}
		}
	}
}
