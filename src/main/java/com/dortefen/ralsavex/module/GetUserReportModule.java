/*
 * Fetches the list of report reasons from getreportreasonsnew without parameters and hands them
 * back on the event as a mutable ArrayList. Each of the three callbacks logs the outcome through
 * ZLog and then finishes the event. Only a success with a non-null array sets the reason list, so
 * in every other case the list keeps whatever the event already held.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetUserReportEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.UserReportReasonVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Description : 用户举报后台module。
 *
 */
public class GetUserReportModule extends BaseModule {

    /**
     * An instance field initialised from Config.SERVER_URL when this module is constructed, so
     * each request reuses the same address.
     */
    String url = Config.SERVER_URL + "getreportreasonsnew";
    
    public void onEventBackgroundThread(final GetUserReportEvent event) {
        if (Wormhole.check(1656979898)) {
            Wormhole.hook("b86497ee3db5136cac6ea459b0bcda67");
        }
        if (isFree) {
        	// Here the event is marked as started before the request queue is chosen.
        	startExecute(event);//启动后台数据的更新并且告诉UI是否需要更新UI
        	
        	RequestQueue requestQueue = event.getRequestQueue();
		    if (requestQueue == null) {
		    	requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		    } 
		    
		    // No parameters are sent, and the reply is parsed as an array of UserReportReasonVo.
		    requestQueue.add(ZZStringRequest.getRequest(url, null, new ZZStringResponse<UserReportReasonVo[]>(UserReportReasonVo[].class) {
				
				@Override
				public void onSuccess(UserReportReasonVo[] datas) {
					if (Wormhole.check(-204425746)) {
						Wormhole.hook("348dd0f8e5584fb9b5d7f756e3656316");
					}
					ZLog.i("拉取用户举报数据成功" + datas);
					if (datas != null) {
						// Arrays.asList returns a fixed-size view, so it is copied into an
						// ArrayList that can be added to or removed from.
						event.setReasonList(new ArrayList<>(Arrays.asList(datas)));
					}
					finish(event);//将后台获得到的数据回发给UI，UI认为这是最终数据
				}
				
				@Override
				public void onError(VolleyError e) {
					if (Wormhole.check(-1677477571)) {
						Wormhole.hook("e5705a15e26eb10fa0f24ad438886804");
					}
					ZLog.i("拉取用户举报数据网络异常！" + e.getMessage());
					finish(event);//将后台获得到的数据回发给UI，UI认为这是最终数据
				}
				
				@Override
				public void onFail(String errMsg) {
					if (Wormhole.check(-282715018)) {
						Wormhole.hook("4caa8cb06afd866864f845108550dcdb");
					}
					ZLog.i("拉取用户举报数据异常！" + errMsg);
					finish(event);//将后台获得到的数据回发给UI，UI认为这是最终数据
				}
			}, requestQueue, null));
        }	
    }
}
