/*
 * Requests the list of shield reasons from the getshieldreasons path and stores the parsed
 * ShieldReasonsVo on the event. The URL is built inline on each call rather than kept in a field.
 * When the module is free, startExecute, the queue choice and one request follow, and each
 * callback ends in finish. getFakeData builds a fixed ShieldReasonsVo locally without sending any
 * request.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.ShieldReasonsEvent;
import com.dortefen.ralsavex.lanrotix.vo.ShieldReasonItemInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.ShieldReasonsVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.ArrayList;

public class ShieldReasonsModule extends BaseModule
{



	public void onEventBackgroundThread(ShieldReasonsEvent shieldReasonsEvent)
	{
		if (Wormhole.check(-1311674049)) {
			Wormhole.hook("3dca54022956e6f7ac6c5b9786036bec");
		}
		if (!isFree) {//如果当前不空闲，直接返回，不做任何处理
			return;
		}


		startExecute(shieldReasonsEvent);
		com.dortefen.ralsavex.log.Logger.d("ShieldReasonsModule", "开始请求");

		// The event's queue is reused when set; a null one leads to a new queue built from the
		// application context.
		RequestQueue requestQueue = shieldReasonsEvent.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getshieldreasons",  shieldReasonsEvent.getParams(), new ZZStringResponse<ShieldReasonsVo>(ShieldReasonsVo.class){

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(1482259551)) {
					Wormhole.hook("19f31b23398bbbdf5637c04ec2e0728f");
				}
				com.dortefen.ralsavex.log.Logger.d("ShieldReasonsModule", "onError" + error.toString());
				// The error path records the VolleyError message, which may be null, and stores no
				// VO.
				shieldReasonsEvent.setErrMsg(error.getMessage());
				ShieldReasonsModule.this.finish(shieldReasonsEvent);
			}

			@Override
			public void onFail(String fail) {
				if (Wormhole.check(-1576369404)) {
					Wormhole.hook("d09e9f4198f646ec798b2d226297c949");
				}
				com.dortefen.ralsavex.log.Logger.d("ShieldReasonsModule", "onFail" + fail);
				// A server failure always shows the generic fail_tip string; the fail argument is
				// only logged and getErrMsg() is not consulted here.
				shieldReasonsEvent.setErrMsg(AppUtils.getString(R.string.fail_tip));
				ShieldReasonsModule.this.finish(shieldReasonsEvent);
			}

			@Override
			public void onSuccess(ShieldReasonsVo success) {
				handleShieldReasons(success);
			}


			public void handleShieldReasons(ShieldReasonsVo success){
				if (Wormhole.check(631303929)) {
					Wormhole.hook("60fe929f701da843059b78e3cfd28c65");
				}
				Logger.d("ShieldReasonsModule", "onSuccess" + success);
				// A null body is skipped and leaves the event's VO untouched, but finish still
				// runs.
				if(success != null){
					shieldReasonsEvent.setShieldReasonsVo(success);
				}
				ShieldReasonsModule.this.finish(shieldReasonsEvent);
			}
		}, requestQueue, null));
	}

    /**
     * Builds a ShieldReasonsVo with a set history text and a list from a loop of i = 0 to 4,
     * giving five items, each with the same content and the same id "101".
     */
    private ShieldReasonsVo getFakeData() {
        if (Wormhole.check(1461179080)) {
            Wormhole.hook("793e8181eb7d2e61c21bd2ed1465ca96");
        }
        ShieldReasonsVo shieldReasonsVo = new ShieldReasonsVo();
        shieldReasonsVo.setHistoryRecord("他被屏蔽了100次");
        ArrayList<ShieldReasonItemInfoVo> list = new ArrayList<ShieldReasonItemInfoVo>();
        for (int i = 0; i < 5; i++) {
            ShieldReasonItemInfoVo shieldReasonItemInfoVo = new ShieldReasonItemInfoVo();
            shieldReasonItemInfoVo.setReasonContent("111111");
            shieldReasonItemInfoVo.setReasonId("101");
            list.add(shieldReasonItemInfoVo);
        }
        shieldReasonsVo.setReasonList(list);
        return shieldReasonsVo;
    }
}
