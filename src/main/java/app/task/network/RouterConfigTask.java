/*
 * Requests the router jump configuration for a NoteModel event, sending the locally stored
 * version, and applies whatever comes back. On success the JumpConfig is handed to
 * RouterConfigSaver on the io scheduler and is also fed to RouterConfig.subscribeJumps with the
 * network flag set. Each of the three callbacks calls endExecute, so the run ends whether the
 * request succeeds, fails or errors. Unlike PrepareOrderTask, there is no busy check before
 * startExecute.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.storagelibrary.dao.AppInfo;

import app.event.NoteModel;
import app.event2.EventTask;
import app.data.model.JumpConfig;
import app.router.config.RouterConfig;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.StringNumberUtils;

import java.util.HashMap;

import rx.internal.util.ScalarSynchronousObservable;

public class RouterConfigTask extends EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;

	public void onEventBackgroundThread(final NoteModel event) {
		if(PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,24744,new Class[]{NoteModel.class},Void.TYPE).isSupported){
			return;
		}
		startExecute(event);

		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		HashMap<String, String> params = new HashMap<>();

		// 本地统跳配置版本号
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, RouterConfig.changeQuickRedirect, true, 27545,
				new Class[0], Long.TYPE);
		// The local version can come from a patch; otherwise it is read from the stored router
		// AppInfo.
		long localVersion;
		if (result.isSupported) {
			localVersion = (Long) result.result;
		} else {
			AppInfo appInfo = RouterConfig.getRouterConfigInfo();
			// A missing config sends version 0, and reserve1 is parsed as a long with 0 as the
			// fallback: a reserve1 of 37 sends version=37.
			localVersion = appInfo == null ? 0L : StringNumberUtils.parseLongOr(appInfo.getReserve1(), 0L);
		}
		params.put("version", String.valueOf(localVersion));

		requestQueue.add(ZZStringRequest.getRequest(
				"https://app.shop.example/transfer/" + "getrouterconfig",
				params,
				new ZZStringResponse(JumpConfig.class) {
					@Override
					public void onError(VolleyError error) {
						if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false,24750,new Class[]{VolleyError.class},Void.TYPE).isSupported){
							return;
						}

						// On a transport error the run ends without touching the stored or active
						// router config.
						if(!PatchProxy.proxy(new Object[]{RouterConfigTask.this},null,RouterConfigTask.changeQuickRedirect,true,24747,new Class[]{RouterConfigTask.class},Void.TYPE).isSupported){
							endExecute();
						}
						ZLog.info("Router getConfig onError: " + error);
					}

					@Override
					public void onSuccess(Object o) {
						if(PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,24751,new Class[]{Object.class},Void.TYPE).isSupported){
							return;
						}
						JumpConfig data = (JumpConfig) o;
						if(PatchProxy.proxy(new Object[]{data},this,changeQuickRedirect,false,24748,new Class[]{JumpConfig.class},Void.TYPE).isSupported){
							return;
						}

						ZLog.debug("Router getConfig onSuccess");

						/**
						 * 使用RxJaca实现
						 */
						ScalarSynchronousObservable.create(data).observeOn(rx.schedulers.Schedulers.io()).subscribe(new RouterConfigSaver(new ConfigSource(event)));

						if(!PatchProxy.proxy(new Object[]{data},null,RouterConfig.changeQuickRedirect,true,27543,new Class[]{JumpConfig.class},Void.TYPE).isSupported){
							ZLog.traceMessage("RouterConfig init from Network");
							// initFromNetwork is set before subscribeJumps runs with the network data.
							RouterConfig.initFromNetwork.set(true);
							// The same data goes to RouterConfig through a second single-value
							// stream subscribed on the io scheduler.
							RouterConfig.subscribeJumps(ScalarSynchronousObservable.create(data).subscribeOn(rx.schedulers.Schedulers.io()), true);
						}
						if(!PatchProxy.proxy(new Object[]{RouterConfigTask.this},null,RouterConfigTask.changeQuickRedirect,true,24745,new Class[]{RouterConfigTask.class},Void.TYPE).isSupported){
							// The run ends once the save has been scheduled, not after it
							// finishes.
							endExecute();
						}
					}

					@Override
					public void onFail(String errMsg) {
						if(PatchProxy.proxy(new Object[]{errMsg},this,changeQuickRedirect,false,24749,new Class[]{String.class},Void.TYPE).isSupported){
							return;
						}

						// Failures reported by the server also end the run and leave the current
						// router config in place.
						if(!PatchProxy.proxy(new Object[]{RouterConfigTask.this},null,RouterConfigTask.changeQuickRedirect,true,24746,new Class[]{RouterConfigTask.class},Void.TYPE).isSupported){
							endExecute();
						}
						ZLog.info("Router getConfig onFail: " + errMsg);
					}
				},
				requestQueue, null));
	}
}
