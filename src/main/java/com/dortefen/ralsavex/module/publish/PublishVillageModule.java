/*
 * Requests a page of nearby villages for a position from the getNearByVillagesForInfo endpoint and
 * sets them on the event as a list. Nothing runs unless isFree is set; otherwise startExecute
 * marks the event as started and a request is queued on the event's own queue. Success always sets
 * a list, which is empty when the server returns no array, while error and fail only log and then
 * finish the event, leaving its village list as it was.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.VillageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.ralsavex.base.bean.VillageVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 附近的小区列表
 */
public class PublishVillageModule extends BaseModule {
	public void onEventBackgroundThread(final VillageEvent villageEvent ) {
		if (Wormhole.check(582064096)) {
			Wormhole.hook("cc549e0e56d15f54457ec8aa481f4427");
		}
		if (isFree) {
			Logger.d("PublishVillageModule", "开始请求数据");
			startExecute(villageEvent);
			
			String url = Config.SERVER_URL + "getNearByVillagesForInfo";
			Map<String,String> params = new HashMap<String,String>();

			// Page number, page size, coordinates and vid are copied from the event as they are;
			// the server key for longitude is lng while the event getter is getLon.
			params.put("pageNum", villageEvent.getPageNum());
			params.put("pageSize", villageEvent.getPageSize());
			params.put("lat", villageEvent.getLat());
			params.put("lng", villageEvent.getLon());
			params.put("vid", villageEvent.getVid());
		

			// The response body is parsed as a VillageVo array rather than a single object.
			ZZStringRequest request =ZZStringRequest.getRequest(url, params, new ZZStringResponse<VillageVo[]>(VillageVo[].class) {

				public void handleVillages(VillageVo[] vos) {
					if (Wormhole.check(-631961354)) {
						Wormhole.hook("6205b3faaf6762282a9e703497966f78");
					}
					Logger.d("PublishVillageModule", "onSuccess " + Arrays.toString(vos));
					// A null array becomes an empty list. Otherwise the array is copied into a new
					// ArrayList, because Arrays.asList alone gives a fixed-size view that cannot
					// be added to or removed from.
					villageEvent.setVillageVos(vos == null ? new ArrayList<VillageVo>()
							: new ArrayList<VillageVo>(Arrays.asList(vos)));
					PublishVillageModule.this.finish(villageEvent);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(181122384)) {
						Wormhole.hook("35d816408a22148e3edb4d577b6f1961");
					}
					Logger.d("PublishVillageModule", "onErrorResponse " + error);
					// An error finishes the event without touching its village list.
					PublishVillageModule.this.finish(villageEvent);
				}

				@Override
				public void onFail(String responseStr) {
					if (Wormhole.check(697211863)) {
						Wormhole.hook("62d01664f052ad59ab87f44cfde11e36");
					}
					Logger.d("PublishVillageModule", "onFail " + responseStr);
					// A fail response is logged raw, and the event is finished with the list
					// untouched.
					PublishVillageModule.this.finish(villageEvent);
				}

				@Override
				public void onSuccess(VillageVo[] data) {
					handleVillages(data);
				}
			},villageEvent.getRequestQueue(),null);

			villageEvent.getRequestQueue().add(request);
		}
	}
}
