/*
 * Reports a completed share to the server and shows the result to the user. After the isFree check
 * and startExecute, the handler sends serverData, shareCode, activityId and shareChannel from the
 * event to the share-process URL. On success it posts a task to the main looper. That task shows
 * the returned picture in a dialog on the top activity, or else the returned message as a crouton.
 * On fail it shows the response's error text. Every path calls finish(event), and on success
 * finish is called before the posted task runs.
 */
package com.dortefen.ralsavex.module.order;

import android.os.Handler;
import android.os.Looper;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.ActiveShareResultEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.order.ActiveShareResultVo;

import java.util.HashMap;
import java.util.Map;

public class ActiveShareResultModule extends BaseModule {
	/**
	 * This module uses MUYING_SERVER_URL as its base, where the other order modules use SERVER_URL
	 * or HTTPS_SERVER_URL.
	 */
	private static final String DEFAULT_URL = Config.MUYING_SERVER_URL
			+ "nativeActivity/doShareProcess";

	public void onEventBackgroundThread(final ActiveShareResultEvent event) {
		if (Wormhole.check(-764452572)) {
			Wormhole.hook("fa65087812b8a60dadafdae84bc91ec4");
		}
		if (!isFree) {
			return;
		}
		startExecute(event);

		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.context);
		}
		Map<String, String> map =new HashMap<String,String>();
		// All four values are copied straight from the event with no conversion, unlike modules
		// that wrap ids in String.valueOf.
		map.put("serverData", event.getServerData());
		map.put("shareCode", event.getShareCode());
		map.put("activityId", event.getActivityId());
		map.put("shareChannel", event.getShareChannel());
		requestQueue
				.add(ZZStringRequest.getRequest(
						DEFAULT_URL, 
						map,
						new ZZStringResponse<ActiveShareResultVo>(
								ActiveShareResultVo.class, true) {

							public void handleSuccess(final ActiveShareResultVo vo) {
								if (Wormhole.check(694632470)) {
									Wormhole.hook("92c5e409930c469640140c2f6e4d2ad7");
								}
								// 在主线程弹出分享图片，没有图片时提示返回的消息
								new Handler(Looper.getMainLooper()).postDelayed(
										new Runnable() {
											@Override
											public void run() {
												if (Wormhole.check(-1462604006)) {
													Wormhole.hook("56302fd4e4751478b8413c0d4e97cb24");
												}
												BaseActivity topActivity = BaseActivity.getTopActivity();
												// A picture URL takes precedence: a vo with both
												// tempPicUrl and msg shows only the dialog. With no
												// top activity, a vo that has a message falls
												// through to the crouton.
												if (topActivity!=null && vo!=null && vo.getTempPicUrl()!=null) {
													MenuFactory.showOneNetPicDialog(topActivity.getSupportFragmentManager(), vo.getTempPicUrl(), "");
												}else if(vo!=null && !StringUtils.isNullOrEmpty(vo.getMsg())){
													// A null or empty message shows nothing at all, and
													// the event still finishes.
													Crouton.makeText(vo.getMsg(), Style.FAIL).show();
												}
											}
										}, 10);
								ActiveShareResultModule.this.finish(event);
							}

							@Override
							public void onError(VolleyError error) {
								if (Wormhole.check(-1353531533)) {
									Wormhole.hook("36e752c1e526760da6a8f1299447fde7");
								}
								// Network errors are silent: no crouton appears and nothing is set
								// on the event.
								ActiveShareResultModule.this.finish(event);
							}

							@Override
							public void onFail(String msg) {
								if (Wormhole.check(273006239)) {
									Wormhole.hook("f87eac3943d3c5cdb6a88aa2f1b0e18d");
								}
								// Unlike onError, a fail is shown to the user at once with the
								// response's getErrMsg(); the event itself gets no error text.
								Crouton.makeText(this.getErrMsg(),
										Style.FAIL).show();
								ActiveShareResultModule.this.finish(event);
							}

							@Override
							public void onSuccess(ActiveShareResultVo vo) {
								handleSuccess(vo);
							}
						}, requestQueue, null));
	}
}
