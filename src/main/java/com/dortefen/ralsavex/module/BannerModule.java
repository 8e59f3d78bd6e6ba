/*
 * Loads the home-page banners in the background and stores a non-empty result on the event. Before
 * each request it cancels any queued banner request tagged with the event's class name, so an
 * earlier pending request delivers no reply. Parameters come from the event when it has them, and
 * sysType is added unless bannerType is -1. Every reply path calls finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.BannerEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.BannerVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * @description 该Module提供获取Banner的方法，返回首页广告条可用的图片url
 */
public class BannerModule extends BaseModule {

	/**
	 * All three branches assign the same getbannerurl address, so sysType does not change the url;
	 * it only picks which branch runs.
	 */
	private void chooseUrl(int sysType) {
		if (Wormhole.check(-709344169)) {
			Wormhole.hook("61f0eaa8ad8822c75161ba6dfbeb3cfa");
		}
		switch (sysType) {
		case 0:
			mUrl = Config.SERVER_URL + "getbannerurl";
			break;
		case 1:
			mUrl = Config.SERVER_URL + "getbannerurl";
			break;
		default:
			mUrl = Config.SERVER_URL + "getbannerurl";
			break;
		}
	}

	public void onEventBackgroundThread(BannerEvent bannerEvent) {
		if (Wormhole.check(-1666849814)) {
			Wormhole.hook("59b90b39a87e251b52b9adc913ebfec6");
		}
		if (isFree) {

			RequestQueue requestQueue = bannerEvent.getRequestQueue();
			if (requestQueue == null) {
				// Unlike the sibling modules, this falls back to AppUtils.context directly rather
				// than getApplicationContent().
				requestQueue = Volley.newRequestQueue(AppUtils.context);
			}

			// 取消请求
			requestQueue.cancelAll(BannerEvent.class.getCanonicalName());

			// 设置加载中
			startExecute(bannerEvent);

			// 设置参数
			Map params = bannerEvent.getParams();
			if (params == null) {
				// A capacity of 1 suits the single sysType key added here.
				params = new HashMap(1);
			}

			// -1 means no type, so the parameter is left out; for example, bannerType 1 sends
			// sysType "1".
			if (bannerEvent.bannerType != -1)
				params.put("sysType", String.valueOf(bannerEvent.bannerType));

			// 选择url
			chooseUrl(bannerEvent.bannerType);

			XLog.i("Banner参数_url :" + mUrl);
			XLog.i("Banner参数_params :" + params);

			// This overload takes no queue argument, so the request is built first, tagged, and
			// then added to the queue by hand.
			ZZStringRequest stringRequest = ZZStringRequest.getRequest(mUrl,
					params, new ZZStringResponse<BannerVo[]>(BannerVo[].class) {

						public void onBannersLoaded(BannerVo[] banners) {
							if (Wormhole.check(1413660956)) {
								Wormhole.hook(
										"d12b28aee2e9670b7007b4006efdaa57");
							}
							// Null or zero-length arrays leave the banners as they were instead of
							// setting an empty list.
							if (banners != null && banners.length > 0)
								bannerEvent.setBanners(new ArrayList(Arrays
										.asList(banners)));
							finish(bannerEvent);
						}

						@Override
						public void onError(VolleyError arg0) {
							if (Wormhole.check(-70974121)) {
								Wormhole.hook(
										"9ad806af3cd9c3f3d205e774706d1831");
							}
							finish(bannerEvent);
						}

						@Override
						public void onFail(String errMsg) {
							if (Wormhole.check(-1715879635)) {
								Wormhole.hook(
										"adfacbfda2d610b0e4c4f838528e7943");
							}
							finish(bannerEvent);
						}

						@Override
						public void onSuccess(BannerVo[] obj) {
							onBannersLoaded(obj);
						}
					});

			stringRequest.setTag(BannerEvent.class.getCanonicalName());
			requestQueue.add(stringRequest);
		}
	}

}
