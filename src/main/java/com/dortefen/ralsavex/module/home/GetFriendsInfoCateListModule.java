/*
 * Fetches the full list of friends-feed categories in one request with no parameters and stores
 * them on the event as an ArrayList. The JSON body is parsed as an array of FriendsInfoCateListVo
 * and copied into a list. The result code becomes 1 when the list has entries and 0 when the array
 * is empty or null. The error and fail callbacks only log and call finish(event), leaving the
 * result code and the list as they were.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetFriendsInfoCateListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.FriendsInfoCateListVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 获取完整的好友圈 分类列表模块
 */
public class GetFriendsInfoCateListModule extends BaseModule {

	/**
	 * Taken from the runtime class, so a subclass would log under its own name.
	 */
	String TAG=getClass().getSimpleName();
	
	public void onEventBackgroundThread(final GetFriendsInfoCateListEvent event) {
		if (Wormhole.check(-1691124879)) Wormhole.hook("3906d9b6956db86e6dffd7bd3d29be4c");
		if (!isFree) {
			return;
		}
		startExecute(event);

		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}

		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL+"getfriendsinfocatelist", null, new ZZStringResponse<FriendsInfoCateListVo[]>(FriendsInfoCateListVo[].class) {

			private void handleFriendsInfoCateListSuccess(FriendsInfoCateListVo[] vos) {
				if (Wormhole.check(1493679083)) Wormhole.hook("b8f08bf67dd9a6a917b2c8c69dff6b8e");
				Logger.e(TAG,"好友圈列表信息返回成功！response:");

				if (vos != null) {
					// Arrays.asList returns a fixed-size view of the array. Wrapping it in a new
					// ArrayList gives the event a separate list that can be resized.
					ArrayList<FriendsInfoCateListVo> mVos = new ArrayList<>(
							Arrays.asList(vos)
					);
					if (mVos.size() == 0) {
						event.setResultCode(0);
					} else {
						event.setResultCode(1);
						// Each category is logged at error level, one log line per entry.
						for(FriendsInfoCateListVo vo:mVos){
							Logger.e(TAG,vo);
						}
					}
					event.setFriendsInfoCateListVos(mVos);
				} else {
					  // A null body sets 0 but does not set a list on the event.
					  event.setResultCode(0);
				}
				finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-1606243298)) Wormhole.hook("63a58078fad90bdaab98b72636f90600");
				Logger.e(TAG, "好友圈分类信息返回失败，服务器异常！" + error.toString());
				finish(event);
			}

			@Override
			public void onFail(String data) {
				if (Wormhole.check(1698895933)) Wormhole.hook("cb3a84f8b6e53a22c1c8815e7a669a4f");
				Logger.e(TAG, "好友圈分类信息返回，但数据异常！ :"+data);
				finish(event);
			}

			@Override
			public void onSuccess(FriendsInfoCateListVo[] vos) {
				handleFriendsInfoCateListSuccess(vos);
			}
		});

		rq.add(request);

	}
}
