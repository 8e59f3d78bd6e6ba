/*
 * Sends one village history record from the event to the saveHistoryVillage endpoint and reports
 * the outcome as a numeric result on the event. The work runs only when isFree is set.
 * startExecute marks the event as started, and a request is built from the village id, business
 * id, name and address held in the event's village history object. Success sets result 0. Error
 * and fail set result 1, and fail also stores the error message. All three then call finish.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.SaveVillageHistoryEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储小区的历史
 */
public class SaveVillageHistoryModule extends BaseModule {
	public void onEventBackgroundThread(final SaveVillageHistoryEvent saveVillageHistoryEvent ) {
		if (Wormhole.check(1963377594)) {
			Wormhole.hook("9ca665b832ae7252630b31e9317aed14");
		}
		// When isFree is false the save is skipped and the event is neither started nor finished.
		if (isFree) {
			Logger.d("SaveVillageHistoryModule", "开始请求数据");
			startExecute(saveVillageHistoryEvent);
			
			String url = Config.SERVER_URL + "saveHistoryVillage";
			Map<String,String> params = new HashMap<String,String>();

			// getVillageHistoryVo is called for each field, so it must return a non-null object;
			// otherwise a NullPointerException is thrown here, after startExecute has already run.
			params.put("villageid", saveVillageHistoryEvent.getVillageHistoryVo().getVillageId());
			params.put("businessid", saveVillageHistoryEvent.getVillageHistoryVo().getBusinessId());
			params.put("villagename", saveVillageHistoryEvent.getVillageHistoryVo().getVillageName());
			params.put("address", saveVillageHistoryEvent.getVillageHistoryVo().getAddress());
		

			// The body is parsed as a plain Object because only the outcome matters; the parsed
			// data is never read.
			ZZStringRequest request =ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(1225295844)) {
						Wormhole.hook("1f91cfa78b31488c2ac5680fd544c23a");
					}
					Logger.d("SaveVillageHistoryModule", "onErrorResponse " + error);
					// Result 1 marks a network error; no message is set, unlike the fail path.
					saveVillageHistoryEvent.setResult(1);
					SaveVillageHistoryModule.this.finish(saveVillageHistoryEvent);
				}

				@Override
				public void onFail(String responseStr) {
					if (Wormhole.check(-43687249)) {
						Wormhole.hook("d3af054bb433e712f11983c99aea8740");
					}
					Logger.d("SaveVillageHistoryModule", "onFailure " + responseStr);
					saveVillageHistoryEvent.setResult(1);
					// On fail the event's data becomes the message from getErrMsg, so the receiver
					// can tell this case from a network error by the data it carries.
					saveVillageHistoryEvent.setData(getErrMsg());
					SaveVillageHistoryModule.this.finish(saveVillageHistoryEvent);
				}

				@Override
				public void onSuccess(Object data) {
					if (Wormhole.check(-586265856)) {
						Wormhole.hook("4b17af0f1d2b06849b3b6e976483f7eb");
					}
					// Result 0 marks a successful save.
					saveVillageHistoryEvent.setResult(0);
					SaveVillageHistoryModule.this.finish(saveVillageHistoryEvent);
					
				}
			},saveVillageHistoryEvent.getRequestQueue(),null);

			saveVillageHistoryEvent.getRequestQueue().add(request);
		}
	}
}
